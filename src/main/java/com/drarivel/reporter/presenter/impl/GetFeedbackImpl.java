/*
 * Submits user feedback from the caller's map and notifies a RegisterView of the outcome.
 * reisgterStepM calls ISignBaseModelImpl.getFeedback with the request on the IO scheduler and
 * callbacks on the main thread. A response with code 0 calls register() with no payload. Any other
 * code displays the server message and then hands the code to NetErrorHandler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *  desc:  意见反馈
 */

public class GetFeedbackImpl implements RegisterStepM {

    private RegisterView view;

    private ISignBaseModelImpl iSignBaseModel;


    /**
     * The view is held for callbacks, and this presenter creates its own model instance.
     */
    public GetFeedbackImpl(RegisterView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }


    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getFeedback(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors such as a lost connection come here instead of onNext, together
                        // with the view.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase responseBase) {
                        // Only code 0 is success. A null message is logged as "null" because of
                        // the concatenation with "".
                        if (responseBase.getCode() == 0) {
                            Log.e("meg", responseBase.getMsg() + "");
                            view.register();
                        } else {
                            view.showError(responseBase.getMsg());
                            NetErrorHandler.processCodeLogicError(responseBase.getCode());
                        }
                    }
                });
    }
}
