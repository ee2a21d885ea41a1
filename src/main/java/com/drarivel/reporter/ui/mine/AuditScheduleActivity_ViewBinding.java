/*
 * Looks up each required view of AuditScheduleActivity in the source view, stores it in the
 * activity's fields, and sends clicks on the back row to the activity's onClick(View). The
 * constructor does every lookup at once and throws on the first id that is missing or has the
 * wrong view type, leaving later fields unset. unbind() then clears the same fields and the
 * listener so the layout can be released, and it may run only once per binding.
 */
package com.drarivel.reporter.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

/**
 * Binds AuditScheduleActivity's fields and its back-button click.
 */
public class AuditScheduleActivity_ViewBinding<T extends AuditScheduleActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back row so unbind() can still remove its listener after target.mGobackLin has been
   * set to null.
   */
  private View view2131689628;

  @UiThread
  public AuditScheduleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    // The row is found as a plain View first, so the same reference can be cast for the field,
    // kept in view2131689628 and given a listener.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    view2131689628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mAuditsRecycler = Utils.findRequiredViewAsType(source, R.id.mAudits_recycler, "field 'mAuditsRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() arrives here with target already null and throws instead of touching the
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.view = null;
    target.mAuditsRecycler = null;

    view2131689628.setOnClickListener(null);
    view2131689628 = null;

    this.target = null;
  }
}
