/*
 * Requests apply data for an ApplyView from parameters the caller builds. A model instance is
 * created per presenter in the constructor. Each reisgterStepM call subscribes on the IO scheduler
 * and observes on the Android main thread, so getApply and showError run on the UI thread.
 * onCompleted does nothing because all results arrive through onNext or onError.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseApplyBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ApplyView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetApplyImpl implements RegisterStepM {
    private ApplyView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetApplyImpl(ApplyView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        // The map is not inspected here; its contents are whatever the caller put in.
        iSignBaseModel.getApply(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseApplyBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponeseApplyBean> responseResponseBase) {
                // Code 0 alone passes getRs() to the view; any other code goes to showError and
                // processCodeLogicError in that order.
                if (responseResponseBase.getCode() == 0) {
                    Log.e("meg", "" + responseResponseBase.getMsg());
                    view.getApply(responseResponseBase.getRs());
                } else {
                    view.showError(responseResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseResponseBase.getCode());
                }
            }
        });
    }
}
