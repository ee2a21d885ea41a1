/*
 * Binds OrderActivity's header, two tab labels and the ViewPager that holds the order pages. The
 * back row and both labels send clicks to the activity's onClick(View), which receives the clicked
 * view and so can tell the back row from either tab. The pager is only stored; no adapter is
 * attached here. Each lookup throws on a missing or wrongly typed view, and unbind() clears the
 * seven fields and three listeners once.
 */
package com.drarivel.reporter.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
 * Binds OrderActivity's views. The back row and the two tab labels route to onClick.
 */
public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
  protected T target;

  /**
   * Back row, kept so its listener can be removed after target.mGobackLin is nulled.
   */
  private View mGobackLinView;

  /**
   * The two tab labels, one field each, kept for the same listener removal in unbind().
   */
  private View mOrderActivityTvView;

  private View mOrderShopTvView;

  @UiThread
  public OrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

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
    // The first tab label is found, cast to TextView, saved and given a listener that forwards to
    // onClick.
    view = Utils.findRequiredView(source, R.id.mOrder_activityTv, "field 'mOrderActivityTv' and method 'onClick'");
    target.mOrderActivityTv = Utils.castView(view, R.id.mOrder_activityTv, "field 'mOrderActivityTv'", TextView.class);
    mOrderActivityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second tab label is wired the same way, so both tabs and the back row share one handler.
    view = Utils.findRequiredView(source, R.id.mOrder_shopTv, "field 'mOrderShopTv' and method 'onClick'");
    target.mOrderShopTv = Utils.castView(view, R.id.mOrder_shopTv, "field 'mOrderShopTv'", TextView.class);
    mOrderShopTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager is bound last; if any lookup above throws, this field is never set.
    target.mOrderViewpager = Utils.findRequiredViewAsType(source, R.id.mOrder_viewpager, "field 'mOrderViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which would otherwise dereference nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mOrderActivityTv = null;
    target.mOrderShopTv = null;
    target.mOrderViewpager = null;

    // Three removals to match the three listeners set in the constructor.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    mOrderActivityTvView.setOnClickListener(null);
    mOrderActivityTvView = null;
    mOrderShopTvView.setOnClickListener(null);
    mOrderShopTvView = null;

    this.target = null;
  }
}
