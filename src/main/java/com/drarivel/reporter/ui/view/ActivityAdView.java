/*
 * Receives a list of ReporteractivityAdBean items, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ReporteractivityAdBean;

import java.util.List;

public interface ActivityAdView extends IBaseView {
    void getActivityAd(List<ReporteractivityAdBean> reporteractivityAdBean);
}
