/*
 * Receives a status as a plain String, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

public interface GetCheckStatusView extends IBaseView {
    void getCheckStatus(String paystatus);
}
