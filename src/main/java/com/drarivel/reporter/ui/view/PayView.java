/*
 * Receives a PayBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.PayBean;

public interface PayView extends IBaseView {
    void getPay( PayBean payBean);
}
