/*
 * Loads banner data for a WenBannerView. This presenter implements RegisterStep, whose
 * reisgterStep takes no arguments, so ISignBaseModelImpl.getBanner is called without any field
 * map. The work runs on the io scheduler and the callbacks run on the Android main thread. Code 0
 * passes the ReporterBannerBean payload to view.getBanner. Other codes show the message and go to
 * NetErrorHandler.processCodeLogicError, and stream errors go to NetErrorHandler.process.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ReporterBannerBean;
import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStep;
import com.drarivel.reporter.ui.view.WenBannerView;
import com.drarivel.reporter.utils.NetErrorHandler;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetWenBannerImpl implements RegisterStep {
    private WenBannerView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetWenBannerImpl(WenBannerView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStep() {
        // With no parameters, nothing from the caller shapes this request; every call asks for the
        // same data.
        iSignBaseModel.getBanner()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBaseT<ReporterBannerBean>>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBaseT<ReporterBannerBean> responseResponseBase) {
                        if (responseResponseBase.getCode() == 0) {   //结果返回成功
                            Log.e("meg", "" +responseResponseBase.getMsg());
                            // The banner payload goes to the view exactly as getRs() returns it.
                            view.getBanner(responseResponseBase.getRs());
                        }else {
                            view.showError(responseResponseBase.getMsg());
                            NetErrorHandler.processCodeLogicError(responseResponseBase.getCode());
                        }


                    }
                });


    }
}
