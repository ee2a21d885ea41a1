/*
 * Sends a password reset request and, on a success code, calls getResetPassword() on a
 * ResetPasswordView without any data. Only the code and message of the raw ResponseBase are used.
 * The call runs on the IO scheduler and the view is updated on the main thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ResetPasswordView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetResetPasswordImpl implements RegisterStepM {
    private ISignBaseModelImpl iSignBaseModel;
    private ResetPasswordView view;

    public GetResetPasswordImpl(ResetPasswordView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getResetPassword(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase res) {
                // Code 0 means the reset went through. Any other value shows the server message
                // and hands the code to NetErrorHandler, and getResetPassword() is not called.
                if (res.getCode() == 0) {
                    Log.e("meg", res.getMsg() + "");
                    view.getResetPassword();
                }else{
                    view.showError(res.getMsg());
                    NetErrorHandler.processCodeLogicError(res.getCode());
                }
            }
        });
    }
}
