/*
 * Fetches score data via getMyScore and delivers the ResponeseMyScore payload to a ScoreView. Each
 * reisgterStepM call subscribes a fresh Subscriber. The request runs on the IO scheduler and the
 * callbacks run on the main thread, with server or transport failures routed to the view and
 * NetErrorHandler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseMyScore;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ScoreView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetScoreImpl implements RegisterStepM {
    private ISignBaseModelImpl iSignBaseModel;
    private ScoreView view;

    public GetScoreImpl(ScoreView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        // Placing subscribeOn after observeOn still moves the upstream request off the main
        // thread; only the callbacks are switched back.
        iSignBaseModel.getMyScore(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseMyScore>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponeseMyScore> responeseResponseBase) {
                // Zero forwards getRs() to the view; any other code, say 1, shows the message and
                // passes 1 on.
                if (responeseResponseBase.getCode() == 0) {
                    Log.e("meg", responeseResponseBase.getMsg() + "");
                    view.getScore(responeseResponseBase.getRs());
                }else{
                    view.showError(responeseResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responeseResponseBase.getCode());
                }

            }
        });
    }
}
