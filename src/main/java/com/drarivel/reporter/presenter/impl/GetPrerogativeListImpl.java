/*
 * Loads the prerogative list and passes the ResponsePrerogativeList payload to
 * PrerogativeListView.getPreogative. Parameters come from the map handed to reisgterStepM. The
 * model call runs on the IO scheduler, and each outcome is reported on the main thread as data, as
 * a server message or through NetErrorHandler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.bean.ResponsePrerogativeList;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.PrerogativeListView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPrerogativeListImpl implements RegisterStepM {
    private ISignBaseModelImpl iSignBaseModel;
    private PrerogativeListView view;

    public GetPrerogativeListImpl(PrerogativeListView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getPrerogativeList(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponsePrerogativeList>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Covers failures that produce no response body at all; the view learns of them
                // through NetErrorHandler.
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponsePrerogativeList> responseResponseBase) {
                // With code 0 the list goes to the view; with, say, code 2 the view shows the
                // message and processCodeLogicError receives 2.
                if (responseResponseBase.getCode() == 0) {
                    Log.e("meg", responseResponseBase.getMsg() + "");
                    view.getPreogative(responseResponseBase.getRs());
                }else{
                    view.showError(responseResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseResponseBase.getCode());
                }
            }
        });
    }
}
