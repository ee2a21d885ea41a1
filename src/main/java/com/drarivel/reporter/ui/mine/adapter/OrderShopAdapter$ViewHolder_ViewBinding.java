/*
 * Connects the six TextViews and one ImageView of a shop-order row to the holder's fields by
 * resource id, and sets them back to null in unbind. The holder's ButterKnife.bind call runs this
 * constructor, so the views exist before data is bound. unbind works once only.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class OrderShopAdapter$ViewHolder_ViewBinding<T extends OrderShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mShopNumber = Utils.findRequiredViewAsType(source, R.id.mShop_number, "field 'mShopNumber'", TextView.class);
    target.mShopTime = Utils.findRequiredViewAsType(source, R.id.mShop_time, "field 'mShopTime'", TextView.class);
    // mShopImg is looked up as an ImageView; a view of another type under that id makes
    // findRequiredViewAsType throw, naming the field from the quoted text.
    target.mShopImg = Utils.findRequiredViewAsType(source, R.id.mShop_img, "field 'mShopImg'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.mShop_name, "field 'mShopName'", TextView.class);
    target.mShopDanhao = Utils.findRequiredViewAsType(source, R.id.mShop_danhao, "field 'mShopDanhao'", TextView.class);
    target.mShopQian = Utils.findRequiredViewAsType(source, R.id.mShop_qian, "field 'mShopQian'", TextView.class);
    target.mShopZhifu = Utils.findRequiredViewAsType(source, R.id.mShop_zhifu, "field 'mShopZhifu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, once target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mShopNumber = null;
    target.mShopTime = null;
    target.mShopImg = null;
    target.mShopName = null;
    target.mShopDanhao = null;
    target.mShopQian = null;
    target.mShopZhifu = null;

    this.target = null;
  }
}
