/*
 * Wires the eight view fields of a ManuscriptAdapter.ImageMoreViewHolder, including its three
 * picture views, to its item layout, and later releases them. The constructor looks up each id in
 * source and casts the view to the field's type. unbind nulls those fields and then target, so it
 * can run once, after construction.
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

public class ManuscriptAdapter$ImageMoreViewHolder_ViewBinding<T extends ManuscriptAdapter.ImageMoreViewHolder> implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws IllegalStateException.
   */
  protected T target;

  @UiThread
  public ManuscriptAdapter$ImageMoreViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a view of another type, naming the field
    // in the message.
    target.mHheadlinesTitle = Utils.findRequiredViewAsType(source, R.id.mHheadlines_title, "field 'mHheadlinesTitle'", TextView.class);
    // The adapter loads resource-list entries 0, 1 and 2 into these three RoundedImageViews, so
    // the layout needs all three ids.
    target.mHheadlinesPicOne = Utils.findRequiredViewAsType(source, R.id.mHheadlines_pic_one, "field 'mHheadlinesPicOne'", RoundedImageView.class);
    target.mHheadlinesPicTwo = Utils.findRequiredViewAsType(source, R.id.mHheadlines_pic_two, "field 'mHheadlinesPicTwo'", RoundedImageView.class);
    target.mHheadlinesPicThree = Utils.findRequiredViewAsType(source, R.id.mHheadlines_pic_three, "field 'mHheadlinesPicThree'", RoundedImageView.class);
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

    target.mHheadlinesTitle = null;
    target.mHheadlinesPicOne = null;
    target.mHheadlinesPicTwo = null;
    target.mHheadlinesPicThree = null;
    target.mHheadlinesImage = null;
    target.mHheadlinesNumber = null;
    target.mHheadlinesName = null;
    target.mHheadlinesTime = null;

    // Cleared last, after it was used to reach the fields above.
    this.target = null;
  }
}
