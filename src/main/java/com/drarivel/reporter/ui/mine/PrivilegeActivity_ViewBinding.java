/*
 * Binds PrivilegeActivity's header, three tab labels and the ViewPager for the privilege pages.
 * The back row and all three labels send clicks to the same onClick(View), which receives the
 * clicked view to tell them apart. Each clickable view is also kept in a field of its own, because
 * unbind() nulls the activity's fields before it removes the listeners. Every lookup is required
 * and throws on a missing or wrongly typed view; unbind() may run only once.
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
 * Binds PrivilegeActivity's views. The back row and the three tab labels route to onClick.
 */
public class PrivilegeActivity_ViewBinding<T extends PrivilegeActivity> implements Unbinder {
  protected T target;

  /**
   * One saved view for each of the four listeners; adding a tab needs a new field here, a new
   * block in the constructor and a removal in unbind().
   */
  private View mGobackLinView;

  private View mPrivilegeShijianTvView;

  private View mPrivilegeSchoolTvView;

  private View mPrivilegeShopTvView;

  @UiThread
  public PrivilegeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back image is only stored; clicks are taken from the row bound next.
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
    // The first tab label is found, cast to TextView, saved and wired to onClick.
    view = Utils.findRequiredView(source, R.id.mPrivilege_shijianTv, "field 'mPrivilegeShijianTv' and method 'onClick'");
    target.mPrivilegeShijianTv = Utils.castView(view, R.id.mPrivilege_shijianTv, "field 'mPrivilegeShijianTv'", TextView.class);
    mPrivilegeShijianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second tab label is wired the same way as the first.
    view = Utils.findRequiredView(source, R.id.mPrivilege_schoolTv, "field 'mPrivilegeSchoolTv' and method 'onClick'");
    target.mPrivilegeSchoolTv = Utils.castView(view, R.id.mPrivilege_schoolTv, "field 'mPrivilegeSchoolTv'", TextView.class);
    mPrivilegeSchoolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The third tab label completes the three that share the activity's click handler.
    view = Utils.findRequiredView(source, R.id.mPrivilege_shopTv, "field 'mPrivilegeShopTv' and method 'onClick'");
    target.mPrivilegeShopTv = Utils.castView(view, R.id.mPrivilege_shopTv, "field 'mPrivilegeShopTv'", TextView.class);
    mPrivilegeShopTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager field is named mPrivileViewpager and the id mPrivile_viewpager; both are used as
    // they stand.
    target.mPrivileViewpager = Utils.findRequiredViewAsType(source, R.id.mPrivile_viewpager, "field 'mPrivileViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding that was already unbound throws here rather than failing on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mPrivilegeShijianTv = null;
    target.mPrivilegeSchoolTv = null;
    target.mPrivilegeShopTv = null;
    target.mPrivileViewpager = null;

    // Listener removals run after the fields are nulled and use the saved views, in the same order
    // the constructor wired them.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    mPrivilegeShijianTvView.setOnClickListener(null);
    mPrivilegeShijianTvView = null;
    mPrivilegeSchoolTvView.setOnClickListener(null);
    mPrivilegeSchoolTvView = null;
    mPrivilegeShopTvView.setOnClickListener(null);
    mPrivilegeShopTvView = null;

    this.target = null;
  }
}
