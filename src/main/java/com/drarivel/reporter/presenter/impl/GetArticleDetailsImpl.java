/*
 * Fetches the details of one article for an ArticleDetailsView. The caller supplies the request
 * parameters as a string map, which is forwarded to the model. The network work runs on the IO
 * scheduler, and onNext and onError run on the Android main thread. On code 0 the view receives
 * the details; on other codes it receives the server message.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseArticleDetailsBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ArticleDetailsView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *文章详细接口实现类
 */
public class GetArticleDetailsImpl implements RegisterStepM {
    private ArticleDetailsView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetArticleDetailsImpl(ArticleDetailsView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        // Nothing here checks the map; missing keys are left for the model or server to reject.
        iSignBaseModel.getArticleDetails(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseArticleDetailsBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponeseArticleDetailsBean> responseResponseBaseT) {
                // Code 0 is the only success; any other value, such as 7, both shows the message
                // and reaches processCodeLogicError as 7.
                if (responseResponseBaseT.getCode() == 0) {
                    Log.e("meg", "" + responseResponseBaseT.getMsg());
                    view.getArticleDetails(responseResponseBaseT.getRs());
                } else {
                    view.showError(responseResponseBaseT.getMsg());
                    NetErrorHandler.processCodeLogicError(responseResponseBaseT.getCode());
                }
            }
        });
    }
}
