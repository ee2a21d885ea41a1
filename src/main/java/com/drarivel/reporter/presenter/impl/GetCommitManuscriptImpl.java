/*
 * Submits a manuscript built from the caller's map and notifies a CommitManuscriptView of the
 * result. reisgterStepM starts the request through ISignBaseModelImpl.getCommitManuscript on the
 * IO scheduler and handles the reply on the main thread. A response with code 0 triggers
 * getCommitManuscript() with no arguments. Any other code shows the server message and forwards
 * the code to NetErrorHandler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.CommitManuscriptView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *  desc:  提交信息
 */

public class GetCommitManuscriptImpl implements RegisterStepM {

    private CommitManuscriptView view;

    private ISignBaseModelImpl iSignBaseModel;


    /**
     * Stores the view for the callbacks and gives this presenter its own model.
     */
    public GetCommitManuscriptImpl(CommitManuscriptView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }


    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getCommitManuscript(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures such as a timeout skip onNext and are handled here alone.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase base) {
                        // Null-proofs the message for logging; a null message logs as "null".
                        String tt = base.getMsg() + "";
                        if (base.getCode() == 0) {
                            Log.e("meg", tt + "");
                            // The reply carries nothing the view needs, so success is only
                            // signalled.
                            view.getCommitManuscript();
                        } else {
                            view.showError(base.getMsg());
                            // This runs after showError, so the message is visible before the code
                            // is handled.
                            NetErrorHandler.processCodeLogicError(base.getCode());
                        }
                    }
                });
    }
}
