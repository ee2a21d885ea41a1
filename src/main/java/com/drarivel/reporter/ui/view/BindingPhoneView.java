/*
 * Receives a ResponseBindPhone result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseBindPhone;

public interface BindingPhoneView extends IBaseView {
    void getBindingPhone(ResponseBindPhone responseBindPhone);
}
