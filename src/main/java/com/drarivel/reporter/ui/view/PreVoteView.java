/*
 * Receives a ResponesePreVote result, plus IBaseView's loading and error callbacks.
 */
package com.drarivel.reporter.ui.view;

import com.drarivel.reporter.bean.ResponesePreVote;

public interface PreVoteView extends IBaseView {
    void getPreVote(ResponesePreVote responesePreVote);
}
