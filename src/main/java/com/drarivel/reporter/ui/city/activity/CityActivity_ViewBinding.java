/*
 * Looks up each of CityActivity's bound views by id in the given root and assigns it to the
 * matching field, and routes clicks on mGoback_Lin to target.onClick through a debouncing
 * listener. The findRequired lookups throw if a view is missing or has the wrong type. unbind
 * reverses this: it nulls every field, removes the click listener and drops the target, so calling
 * it a second time throws.
 */
package com.drarivel.reporter.ui.city.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.city.EasySideBar;

public class CityActivity_ViewBinding<T extends CityActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View view2131689628;

  @UiThread
  public CityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    view2131689628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    target.mCityExpandable = Utils.findRequiredViewAsType(source, R.id.mCity_expandable, "field 'mCityExpandable'", ExpandableListView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", EasySideBar.class);
    target.tvLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'tvLocationCity'", TextView.class);
    target.mShopText = Utils.findRequiredViewAsType(source, R.id.mShop_text, "field 'mShopText'", TextView.class);
    target.mShop_progress = Utils.findRequiredViewAsType(source, R.id.mShop_progress, "field 'mShop_progress'", ProgressBar.class);
    target.quanguoTv = Utils.findRequiredViewAsType(source, R.id.quanguoTv, "field 'quanguoTv'", TextView.class);
    target.tvOrgCity = Utils.findRequiredViewAsType(source, R.id.tv_org_city, "field 'tvOrgCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.mCityExpandable = null;
    target.sidebar = null;
    target.tvLocationCity = null;
    target.mShopText = null;
    target.mShop_progress = null;
    target.quanguoTv = null;
    target.tvOrgCity = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;

    this.target = null;
  }
}
