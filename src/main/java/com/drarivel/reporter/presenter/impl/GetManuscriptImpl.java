/*
 * Calls the model's getManuscript with the given parameters and reports to an AddManuscriptView.
 * Unlike the ResponseBase presenters, the reply type EditingAddBean carries the code and message
 * itself, so on code 0 the whole bean goes to getAddManuscript.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.EditingAddBean;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.AddManuscriptView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetManuscriptImpl implements RegisterStepM{
    private AddManuscriptView view;
    private ISignBaseModelImpl iSignBaseModel;
    public GetManuscriptImpl(AddManuscriptView view) {
        this.view = view;
        iSignBaseModel =new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {

        // Requests run on the io scheduler; onNext and onError are delivered on the Android main
        // thread.
        iSignBaseModel.getManuscript(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<EditingAddBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e,view);
            }

            @Override
            public void onNext(EditingAddBean responseBase) {
                if (responseBase.getCode()==0){
                    Log.e("meg",""+responseBase.getMsg());
                    view.getAddManuscript(responseBase);
                }else {
                    // For nonzero codes the view shows the server's message and NetErrorHandler
                    // gets the raw code.
                    view.showError(responseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBase.getCode());
                }
            }
        });

    }
}
