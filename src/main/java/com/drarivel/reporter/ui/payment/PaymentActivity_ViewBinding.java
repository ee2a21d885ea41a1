/*
 * Binds PaymentActivity's fields to views in the source layout and routes clicks on the pay
 * button, the back row and the two payment-method rows to target.onClick. Each required lookup
 * throws if the id is absent or of the wrong type, naming the field in the message. unbind undoes
 * the binding by nulling every bound field, detaching the four listeners and clearing target, so a
 * second unbind throws IllegalStateException.
 */
package com.drarivel.reporter.ui.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.drarivel.reporter.R;

/**
 * Generic over T so a subclass of PaymentActivity can use the same bindings.
 */
public class PaymentActivity_ViewBinding<T extends PaymentActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps each clickable view apart from the target's fields, so unbind can still remove its
   * listener after those fields are nulled.
   */
  private View view2131689877;

  private View view2131689628;

  private View view2131689886;

  private View view2131689889;

  @UiThread
  public PaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView locates the view and castView checks that it is a Button. The same View
    // object is then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.mPayment_btn, "field 'mPaymentBtn' and method 'onClick'");
    target.mPaymentBtn = Utils.castView(view, R.id.mPayment_btn, "field 'mPaymentBtn'", Button.class);
    view2131689877 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its post-click reset
    // runs, so a quick double tap reaches onClick once.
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
    target.mPaymentWeixinChecbox = Utils.findRequiredViewAsType(source, R.id.mPayment_weixin_checbox, "field 'mPaymentWeixinChecbox'", CheckBox.class);
    target.mPaymentBaoChecbox = Utils.findRequiredViewAsType(source, R.id.mPayment_bao_checbox, "field 'mPaymentBaoChecbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mPayment_liner, "field 'mPaymentLiner' and method 'onClick'");
    target.mPaymentLiner = Utils.castView(view, R.id.mPayment_liner, "field 'mPaymentLiner'", LinearLayout.class);
    view2131689886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPayment_baoliner, "field 'mPaymentBaoliner' and method 'onClick'");
    target.mPaymentBaoliner = Utils.castView(view, R.id.mPayment_baoliner, "field 'mPaymentBaoliner'", LinearLayout.class);
    view2131689889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVoteBg = Utils.findRequiredViewAsType(source, R.id.mVote_bg, "field 'mVoteBg'", ImageView.class);
    // mVoteState and mPaymentView are plain View fields, so they need no type check.
    target.mVoteState = Utils.findRequiredView(source, R.id.mVote_state, "field 'mVoteState'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.mVoteTimeTv = Utils.findRequiredViewAsType(source, R.id.mVote_timeTv, "field 'mVoteTimeTv'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.mVoteTimeTwoTv = Utils.findRequiredViewAsType(source, R.id.mVote_time_twoTv, "field 'mVoteTimeTwoTv'", TextView.class);
    target.mPaymentView = Utils.findRequiredView(source, R.id.mPayment_view, "field 'mPaymentView'");
    target.mVotePriceTv = Utils.findRequiredViewAsType(source, R.id.mVote_price_tv, "field 'mVotePriceTv'", TextView.class);
    target.mLecel = Utils.findRequiredViewAsType(source, R.id.mLecel, "field 'mLecel'", LinearLayout.class);
    target.mPushTixingBut = Utils.findRequiredViewAsType(source, R.id.mPush_tixing_But, "field 'mPushTixingBut'", SwitchButton.class);
    target.mPaymentMicrophone = Utils.findRequiredViewAsType(source, R.id.mPayment_microphone, "field 'mPaymentMicrophone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: after the first unbind it is null, so a repeated call
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPaymentBtn = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mPaymentWeixinChecbox = null;
    target.mPaymentBaoChecbox = null;
    target.mPaymentLiner = null;
    target.mPaymentBaoliner = null;
    target.mVoteBg = null;
    target.mVoteState = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.textView2 = null;
    target.textView = null;
    target.mVoteTimeTv = null;
    target.imageView = null;
    target.mVoteTimeTwoTv = null;
    target.mPaymentView = null;
    target.mVotePriceTv = null;
    target.mLecel = null;
    target.mPushTixingBut = null;
    target.mPaymentMicrophone = null;

    // Listeners are cleared through the kept views rather than through target, whose fields were
    // just nulled.
    view2131689877.setOnClickListener(null);
    view2131689877 = null;
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
    view2131689886.setOnClickListener(null);
    view2131689886 = null;
    view2131689889.setOnClickListener(null);
    view2131689889 = null;

    this.target = null;
  }
}
