/*
 * Its getResetPassword callback carries no data; IBaseView adds loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

public interface ResetPasswordView extends IBaseView {
    void getResetPassword();
}
