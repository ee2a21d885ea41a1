/*
 * Loads vote results for a VoteResultView. reisgterStepM passes the field map to
 * ISignBaseModelImpl.getVoteResult, subscribing on the io scheduler and observing on the Android
 * main thread. The response arrives wrapped in ResponseBaseT rather than ResponseBase. Code 0
 * hands the ResponeseVoteResult payload to view.getVoteResult. Other codes show the message and go
 * to NetErrorHandler.processCodeLogicError, and stream errors go to NetErrorHandler.process.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseVoteResult;
import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.VoteResultView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetVoteResultImpl implements RegisterStepM {
    private VoteResultView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetVoteResultImpl(VoteResultView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> fieldMap) {
        iSignBaseModel.getVoteResult(fieldMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBaseT<ResponeseVoteResult>>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBaseT<ResponeseVoteResult> responeseResponseBaseT) {
                        // ResponseBaseT offers the same getCode, getMsg and getRs accessors used
                        // here, so the success test matches the other presenters: 0 means success
                        // and anything else means failure.
                        if (responeseResponseBaseT.getCode() == 0) {   //结果返回成功
                            Log.e("meg", "" +responeseResponseBaseT.getMsg());
                            // The ResponeseVoteResult payload is passed through unchecked.
                            view.getVoteResult(responeseResponseBaseT.getRs());
                        }else {
                            view.showError(responeseResponseBaseT.getMsg());
                            NetErrorHandler.processCodeLogicError(responeseResponseBaseT.getCode());
                        }

                    }
                });

    }


}
