/*
 * Receives a GetQiNiuBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.GetQiNiuBean;

public interface GetQiniuTokenView extends IBaseView {
    void getQiniuToken(GetQiNiuBean getQiniuTokenBean);
}
