/*
 * Sends a cancel-collection request using the caller's parameters and reports success to a
 * SureCollectionView. It follows the same chain as GetCollectionImpl but calls getEscCollection.
 * It ends in the same SureCollection() callback, so the view learns only that the request
 * succeeded, not which of the two requests it was.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.SureCollectionView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetEscCollectionImpl implements RegisterStepM {

    private SureCollectionView view;

    private ISignBaseModelImpl iSignBaseModel;


    /**
     * The view is kept for callbacks, and a dedicated model is created for this presenter.
     */
    public GetEscCollectionImpl(SureCollectionView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }


    @Override
    public void reisgterStepM(Map<String,String> params) {
        iSignBaseModel.getEscCollection(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network-level errors bypass the code check and are handled only here.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase base) {
                        // A null message becomes the text "null" before it is logged.
                        String tt = base.getMsg() + "";

                        // Only code 0 confirms the cancellation; any other code shows the server
                        // message and passes the code on.
                        if (base.getCode() == 0) {
                            Log.e("meg", tt + "");
                            view.SureCollection();
                        } else {
                            view.showError(base.getMsg());
                            NetErrorHandler.processCodeLogicError(base.getCode());
                        }
                    }
                });
    }
}
