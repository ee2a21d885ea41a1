/*
 * Receives a ResponeseTimeLineBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseTimeLineBean;

public interface TimeLineView extends IBaseView {
    void getTimeLine(ResponeseTimeLineBean responeseTimeLineBean);
}
