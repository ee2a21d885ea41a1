/*
 * Asks the model for a binding result and reports it to an UmengBindView. reisgterStepM forwards
 * the field map to ISignBaseModelImpl.getUmengBind. The subscription runs on the io scheduler,
 * while onNext and onError arrive on the Android main thread. Code 0 passes the ResponseUserInfo
 * payload to view.getBind. Other codes show the server message and go to
 * NetErrorHandler.processCodeLogicError, and thrown errors go to NetErrorHandler.process together
 * with the view.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.bean.ResponseUserInfo;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.UmengBindView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetUmengBindImpl implements RegisterStepM {
    private UmengBindView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetUmengBindImpl(UmengBindView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> fieldMap) {
        // subscribeOn acts on the upstream subscription wherever it sits in the chain, so placing
        // it after observeOn still leaves delivery on the main thread.
        iSignBaseModel.getUmengBind(fieldMap)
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
                    public void onNext(ResponseBase<ResponseUserInfo> responseResponseBase) {
                        if (responseResponseBase.getCode() == 0) {   //结果返回成功
                            Log.e("meg", "" + responseResponseBase.getMsg());
                            view.getBind(responseResponseBase.getRs());
                        } else {
                            view.showError(responseResponseBase.getMsg());
                            // The code is handled only after the message is shown, so the user
                            // sees the server text first.
                            NetErrorHandler.processCodeLogicError(responseResponseBase.getCode());
                        }

                    }
                });

    }


}
