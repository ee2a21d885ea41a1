/*
 * Receives a ResponsePrerogativeList through getPreogative, plus IBaseView's loading and error
 * callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponsePrerogativeList;

public interface PrerogativeListView extends IBaseView {
    void getPreogative(ResponsePrerogativeList responsePrerogativeList);
}
