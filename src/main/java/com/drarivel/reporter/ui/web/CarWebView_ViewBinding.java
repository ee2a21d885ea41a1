/*
 * Fills four CarWebView fields with plain lookups (a progress bar, its text, a container layout
 * and a view) and sets no listeners. Because nothing is clickable, the binding keeps no extra view
 * references, and unbind() only nulls the fields. A missing or mistyped id throws in the
 * constructor, and a second unbind() throws.
 */
package com.drarivel.reporter.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

/**
 * Binds CarWebView's views. It has no click bindings; the WebView is added to mCarFragment at
 * runtime.
 */
public class CarWebView_ViewBinding<T extends CarWebView> implements Unbinder {
  protected T target;

  @UiThread
  public CarWebView_ViewBinding(T target, View source) {
    // The target is kept so unbind() can clear the same four fields later.
    this.target = target;

    target.mShopProgress = Utils.findRequiredViewAsType(source, R.id.mShop_progress, "field 'mShopProgress'", ProgressBar.class);
    target.mShopText = Utils.findRequiredViewAsType(source, R.id.mShop_text, "field 'mShopText'", TextView.class);
    target.mCarFragment = Utils.findRequiredViewAsType(source, R.id.mCar_fragment, "field 'mCarFragment'", LinearLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind() passes this check, because it sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mShopProgress = null;
    target.mShopText = null;
    target.mCarFragment = null;
    target.view = null;

    this.target = null;
  }
}
