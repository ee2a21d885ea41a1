/*
 * Submits a vote for a RegisterView and reports the outcome. reisgterStepM sends the field map
 * through ISignBaseModelImpl.getVote, subscribing on the io scheduler and observing on the Android
 * main thread. The raw ResponseBase subscriber reads only the code and the message. Code 0 calls
 * view.register() with no data. Other codes show the message and forward the code to
 * NetErrorHandler.processCodeLogicError, and stream errors go to NetErrorHandler.process.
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

public class GetVoteImpl implements RegisterStepM {
    private RegisterView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetVoteImpl(RegisterView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> fieldMap) {
        // Each call starts a new subscription; nothing stops a second vote from being sent while
        // the first is still pending.
        iSignBaseModel.getVote(fieldMap)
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
                            Log.e("meg", "" +responseJournaListResponseBase.getMsg());
                            // Success carries no payload; register() is the only signal the view
                            // receives.
                            view.register();
                        }else {
                            view.showError(responseJournaListResponseBase.getMsg());
                            NetErrorHandler.processCodeLogicError(responseJournaListResponseBase.getCode());
                        }

                    }
                });

    }


}
