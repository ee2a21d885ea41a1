/*
 * Submits a phone-binding request built from caller-supplied fields and returns the result to a
 * BindingPhoneView. A model instance is created once in the constructor. reisgterStepM subscribes
 * on the IO scheduler and delivers on the main thread. On code 0 the view receives the binding
 * result, and otherwise it receives the server message, while transport errors go to
 * NetErrorHandler.process.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.bean.ResponseBindPhone;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.BindingPhoneView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *绑定手机接口实现类
 */
public class GetBiningPhoneImpl implements RegisterStepM {
    private BindingPhoneView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetBiningPhoneImpl(BindingPhoneView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        // The map is forwarded unchanged; this class does no checking of the phone number or other
        // fields.
        iSignBaseModel.getBindingPhone(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponseBindPhone>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponseBindPhone> responseBindPhoneResponseBase) {
                // Any code other than 0, for example 12, shows the message first and then passes
                // 12 to processCodeLogicError.
                if (responseBindPhoneResponseBase.getCode() == 0) {
                    // Concatenating with "" means a null message is logged as "null".
                    Log.e("meg", "" + responseBindPhoneResponseBase.getMsg());
                    view.getBindingPhone(responseBindPhoneResponseBase.getRs());
                } else {
                    view.showError(responseBindPhoneResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBindPhoneResponseBase.getCode());
                }
            }
        });
    }
}
