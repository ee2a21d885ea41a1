/*
 * Loads choiceness data for a map of request parameters and passes the typed ResponeseChoiceness
 * payload to a ChoicenessView. The request runs on the IO scheduler and results are observed on
 * the main thread. Placing observeOn before subscribeOn still works, because subscribeOn affects
 * the upstream subscription wherever it sits in the chain.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseChoiceness;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ChoicenessView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *  desc:  获取内参
 */

public class GetChoicenessImpl implements RegisterStepM {

    private ChoicenessView view;

    private ISignBaseModelImpl iSignBaseModel;

    /**
     * The view is stored for the subscriber's callbacks, and a fresh model is created for this
     * presenter.
     */
    public GetChoicenessImpl(ChoicenessView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getChoiceness(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase<ResponeseChoiceness>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors bypass the code check below and are handled only here.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase<ResponeseChoiceness> responeseResponseBase) {

                        // A code of 0 selects the success path; for example, a code of 2 shows the
                        // message and then reports 2 to the error handler.
                        if (responeseResponseBase.getCode() == 0) {
                            Log.e("meg", responeseResponseBase.getMsg() + "");
                            // The generic type of ResponseBase gives rs as ResponeseChoiceness
                            // directly, so no cast is needed.
                            view.getChoiceness( responeseResponseBase.getRs());
                        } else {
                            view.showError(responeseResponseBase.getMsg());
                            NetErrorHandler.processCodeLogicError(responeseResponseBase.getCode());
                        }
                    }
                });
    }
}
