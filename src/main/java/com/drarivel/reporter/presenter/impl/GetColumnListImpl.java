/*
 * Fetches the column list without any request parameters and delivers the ColumnListBean to a
 * ColumnView. It implements RegisterStep, whose reisgterStep takes no arguments, and reads the
 * reply through the ResponseBaseT wrapper instead of ResponseBase. The model call runs on the IO
 * scheduler, and the subscriber runs on the main thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ColumnListBean;
import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStep;
import com.drarivel.reporter.ui.view.ColumnView;
import com.drarivel.reporter.utils.NetErrorHandler;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *  desc: 稿件专题标签
 */

public class GetColumnListImpl implements RegisterStep {

    private ColumnView view;

    private ISignBaseModelImpl iSignBaseModel;

    /**
     * Keeps the view for callbacks and creates the model this presenter calls.
     */
    public GetColumnListImpl(ColumnView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStep() {
        iSignBaseModel.getColumnList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBaseT<ColumnListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised before a response is parsed are handled only here, never
                        // in onNext.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBaseT<ColumnListBean> responseBase) {
                        // Unlike the other presenters, the message is not concatenated with ""
                        // here, so tt may be null. The tt + "" in the log still yields the text
                        // "null".
                        String tt = responseBase.getMsg();
                        if (responseBase.getCode() == 0) {
                            Log.e("meg", tt + "");
                            // On code 0 the rs payload is passed to the view as it is.
                            view.getColumnList(responseBase.getRs());
                        } else {
                            view.showError(responseBase.getMsg());
                            // A nonzero code reaches the handler only after the view has shown the
                            // server message.
                            NetErrorHandler.processCodeLogicError(responseBase.getCode());
                        }
                    }
                });
    }
}
