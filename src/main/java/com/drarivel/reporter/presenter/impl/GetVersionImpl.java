/*
 * Fetches version information for a GetVersionView. reisgterStepM passes the field map to
 * ISignBaseModelImpl.getVersion, subscribing on the io scheduler and observing on the Android main
 * thread. Code 0 hands the ResponeVersion payload to view.getVersion. A non-zero code goes only to
 * NetErrorHandler.processCodeLogicError, with no message shown to the view and no log line
 * written.
 */
package com.drarivel.reporter.presenter.impl;

import com.drarivel.reporter.bean.ResponeVersion;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.GetVersionView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetVersionImpl implements RegisterStepM{
    /**
     * Initialised at declaration, so the model exists before the constructor assigns the view.
     */
    private ISignBaseModelImpl iSignBaseModel = new ISignBaseModelImpl();
    private GetVersionView view;


    public GetVersionImpl(GetVersionView view) {
        this.view = view;
    }

    @Override
    public void reisgterStepM(Map<String, String> fieldMap) {
        iSignBaseModel.getVersion(fieldMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase<ResponeVersion>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBase<ResponeVersion> responeVersionResponseBase) {
                        if (responeVersionResponseBase.getCode() == 0) {  //数据请求成功
                            view.getVersion(responeVersionResponseBase.getRs());
                        }else {
                            // The view gets no showError call here, so a failed version check
                            // leaves it without any message.
                            NetErrorHandler.processCodeLogicError(responeVersionResponseBase.getCode());
                        }
                    }
                });

    }
}
