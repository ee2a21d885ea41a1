/*
 * Connects ForgetActivity to its layout. The constructor looks up each annotated view under source
 * by id and stores it in the activity's field. It also gives the back row, the send label and the
 * reset button listeners that call the activity's onClick. Those three views are also kept here so
 * unbind can remove their listeners; unbind then nulls every field it set and drops the target. A
 * second unbind finds target null and throws.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

/**
 * Holds the activity from construction until unbind sets it to null.
 */
public class ForgetActivity_ViewBinding<T extends ForgetActivity> implements Unbinder {
  protected T target;

  /**
   * The back row, kept so unbind can detach its listener.
   */
  private View view2131689628;

  /**
   * The send label, kept so unbind can detach its listener.
   */
  private View view2131689738;

  /**
   * The reset button, kept so unbind can detach its listener.
   */
  private View view2131689741;

  @UiThread
  public ForgetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent from source, so
    // a layout missing any of these views stops binding here.
    target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    // castView checks the found view against LinearLayout and throws with the field description if
    // it is another type.
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    view2131689628 = view;
    // DebouncingOnClickListener forwards a click to doClick only when no other debounced click is
    // pending in the same main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mForgetPhone = Utils.findRequiredViewAsType(source, R.id.mForget_phone, "field 'mForgetPhone'", EditText.class);
    target.mForgetCode = Utils.findRequiredViewAsType(source, R.id.mForget_code, "field 'mForgetCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mForget_send_Tv, "field 'mForgetSendTv' and method 'onClick'");
    target.mForgetSendTv = Utils.castView(view, R.id.mForget_send_Tv, "field 'mForgetSendTv'", TextView.class);
    view2131689738 = view;
    // Same forwarding for the send label; onClick tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginLin2 = Utils.findRequiredViewAsType(source, R.id.mLogin_Lin2, "field 'mLoginLin2'", LinearLayout.class);
    target.mForgetNewPassEd = Utils.findRequiredViewAsType(source, R.id.mForget_new_pass_ed, "field 'mForgetNewPassEd'", EditText.class);
    target.mForgetSurePassEd = Utils.findRequiredViewAsType(source, R.id.mForget_sure_pass_ed, "field 'mForgetSurePassEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mForget_btn, "field 'mForgetBtn' and method 'onClick'");
    target.mForgetBtn = Utils.castView(view, R.id.mForget_btn, "field 'mForgetBtn'", Button.class);
    view2131689741 = view;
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
    // Guards against a second call, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mView = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.view = null;
    target.mForgetPhone = null;
    target.mForgetCode = null;
    target.mForgetSendTv = null;
    target.mLoginLin2 = null;
    target.mForgetNewPassEd = null;
    target.mForgetSurePassEd = null;
    target.mForgetBtn = null;

    // Detaching listeners means the views no longer reach the activity through them.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
    view2131689738.setOnClickListener(null);
    view2131689738 = null;
    view2131689741.setOnClickListener(null);
    view2131689741 = null;

    this.target = null;
  }
}
