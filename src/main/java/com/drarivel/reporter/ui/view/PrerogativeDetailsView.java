/*
 * Receives one ResponsePrerogativeDetails result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponsePrerogativeDetails;

public interface PrerogativeDetailsView extends IBaseView {
    void getPrerogativeDetails(ResponsePrerogativeDetails responsePrerogativeDetails);
}
