/*
 * Receives a ResponeseMyCollection result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseMyCollection;

public interface CollectionView extends IBaseView {
    void getCollection(ResponeseMyCollection responeseMyCollection);
}
