/*
 * Receives an ApplicationBean with an int position, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ApplicationBean;

public interface ApplicationBeanView extends IBaseView {
    void getApplication(ApplicationBean applicationBean, int position);
}
