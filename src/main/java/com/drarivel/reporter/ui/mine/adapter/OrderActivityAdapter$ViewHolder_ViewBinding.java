/*
 * Connects the seven TextViews of one activity-order row to the holder's fields by looking each up
 * under the row view by resource id, and clears those fields again in unbind. ButterKnife.bind in
 * the holder's constructor reaches this class, so the fields are set before any data is bound.
 * unbind works once only.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class OrderActivityAdapter$ViewHolder_ViewBinding<T extends OrderActivityAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderActivityAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not a
    // TextView, and the quoted field name appears in that error message.
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.mOrder_number, "field 'mOrderNumber'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.mOrder_time, "field 'mOrderTime'", TextView.class);
    target.mOrderTitle = Utils.findRequiredViewAsType(source, R.id.mOrder_title, "field 'mOrderTitle'", TextView.class);
    target.mOrderDes = Utils.findRequiredViewAsType(source, R.id.mOrder_des, "field 'mOrderDes'", TextView.class);
    target.mOrderAddress = Utils.findRequiredViewAsType(source, R.id.mOrder_address, "field 'mOrderAddress'", TextView.class);
    target.mOrderQian = Utils.findRequiredViewAsType(source, R.id.mOrder_qian, "field 'mOrderQian'", TextView.class);
    target.mOrderZhifu = Utils.findRequiredViewAsType(source, R.id.mOrder_zhifu, "field 'mOrderZhifu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderNumber = null;
    target.mOrderTime = null;
    target.mOrderTitle = null;
    target.mOrderDes = null;
    target.mOrderAddress = null;
    target.mOrderQian = null;
    target.mOrderZhifu = null;

    this.target = null;
  }
}
