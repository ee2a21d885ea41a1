/*
 * Connects ForgetPassWordActivity to its layout. The constructor finds each annotated view under
 * source by id, assigns it to the activity's field, and routes clicks on the back row and the
 * submit button through debouncing listeners to onClick. Those two views are kept here so unbind
 * can remove their listeners. unbind then nulls every field it set and clears target, and throws
 * if called again.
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
 * Holds the activity from construction until unbind clears it.
 */
public class ForgetPassWordActivity_ViewBinding<T extends ForgetPassWordActivity> implements Unbinder {
  protected T target;

  /**
   * The back row, kept so unbind can detach its listener.
   */
  private View view2131689628;

  /**
   * The submit button, kept so unbind can detach its listener.
   */
  private View view2131689741;

  @UiThread
  public ForgetPassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    // The description string appears in the exception if the id is missing or, in castView, if the
    // view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    view2131689628 = view;
    // Each clickable view gets its own listener, and all of them call the same onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // These fields get no listeners; only the back row and the button handle clicks.
    target.mForgetOldPassEd = Utils.findRequiredViewAsType(source, R.id.mForget_old_pass_ed, "field 'mForgetOldPassEd'", EditText.class);
    target.mForgetOldPass = Utils.findRequiredViewAsType(source, R.id.mForget_old_pass, "field 'mForgetOldPass'", LinearLayout.class);
    target.mForgetNewPassEd = Utils.findRequiredViewAsType(source, R.id.mForget_new_pass_ed, "field 'mForgetNewPassEd'", EditText.class);
    target.mForgetNewPass = Utils.findRequiredViewAsType(source, R.id.mForget_new_pass, "field 'mForgetNewPass'", LinearLayout.class);
    target.mForgetSurePassEd = Utils.findRequiredViewAsType(source, R.id.mForget_sure_pass_ed, "field 'mForgetSurePassEd'", EditText.class);
    target.mForgetSurePass = Utils.findRequiredViewAsType(source, R.id.mForget_sure_pass, "field 'mForgetSurePass'", LinearLayout.class);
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

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.view = null;
    target.mForgetOldPassEd = null;
    target.mForgetOldPass = null;
    target.mForgetNewPassEd = null;
    target.mForgetNewPass = null;
    target.mForgetSurePassEd = null;
    target.mForgetSurePass = null;
    target.mForgetBtn = null;

    // Removes the listeners so the views no longer call into the activity.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
    view2131689741.setOnClickListener(null);
    view2131689741 = null;

    // Clearing target last is what makes a repeated unbind throw.
    this.target = null;
  }
}
