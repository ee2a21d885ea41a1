/*
 * Loads the area list for an ArealView with no parameters, through the model's getAreaList. The
 * response type here is ResponseBaseT rather than ResponseBase, but it is handled the same way. On
 * code 0, getRs() goes to the view, and other codes show the message. Subscription happens on the
 * IO scheduler and callbacks run on the main thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseAreaBean;
import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStep;
import com.drarivel.reporter.ui.view.ArealView;
import com.drarivel.reporter.utils.NetErrorHandler;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetAreaImpl implements RegisterStep {
    private ArealView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetAreaImpl(ArealView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStep() {
        // The subscription is discarded, so a late result still reaches the view even after it has
        // gone.
        iSignBaseModel.getAreaList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBaseT<ResponseAreaBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBaseT<ResponseAreaBean> responseResponseBaseT) {
                // A non-zero code such as 1 shows the server message and passes 1 to the shared
                // code handler.
                if (responseResponseBaseT.getCode() == 0) {
                    Log.e("meg", "" + responseResponseBaseT.getMsg());
                    view.getArealList(responseResponseBaseT.getRs());
                } else {
                    view.showError(responseResponseBaseT.getMsg());
                    NetErrorHandler.processCodeLogicError(responseResponseBaseT.getCode());
                }
            }
        });
    }
}
