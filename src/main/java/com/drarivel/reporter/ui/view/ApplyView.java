/*
 * Receives a ResponeseApplyBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseApplyBean;

public interface ApplyView extends IBaseView {
    void getApply(ResponeseApplyBean responeseApplyBean);
}
