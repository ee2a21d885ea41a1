/*
 * Loads activity advertisement data for an ActivityAdView. The presenter implements the
 * argument-free RegisterStep, so reisgterStep calls ISignBaseModelImpl.getActivityAd with no field
 * map. The work runs on the io scheduler and the callbacks run on the Android main thread. Code 0
 * hands the ReporteractivityAdBean payload to view.getActivityAd. Other codes show the message and
 * pass the code to NetErrorHandler.processCodeLogicError, and stream errors go to
 * NetErrorHandler.process.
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

public class GetgetActivityAdImpl implements RegisterStep {
    private ActivityAdView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetgetActivityAdImpl(ActivityAdView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStep() {
        // observeOn must be present for the view calls below to run on the main thread;
        // subscribeOn only moves the upstream work to io.
        iSignBaseModel.getActivityAd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBaseT<ReporteractivityAdBean>>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBaseT<ReporteractivityAdBean> responseResponseBaseT) {
                        if (responseResponseBaseT.getCode() == 0) {   //结果返回成功
                            Log.e("meg", "" +responseResponseBaseT.getMsg());
                            view.getActivityAd(responseResponseBaseT.getRs());
                        }else {
                            view.showError(responseResponseBaseT.getMsg());
                            // Called after showError, so the server message reaches the view
                            // before the code is processed.
                            NetErrorHandler.processCodeLogicError(responseResponseBaseT.getCode());
                        }

                    }
                });


    }
}
