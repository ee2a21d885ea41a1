/*
 * Receives a ResponeseMemberNumBean result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseMemberNumBean;

public interface MemberNumView extends IBaseView {
    void getMemberNum(ResponeseMemberNumBean responeseMemberNumBean);
}
