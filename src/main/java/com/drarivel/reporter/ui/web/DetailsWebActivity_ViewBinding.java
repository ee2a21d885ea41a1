/*
 * Connects DetailsWebActivity's fields to views in the inflated layout and wires up click
 * handling. The constructor looks up each required view in source, casts it to the field's type
 * and stores it on target. Four of them (the back row, like, share and the vote button) also get a
 * debouncing listener that forwards to target.onClick, so that method must tell them apart by view
 * id. Those four views are also kept here so unbind can detach their listeners after it has
 * cleared the target's fields. unbind may run only once per binding.
 */
package com.drarivel.reporter.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class DetailsWebActivity_ViewBinding<T extends DetailsWebActivity> implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Clickable views are held apart from target's fields so unbind can still reach them to clear
   * their listeners after it has nulled those fields.
   */
  private View mGobackLinView;

  private View mDetailsLikeView;

  private View mDetailsShareView;

  private View sureVoteBtnView;

  @UiThread
  public DetailsWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type, so a layout missing any of these ids fails at bind time rather than later.
    target.mDetailsWeb = Utils.findRequiredViewAsType(source, R.id.mDetailsWeb, "field 'mDetailsWeb'", DetailsWebView.class);
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    // Looked up as a plain View first because the same instance is both cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mDetails_like, "field 'mDetailsLike' and method 'onClick'");
    target.mDetailsLike = Utils.castView(view, R.id.mDetails_like, "field 'mDetailsLike'", ImageView.class);
    mDetailsLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mDetails_share, "field 'mDetailsShare' and method 'onClick'");
    target.mDetailsShare = Utils.castView(view, R.id.mDetails_share, "field 'mDetailsShare'", ImageView.class);
    mDetailsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sureVote_btn, "field 'sureVoteBtn' and method 'onClick'");
    target.sureVoteBtn = Utils.castView(view, R.id.sureVote_btn, "field 'sureVoteBtn'", Button.class);
    sureVoteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopText = Utils.findRequiredViewAsType(source, R.id.mShop_text, "field 'mShopText'", TextView.class);
    target.mShopProgress = Utils.findRequiredViewAsType(source, R.id.mShop_progress, "field 'mShopProgress'", ProgressBar.class);
    target.mDetailsTitle = Utils.findRequiredViewAsType(source, R.id.mDetails_title, "field 'mDetailsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mDetailsWeb = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mDetailsLike = null;
    target.mDetailsShare = null;
    target.mVoteRelat = null;
    target.sureVoteBtn = null;
    target.mShopText = null;
    target.mShopProgress = null;
    target.mDetailsTitle = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // captures target.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    mDetailsLikeView.setOnClickListener(null);
    mDetailsLikeView = null;
    mDetailsShareView.setOnClickListener(null);
    mDetailsShareView = null;
    sureVoteBtnView.setOnClickListener(null);
    sureVoteBtnView = null;

    this.target = null;
  }
}
