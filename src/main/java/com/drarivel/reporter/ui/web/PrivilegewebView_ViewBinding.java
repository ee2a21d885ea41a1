/*
 * Binds PrivilegewebView's annotated fields to views in the inflated layout. The constructor finds
 * each required view, casts it and stores it on target. Only the back row also gets a debouncing
 * listener that forwards to target.onClick, and that row is kept in mGobackLinView so unbind can
 * detach it. unbind clears every bound field, the listener and target, and throws if called a
 * second time.
 */
package com.drarivel.reporter.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class PrivilegewebView_ViewBinding<T extends PrivilegewebView> implements Unbinder {
  protected T target;

  /**
   * Held here because unbind nulls target.mGobackLin before it removes this view's listener.
   */
  private View mGobackLinView;

  @UiThread
  public PrivilegewebView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has a different type, so the
    // layout and the field types must agree.
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    // Rapid repeated taps are debounced, so one click reaches onClick, which finishes the activity
    // for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mMicroRelative = Utils.findRequiredViewAsType(source, R.id.mMicro_relative, "field 'mMicroRelative'", RelativeLayout.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.mPrivileImg = Utils.findRequiredViewAsType(source, R.id.mPrivile_img, "field 'mPrivileImg'", ImageView.class);
    target.mPrivileBiaoti = Utils.findRequiredViewAsType(source, R.id.mPrivile_biaoti, "field 'mPrivileBiaoti'", TextView.class);
    target.mPrivileAddressTv = Utils.findRequiredViewAsType(source, R.id.mPrivile_addressTv, "field 'mPrivileAddressTv'", TextView.class);
    target.mPrivileCardTv = Utils.findRequiredViewAsType(source, R.id.mPrivile_cardTv, "field 'mPrivileCardTv'", TextView.class);
    target.mPrivileContent = Utils.findRequiredViewAsType(source, R.id.mPrivile_content, "field 'mPrivileContent'", TextView.class);
    target.mPrivileFrame = Utils.findRequiredViewAsType(source, R.id.mPrivile_frame, "field 'mPrivileFrame'", FrameLayout.class);
    target.mPrivile_relat = Utils.findRequiredViewAsType(source, R.id.mPrivile_relat, "field 'mPrivile_relat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call is detected because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mMicroRelative = null;
    target.mVoteRelat = null;
    target.mPrivileImg = null;
    target.mPrivileBiaoti = null;
    target.mPrivileAddressTv = null;
    target.mPrivileCardTv = null;
    target.mPrivileContent = null;
    target.mPrivileFrame = null;
    target.mPrivile_relat = null;

    // Clearing the listener drops the view's reference to the listener, which captures target.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;

    this.target = null;
  }
}
