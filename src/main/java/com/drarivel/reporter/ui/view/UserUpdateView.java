/*
 * Its getUserUpadta callback carries no data; IBaseView adds loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

public interface UserUpdateView extends IBaseView {
    void getUserUpadta();
}
