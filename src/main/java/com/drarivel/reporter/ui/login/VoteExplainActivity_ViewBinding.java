/*
 * ButterKnife view binding for VoteExplainActivity that only assigns six view fields. No click
 * handlers are bound, so it keeps no separate View references. unbind nulls those fields and
 * target and may run only once.
 */
package com.drarivel.reporter.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class VoteExplainActivity_ViewBinding<T extends VoteExplainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VoteExplainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text names the field in that error.
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    target.mGobackLin = Utils.findRequiredViewAsType(source, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.mExplainImag = Utils.findRequiredViewAsType(source, R.id.mExplainImag, "field 'mExplainImag'", ImageView.class);
    target.mApplyBtn = Utils.findRequiredViewAsType(source, R.id.mApply_btn, "field 'mApplyBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mExplainImag = null;
    target.mApplyBtn = null;

    // Clearing target last marks the binding as used up for the check above.
    this.target = null;
  }
}
