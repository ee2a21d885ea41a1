/*
 * Receives a ResponeseActivityOrder through getOrderList, plus IBaseView's loading and error
 * callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseActivityOrder;

public interface OrderActivityView extends IBaseView {
    void getOrderList(ResponeseActivityOrder responeseActivityOrder);
}
