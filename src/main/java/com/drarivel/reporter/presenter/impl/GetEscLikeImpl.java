/*
 * Sends a cancel-like request with the caller's map and tells a LikeView when it succeeds. The
 * model call getEscLike runs on the IO scheduler, and the reply is handled on the main thread.
 * Code 0 triggers the data-free getLike() callback. Other codes show the message and then forward
 * the code to NetErrorHandler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.LikeView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *  desc: 取消点赞
 */

public class GetEscLikeImpl implements RegisterStepM {

    private LikeView view;

    private ISignBaseModelImpl iSignBaseModel;


    /**
     * Stores the view for callbacks and builds a model for this presenter.
     */
    public GetEscLikeImpl(LikeView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getEscLike(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures that produce no response are handled here and never reach
                        // onNext.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase t) {
                        // For example, code 0 calls getLike(), while code 5 shows getMsg() and
                        // passes 5 to processCodeLogicError.
                        if (t.getCode() == 0) {
                            Log.e("meg", t.getMsg() + "");
                            view.getLike();
                        } else {
                            view.showError(t.getMsg());
                            NetErrorHandler.processCodeLogicError(t.getCode());
                        }
                    }
                });
    }
}
