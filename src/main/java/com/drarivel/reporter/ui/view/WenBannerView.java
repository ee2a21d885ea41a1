/*
 * Receives a list of ReporterBannerBean items through getBanner, plus IBaseView's loading and
 * error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ReporterBannerBean;

import java.util.List;

public interface WenBannerView extends IBaseView {
    void getBanner(List<ReporterBannerBean> bannerListBeans);
}
