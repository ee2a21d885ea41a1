/*
 * Wires a BaoMingActivity to its inflated layout. The constructor looks up each view by id, stores
 * it in the activity's matching field, and attaches click listeners to the back area and the
 * sign-up button that call the activity's onClick. The two clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind reverses this work by
 * clearing every field and listener, and it can run only once, since it nulls target and throws on
 * a second call.
 */
package com.drarivel.reporter.ui.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class BaoMingActivity_ViewBinding<T extends BaoMingActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeat call is
   * detected.
   */
  protected T target;

  /**
   * The sign-up button's view, kept here so unbind can remove its listener after the activity's
   * field has been cleared.
   */
  private View view2131689639;

  /**
   * The back area's view, kept for the same reason.
   */
  private View view2131689628;

  @UiThread
  public BaoMingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying the given description when the id is
    // absent from source, so a layout missing any of these views fails here rather than later
    // through a null field.
    view = Utils.findRequiredView(source, R.id.mBaoming_btn, "field 'mBaomingBtn' and method 'onClick'");
    // castView checks the type and fails with that description if the view is not a Button.
    target.mBaomingBtn = Utils.castView(view, R.id.mBaoming_btn, "field 'mBaomingBtn'", Button.class);
    view2131689639 = view;
    // The debouncing listener ignores further clicks on debounced views until its posted re-enable
    // runs, so a rapid double tap does not reach onClick twice and start PaymentActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single step.
    target.mVoteBg = Utils.findRequiredViewAsType(source, R.id.mVote_bg, "field 'mVoteBg'", ImageView.class);
    target.mVoteTitle = Utils.findRequiredViewAsType(source, R.id.mVote_title, "field 'mVoteTitle'", TextView.class);
    target.mVoteLevelOne = Utils.findRequiredViewAsType(source, R.id.mVote_level_one, "field 'mVoteLevelOne'", TextView.class);
    target.mVoteLevelTwo = Utils.findRequiredViewAsType(source, R.id.mVote_level_two, "field 'mVoteLevelTwo'", TextView.class);
    target.mVoteLevelThree = Utils.findRequiredViewAsType(source, R.id.mVote_level_three, "field 'mVoteLevelThree'", TextView.class);
    target.mVoteTimeTv = Utils.findRequiredViewAsType(source, R.id.mVote_timeTv, "field 'mVoteTimeTv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.mVoteSignNum = Utils.findRequiredViewAsType(source, R.id.mVote_sign_num, "field 'mVoteSignNum'", TextView.class);
    target.mVoteTimeTwoTv = Utils.findRequiredViewAsType(source, R.id.mVote_time_twoTv, "field 'mVoteTimeTwoTv'", TextView.class);
    target.mVotePrice = Utils.findRequiredViewAsType(source, R.id.mVote_price, "field 'mVotePrice'", TextView.class);
    target.baomingXinxi = Utils.findRequiredViewAsType(source, R.id.baoming_xinxi, "field 'baomingXinxi'", LinearLayout.class);
    // These views are bound as plain View, so no type check or cast is needed.
    target.baomingViewOne = Utils.findRequiredView(source, R.id.baomingView_one, "field 'baomingViewOne'");
    target.mVoteName = Utils.findRequiredViewAsType(source, R.id.mVote_name, "field 'mVoteName'", TextView.class);
    target.baomingNamelinear = Utils.findRequiredViewAsType(source, R.id.baoming_namelinear, "field 'baomingNamelinear'", LinearLayout.class);
    target.mVoteAge = Utils.findRequiredViewAsType(source, R.id.mVote_age, "field 'mVoteAge'", TextView.class);
    target.baomingAgelinear = Utils.findRequiredViewAsType(source, R.id.baoming_agelinear, "field 'baomingAgelinear'", LinearLayout.class);
    target.mVoteSex = Utils.findRequiredViewAsType(source, R.id.mVote_sex, "field 'mVoteSex'", TextView.class);
    target.baomingSexlinear = Utils.findRequiredViewAsType(source, R.id.baoming_sexlinear, "field 'baomingSexlinear'", LinearLayout.class);
    target.mVoteCurrentState = Utils.findRequiredViewAsType(source, R.id.mVote_current_state, "field 'mVoteCurrentState'", TextView.class);
    target.baomingViplinear = Utils.findRequiredViewAsType(source, R.id.baoming_viplinear, "field 'baomingViplinear'", LinearLayout.class);
    target.baomingViewTwo = Utils.findRequiredView(source, R.id.baomingView_two, "field 'baomingViewTwo'");
    target.baomingJianhuren = Utils.findRequiredViewAsType(source, R.id.baoming_jianhuren, "field 'baomingJianhuren'", LinearLayout.class);
    target.baomingViewThree = Utils.findRequiredView(source, R.id.baomingView_three, "field 'baomingViewThree'");
    target.mVoteJianhuName = Utils.findRequiredViewAsType(source, R.id.mVote_jianhu_name, "field 'mVoteJianhuName'", TextView.class);
    target.baomingJianhulinear = Utils.findRequiredViewAsType(source, R.id.baoming_jianhulinear, "field 'baomingJianhulinear'", LinearLayout.class);
    target.mVoteJianhuPhone = Utils.findRequiredViewAsType(source, R.id.mVote_jianhu_phone, "field 'mVoteJianhuPhone'", TextView.class);
    target.baomingPhonelinear = Utils.findRequiredViewAsType(source, R.id.baoming_phonelinear, "field 'baomingPhonelinear'", LinearLayout.class);
    target.mBaomingScroll = Utils.findRequiredViewAsType(source, R.id.mBaoming_scroll, "field 'mBaomingScroll'", NestedScrollView.class);
    target.mVoteState = Utils.findRequiredView(source, R.id.mVote_state, "field 'mVoteState'");
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    view2131689628 = view;
    // Uses the same debounced routing as the button; onClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.mVoteLinearImage = Utils.findRequiredViewAsType(source, R.id.mVote_Linear_Image, "field 'mVoteLinearImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails loudly instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views of the old layout.
    target.mBaomingBtn = null;
    target.mVoteBg = null;
    target.mVoteTitle = null;
    target.mVoteLevelOne = null;
    target.mVoteLevelTwo = null;
    target.mVoteLevelThree = null;
    target.mVoteTimeTv = null;
    target.imageView = null;
    target.mVoteSignNum = null;
    target.mVoteTimeTwoTv = null;
    target.mVotePrice = null;
    target.baomingXinxi = null;
    target.baomingViewOne = null;
    target.mVoteName = null;
    target.baomingNamelinear = null;
    target.mVoteAge = null;
    target.baomingAgelinear = null;
    target.mVoteSex = null;
    target.baomingSexlinear = null;
    target.mVoteCurrentState = null;
    target.baomingViplinear = null;
    target.baomingViewTwo = null;
    target.baomingJianhuren = null;
    target.baomingViewThree = null;
    target.mVoteJianhuName = null;
    target.baomingJianhulinear = null;
    target.mVoteJianhuPhone = null;
    target.baomingPhonelinear = null;
    target.mBaomingScroll = null;
    target.mVoteState = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mVoteLinearImage = null;

    // Listeners are removed through the saved views rather than the target fields, because those
    // fields were nulled just above.
    view2131689639.setOnClickListener(null);
    view2131689639 = null;
    view2131689628.setOnClickListener(null);
    view2131689628 = null;

    // target is cleared last so the guard at the top rejects any later call.
    this.target = null;
  }
}
