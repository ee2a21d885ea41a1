/*
 * Fetches a list of activities for an ActivityListView. Query parameters come from the caller and
 * pass straight through to the model's getActivityList. The request runs on the IO scheduler, and
 * callbacks return on the Android main thread. The view receives the list on code 0, or the server
 * message on any other code, while transport failures go to NetErrorHandler.process.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseActivityListBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ActivityListView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 活动列表接口实现类
 */
public class GetActivityListImpl implements RegisterStepM {
    private ActivityListView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetActivityListImpl(ActivityListView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        // Each call opens a new subscription, and earlier ones are not cancelled, so repeated
        // calls can each deliver a result to the view.
        iSignBaseModel.getActivityList(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponseActivityListBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponseActivityListBean> responseBeanResponseBase) {
                // Success is code 0 only; a non-zero code such as 2 shows the message and then
                // passes 2 to processCodeLogicError.
                if (responseBeanResponseBase.getCode() == 0) {
                    Log.e("meg", "" + responseBeanResponseBase.getMsg());
                    view.getActivityList(responseBeanResponseBase.getRs());
                } else {
                    view.showError(responseBeanResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBeanResponseBase.getCode());
                }
            }
        });
    }
}
