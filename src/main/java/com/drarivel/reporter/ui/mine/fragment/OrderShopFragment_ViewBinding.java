/*
 * Assigns the shop-order fragment's list and placeholder fields from its inflated layout and nulls
 * them on unbind. The fragment keeps this object as its Unbinder.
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

public class OrderShopFragment_ViewBinding<T extends OrderShopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view has another type.
    target.mOrderShopRecy = Utils.findRequiredViewAsType(source, R.id.mOrderShop_recy, "field 'mOrderShopRecy'", XRecyclerView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderShopRecy = null;
    target.frame = null;

    // Dropping the target reference makes any further unbind hit the check above.
    this.target = null;
  }
}
