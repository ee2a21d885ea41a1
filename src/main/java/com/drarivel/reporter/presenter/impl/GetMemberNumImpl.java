/*
 * Fetches a ResponeseMemberNumBean through the model's getMemberNum and delivers it to a
 * MemberNumView. The call is subscribed on io and observed on the main thread; code 0 forwards the
 * rs payload, other codes show the message and report the code, and thrown errors go to
 * NetErrorHandler.process.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseMemberNumBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.MemberNumView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetMemberNumImpl implements RegisterStepM{
    private MemberNumView view;
    private ISignBaseModelImpl iSignBaseModel;
    public GetMemberNumImpl(MemberNumView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {

        // Each invocation subscribes anew, so calling reisgterStepM twice sends two requests and
        // can call the view twice.
        iSignBaseModel.getMemberNum(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseMemberNumBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream, so onNext is not called after this for the same
                // request.
                NetErrorHandler.process(e,view);
            }

            @Override
            public void onNext(ResponseBase<ResponeseMemberNumBean> responseBase) {
                if (responseBase.getCode()==0){
                    Log.e("meg",""+responseBase.getMsg());
                    view.getMemberNum(responseBase.getRs());
                }else {
                    view.showError(responseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBase.getCode());
                }
            }
        });

    }
}
