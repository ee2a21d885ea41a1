/*
 * Requests prerogative details using the parameters in the given map and passes the
 * ResponsePrerogativeDetails payload to a PrerogativeDetailsView. The view is bound once in the
 * constructor, which also creates the model. Each call subscribes anew, with the request on the IO
 * scheduler and the callbacks on the main thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.bean.ResponsePrerogativeDetails;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.PrerogativeDetailsView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPrerogativeDetailsImpl implements RegisterStepM {
    private ISignBaseModelImpl iSignBaseModel;
    private PrerogativeDetailsView view;

    public GetPrerogativeDetailsImpl(PrerogativeDetailsView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        // The callbacks touch the view, which is why observeOn switches them to the main thread.
        iSignBaseModel.getPrerogativeDetails(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase<ResponsePrerogativeDetails>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponsePrerogativeDetails> responseResponseBaseT) {
                // Code 0 forwards getRs(); on any other code the message is shown before
                // NetErrorHandler sees the code.
                if (responseResponseBaseT.getCode() == 0) {
                    Log.e("meg", responseResponseBaseT.getMsg() + "");
                    view.getPrerogativeDetails(responseResponseBaseT.getRs());
                } else {
                    view.showError(responseResponseBaseT.getMsg());
                    NetErrorHandler.processCodeLogicError(responseResponseBaseT.getCode());
                }
            }
        });
    }
}
