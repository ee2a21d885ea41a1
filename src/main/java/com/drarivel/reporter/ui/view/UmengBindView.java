/*
 * Receives a ResponseUserInfo through getBind, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseUserInfo;

public interface UmengBindView extends IBaseView {
    void getBind(ResponseUserInfo responseUserInfo);
}
