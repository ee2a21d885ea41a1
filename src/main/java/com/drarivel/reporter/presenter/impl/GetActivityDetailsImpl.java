/*
 * Loads the details of one activity for an ActivityDetailsView, using request parameters supplied
 * by the caller. The constructor keeps the view and creates a private model. Each reisgterStepM
 * call subscribes on the IO scheduler and receives results on the main thread. From there, onNext
 * splits success from server-side error codes, and onError covers failures of the request itself.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.bean.ActivityDetailsBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ActivityDetailsView;
import com.drarivel.reporter.utils.NetErrorHandler;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetActivityDetailsImpl implements RegisterStepM {
    private ActivityDetailsView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetActivityDetailsImpl(ActivityDetailsView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        // The map goes to the model unchanged; this class neither reads nor validates its keys.
        iSignBaseModel.getActivityDetails(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Subscriber<ResponseBase<ActivityDetailsBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        NetErrorHandler.process(e, view);
                        // The toast runs after the shared handler and uses the application
                        // instance, so it needs no Context from the view and still appears on
                        // every failed request.
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(),"失败");
                    }

                    @Override
                    public void onNext(ResponseBase<ActivityDetailsBean> activityResponseBase) {
                        // On code 0 the payload reaches the view; on any other code the view gets
                        // the message and the code goes to the shared handler, so both run.
                        if (activityResponseBase.getCode() == 0) {
                            Log.e("meg", "" + activityResponseBase.getMsg());
                            view.getActivityDetails(activityResponseBase.getRs());
                        } else {
                            view.showError(activityResponseBase.getMsg());
                            NetErrorHandler.processCodeLogicError(activityResponseBase.getCode());
                        }
                    }
                });
    }
}
