/*
 * Loads the ResponeseMyCollection payload via the model's getCollection and delivers it to a
 * CollectionView, with the request on io and callbacks on the main thread. The response code
 * selects between getCollection for 0 and showError plus NetErrorHandler for anything else.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseMyCollection;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.CollectionView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetMyCollectionImpl implements RegisterStepM{
    private CollectionView view;
    private ISignBaseModelImpl iSignBaseModel;
    public GetMyCollectionImpl(CollectionView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getCollection(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseMyCollection>>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Thrown failures such as network errors bypass the code check and are handled by
                // NetErrorHandler.process with the view.
                NetErrorHandler.process(e,view);
            }

            @Override
            public void onNext(ResponseBase<ResponeseMyCollection> responseBase) {
                if (responseBase.getCode()==0){
                    Log.e("meg",""+responseBase.getMsg());
                    // Only rs reaches the view; the success message is just logged under the meg
                    // tag.
                    view.getCollection(responseBase.getRs());
                }else {
                    view.showError(responseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBase.getCode());
                }
            }
        });

    }
}
