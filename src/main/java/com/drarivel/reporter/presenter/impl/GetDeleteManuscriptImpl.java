/*
 * Deletes a manuscript identified by the caller's parameters and reports back through a
 * RegisterView. The request goes through ISignBaseModelImpl.getDeleteManuscript on the IO
 * scheduler, with results observed on the main thread. Success is reported by register(), the same
 * data-free callback that GetFeedbackImpl uses.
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
 *  desc:  删除稿件
 */

public class GetDeleteManuscriptImpl implements RegisterStepM {

    private RegisterView view;

    private ISignBaseModelImpl iSignBaseModel;


    /**
     * Holds the view for callbacks and creates a model instance for the delete call.
     */
    public GetDeleteManuscriptImpl(RegisterView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }



    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getDeleteManuscript(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors at the transport or stream level arrive here instead of in
                        // onNext.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase t) {
                        // Code 0 is success. For example, code 3 would show getMsg() and then pass
                        // 3 to processCodeLogicError.
                        if (t.getCode() == 0) {
                            Log.e("meg", t.getMsg() + "");
                            // Nothing from the response body reaches the view.
                            view.register();
                        } else {
                            view.showError(t.getMsg());
                            NetErrorHandler.processCodeLogicError(t.getCode());
                        }
                    }
                });
    }
}
