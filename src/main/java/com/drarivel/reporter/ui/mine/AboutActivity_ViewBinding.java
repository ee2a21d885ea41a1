/*
 * Connects an AboutActivity to its inflated views: the constructor finds each view by id, casts it
 * to the field's type and stores it in the target, then attaches a debouncing click listener to
 * the back row that forwards to target.onClick. unbind reverses all of this by clearing every
 * field and the listener. It can run once only, because a second call finds target already null
 * and throws IllegalStateException.
 */
package com.drarivel.reporter.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View view2131689628;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    // The back row is found and cast in two steps because the same view also receives the click
    // listener and is kept in a field so unbind can detach it later.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    view2131689628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.mAboutDes = Utils.findRequiredViewAsType(source, R.id.mAbout_des, "field 'mAboutDes'", TextView.class);
    target.mAboutDesTwo = Utils.findRequiredViewAsType(source, R.id.mAbout_desTwo, "field 'mAboutDesTwo'", TextView.class);
    target.mAboutImg = Utils.findRequiredViewAsType(source, R.id.mAbout_img, "field 'mAboutImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mAboutDes = null;
    target.mAboutDesTwo = null;
    target.mAboutImg = null;

    // Removing the listener drops the anonymous class's captured reference to target, so the view
    // no longer holds the activity.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;

    this.target = null;
  }
}
