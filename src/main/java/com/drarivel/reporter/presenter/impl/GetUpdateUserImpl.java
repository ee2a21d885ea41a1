/*
 * Submits user profile changes for a UserUpdateView and reports back. reisgterStepM hands the
 * field map to ISignBaseModelImpl.upDate, subscribing on the io scheduler and observing on the
 * Android main thread. The raw ResponseBase subscriber reads only the code and the message. Code 0
 * calls view.getUserUpadta() with no arguments. Other codes show the message and pass the code to
 * NetErrorHandler.processCodeLogicError, and stream errors go to NetErrorHandler.process.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.UserUpdateView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetUpdateUserImpl implements RegisterStepM {
    private UserUpdateView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetUpdateUserImpl(UserUpdateView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> fieldMap) {
        // upDate receives the caller's map as is; nothing here adds or checks keys, so any
        // required fields come from the caller.
        iSignBaseModel.upDate(fieldMap)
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
                        // A code of 0 is the only success case; for example, 2 shows the message
                        // and is handed on as a logic error.
                        if (responseJournaListResponseBase.getCode() == 0) {   //结果返回成功
                            Log.e("meg", "" +responseJournaListResponseBase.getMsg());
                            view.getUserUpadta();
                        }else {
                            view.showError(responseJournaListResponseBase.getMsg());
                            NetErrorHandler.processCodeLogicError(responseJournaListResponseBase.getCode());
                        }

                    }
                });

    }


}
