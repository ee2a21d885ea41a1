/*
 * Sends a share request built from the caller's map and, on success, calls register() on a
 * RegisterView without a payload. The raw ResponseBase is checked only for its code and message.
 * The request runs on the IO scheduler and the handling runs on the main thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetShareImpl implements RegisterStepM {

    private ISignBaseModelImpl iSignBaseModel;
    private RegisterView view;
    public GetShareImpl(RegisterView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getShare(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase res) {
                // Only code 0 leads to register(). Every other code shows the message first and
                // then reaches processCodeLogicError, so the view gets either success or an error,
                // never both.
                if (res.getCode() == 0) {
                    Log.e("meg", res.getMsg() + "");
                    view.register();
                }else{
                    view.showError(res.getMsg());
                    NetErrorHandler.processCodeLogicError(res.getCode());
                }
            }
        });
    }
}
