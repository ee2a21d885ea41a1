/*
 * Requests the about-us content and hands it to an AboutUsView. The constructor stores the view
 * and creates a model instance for this presenter alone. reisgterStep subscribes to the model's
 * request with the work on the IO scheduler and the callbacks on the Android main thread, so the
 * view is only touched from the UI thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseAboutUs;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStep;
import com.drarivel.reporter.ui.view.AboutUsView;
import com.drarivel.reporter.utils.NetErrorHandler;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetAboutUsImpl implements RegisterStep {
    private AboutUsView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetAboutUsImpl(AboutUsView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStep() {
        // The returned Subscription is not kept, so nothing here cancels the request if the view
        // is destroyed before a result arrives.
        iSignBaseModel.getAboutUs().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponseAboutUs>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponseAboutUs> responseResponseBase) {
                // Only code 0 counts as success; any other code, for example 3, shows the server
                // message and passes 3 to the shared code handler.
                if (responseResponseBase.getCode() == 0) {
                    // Prefixing "" makes a null message log as the text "null".
                    Log.e("meg", "" + responseResponseBase.getMsg());
                    view.getAboutUs(responseResponseBase.getRs());
                } else {
                    view.showError(responseResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseResponseBase.getCode());
                }
            }
        });
    }
}
