/*
 * Fills MineSetActivity's settings screen fields: header, an image, the address text and the
 * cache-size text. It also wires four rows (back, opinion, about and cache) to the one
 * onClick(View) method, which gets the clicked row as its argument. Each clickable row is kept in
 * its own field so unbind() can remove exactly the four listeners the constructor set. Every
 * lookup is required and throws on a missing or wrongly typed view, and unbind() may run only
 * once.
 */
package com.drarivel.reporter.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

/**
 * Binds MineSetActivity's views and sends the back, about, feedback and cache rows' clicks to its
 * onClick(View).
 */
public class MineSetActivity_ViewBinding<T extends MineSetActivity> implements Unbinder {
  protected T target;

  /**
   * One field for each clickable row; each one lets unbind() remove that row's listener after the
   * activity's matching field is nulled.
   */
  private View mGobackLinView;

  private View mMineOpinionView;

  private View mMineAboutView;

  private View mMineCacheView;

  @UiThread
  public MineSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable row in turn: found as a View, cast for the activity's
    // field, saved here, then given a listener.
    View view;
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
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.mApplyAddressTv = Utils.findRequiredViewAsType(source, R.id.mApply_address_tv, "field 'mApplyAddressTv'", TextView.class);
    // The opinion row goes through the same find, cast, save and listen steps as the back row and
    // reaches the same onClick.
    view = Utils.findRequiredView(source, R.id.mMine_opinion, "field 'mMineOpinion' and method 'onClick'");
    target.mMineOpinion = Utils.castView(view, R.id.mMine_opinion, "field 'mMineOpinion'", LinearLayout.class);
    mMineOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMine_about, "field 'mMineAbout' and method 'onClick'");
    target.mMineAbout = Utils.castView(view, R.id.mMine_about, "field 'mMineAbout'", LinearLayout.class);
    mMineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the cache text view is plainly bound; cache clicks come from the mMine_cache row bound
    // next.
    target.mMineCacheTv = Utils.findRequiredViewAsType(source, R.id.mMine_cache_tv, "field 'mMineCacheTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mMine_cache, "field 'mMineCache' and method 'onClick'");
    target.mMineCache = Utils.castView(view, R.id.mMine_cache, "field 'mMineCache'", LinearLayout.class);
    mMineCacheView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.imageView2 = null;
    target.mApplyAddressTv = null;
    target.mMineOpinion = null;
    target.mMineAbout = null;
    target.mMineCacheTv = null;
    target.mMineCache = null;

    // Four removals to match the four setOnClickListener calls in the constructor; a new clickable
    // row needs its own saved field and its own pair of lines here.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    mMineOpinionView.setOnClickListener(null);
    mMineOpinionView = null;
    mMineAboutView.setOnClickListener(null);
    mMineAboutView = null;
    mMineCacheView.setOnClickListener(null);
    mMineCacheView = null;

    // Nulling target last makes any later unbind() throw at the check above.
    this.target = null;
  }
}
