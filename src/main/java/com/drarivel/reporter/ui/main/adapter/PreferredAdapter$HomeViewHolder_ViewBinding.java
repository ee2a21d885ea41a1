/*
 * Binds the seven view fields of a regular list row holder by looking each one up by id in the row
 * view at construction. unbind nulls all of them so the holder no longer refers to the views. The
 * two calls are paired: calling unbind a second time throws, since target has already been
 * cleared.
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

public class PreferredAdapter$HomeViewHolder_ViewBinding<T extends PreferredAdapter.HomeViewHolder> implements Unbinder
{
  protected T target;

  @UiThread
  public PreferredAdapter$HomeViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;

    // Layout ids map one to one onto fields. A missing view, or one of the wrong class, makes
    // construction fail with an error naming the field from the quoted label.
    target.mPreferImg = Utils.findRequiredViewAsType(source, R.id.mPrefer_Img, "field 'mPreferImg'", RoundedImageView.class);
    target.mPreferVoteTv = Utils.findRequiredViewAsType(source, R.id.mPrefer_voteTv, "field 'mPreferVoteTv'", TextView.class);
    target.mPreferLikeTv = Utils.findRequiredViewAsType(source, R.id.mPrefer_likeTv, "field 'mPreferLikeTv'", TextView.class);
    target.mPreferBiaoti = Utils.findRequiredViewAsType(source, R.id.mPrefer_biaoti, "field 'mPreferBiaoti'", TextView.class);
    target.mPreferNeirong = Utils.findRequiredViewAsType(source, R.id.mPrefer_neirong, "field 'mPreferNeirong'", TextView.class);
    target.mHomeTimeTv = Utils.findRequiredViewAsType(source, R.id.mHome_timeTv, "field 'mHomeTimeTv'", TextView.class);
    target.mPreferAddressImg = Utils.findRequiredViewAsType(source, R.id.mPrefer_address_img, "field 'mPreferAddressImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // Clearing target last, below, is what lets this check catch a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPreferImg = null;
    target.mPreferVoteTv = null;
    target.mPreferLikeTv = null;
    target.mPreferBiaoti = null;
    target.mPreferNeirong = null;
    target.mHomeTimeTv = null;
    target.mPreferAddressImg = null;

    this.target = null;
  }
}
