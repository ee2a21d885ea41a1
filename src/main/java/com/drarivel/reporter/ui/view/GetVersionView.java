/*
 * Receives a ResponeVersion result; unlike the others here, it has no IBaseView callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeVersion;

public interface GetVersionView {
    void getVersion(ResponeVersion responeVersion);
}
