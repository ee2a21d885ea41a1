/*
 * Loading show and hide plus error-message callbacks, inherited by every view interface here
 * except GetVersionView.
 */
package com.drarivel.reporter.ui.view;

public interface IBaseView {
    /**
     * 显示正在加载 耗时操作的进度框
     */
    void showLoading();

    /**
     * 隐藏跑马灯进度
     */
    void hideLoading();

    /**
     * 展示错误信息
     */
    void showError(String msg);
}
