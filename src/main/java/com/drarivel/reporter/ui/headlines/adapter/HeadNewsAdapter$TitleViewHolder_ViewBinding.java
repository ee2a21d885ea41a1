/*
 * Connects the ad card's picture, title and description views to a TitleViewHolder by id and type.
 * unbind nulls those three fields and the stored target, and a repeated unbind throws
 * IllegalStateException.
 */
package com.drarivel.reporter.ui.headlines.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;

public class HeadNewsAdapter$TitleViewHolder_ViewBinding<T extends HeadNewsAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HeadNewsAdapter$TitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ad card layout lacks the id or the
    // view has another type.
    target.mBannerPic = Utils.findRequiredViewAsType(source, R.id.mBanner_pic, "field 'mBannerPic'", RoundedImageView.class);
    target.mBannerTitle = Utils.findRequiredViewAsType(source, R.id.mBanner_title, "field 'mBannerTitle'", TextView.class);
    target.bannerDes = Utils.findRequiredViewAsType(source, R.id.banner_des, "field 'bannerDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBannerPic = null;
    target.mBannerTitle = null;
    target.bannerDes = null;

    this.target = null;
  }
}
