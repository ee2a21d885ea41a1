/*
 * Receives a ResponeseChoiceness result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseChoiceness;

public interface ChoicenessView extends IBaseView {
    void getChoiceness(ResponeseChoiceness responeseChoiceness);
}
