/*
 * Performs a login through the model's getUmengLogin call and passes the ResponseUmengLogin
 * payload to a ThirdLoginView. Each reisgterStepM call sends the caller's map as request
 * parameters. The response is handled on the main thread: success forwards the payload, and
 * failures go to the view and NetErrorHandler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.bean.ResponseUmengLogin;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ThirdLoginView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetThirdLoginImpl implements RegisterStepM {

    private ISignBaseModelImpl iSignBaseModel;
    private ThirdLoginView view;

    public GetThirdLoginImpl(ThirdLoginView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        // The model call is subscribed on the IO scheduler, which keeps the login request off the
        // main thread, while the results return there for the view.
        iSignBaseModel.getUmengLogin(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponseUmengLogin>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponseUmengLogin> responeseResponseBase) {
                // Code 0 forwards getRs(); a code such as 7 shows the message and passes 7 to
                // NetErrorHandler.
                if (responeseResponseBase.getCode() == 0) {
                    Log.e("meg", responeseResponseBase.getMsg() + "");
                    view.getThirdLogin(responeseResponseBase.getRs());
                }else{
                    view.showError(responeseResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responeseResponseBase.getCode());
                }
            }
        });
    }
}
