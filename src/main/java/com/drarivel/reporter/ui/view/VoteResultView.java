/*
 * Receives a list of ResponeseVoteResult items, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponeseVoteResult;

import java.util.List;

public interface VoteResultView extends IBaseView {
    void getVoteResult(List<ResponeseVoteResult> result);
}
