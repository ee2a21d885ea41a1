/*
 * Receives one ResponeseArticleDetailsBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseArticleDetailsBean;

public interface ArticleDetailsView extends IBaseView {
    void getArticleDetails(ResponeseArticleDetailsBean responeseArticleDetailsBean);
}
