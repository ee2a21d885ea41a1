/*
 * Connects InvitationActivity's annotated fields to views found in a source view and routes clicks
 * on the back row, submit button and skip image to target.onClick. The constructor looks up and
 * casts each view, filling all nine fields; unbind reverses this by nulling the fields, detaching
 * the three listeners and dropping the target. A second unbind call throws, because the target is
 * null by then.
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

public class InvitationActivity_ViewBinding<T extends InvitationActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Back row, kept so unbind can detach its click listener.
   */
  private View view2131689628;

  /**
   * Submit button, kept so unbind can detach its click listener.
   */
  private View view2131689790;

  /**
   * Skip image, kept so unbind can detach its click listener.
   */
  private View view2131689791;

  /**
   * Each lookup uses a required-view helper, so a missing view or one of another type throws here
   * instead of leaving a null field.
   */
  @UiThread
  public InvitationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    // The description names both the field and the click method and appears in the error message
    // if the view is absent.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    view2131689628 = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.mInvitationNumberImg = Utils.findRequiredViewAsType(source, R.id.mInvitation_number_img, "field 'mInvitationNumberImg'", ImageView.class);
    target.mInvitationNumberEt = Utils.findRequiredViewAsType(source, R.id.mInvitation_number_Et, "field 'mInvitationNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mInvitation_btn, "field 'mInvitationBtn' and method 'onClick'");
    target.mInvitationBtn = Utils.castView(view, R.id.mInvitation_btn, "field 'mInvitationBtn'", Button.class);
    view2131689790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mInvitation_skip, "field 'mInvitationSkip' and method 'onClick'");
    target.mInvitationSkip = Utils.castView(view, R.id.mInvitation_skip, "field 'mInvitationSkip'", ImageView.class);
    view2131689791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mInvitationNumberImg = null;
    target.mInvitationNumberEt = null;
    target.mInvitationBtn = null;
    target.mInvitationSkip = null;
    target.mScroll = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // listeners.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
    view2131689790.setOnClickListener(null);
    view2131689790 = null;
    view2131689791.setOnClickListener(null);
    view2131689791 = null;

    // Cleared last, after every field and listener has been released.
    this.target = null;
  }
}
