/*
 * Requests an invitation code through its own ISignBaseModelImpl and reports the outcome to a
 * RegisterView. The request is subscribed on the io scheduler while results are observed on the
 * Android main thread, so view callbacks run on the UI thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetInvitationCodeImpl implements RegisterStepM{
    private RegisterView view;
    private ISignBaseModelImpl iSignBaseModel;
    public GetInvitationCodeImpl(RegisterView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {

        // subscribeOn affects the upstream wherever it sits in the chain, so the network call runs
        // on io even though observeOn comes first in the chain.
        iSignBaseModel.getInvitationCode(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e,view);
            }

            @Override
            public void onNext(ResponseBase responseBase) {
                // A code of 0 means success; any other code shows the server message and goes to
                // the shared logic-error handler.
                if (responseBase.getCode()==0){
                    Log.e("meg",""+responseBase.getMsg());
                    view.register();
                }else {
                    view.showError(responseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBase.getCode());
                }
            }
        });

    }
}
