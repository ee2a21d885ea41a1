/*
 * Binds the views of a NoticeActivity layout onto the activity's fields and routes taps on the
 * back row to the activity's onClick. Each view is looked up by id under the given root, and a
 * missing or wrongly typed view raises an exception during construction. The clickable view is
 * also kept privately so unbind can detach its listener. unbind nulls every bound field and the
 * target, so the binding can be cleared only once.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.R;

public class NoticeActivity_ViewBinding<T extends NoticeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can remove the click listener after the target's mGobackLin field
   * has been set to null.
   */
  private View mGobackLinView;

  @UiThread
  public NoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    // The debouncing listener ignores rapid repeat taps, so quick double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mNoticeRecycler = Utils.findRequiredViewAsType(source, R.id.mNotice_recycler, "field 'mNoticeRecycler'", XRecyclerView.class);
    target.mReporterImg = Utils.findRequiredViewAsType(source, R.id.mReporter_img, "field 'mReporterImg'", ImageView.class);
    target.mReporterRelat = Utils.findRequiredViewAsType(source, R.id.mReporter_relat, "field 'mReporterRelat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, calling it a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.view = null;
    target.mNoticeRecycler = null;
    target.mReporterImg = null;
    target.mReporterRelat = null;

    // The listener is detached through the saved view, since the target's field for it was cleared
    // above.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;

    this.target = null;
  }
}
