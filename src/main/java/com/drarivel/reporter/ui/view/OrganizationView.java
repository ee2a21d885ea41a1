/*
 * Receives a ResponeseMyOrganization result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseMyOrganization;

public interface OrganizationView extends IBaseView {
    void getOrganization(ResponeseMyOrganization responeseMyOrganization);
}
