/*
 * Receives a list of ResponseGuidance items, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseGuidance;

import java.util.List;

public interface GuidanceView extends IBaseView {
    void getGuidance(List<ResponseGuidance> responeseGuidance);
}
