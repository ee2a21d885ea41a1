/*
 * Looks up four views inside source by their ids and stores them in the target's fields, then
 * unbind sets those fields and the held target back to null. unbind works once: a second call
 * throws because target is already null.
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
 * Binds PaymentWebView's views. It has no click bindings; the WebView is added to mPaymentWeb at
 * runtime.
 */
public class PaymentWebView_ViewBinding<T extends PaymentWebView> implements Unbinder {
  protected T target;

  @UiThread
  public PaymentWebView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not of the given
    // class, and the quoted field name appears in that error.
    target.mPaymentWeb = Utils.findRequiredViewAsType(source, R.id.mPayment_web, "field 'mPaymentWeb'", LinearLayout.class);
    target.mShopProgress = Utils.findRequiredViewAsType(source, R.id.mShop_progress, "field 'mShopProgress'", ProgressBar.class);
    target.mShopText = Utils.findRequiredViewAsType(source, R.id.mShop_text, "field 'mShopText'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPaymentWeb = null;
    target.mShopProgress = null;
    target.mShopText = null;
    target.view = null;

    this.target = null;
  }
}
