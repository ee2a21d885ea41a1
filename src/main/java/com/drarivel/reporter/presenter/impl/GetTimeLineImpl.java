/*
 * Requests timeline data for a TimeLineView and routes the outcome back to it. reisgterStepM
 * passes the caller's field map unchanged to ISignBaseModelImpl.getTimeLine. The subscription runs
 * on the io scheduler and the results arrive on the Android main thread, so the callbacks can
 * update the view directly. A response with code 0 hands its rs payload to view.getTimeLine. Any
 * other code shows the message and passes the code to NetErrorHandler.processCodeLogicError, and a
 * stream error goes to NetErrorHandler.process.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseTimeLineBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.TimeLineView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetTimeLineImpl implements RegisterStepM {
    private TimeLineView view;
    /**
     * Created fresh in the constructor, so each presenter holds its own model instance.
     */
    private ISignBaseModelImpl iSignBaseModel;

    public GetTimeLineImpl(TimeLineView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> fieldMap) {
        iSignBaseModel.getTimeLine(fieldMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase<ResponeseTimeLineBean>>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBase<ResponeseTimeLineBean> responseResponseBase) {
                        // Only code 0 counts as success; 1, -1 or any other value takes the else
                        // branch.
                        if (responseResponseBase.getCode() == 0) {   //结果返回成功
                            Log.e("meg", "" +responseResponseBase.getMsg());
                            view.getTimeLine(responseResponseBase.getRs());
                        }else {
                            view.showError(responseResponseBase.getMsg());
                            NetErrorHandler.processCodeLogicError(responseResponseBase.getCode());
                        }

                    }
                });

    }


}
