/*
 * Fetches ResponeseMyMessage data with getMyMessage and passes it to a MessageView's getMessage.
 * Like the other presenters in this package, it subscribes on io, observes on the main thread, and
 * splits replies on code 0 versus any other code.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseMyMessage;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.MessageView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetMyMessageImpl implements RegisterStepM {
    private MessageView view;
    private ISignBaseModelImpl iSignBaseModel;
    public GetMyMessageImpl(MessageView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        // observeOn puts onNext and onError on the main thread; subscribeOn moves the upstream
        // request to io regardless of its position.
        iSignBaseModel.getMyMessage(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseMyMessage>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e,view);
            }

            @Override
            public void onNext(ResponseBase<ResponeseMyMessage> responeseResponseBase) {
                if (responeseResponseBase.getCode()==0){
                    Log.e("meg",""+responeseResponseBase.getMsg());
                    view.getMessage(responeseResponseBase.getRs());
                }else {
                    // The message is shown before the code is handed to NetErrorHandler, so the
                    // view displays it whatever that handler does next.
                    view.showError(responeseResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responeseResponseBase.getCode());
                }
            }
        });

    }
}
