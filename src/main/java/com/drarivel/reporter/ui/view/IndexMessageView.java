/*
 * Receives a list of ResponseIndexMessageBean items, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseIndexMessageBean;

import java.util.List;

public interface IndexMessageView extends IBaseView {
    void getIndexMessage(List<ResponseIndexMessageBean> responseIndexMessageBean);
}
