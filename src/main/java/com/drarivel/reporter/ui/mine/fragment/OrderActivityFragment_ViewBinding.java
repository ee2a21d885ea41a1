/*
 * Looks up the fragment's list and placeholder views in the inflated layout and assigns them to
 * its fields, then clears them in unbind. ButterKnife.bind returns an instance of this class as
 * the fragment's Unbinder.
 */
package com.drarivel.reporter.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.R;

public class OrderActivityFragment_ViewBinding<T extends OrderActivityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderActivityFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type; the quoted field name goes into
    // that error message.
    target.mOrderActivityRecy = Utils.findRequiredViewAsType(source, R.id.mOrderActivity_recy, "field 'mOrderActivityRecy'", XRecyclerView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's view fields are null, so its callbacks must test them before use.
    target.mOrderActivityRecy = null;
    target.frame = null;

    this.target = null;
  }
}
