/*
 * ButterKnife view binding for PhoneLoginActivity. The constructor looks up each view in the
 * source by id and assigns it to the activity's fields. It also routes clicks on the phone row,
 * the VIP row and the cancel text to target.onClick. unbind undoes all of this and may run only
 * once per binding.
 */
package com.drarivel.reporter.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;
import com.drarivel.reporter.view.NoScrollViewPager;

public class PhoneLoginActivity_ViewBinding<T extends PhoneLoginActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * The row is kept here as a plain View so that unbind can remove its click listener after the
   * activity's field has been nulled.
   */
  private View mLoginPhoneLinearView;

  private View mLoginVipLinearView;

  private View loginCancelView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error message.
    target.phoneBg = Utils.findRequiredViewAsType(source, R.id.phone_bg, "field 'phoneBg'", ImageView.class);
    target.mLoginPhoneImg = Utils.findRequiredViewAsType(source, R.id.mLogin_phone_img, "field 'mLoginPhoneImg'", ImageView.class);
    target.mLoginVipImg = Utils.findRequiredViewAsType(source, R.id.mLogin_vip_img, "field 'mLoginVipImg'", ImageView.class);
    target.loginLineartwo = Utils.findRequiredViewAsType(source, R.id.login_lineartwo, "field 'loginLineartwo'", LinearLayout.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.mLogin_phone, "field 'mLoginPhone'", TextView.class);
    target.mLoginVip = Utils.findRequiredViewAsType(source, R.id.mLogin_vip, "field 'mLoginVip'", TextView.class);
    target.loginLinear = Utils.findRequiredViewAsType(source, R.id.login_linear, "field 'loginLinear'", LinearLayout.class);
    target.loginViewPager = Utils.findRequiredViewAsType(source, R.id.loginViewPager, "field 'loginViewPager'", NoScrollViewPager.class);
    // The view is fetched once as a plain View so that one instance gets the cast field, the
    // stored reference and the listener.
    View view = Utils.findRequiredView(source, R.id.mLogin_phone_linear, "field 'mLoginPhoneLinear' and method 'onClick'");
    target.mLoginPhoneLinear = Utils.castView(view, R.id.mLogin_phone_linear, "field 'mLoginPhoneLinear'", LinearLayout.class);
    mLoginPhoneLinearView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click is
    // still pending. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLogin_vip_linear, "field 'mLoginVipLinear' and method 'onClick'");
    target.mLoginVipLinear = Utils.castView(view, R.id.mLogin_vip_linear, "field 'mLoginVipLinear'", LinearLayout.class);
    mLoginVipLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_cancel, "field 'loginCancel' and method 'onClick'");
    target.loginCancel = Utils.castView(view, R.id.login_cancel, "field 'loginCancel'", TextView.class);
    loginCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here rather than dereferencing the view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneBg = null;
    target.mLoginPhoneImg = null;
    target.mLoginVipImg = null;
    target.loginLineartwo = null;
    target.mLoginPhone = null;
    target.mLoginVip = null;
    target.loginLinear = null;
    target.loginViewPager = null;
    target.mLoginPhoneLinear = null;
    target.mLoginVipLinear = null;
    target.loginCancel = null;

    // Each listener is detached before its view is dropped, so the view no longer holds the
    // anonymous listener that captures target.
    mLoginPhoneLinearView.setOnClickListener(null);
    mLoginPhoneLinearView = null;
    mLoginVipLinearView.setOnClickListener(null);
    mLoginVipLinearView = null;
    loginCancelView.setOnClickListener(null);
    loginCancelView = null;

    this.target = null;
  }
}
