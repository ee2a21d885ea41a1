/*
 * Receives a ResponeseMyMessage result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseMyMessage;

public interface MessageView extends IBaseView {
    void getMessage(ResponeseMyMessage responeseMyMessage);
}
