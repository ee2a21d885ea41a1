/*
 * Receives a MemberDetails result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.MemberDetails;

public interface DetailsView extends IBaseView {
    void getDetails(MemberDetails memberDetails);
}
