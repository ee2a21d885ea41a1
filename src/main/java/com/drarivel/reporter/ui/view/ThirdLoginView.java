/*
 * Receives a ResponseUmengLogin result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseUmengLogin;

public interface ThirdLoginView extends IBaseView {
    void getThirdLogin(ResponseUmengLogin responseUmengLogin);
}
