/*
 * Requests organization data through the model and passes the result to an OrganizationView. Each
 * reisgterStepM call starts one request built from the caller's map. The request runs on an IO
 * thread, and the callbacks arrive on the Android main thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseMyOrganization;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.OrganizationView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetOrganizationImpl implements RegisterStepM {
    private ISignBaseModelImpl iSignBaseModel;
    private OrganizationView view;

    public GetOrganizationImpl(OrganizationView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        // subscribeOn acts on the upstream request wherever it sits in the chain. The network work
        // therefore runs on the IO scheduler, while observeOn delivers every callback on the main
        // thread for the view.
        iSignBaseModel.getMyOrganization(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseMyOrganization>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponeseMyOrganization> responeseResponseBase) {
                // Code 0 means success and forwards getRs(); any other code, say 5, shows the
                // server message and passes 5 to the code handler.
                if (responeseResponseBase.getCode() == 0) {
                    Log.e("meg", responeseResponseBase.getMsg() + "");
                    view.getOrganization(responeseResponseBase.getRs());
                }else{
                    view.showError(responeseResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responeseResponseBase.getCode());
                }

            }
        });
    }
}
