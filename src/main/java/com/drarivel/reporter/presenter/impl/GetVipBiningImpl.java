/*
 * Requests a binding result for a VipBiningView and passes it on. reisgterStepM forwards the field
 * map to ISignBaseModelImpl.getJournalist, subscribing on the io scheduler and delivering to the
 * Android main thread. Code 0 passes the ResponseUserInfo payload to view.getVipBinging. Other
 * codes show the server message and go to NetErrorHandler.processCodeLogicError, and stream errors
 * go to NetErrorHandler.process with the view.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.bean.ResponseUserInfo;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.VipBiningView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetVipBiningImpl implements RegisterStepM {
    private VipBiningView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetVipBiningImpl(VipBiningView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> fieldMap) {
        iSignBaseModel.getJournalist(fieldMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase<ResponseUserInfo>>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase<ResponseUserInfo> responseJournaListResponseBase) {
                        if (responseJournaListResponseBase.getCode() == 0) {   //结果返回成功
                            Log.e("meg", "" +responseJournaListResponseBase.getMsg());
                            // The ResponseUserInfo payload from getRs() goes to the view without a
                            // null check.
                            view.getVipBinging(responseJournaListResponseBase.getRs());
                        }else {
                            view.showError(responseJournaListResponseBase.getMsg());
                            // Non-zero codes such as 1 or -1 reach this branch; the message is
                            // shown first, then the code is handled.
                            NetErrorHandler.processCodeLogicError(responseJournaListResponseBase.getCode());
                        }

                    }
                });

    }


}
