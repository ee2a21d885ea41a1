/*
 * Binds the seven views of a HomeAdapter.HomeViewHolder row from the inflated layout into the
 * holder's fields and releases them in unbind. The resource ids are the same as in the collection
 * list's binder, since both adapters use one row layout. After unbind the binder holds no holder,
 * and a further unbind throws.
 */
package com.drarivel.reporter.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;

public class HomeAdapter$HomeViewHolder_ViewBinding<T extends HomeAdapter.HomeViewHolder> implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards.
   */
  protected T target;

  @UiThread
  public HomeAdapter$HomeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails immediately if the row layout lacks this id or it is not a RoundedImageView; the
    // quoted text names the field in the error.
    target.mSmallImg = Utils.findRequiredViewAsType(source, R.id.mPrefer_Img, "field 'mSmallImg'", RoundedImageView.class);
    target.mBiaoti = Utils.findRequiredViewAsType(source, R.id.mPrefer_biaoti, "field 'mBiaoti'", TextView.class);
    target.mNeirong = Utils.findRequiredViewAsType(source, R.id.mPrefer_neirong, "field 'mNeirong'", TextView.class);
    target.mPreferVoteTv = Utils.findRequiredViewAsType(source, R.id.mPrefer_voteTv, "field 'mPreferVoteTv'", TextView.class);
    target.mHomeTimeTv = Utils.findRequiredViewAsType(source, R.id.mHome_timeTv, "field 'mHomeTimeTv'", TextView.class);
    target.mPreferLikeTv = Utils.findRequiredViewAsType(source, R.id.mPrefer_likeTv, "field 'mPreferLikeTv'", TextView.class);
    target.mPreferAddressImg = Utils.findRequiredViewAsType(source, R.id.mPrefer_address_img, "field 'mPreferAddressImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSmallImg = null;
    target.mBiaoti = null;
    target.mNeirong = null;
    target.mPreferVoteTv = null;
    target.mHomeTimeTv = null;
    target.mPreferLikeTv = null;
    target.mPreferAddressImg = null;

    this.target = null;
  }
}
