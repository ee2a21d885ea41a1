/*
 * Fetches ResponeseMyMicrophone data via getMyMicrophone and passes it to a MicrophoneView.
 * Subscription happens on the io scheduler and callbacks on the main thread, so the view may
 * update its widgets directly.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseMyMicrophone;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.MicrophoneView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The view and the model are assigned only in the constructor and used by every request this
 * presenter makes.
 */
public class GetMicrophoneImpl implements RegisterStepM{
    private MicrophoneView view;
    private ISignBaseModelImpl iSignBaseModel;
    public GetMicrophoneImpl(MicrophoneView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {

        iSignBaseModel.getMyMicrophone(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseMyMicrophone>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e,view);
            }

            @Override
            public void onNext(ResponseBase<ResponeseMyMicrophone> responeseResponseBase) {
                // Code 0 is success: the message is logged and rs goes to getMicrophone; any other
                // code shows the message and is passed to processCodeLogicError.
                if (responeseResponseBase.getCode()==0){
                    Log.e("meg",""+responeseResponseBase.getMsg());
                    view.getMicrophone(responeseResponseBase.getRs());
                }else {
                    view.showError(responeseResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responeseResponseBase.getCode());
                }
            }
        });
    }
}
