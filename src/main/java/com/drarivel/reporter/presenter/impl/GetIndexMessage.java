/*
 * Loads the message data for the personal centre without parameters and passes it to an
 * IndexMessageView. reisgterStep calls the model's getIndexMessage, runs it on the IO scheduler
 * and observes on the main thread. The reply arrives as ResponseBaseT<ResponseIndexMessageBean>.
 * Code 0 hands rs to getIndexMessage, and any other code shows the message and passes the code to
 * NetErrorHandler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.bean.ResponseIndexMessageBean;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStep;
import com.drarivel.reporter.ui.view.IndexMessageView;
import com.drarivel.reporter.utils.NetErrorHandler;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *  desc: 个人中心
 */

public class GetIndexMessage implements RegisterStep {


    private IndexMessageView view;

    private ISignBaseModelImpl iSignBaseModel;

    /**
     * The view is stored for later callbacks, and a model instance is created for this presenter.
     */
    public GetIndexMessage(IndexMessageView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStep() {
        iSignBaseModel.getIndexMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBaseT<ResponseIndexMessageBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors raised before any response is read are handled only here.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBaseT<ResponseIndexMessageBean> responseResponseBaseT) {
                        // For example, code 0 delivers the bean, while code 4 shows the message
                        // and passes 4 to processCodeLogicError.
                        if (responseResponseBaseT.getCode() == 0) {
                            Log.e("meg", responseResponseBaseT.getMsg() + "");
                            view.getIndexMessage(responseResponseBaseT.getRs());
                        } else {
                            view.showError(responseResponseBaseT.getMsg());
                            NetErrorHandler.processCodeLogicError(responseResponseBaseT.getCode());
                        }
                    }
                });
    }
}
