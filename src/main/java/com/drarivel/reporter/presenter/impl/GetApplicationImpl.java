/*
 * Fetches application data for an ApplicationView, with the request parameters passed in by the
 * caller. The constructor binds the view and creates a dedicated model. reisgterStepM subscribes
 * on the IO scheduler and delivers to the main thread. The payload reaches the view only on code
 * 0; other codes and request failures are routed to the shared error handling.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseApplicationBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ApplicationView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetApplicationImpl implements RegisterStepM {
    private ApplicationView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetApplicationImpl(ApplicationView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        // The caller's map is forwarded untouched; an empty map is simply passed on.
        iSignBaseModel.getApplication(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponseApplicationBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponseApplicationBean> base) {
                // Any code other than 0, for example 4, shows the message and then hands 4 to
                // processCodeLogicError.
                if (base.getCode() == 0) {
                    Log.e("meg", "" + base.getMsg());
                    view.getApplication(base.getRs());
                } else {
                    view.showError(base.getMsg());
                    NetErrorHandler.processCodeLogicError(base.getCode());
                }
            }

        });
    }
}
