/*
 * Loads a news list for an ArticleNewsListView using caller-provided query parameters. The
 * constructor stores the view and creates a model private to this presenter. reisgterStepM
 * subscribes on the IO scheduler and receives results on the main thread. On code 0 the list goes
 * to the view; otherwise the message is shown and the code is passed to the shared handler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponeseArticleNewsBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.ArticleNewsListView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *新闻类型列表接口实现类
 */
public class GetArticleNewsListImpl implements RegisterStepM {
    private ArticleNewsListView view;
    private ISignBaseModelImpl iSignBaseModel;

    public GetArticleNewsListImpl(ArticleNewsListView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        // The map passes straight through; this class adds no parameters of its own.
        iSignBaseModel.getArticleNewsList(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<ResponeseArticleNewsBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<ResponeseArticleNewsBean> responseResponseBaseT) {
                // Non-zero codes such as 6 trigger showError with the message and then
                // processCodeLogicError(6).
                if (responseResponseBaseT.getCode() == 0) {
                    Log.e("meg", "" + responseResponseBaseT.getMsg());
                    view.getArticleNewsList(responseResponseBaseT.getRs());
                } else {
                    view.showError(responseResponseBaseT.getMsg());
                    NetErrorHandler.processCodeLogicError(responseResponseBaseT.getCode());
                }
            }
        });
    }
}
