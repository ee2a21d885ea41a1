/*
 * Submits a manuscript update for a RegisterView and reports success or failure. reisgterStepM
 * sends the field map through ISignBaseModelImpl.getUpdateManuscript, doing the work on the io
 * scheduler and running the callbacks on the Android main thread. The subscriber uses the raw
 * ResponseBase type, so only the code and the message are read. Code 0 triggers view.register(),
 * any other code shows the message and forwards the code to NetErrorHandler.processCodeLogicError,
 * and errors go to NetErrorHandler.process.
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

public class GetUpdateManuscriptImpl implements RegisterStepM {
    private RegisterView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetUpdateManuscriptImpl(RegisterView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> fieldMap) {
        iSignBaseModel.getUpdateManuscript(fieldMap)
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
                    public void onNext(ResponseBase responseResponseBase) {
                        if (responseResponseBase.getCode() == 0) {   //结果返回成功
                            Log.e("meg", "" +responseResponseBase.getMsg());
                            // No payload is passed; register() only signals that code 0 came back.
                            view.register();
                        }else {
                            view.showError(responseResponseBase.getMsg());
                            NetErrorHandler.processCodeLogicError(responseResponseBase.getCode());
                        }

                    }
                });

    }


}
