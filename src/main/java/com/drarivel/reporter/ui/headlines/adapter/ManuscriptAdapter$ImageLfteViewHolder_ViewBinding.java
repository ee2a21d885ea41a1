/*
 * Wires the six view fields of a ManuscriptAdapter.ImageLfteViewHolder to views in its item
 * layout, and later releases them. The constructor finds each view by id inside source and casts
 * it to the field's type. unbind nulls the same fields and then drops target, so it must follow
 * construction and can run only once.
 */
package com.drarivel.reporter.ui.headlines.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;

public class ManuscriptAdapter$ImageLfteViewHolder_ViewBinding<T extends ManuscriptAdapter.ImageLfteViewHolder> implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that is how a repeated unbind is caught.
   */
  protected T target;

  @UiThread
  public ManuscriptAdapter$ImageLfteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source has no view with this id or the view is
    // of another type; the quoted text names the field in that message.
    target.mHheadlinesPic = Utils.findRequiredViewAsType(source, R.id.mHheadlines_pic, "field 'mHheadlinesPic'", RoundedImageView.class);
    target.mHheadlinesTitle = Utils.findRequiredViewAsType(source, R.id.mHheadlines_title, "field 'mHheadlinesTitle'", TextView.class);
    target.mHheadlinesImage = Utils.findRequiredViewAsType(source, R.id.mHheadlines_image, "field 'mHheadlinesImage'", ImageView.class);
    target.mHheadlinesNumber = Utils.findRequiredViewAsType(source, R.id.mHheadlines_number, "field 'mHheadlinesNumber'", TextView.class);
    target.mHheadlinesName = Utils.findRequiredViewAsType(source, R.id.mHheadlines_name, "field 'mHheadlinesName'", TextView.class);
    target.mHheadlinesTime = Utils.findRequiredViewAsType(source, R.id.mHheadlines_time, "field 'mHheadlinesTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHheadlinesPic = null;
    target.mHheadlinesTitle = null;
    target.mHheadlinesImage = null;
    target.mHheadlinesNumber = null;
    target.mHheadlinesName = null;
    target.mHheadlinesTime = null;

    this.target = null;
  }
}
