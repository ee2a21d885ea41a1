/*
 * Fetches ResponeseOrgBean data with the model's getOrg and gives it to a GetOrgView, running the
 * request on io and the callbacks on the main thread. A reply with code 0 forwards rs to getOrg;
 * other codes show the server message and go to processCodeLogicError.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseOrgBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.GetOrgView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetOrgImpl implements RegisterStepM{
    private GetOrgView view;
    private ISignBaseModelImpl iSignBaseModel;
    public GetOrgImpl(GetOrgView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        // onCompleted does nothing, so the view learns of the result only through onNext or
        // onError.
        iSignBaseModel.getOrg(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseOrgBean>>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // Exceptions from the stream are passed to NetErrorHandler.process together with
                // the view.
                NetErrorHandler.process(e,view);
            }
            @Override
            public void onNext(ResponseBase<ResponeseOrgBean> responseBase) {
                if (responseBase.getCode() == 0) {
                    Log.e("meg", "" + responseBase.getMsg());
                    view.getOrg(responseBase.getRs());
                }else {
                    view.showError(responseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBase.getCode());
                }
            }
        });

    }
}
