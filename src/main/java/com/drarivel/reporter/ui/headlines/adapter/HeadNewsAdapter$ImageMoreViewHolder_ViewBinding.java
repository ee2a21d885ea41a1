/*
 * Connects the three-picture headline row's views to an ImageMoreViewHolder and releases them
 * again. The constructor looks up eight views in source by id: the title, three rounded picture
 * slots, an icon, and the count, name and time texts. It casts each to its declared type and
 * stores it in the matching holder field. unbind nulls the same eight fields and then the stored
 * target, so each binding can be released once.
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

public class HeadNewsAdapter$ImageMoreViewHolder_ViewBinding<T extends HeadNewsAdapter.ImageMoreViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HeadNewsAdapter$ImageMoreViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if source lacks the id or holds a view of
    // another type. The multiple-picture layout therefore needs all eight ids, including all three
    // picture slots.
    target.mHheadlinesTitle = Utils.findRequiredViewAsType(source, R.id.mHheadlines_title, "field 'mHheadlinesTitle'", TextView.class);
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
    // A null target means unbind already ran; repeating it throws rather than touching a holder
    // that was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHheadlinesTitle = null;
    target.mHheadlinesPicOne = null;
    target.mHheadlinesPicTwo = null;
    target.mHheadlinesPicThree = null;
    target.mHheadlinesImage = null;
    target.mHheadlinesNumber = null;
    target.mHheadlinesName = null;
    target.mHheadlinesTime = null;

    // Clearing target last is what makes the next unbind call fail the check above.
    this.target = null;
  }
}
