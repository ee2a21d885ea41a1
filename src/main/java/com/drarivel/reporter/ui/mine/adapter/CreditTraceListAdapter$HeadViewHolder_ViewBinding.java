/*
 * Binds and releases the two views of CreditTraceListAdapter.HeadViewHolder. The constructor finds
 * the timeline layout and the score text by id in the row view and stores them on the holder,
 * failing if either is missing or of the wrong type. unbind nulls both fields and the target, and
 * calling it a second time throws IllegalStateException.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class CreditTraceListAdapter$HeadViewHolder_ViewBinding<T extends CreditTraceListAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CreditTraceListAdapter$HeadViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mCreditRlTimeline = Utils.findRequiredViewAsType(source, R.id.mCredit_rlTimeline, "field 'mCreditRlTimeline'", RelativeLayout.class);
    target.mCreditFraction = Utils.findRequiredViewAsType(source, R.id.mCredit_fraction, "field 'mCreditFraction'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCreditRlTimeline = null;
    target.mCreditFraction = null;

    this.target = null;
  }
}
