/*
 * Loads collection guidance without request parameters and delivers the ResponseGuidance payload
 * to a GuidanceView. It implements the no-argument RegisterStep and reads the reply through the
 * ResponseBaseT wrapper. The request is subscribed on the IO scheduler and observed on the main
 * thread. Code 0 passes rs to getGuidance, and any other code shows the message and forwards the
 * code.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.bean.ResponseGuidance;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStep;
import com.drarivel.reporter.ui.view.GuidanceView;
import com.drarivel.reporter.utils.NetErrorHandler;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *  desc:  获取稿件征集指导
 */

public class GetGuidanceImpl implements RegisterStep{

    private GuidanceView view;

    private ISignBaseModelImpl iSignBaseModel;

    /**
     * Keeps the view for callbacks and gives this presenter its own model.
     */
    public GetGuidanceImpl(GuidanceView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStep() {
        iSignBaseModel.getGuidance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBaseT<ResponseGuidance>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream or transport errors are processed here alone, with the view
                        // passed so it can react.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBaseT<ResponseGuidance> responseBeanResponseBase) {
                        // The message is not concatenated with "" here, so tt may be null. The tt
                        // + "" in the log turns that case into "null".
                        String tt = responseBeanResponseBase.getMsg();
                        if (responseBeanResponseBase.getCode() == 0) {
                            Log.e("meg", tt + "");
                            // On success the typed payload is passed to the view as received.
                            view.getGuidance(responseBeanResponseBase.getRs());
                        } else {
                            view.showError(responseBeanResponseBase.getMsg());
                            // The code is forwarded only after the message has been shown.
                            NetErrorHandler.processCodeLogicError(responseBeanResponseBase.getCode());
                        }
                    }
                });
    }
}
