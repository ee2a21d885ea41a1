/*
 * Wires the title, picture, icon, read-count, author and time views of a
 * ManuscriptAdapter.ViewHolder, the right-picture article row, to its layout. The constructor
 * finds each view by id in source and casts it to the field's type. unbind nulls them and target,
 * and throws IllegalStateException if called again.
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

public class ManuscriptAdapter$ViewHolder_ViewBinding<T extends ManuscriptAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ManuscriptAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when source has no view with this id or the view is
    // not of the given type; the quoted text names the field.
    target.mManuscriptTitle = Utils.findRequiredViewAsType(source, R.id.mManuscript_title, "field 'mManuscriptTitle'", TextView.class);
    target.mHheadlinesImage = Utils.findRequiredViewAsType(source, R.id.mHheadlines_image, "field 'mHheadlinesImage'", ImageView.class);
    target.mHheadlinesNumber = Utils.findRequiredViewAsType(source, R.id.mHheadlines_number, "field 'mHheadlinesNumber'", TextView.class);
    target.mHheadlinesName = Utils.findRequiredViewAsType(source, R.id.mHheadlines_name, "field 'mHheadlinesName'", TextView.class);
    target.mHheadlinesTime = Utils.findRequiredViewAsType(source, R.id.mHheadlines_time, "field 'mHheadlinesTime'", TextView.class);
    target.mManuscriptPic = Utils.findRequiredViewAsType(source, R.id.mManuscript_pic, "field 'mManuscriptPic'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mManuscriptTitle = null;
    target.mHheadlinesImage = null;
    target.mHheadlinesNumber = null;
    target.mHheadlinesName = null;
    target.mHheadlinesTime = null;
    target.mManuscriptPic = null;

    // Clearing target is what makes the null check above fail on a second call.
    this.target = null;
  }
}
