/*
 * Receives one ResponeseArticleNewsBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseArticleNewsBean;

public interface ArticleNewsListView extends IBaseView {
    void getArticleNewsList(ResponeseArticleNewsBean responeseArticleNewsBean);
}
