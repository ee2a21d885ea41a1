/*
 * Loads an article list for the parameters in the map and passes the ResponeseIndexPageBean
 * payload to an IndexPageView. reisgterStepM calls getIndexPage on the model, subscribes on the IO
 * scheduler and observes on the main thread, so view updates happen on the UI thread. A response
 * with code 0 delivers rs. Any other code shows the server message and then forwards the code to
 * NetErrorHandler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseIndexPageBean;
import com.drarivel.reporter.bean.ResponseBaseT;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.IndexPageView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *  desc: 文章列表
 */

public class GetIndexPageImpl implements RegisterStepM {


    private IndexPageView view;

    private ISignBaseModelImpl iSignBaseModel;

    /**
     * Keeps the view for the callbacks and creates this presenter's own model.
     */
    public GetIndexPageImpl(IndexPageView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String,String> map) {
        iSignBaseModel.getIndexPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBaseT<ResponeseIndexPageBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures skip onNext and are handled here, with the
                        // view passed along.
                        NetErrorHandler.process(e, view);
                    }

                    @Override
                    public void onNext(ResponseBaseT<ResponeseIndexPageBean> reporterResponseBaseT) {

                        // Appending "" keeps the logged text non-null; a missing message logs as
                        // "null".
                        String tt = reporterResponseBaseT.getMsg() +"";
                        if (reporterResponseBaseT.getCode() == 0) {
                            Log.e("meg", tt + "");
                            // The generic wrapper already types rs as ResponeseIndexPageBean, so
                            // it goes to the view without a cast.
                            view.getIndexPage(reporterResponseBaseT.getRs());
                        } else {
                            view.showError(reporterResponseBaseT.getMsg());
                            // This follows showError, so for a code such as 1 the user sees the
                            // message before the code is handled.
                            NetErrorHandler.processCodeLogicError(reporterResponseBaseT.getCode());
                        }
                    }
                });
    }
}
