/*
 * Receives a ResponseAboutUs result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseAboutUs;

/**
 * 关于我们
 */
public interface AboutUsView extends IBaseView {
    void getAboutUs(ResponseAboutUs responseAboutUs);
}
