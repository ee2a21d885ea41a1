/*
 * Wires a banner row's ad picture, title and description views into a
 * ManuscriptAdapter.TitleViewHolder. unbind nulls them and target, and a second unbind throws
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

public class ManuscriptAdapter$TitleViewHolder_ViewBinding<T extends ManuscriptAdapter.TitleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ManuscriptAdapter$TitleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type, naming the field in
    // the message.
    target.mBannerPic = Utils.findRequiredViewAsType(source, R.id.mBanner_pic, "field 'mBannerPic'", RoundedImageView.class);
    target.mBannerTitle = Utils.findRequiredViewAsType(source, R.id.mBanner_title, "field 'mBannerTitle'", TextView.class);
    target.bannerDes = Utils.findRequiredViewAsType(source, R.id.banner_des, "field 'bannerDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBannerPic = null;
    target.mBannerTitle = null;
    target.bannerDes = null;

    this.target = null;
  }
}
