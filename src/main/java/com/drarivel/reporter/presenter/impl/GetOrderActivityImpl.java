/*
 * Loads a ResponeseActivityOrder result through getOrder and hands it to an OrderActivityView's
 * getOrderList. The map is passed to the model unchanged, the request is subscribed on io, and
 * results come back on the main thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseActivityOrder;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.OrderActivityView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetOrderActivityImpl implements RegisterStepM {
    private OrderActivityView view;
    private ISignBaseModelImpl iSignBaseModel;
    public GetOrderActivityImpl(OrderActivityView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {

        // A fresh anonymous Subscriber is built for each call, so concurrent calls do not share
        // callback state.
        iSignBaseModel.getOrder(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseActivityOrder>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors raised before any reply arrives skip the code branch and go to
                // NetErrorHandler.process.
                NetErrorHandler.process(e,view);
            }

            @Override
            public void onNext(ResponseBase<ResponeseActivityOrder> responeseActivityOrder) {
                // Success is signalled only by code 0; the logged message is not shown to the user
                // on that path.
                if (responeseActivityOrder.getCode()==0){
                    Log.e("meg",""+responeseActivityOrder.getMsg());
                    view.getOrderList(responeseActivityOrder.getRs());
                }else {
                    view.showError(responeseActivityOrder.getMsg());
                    NetErrorHandler.processCodeLogicError(responeseActivityOrder.getCode());
                }
            }
        });

    }
}
