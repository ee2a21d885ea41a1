/*
 * Its getLike callback carries no data; IBaseView adds loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

public interface LikeView extends IBaseView {
    void getLike();
}
