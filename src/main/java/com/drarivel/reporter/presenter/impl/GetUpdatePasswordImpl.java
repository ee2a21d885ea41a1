/*
 * Sends a password change for a RegisterView and reports the result. reisgterStepM passes the
 * field map unchanged to ISignBaseModelImpl.getUpdatePassword, subscribing on the io scheduler and
 * observing on the Android main thread. Code 0 calls view.register() with no data. Other codes
 * show the message and go to NetErrorHandler.processCodeLogicError, and stream errors go to
 * NetErrorHandler.process.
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

public class GetUpdatePasswordImpl implements RegisterStepM {
    private RegisterView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetUpdatePasswordImpl(RegisterView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> fieldMap) {
        iSignBaseModel.getUpdatePassword(fieldMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase responseJournaListResponseBase) {
                        if (responseJournaListResponseBase.getCode() == 0) {   //结果返回成功
                            // The "" + prefix turns a null message into the text "null" rather
                            // than passing null to Log.e.
                            Log.e("meg", "" +responseJournaListResponseBase.getMsg());
                            view.register();
                        }else {
                            view.showError(responseJournaListResponseBase.getMsg());
                            // processCodeLogicError receives only the numeric code, not the
                            // message or the view.
                            NetErrorHandler.processCodeLogicError(responseJournaListResponseBase.getCode());
                        }

                    }
                });

    }


}
