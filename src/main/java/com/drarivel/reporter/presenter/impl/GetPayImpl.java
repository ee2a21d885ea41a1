/*
 * Submits a payment request and passes the returned PayBean to a PayView. Here the stream emits
 * PayBean itself rather than a wrapped response. The code and message are read straight from it,
 * and the whole bean reaches the view on success.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.PayBean;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.PayView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPayImpl implements RegisterStepM {

    private ISignBaseModelImpl iSignBaseModel;
    private PayView view;
    public GetPayImpl(PayView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getPay(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<PayBean>() {
            @Override
            public void onCompleted() {

            }

            // Stream errors are logged and passed to the view through NetErrorHandler.
            @Override
            public void onError(Throwable e) {
                // The info log records only that an error happened; the throwable's details are
                // left to NetErrorHandler.
                Log.i("TAG", "onError: ");
                NetErrorHandler.process(e, view);
                if(e.equals("1")){
                }
            }
            @Override
            public void onNext(PayBean res) {
                // There are three outcomes: code 0 forwards the bean, code 1 only shows the
                // message, and any other code, for example 2, shows the message and also goes to
                // processCodeLogicError.
                if (res.getCode() == 0) {
                    Log.e("meg", res.getMsg() + "");
                    view.getPay(res);
                }else if(1==res.getCode()){
                    view.showError(res.getMsg());
                }else{
                    view.showError(res.getMsg());
                    NetErrorHandler.processCodeLogicError(res.getCode());
                }
            }
        });
    }
}
