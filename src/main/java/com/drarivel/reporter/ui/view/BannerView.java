/*
 * Receives a list of ResponeseBanner items, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseBanner;

import java.util.List;

public interface BannerView extends IBaseView {
    void getBanner(List<ResponeseBanner> responeseBanner);
}
