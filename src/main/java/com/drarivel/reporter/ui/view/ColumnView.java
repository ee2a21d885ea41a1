/*
 * Receives a list of ColumnListBean items, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ColumnListBean;

import java.util.List;

public interface ColumnView extends IBaseView {
    void getColumnList(List<ColumnListBean> ColumnListBean);
}
