/*
 * Receives a ResponeseMyScore result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseMyScore;

public interface ScoreView extends IBaseView {
    void getScore(ResponeseMyScore responeseMyScore);
}
