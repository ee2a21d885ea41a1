/*
 * Receives a list of ResponseAreaBean items, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseAreaBean;

import java.util.List;

public interface ArealView extends IBaseView {
    void getArealList(List<ResponseAreaBean> responseAreaBean);
}
