/*
 * Receives a ResponseApplicationBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseApplicationBean;

public interface ApplicationView extends IBaseView {
    void getApplication(ResponseApplicationBean responseApplicationBean);
}
