/*
 * Its SureCollection callback carries no data; IBaseView adds loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

public interface SureCollectionView extends IBaseView {
    void SureCollection();
}
