/*
 * ButterKnife view binding for VipBindingActivity. The constructor assigns fourteen view fields
 * from the source. Five of them, the bind button, the join and no-join texts, the back row and the
 * invitation image, get listeners that forward clicks to target.onClick. unbind nulls every field,
 * detaches those five listeners and clears target, so it may run only once.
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

public class VipBindingActivity_ViewBinding<T extends VipBindingActivity> implements Unbinder {
  /**
   * Stays non-null until unbind. Its null value is the only sign that the binding was cleared.
   */
  protected T target;

  /**
   * The five View fields keep exactly the clickable views. unbind can then reach them to remove
   * listeners after the activity's fields are gone.
   */
  private View mBindingBtnView;

  private View mBindingJoinView;

  private View mGobackLinView;

  private View mBindingNojoinView;

  private View mBindingIntentView;

  @UiThread
  public VipBindingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mBindingNumberImg = Utils.findRequiredViewAsType(source, R.id.mBinding_number_img, "field 'mBindingNumberImg'", ImageView.class);
    target.mBindingNumberEt = Utils.findRequiredViewAsType(source, R.id.mBinding_number_Et, "field 'mBindingNumberEt'", EditText.class);
    target.mBindingVerifyImg = Utils.findRequiredViewAsType(source, R.id.mBinding_verify_Img, "field 'mBindingVerifyImg'", ImageView.class);
    target.mBindingPasswordEt = Utils.findRequiredViewAsType(source, R.id.mBinding_password_Et, "field 'mBindingPasswordEt'", EditText.class);
    // A clickable view is found as a plain View, cast into the activity field, stored, and then
    // given its listener. Each listener forwards to onClick, which dispatches on the view id.
    View view = Utils.findRequiredView(source, R.id.mBinding_btn, "field 'mBindingBtn' and method 'onClick'");
    target.mBindingBtn = Utils.castView(view, R.id.mBinding_btn, "field 'mBindingBtn'", Button.class);
    mBindingBtnView = view;
    // The debouncing listener lets a rapid double tap on the bind button call onClick only once
    // while the first click is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBinding_join, "field 'mBindingJoin' and method 'onClick'");
    target.mBindingJoin = Utils.castView(view, R.id.mBinding_join, "field 'mBindingJoin'", TextView.class);
    mBindingJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image is only assigned. Its surrounding row mGobackLin is the view that takes the
    // back click.
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    // findRequiredViewAsType throws if an id is missing from the layout or has a different type.
    // The quoted text names the field in that message.
    target.mBindingScroll = Utils.findRequiredViewAsType(source, R.id.mBinding_scroll, "field 'mBindingScroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.mBinding_Nojoin, "field 'mBindingNojoin' and method 'onClick'");
    target.mBindingNojoin = Utils.castView(view, R.id.mBinding_Nojoin, "field 'mBindingNojoin'", TextView.class);
    mBindingNojoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBindingVote = Utils.findRequiredViewAsType(source, R.id.mBinding_vote, "field 'mBindingVote'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mBinding_intent, "field 'mBindingIntent' and method 'onClick'");
    target.mBindingIntent = Utils.castView(view, R.id.mBinding_intent, "field 'mBindingIntent'", ImageView.class);
    mBindingIntentView = view;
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
    // Guards against a second unbind, which would otherwise call setOnClickListener on already
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBindingNumberImg = null;
    target.mBindingNumberEt = null;
    target.mBindingVerifyImg = null;
    target.mBindingPasswordEt = null;
    target.mBindingBtn = null;
    target.mBindingJoin = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mBindingScroll = null;
    target.mBindingNojoin = null;
    target.mBindingVote = null;
    target.mBindingIntent = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture target.
    mBindingBtnView.setOnClickListener(null);
    mBindingBtnView = null;
    mBindingJoinView.setOnClickListener(null);
    mBindingJoinView = null;
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    mBindingNojoinView.setOnClickListener(null);
    mBindingNojoinView = null;
    mBindingIntentView.setOnClickListener(null);
    mBindingIntentView = null;

    // Cleared last so that the null check above stops any later unbind.
    this.target = null;
  }
}
