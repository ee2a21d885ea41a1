/*
 * Fills the three annotated view fields of a banner row holder from its inflated row view, then
 * clears them in unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.drarivel.reporter.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;

public class PreferredAdapter$BannerViewHolder_ViewBinding<T extends PreferredAdapter.BannerViewHolder> implements Unbinder
{
  protected T target;

  @UiThread
  public PreferredAdapter$BannerViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name only labels the error raised when that view is absent.
    target.mPreferBannerImg = Utils.findRequiredViewAsType(source, R.id.mPrefer_banner_img, "field 'mPreferBannerImg'", RoundedImageView.class);
    target.mPreferLikeTv = Utils.findRequiredViewAsType(source, R.id.mPrefer_likeTv, "field 'mPreferLikeTv'", TextView.class);
    target.mPreferBannerBiaoti = Utils.findRequiredViewAsType(source, R.id.mPrefer_banner_biaoti, "field 'mPreferBannerBiaoti'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPreferBannerImg = null;
    target.mPreferLikeTv = null;
    target.mPreferBannerBiaoti = null;

    this.target = null;
  }
}
