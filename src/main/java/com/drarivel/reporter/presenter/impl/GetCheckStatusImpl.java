/*
 * Requests a check status for the given parameters and hands the result to a GetCheckStatusView.
 * reisgterStepM passes the caller's map to ISignBaseModelImpl.getCheckStatus. The call is
 * subscribed on the IO scheduler, and its callbacks are delivered on the Android main thread, so
 * the view is only touched from the UI thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.GetCheckStatusView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *  desc: 获取实名状态
 */

public class GetCheckStatusImpl implements RegisterStepM{

    private GetCheckStatusView view;

    private ISignBaseModelImpl iSignBaseModel;


    /**
     * The view is kept for all later callbacks, and each presenter builds its own model instance
     * instead of receiving one.
     */
    public GetCheckStatusImpl(GetCheckStatusView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getCheckStatus(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream failures never reach onNext; they arrive here and go,
                        // together with the view, to the common error handler.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase responeseResponseBase) {
                        // Appending "" turns a null message into the text "null", so the log line
                        // below always gets a string.
                        String responesee = responeseResponseBase.getMsg()+"";
                        // Only code 0 counts as success; a code such as 1 shows the server message
                        // first and then passes 1 to processCodeLogicError.
                        if (responeseResponseBase.getCode() == 0) {
                            Log.e("meg", responesee + "");
                            // The raw ResponseBase payload is cast to String, so rs must hold a
                            // string; any other type makes this cast throw inside onNext.
                            view.getCheckStatus((String) responeseResponseBase.getRs());
                        } else {
                            view.showError(responeseResponseBase.getMsg());
                            NetErrorHandler.processCodeLogicError(responeseResponseBase.getCode());
                        }
                    }
                });
    }
}
