/*
 * The constructor stores the column name row and the column pager into the fragment's fields by
 * view id. Both lookups are required and throw if the id is absent or the type differs. unbind()
 * nulls both fields and then clears target.
 */
package com.drarivel.reporter.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

/**
 * Binds the column name row and the column pager by view id.
 */
public class HeadlinesFragment_ViewBinding<T extends HeadlinesFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind(). That null is how the guard detects a repeated call.
   */
  protected T target;

  @UiThread
  public HeadlinesFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mHeadlinesTab = Utils.findRequiredViewAsType(source, R.id.mHeadlines_tab, "field 'mHeadlinesTab'", LinearLayout.class);
    target.mHeadlinesViewpager = Utils.findRequiredViewAsType(source, R.id.mHeadlines_viewpager, "field 'mHeadlinesViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind(); after the first one, target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadlinesTab = null;
    target.mHeadlinesViewpager = null;

    this.target = null;
  }
}
