/*
 * The constructor fills five fields of the preferred list screen by view id. The back row,
 * mGoback_Lin, gets a listener that forwards the tapped view to target.onClick, and the raw view
 * is kept in mGobackLinView. Field names do not always match the ids: mRecycler comes from
 * mPrefer_recycler and frame from mReporter_relat. unbind() nulls the fields, detaches the
 * listener, and clears target.
 */
package com.drarivel.reporter.ui.main;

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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.R;

/**
 * Binds the activity's views by id in the constructor. unbind() clears them and may run only once.
 */
public class PreferredActivity_ViewBinding<T extends PreferredActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind(). The guard uses that null to reject a second call.
   */
  protected T target;

  /**
   * Held only so unbind() can remove the back row's listener.
   */
  private View mGobackLinView;

  @UiThread
  public PreferredActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    // Repeat taps are ignored until the first has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mPrefer_recycler, "field 'mRecycler'", XRecyclerView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.mReporter_relat, "field 'frame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call would otherwise reach the already-null mGobackLinView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mTitle = null;
    target.mGobackLin = null;
    target.mRecycler = null;
    target.frame = null;

    // Detached before the reference is dropped, so the row stops calling into the cleared target.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;

    this.target = null;
  }
}
