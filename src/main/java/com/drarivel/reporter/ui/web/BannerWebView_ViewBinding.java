/*
 * Binds BannerWebView's views: a progress bar with its text, the header views and the mWebLiner
 * layout. Only the back row is clickable, and its clicks go to onClick(View). Lookups run in order
 * and throw on the first missing or wrongly typed view. unbind() nulls the eight fields, removes
 * the one listener and refuses a second call.
 */
package com.drarivel.reporter.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

/**
 * Binds BannerWebView's views. Only mGoback_Lin gets a click listener, and it is routed to
 * onClick.
 */
public class BannerWebView_ViewBinding<T extends BannerWebView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the listener after the target field has been nulled.
   */
  private View mGobackLinView;

  @UiThread
  public BannerWebView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The progress bar and its text are bound first; they are plain fields with no listeners.
    target.mShopProgress = Utils.findRequiredViewAsType(source, R.id.mShop_progress, "field 'mShopProgress'", ProgressBar.class);
    target.mShopText = Utils.findRequiredViewAsType(source, R.id.mShop_text, "field 'mShopText'", TextView.class);
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    // The back row is found as a View so the same object can be cast, saved and given the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    // Fast repeat taps that come before the debounce re-enable step are dropped, so one tap on
    // back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The container layout is bound last; if any lookup above throws, this field stays unset.
    target.mWebLiner = Utils.findRequiredViewAsType(source, R.id.mWeb_liner, "field 'mWebLiner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mShopProgress = null;
    target.mShopText = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.view = null;
    target.mWebLiner = null;

    // Removal uses the saved view because target.mGobackLin was set to null above.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;

    this.target = null;
  }
}
