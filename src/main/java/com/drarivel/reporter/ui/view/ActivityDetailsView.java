/*
 * Receives one ActivityDetailsBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ActivityDetailsBean;

public interface ActivityDetailsView extends IBaseView {
    void getActivityDetails(ActivityDetailsBean activityDetailsBean);
}
