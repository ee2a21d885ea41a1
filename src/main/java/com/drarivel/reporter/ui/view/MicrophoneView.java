/*
 * Receives a ResponeseMyMicrophone result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseMyMicrophone;

public interface MicrophoneView extends IBaseView {
    void getMicrophone(ResponeseMyMicrophone responeseMyMicrophone);
}
