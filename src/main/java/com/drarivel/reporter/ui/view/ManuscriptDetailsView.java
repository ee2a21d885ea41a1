/*
 * Receives one ResponeseManuscriptDetailsBean result, plus IBaseView's loading and error
 * callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseManuscriptDetailsBean;

public interface ManuscriptDetailsView extends IBaseView {
    void getManuscriptDetails(ResponeseManuscriptDetailsBean responeseManuscriptDetailsBean);
}
