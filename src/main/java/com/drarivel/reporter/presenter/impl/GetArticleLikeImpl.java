/*
 * Sends a like request for an article and tells a LikeView when it has been accepted. The response
 * is a raw ResponseBase with no payload type. On code 0 the presenter calls getLike() with no
 * arguments; other codes show the server message. The request is subscribed on the IO scheduler
 * and observed on the main thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.LikeView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *后台点赞接口实现类
 */
public class GetArticleLikeImpl implements RegisterStepM {
    private LikeView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetArticleLikeImpl(LikeView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        // The raw ResponseBase means getRs() is never read here; only the code and message matter.
        iSignBaseModel.getArticleLike(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase responseBase) {
                // Any code except 0, for example 9, shows the message and passes 9 to
                // processCodeLogicError.
                if (responseBase.getCode() == 0) {
                    Log.e("meg", "" + responseBase.getMsg());
                    view.getLike();
                } else {
                    view.showError(responseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBase.getCode());
                }
            }
        });
    }
}
