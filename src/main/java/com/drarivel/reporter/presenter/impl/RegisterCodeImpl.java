/*
 * Requests a registration code for a RegisterView. reisgterStepM passes the field map to
 * ISignBaseModelImpl.registerTel, subscribing on the io scheduler and observing on the Android
 * main thread. The response is a plain ResponseVerification rather than a ResponseBase wrapper,
 * and only its code and message are read. Code 0 calls view.register(). Other codes show the
 * message and forward the code to NetErrorHandler.processCodeLogicError, and stream errors go to
 * NetErrorHandler.process.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseVerification;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterCodeImpl implements RegisterStepM {
    private RegisterView view;
    private ISignBaseModelImpl iSignBaseModel;

    public RegisterCodeImpl(RegisterView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> fieldMap) {
        iSignBaseModel.registerTel(fieldMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseVerification>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseVerification responseVerification) {
                        // Only code 0 succeeds; for example, a code of 1 shows the message and is
                        // then handled as a logic error.
                        if (responseVerification.getCode() == 0) {   //结果返回成功
                            Log.e("meg", "" + responseVerification.getMsg());
                            // No data from ResponseVerification reaches the view on success.
                            view.register();
                        }else {
                            view.showError(responseVerification.getMsg());
                            NetErrorHandler.processCodeLogicError(responseVerification.getCode());
                        }

                    }
                });

    }


}
