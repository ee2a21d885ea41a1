/*
 * Connects the single-picture headline row's views to an ImageLfteViewHolder and releases them
 * again. The constructor looks up six views in source by id, casts each to its declared type and
 * stores it in the matching holder field. unbind clears those fields and the stored target, so it
 * can run only once per binding.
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

public class HeadNewsAdapter$ImageLfteViewHolder_ViewBinding<T extends HeadNewsAdapter.ImageLfteViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HeadNewsAdapter$ImageLfteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if source lacks the id or the
    // view has another type, so the inflated layout must contain all six ids.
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
    // The target field doubles as the "still bound" flag: once unbind has nulled it, a second call
    // throws instead of doing nothing.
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
