/*
 * Receives a list of ResponeseIndexPageBean items, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseIndexPageBean;

import java.util.List;

public interface IndexPageView extends IBaseView {
    void getIndexPage(List<ResponeseIndexPageBean> responeseIndexPageBean);
}
