/*
 * Receives a ResponseActivityListBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseActivityListBean;

public interface ActivityListView extends IBaseView {
    void getActivityList(ResponseActivityListBean responseActivityListBean);
}
