/*
 * Sends a like request with the given parameters and tells a LikeView the result. Work runs on the
 * io scheduler and callbacks arrive on the main thread; the response is used without a payload, so
 * success only triggers view.getLike().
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

public class GetLikeImpl implements RegisterStepM{
    private LikeView view;
    private ISignBaseModelImpl iSignBaseModel;
    public GetLikeImpl(LikeView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getLike(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures never reach onNext; they are handed with the view
                // to NetErrorHandler.process.
                NetErrorHandler.process(e,view);
            }

            @Override
            public void onNext(ResponseBase responseBase) {
                if (responseBase.getCode()==0){
                    // String concatenation turns a null message into the text null before logging.
                    Log.e("meg",""+responseBase.getMsg());
                    view.getLike();
                }else {
                    view.showError(responseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBase.getCode());
                }
            }
        });

    }
}
