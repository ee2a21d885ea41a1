/*
 * Submits an application with caller-supplied fields and reports the outcome to an
 * ApplicationBeanView. The request runs on the IO scheduler, and results come back on the main
 * thread. Unlike its siblings, onNext treats two codes as results for the view, passing the code
 * along, and sends every other code to the error path.
 */
package com.drarivel.reporter.presenter.impl;

import com.drarivel.reporter.bean.ApplicationBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ApplicationBeanView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *提交申请接口实现类
 */
public class GetAddApplyTwoImpl implements RegisterStepM {
    private ApplicationBeanView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetAddApplyTwoImpl(ApplicationBeanView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        // The map is handed to the model as is, with no checks here.
        iSignBaseModel.getAddApplyTwo(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ApplicationBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ApplicationBean> base) {
                // Code 0 calls getApplication(rs, 0) and code 110 calls getApplication(rs, 110),
                // so the view tells them apart by its second argument. Any other code, such as 5,
                // calls showError with the message and processCodeLogicError(5).
                if (base.getCode() == 0) {
                    view.getApplication(base.getRs(), 0);
                } else if (110 == base.getCode()) {
                    view.getApplication(base.getRs(), base.getCode());
                } else {
                    view.showError(base.getMsg());
                    NetErrorHandler.processCodeLogicError(base.getCode());
                }
            }
        });
    }
}
