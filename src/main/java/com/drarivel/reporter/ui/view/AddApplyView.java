/*
 * Receives an EditingAddBean through getAddApply, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.EditingAddBean;

public interface AddApplyView extends IBaseView {
    void getAddApply(EditingAddBean editingAddBean);
}
