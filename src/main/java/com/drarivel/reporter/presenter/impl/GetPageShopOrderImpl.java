/*
 * Loads a page of shop orders via the model and hands the PageShopOrderBean to a
 * GetPageShopOrderView. The constructor stores the view and builds its own model. reisgterStepM
 * sends the given map as request parameters and reacts in the Subscriber callbacks on the main
 * thread.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.PageShopOrderBean;
import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.GetPageShopOrderView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetPageShopOrderImpl implements RegisterStepM {

    private ISignBaseModelImpl iSignBaseModel;
    private GetPageShopOrderView view;

    public GetPageShopOrderImpl( GetPageShopOrderView view) {
        this.view = view;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String, String> map) {
        iSignBaseModel.getPageShopOrder(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Subscriber<ResponseBase<PageShopOrderBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport failures such as timeouts or parse errors never reach onNext, so they
                // are reported to the view from here.
                NetErrorHandler.process(e, view);
            }

            @Override
            public void onNext(ResponseBase<PageShopOrderBean> responseBase) {

                // Only code 0 forwards the payload; otherwise the message is shown first and then
                // the code goes to NetErrorHandler for any code-specific handling.
                if (responseBase.getCode() == 0) {
                    // Concatenating an empty string makes a null message log as "null".
                    Log.e("meg", responseBase.getMsg() + "");
                    view.getPageShopOrderBean(responseBase.getRs());
                }else{
                    view.showError(responseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseBase.getCode());
                }

            }
        });
    }
}
