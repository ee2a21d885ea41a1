/*
 * Fetches manuscript details for the given parameters and delivers them to a
 * ManuscriptDetailsView. The model call is subscribed on io and observed on the main thread; a
 * code of 0 passes the typed rs payload to getManuscriptDetails, and any other code shows the
 * server message and reports the code to NetErrorHandler. Network failures go to
 * NetErrorHandler.process with the view.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseManuscriptDetailsBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ManuscriptDetailsView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetManuscriptDetailsImpl implements RegisterStepM{
    private ManuscriptDetailsView view;
    private ISignBaseModelImpl iSignBaseModel;
    /**
     * Each presenter builds its own model instance, so no model state is shared with other
     * presenters.
     */
    public GetManuscriptDetailsImpl(ManuscriptDetailsView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {

        iSignBaseModel.getManuscriptDetails(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseManuscriptDetailsBean>>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e,view);
            }
            @Override
            public void onNext(ResponseBase<ResponeseManuscriptDetailsBean> responeseResponseBase) {
                // Success is decided by the code alone; rs is passed through unchanged.
                if (responeseResponseBase.getCode()==0){
                    Log.e("meg",""+responeseResponseBase.getMsg());
                    view.getManuscriptDetails(responeseResponseBase.getRs());
                }else {
                    view.showError(responeseResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responeseResponseBase.getCode());
                }

            }
        });
    }
}
