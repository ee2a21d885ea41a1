/*
 * Receives a ResponseUserInfo through loginSuccess, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseUserInfo;

public interface LoginView extends IBaseView {
    void loginSuccess(ResponseUserInfo responseUserInfo);
}
