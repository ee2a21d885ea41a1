/*
 * Receives a PageShopOrderBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.PageShopOrderBean;

public interface GetPageShopOrderView extends IBaseView {
    void getPageShopOrderBean(PageShopOrderBean pageShopOrderBean);
}
