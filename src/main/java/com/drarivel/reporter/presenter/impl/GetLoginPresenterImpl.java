/*
 * Runs the login request for a LoginView: it shows a loading indicator, calls doLogin on the io
 * scheduler and handles the reply on the main thread. On code 0 the user info in the response's rs
 * field is passed to loginSuccess; other codes show the server message and go to NetErrorHandler.
 */
package com.drarivel.reporter.presenter.impl;

import android.util.Log;

import com.drarivel.reporter.bean.ResponseBase;
import com.drarivel.reporter.bean.ResponseUserInfo;
import com.drarivel.reporter.presenter.ISignBaseModelImpl;
import com.drarivel.reporter.presenter.interfacedo.RegisterStepM;
import com.drarivel.reporter.ui.view.LoginView;
import com.drarivel.reporter.utils.NetErrorHandler;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetLoginPresenterImpl implements RegisterStepM {
    private LoginView loginView;
    private ISignBaseModelImpl iSignBaseModel;


    public GetLoginPresenterImpl(LoginView loginView) {
        this.loginView = loginView;
        iSignBaseModel = new ISignBaseModelImpl();
    }

    @Override
    public void reisgterStepM(Map<String,String> map) {
        // Shown before subscribing so the indicator is up before the request starts; the onError
        // path hides it again.
        loginView.showLoading();
        iSignBaseModel.doLogin(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResponseBase<ResponseUserInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                loginView.hideLoading();
                NetErrorHandler.process(e,loginView);
                Log.i("TAG", "onError: 失败"+e.getMessage());
            }

            @Override
            public void onNext(ResponseBase<ResponseUserInfo> responseUserInfoResponseBase) {
                // Logs the response code for every reply, whatever its value, before the branch
                // below.
                Log.i("TAG", "onError: 成功"+responseUserInfoResponseBase.getCode() );
                if (responseUserInfoResponseBase.getCode() == 0) {
                    Log.e("meg", "" + responseUserInfoResponseBase.getMsg());
                    // getRs() returns the ResponseUserInfo payload typed by the ResponseBase
                    // generic parameter.
                    loginView.loginSuccess(responseUserInfoResponseBase.getRs());
                }else {
                    loginView.showError(responseUserInfoResponseBase.getMsg());
                    NetErrorHandler.processCodeLogicError(responseUserInfoResponseBase.getCode());
                }
            }
        });
    }
}
