/*
 * Binds a DialogAdapter.VoteViewHolder to one result row. The constructor looks up the name,
 * progress bar, vote count, percentage and container views under source and stores them in the
 * holder, and unbind nulls them again.
 */
package com.drarivel.reporter.ui.vote.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class DialogAdapter$VoteViewHolder_ViewBinding<T extends DialogAdapter.VoteViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DialogAdapter$VoteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so every
    // field is non-null once construction succeeds.
    target.mVoteProgressName = Utils.findRequiredViewAsType(source, R.id.mVote_Progress_name, "field 'mVoteProgressName'", TextView.class);
    target.customProgressBar = Utils.findRequiredViewAsType(source, R.id.customProgressBar, "field 'customProgressBar'", ProgressBar.class);
    target.voteNumber = Utils.findRequiredViewAsType(source, R.id.vote_number, "field 'voteNumber'", TextView.class);
    target.percentageNumber = Utils.findRequiredViewAsType(source, R.id.percentage_number, "field 'percentageNumber'", TextView.class);
    target.mVoteProgressLinear = Utils.findRequiredViewAsType(source, R.id.mVote_progress_linear, "field 'mVoteProgressLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVoteProgressName = null;
    target.customProgressBar = null;
    target.voteNumber = null;
    target.percentageNumber = null;
    target.mVoteProgressLinear = null;

    this.target = null;
  }
}
