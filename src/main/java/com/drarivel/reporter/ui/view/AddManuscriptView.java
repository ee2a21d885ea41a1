/*
 * Receives an EditingAddBean through getAddManuscript, plus IBaseView's loading and error
 * callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.EditingAddBean;

public interface AddManuscriptView extends IBaseView {
    void getAddManuscript(EditingAddBean editingAddBean);
}
