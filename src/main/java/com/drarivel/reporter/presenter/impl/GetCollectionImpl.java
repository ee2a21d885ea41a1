/*
 * Sends a collect request built from the caller's parameters and tells a SureCollectionView when
 * it succeeds. On success the view receives SureCollection() with no data, because only the
 * outcome matters. GetEscCollectionImpl reports through the same callback, so a view that uses
 * both cannot tell from the call alone which one finished.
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

/*
 *  desc:  收藏文章
 */

public class GetCollectionImpl implements RegisterStepM {

    private SureCollectionView view;

    private ISignBaseModelImpl iSignBaseModel;


    /**
     * The view receives both the success callback and the error display.
     */
    public GetCollectionImpl(SureCollectionView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }


    @Override
    public void reisgterStepM(Map<String, String> params) {
        iSignBaseModel.getSureCollection(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures before any response, such as a dropped connection, are routed
                        // here instead of to onNext.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase base) {
                        // A null message becomes "null" here, so the log call never receives null.
                        String tt = base.getMsg() + "";

                        // Code 0 means collected; any other value shows getMsg() and passes the
                        // code on.
                        if (base.getCode() == 0) {
                            Log.e("meg", tt + "");
                            // The response body is ignored; success carries no payload to the
                            // view.
                            view.SureCollection();
                        } else {
                            view.showError(base.getMsg());
                            NetErrorHandler.processCodeLogicError(base.getCode());
                        }
                    }
                });
    }
}
