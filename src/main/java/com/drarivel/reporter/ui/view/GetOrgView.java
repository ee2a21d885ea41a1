/*
 * Receives a ResponeseOrgBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseOrgBean;

public interface GetOrgView extends IBaseView {
    void getOrg(ResponeseOrgBean responeseOrgBean);

}
