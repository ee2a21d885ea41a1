/*
 * Fetches ad data with the model's parameterless getNewsAd and passes the ReporteractivityAdBean
 * in rs to an ActivityAdView. It implements RegisterStep rather than RegisterStepM, so
 * reisgterStep takes no map, and the reply uses ResponseBaseT instead of ResponseBase. The request
 * runs on io and the view is called on the main thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ReporteractivityAdBean;
import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStep;
import com.drarivel.reporter.ui.view.ActivityAdView;
import com.drarivel.reporter.utils.NetErrorHandler;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetNewsAdImpl implements RegisterStep{
    private ActivityAdView view;
    private ISignBaseModelImpl iSignBaseModel;
    public GetNewsAdImpl(ActivityAdView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStep() {
        iSignBaseModel.getNewsAd().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBaseT<ReporteractivityAdBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures thrown by the stream are routed with the view to the shared network
                // error handler.
                NetErrorHandler.process(e,view);
            }

            @Override
            public void onNext(ResponseBaseT<ReporteractivityAdBean> responseResponseBaseT) {
                // Code 0 forwards rs to getActivityAd; other codes show the server message and
                // report the code.
                if (responseResponseBaseT.getCode()==0){
                    Log.e("meg",""+responseResponseBaseT.getMsg());
                    view.getActivityAd(responseResponseBaseT.getRs());
                }else {
                    view.showError(responseResponseBaseT.getMsg());
                    NetErrorHandler.processCodeLogicError(responseResponseBaseT.getCode());
                }
            }
        });

    }
}
