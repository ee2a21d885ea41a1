/*
 * Connects a `PhoneBindingActivity` to its layout. The constructor looks up each bound view under
 * `source`, stores it in the matching activity field, and wires three of those views to the
 * activity's `onClick`. `unbind` undoes both steps. It clears the fields, detaches the three
 * listeners, and drops the target, so it can run only once per binding.
 */
package com.drarivel.reporter.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

/**
 * `T` lets the binding assign the target's package-visible view fields directly.
 */
public class PhoneBindingActivity_ViewBinding<T extends PhoneBindingActivity> implements Unbinder {
  protected T target;

  /**
   * `view2131689918`, `view2131689919` and `view2131689628` keep the three clickable views so
   * `unbind` can remove their listeners later.
   */
  private View view2131689918;

  private View view2131689919;

  private View view2131689628;

  @UiThread
  public PhoneBindingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given field description if the id is absent from `source` or the
    // view has another type.
    target.mPhoneNumberImg = Utils.findRequiredViewAsType(source, R.id.mPhone_number_img, "field 'mPhoneNumberImg'", ImageView.class);
    target.mPhoneNumberEt = Utils.findRequiredViewAsType(source, R.id.mPhone_number_Et, "field 'mPhoneNumberEt'", EditText.class);
    target.mPhoneVerifyImg = Utils.findRequiredViewAsType(source, R.id.mPhone_verify_Img, "field 'mPhoneVerifyImg'", ImageView.class);
    target.mPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.mPhone_code_Et, "field 'mPhoneCodeEt'", EditText.class);
    // The send link is fetched as a plain view first, so the same reference can be cast into the
    // field and also receive a listener.
    view = Utils.findRequiredView(source, R.id.mPhone_send_Tv, "field 'mPhoneSendTv' and method 'onClick'");
    target.mPhoneSendTv = Utils.castView(view, R.id.mPhone_send_Tv, "field 'mPhoneSendTv'", TextView.class);
    view2131689918 = view;
    // All three listeners call the same `target.onClick`, which tells the views apart by id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPhoneLin2 = Utils.findRequiredViewAsType(source, R.id.mPhone_Lin2, "field 'mPhoneLin2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mPhone_btn, "field 'mPhoneBtn' and method 'onClick'");
    target.mPhoneBtn = Utils.castView(view, R.id.mPhone_btn, "field 'mPhoneBtn'", Button.class);
    view2131689919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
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
    target.mPhoneRelat = Utils.findRequiredViewAsType(source, R.id.mPhone_relat, "field 'mPhoneRelat'", RelativeLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", ScrollView.class);
  }

  /**
   * Nulls every view field so the activity keeps no view references after unbinding.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second `unbind` call finds `target` already null and throws instead of failing part-way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoneNumberImg = null;
    target.mPhoneNumberEt = null;
    target.mPhoneVerifyImg = null;
    target.mPhoneCodeEt = null;
    target.mPhoneSendTv = null;
    target.mPhoneLin2 = null;
    target.mPhoneBtn = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mPhoneRelat = null;
    target.mScroll = null;

    // Removing the listeners breaks the reference from each view back to this binding and its
    // target.
    view2131689918.setOnClickListener(null);
    view2131689918 = null;
    view2131689919.setOnClickListener(null);
    view2131689919 = null;
    view2131689628.setOnClickListener(null);
    view2131689628 = null;

    this.target = null;
  }
}
