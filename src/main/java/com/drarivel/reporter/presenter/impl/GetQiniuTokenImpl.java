/*
 * Obtains a token from the server and gives the GetQiNiuBean payload to a GetQiniuTokenView. It
 * logs under a class-based tag, recording every response code and every error message. On success
 * it forwards the payload without logging the message.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.GetQiNiuBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.GetQiniuTokenView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetQiniuTokenImpl implements RegisterStepM {
    private ISignBaseModelImpl iSignBaseModel;
    private GetQiniuTokenView view;
    /**
     * Holds the simple class name, which is used as the log tag in both callbacks.
     */
    private String TAG = GetQiniuTokenImpl.class.getSimpleName();
    public GetQiniuTokenImpl(GetQiniuTokenView view) {
        iSignBaseModel = new ISignBaseModelImpl();
        this.view = view;
    }
    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getQiniuToken(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<GetQiNiuBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // 超时。断网。解析错误
                NetErrorHandler.process(e, view);
                // This is logged after NetErrorHandler has run, so the view is informed before the
                // message is written.
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onNext(ResponseBase<GetQiNiuBean> responseBase) {
                // Logged before the branch, so both failing and successful codes appear in the
                // log.
                Log.e(TAG, responseBase.getCode() + "");
                if (responseBase.getCode() == 0) {

                    view.getQiniuToken(responseBase.getRs());
                } else { // 正常情况的错误代码，业务上的错误
                    view.showError(responseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBase.getCode());
                }
            }
        });
    }
}
