/*
 * Receives a ResponseUserInfo through getVipBinging, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponseUserInfo;

public interface VipBiningView extends IBaseView {
    void getVipBinging(ResponseUserInfo responseUserInfo);
}
