/*
 * Fetches pre-vote data through the model and delivers the unwrapped ResponesePreVote to a
 * PreVoteView. Each reisgterStepM call issues one request from the caller's map. Results and
 * errors arrive on the Android main thread through the anonymous Subscriber.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponesePreVote;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.PreVoteView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPreVoteImpl implements RegisterStepM {
    private ISignBaseModelImpl iSignBaseModel;
    private PreVoteView view;

    public GetPreVoteImpl(PreVoteView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getPreVote(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponesePreVote>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                // An error ends the stream, so no onNext follows for this request afterwards.
                NetErrorHandler.process(e, view);
            }
            @Override
            public void onNext(ResponseBase<ResponesePreVote> responeseResponseBase) {
                // The payload from getRs() is handed over only when the code is 0; a code such as
                // 4 instead shows the message and passes 4 on to the error handler.
                if (responeseResponseBase.getCode() == 0) {
                    Log.e("meg", responeseResponseBase.getMsg() + "");
                    view.getPreVote(responeseResponseBase.getRs());
                }else{
                    view.showError(responeseResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responeseResponseBase.getCode());
                }
            }
        });
    }
}
