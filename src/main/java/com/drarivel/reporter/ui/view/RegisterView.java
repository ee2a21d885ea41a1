/*
 * Its register callback carries no data; IBaseView adds loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

public interface RegisterView extends IBaseView {
    void register();
}
