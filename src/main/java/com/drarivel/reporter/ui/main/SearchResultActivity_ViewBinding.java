/*
 * Wires the search-results screen's views into the target activity's fields when constructed, and
 * detaches them in unbind. The constructor looks up each required view in source and assigns it to
 * the target. Clicks on the go-back layout are routed to the target's onClick. unbind must run
 * exactly once; it nulls every field and removes the listener so the activity no longer holds the
 * view tree.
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

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the go-back view so unbind can still reach it to remove the listener after the target's
   * own field has been nulled.
   */
  private View mGobackLinView;

  @UiThread
  public SearchResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    // The debouncing listener filters out rapid repeat clicks before it forwards the clicked view
    // to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.mSerchResultActivityRecy = Utils.findRequiredViewAsType(source, R.id.mSerchResult_activity_recy, "field 'mSerchResultActivityRecy'", XRecyclerView.class);
    target.mSerchResultHeadlinesRecy = Utils.findRequiredViewAsType(source, R.id.mSerchResult_headlines_recy, "field 'mSerchResultHeadlinesRecy'", XRecyclerView.class);
    // This field takes the view whose id is mReporter_relat.
    target.mSerchResultFrame = Utils.findRequiredViewAsType(source, R.id.mReporter_relat, "field 'mSerchResultFrame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null, so a second call throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mSerchResultActivityRecy = null;
    target.mSerchResultHeadlinesRecy = null;
    target.mSerchResultFrame = null;

    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;

    this.target = null;
  }
}
