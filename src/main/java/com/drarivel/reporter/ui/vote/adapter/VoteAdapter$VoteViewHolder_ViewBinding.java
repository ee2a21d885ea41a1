/*
 * Binds a VoteAdapter.VoteViewHolder. The constructor resolves the checkbox, name and description
 * views in the row and stores them, and unbind clears them. A missing or mistyped view throws, and
 * so does a second unbind.
 */
package com.drarivel.reporter.ui.vote.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class VoteAdapter$VoteViewHolder_ViewBinding<T extends VoteAdapter.VoteViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VoteAdapter$VoteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mVoteChecbox = Utils.findRequiredViewAsType(source, R.id.mVote_checbox, "field 'mVoteChecbox'", CheckBox.class);
    target.mVoteName = Utils.findRequiredViewAsType(source, R.id.mVote_name, "field 'mVoteName'", TextView.class);
    target.mVoteArticle = Utils.findRequiredViewAsType(source, R.id.mVote_article, "field 'mVoteArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVoteChecbox = null;
    target.mVoteName = null;
    target.mVoteArticle = null;

    this.target = null;
  }
}
