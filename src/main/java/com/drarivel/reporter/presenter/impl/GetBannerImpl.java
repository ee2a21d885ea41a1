/*
 * Loads home banner data for a BannerView with no input parameters, through the model's
 * getHomeBanner. The response arrives as ResponseBaseT and is dispatched on its code. The request
 * runs on the IO scheduler, and callbacks on the Android main thread. Request failures go to
 * NetErrorHandler.process with the view.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseBanner;
import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStep;
import com.drarivel.reporter.ui.view.BannerView;
import com.drarivel.reporter.utils.NetErrorHandler;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetBannerImpl implements RegisterStep {
    private BannerView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetBannerImpl(BannerView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStep() {
        // Each call subscribes anew and nothing cancels the previous subscription, so refreshing
        // repeatedly can deliver several banner results.
        iSignBaseModel.getHomeBanner().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBaseT<ResponeseBanner>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBaseT<ResponeseBanner> responeseResponseBaseT) {
                // Code 0 alone sends getRs() to the view; a code such as 8 shows the message and
                // passes 8 to the shared handler.
                if (responeseResponseBaseT.getCode() == 0) {
                    Log.e("meg", "" + responeseResponseBaseT.getMsg());
                    view.getBanner(responeseResponseBaseT.getRs());
                } else {
                    view.showError(responeseResponseBaseT.getMsg());
                    NetErrorHandler.processCodeLogicError(responeseResponseBaseT.getCode());
                }
            }
        });
    }
}
