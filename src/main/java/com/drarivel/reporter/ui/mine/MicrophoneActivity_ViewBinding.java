/*
 * Binds the views of a MicrophoneActivity layout onto the activity's fields and routes taps on two
 * of those views to the activity's onClick. The constructor looks up each view by id under the
 * given root. Required lookups fail with an exception when the id is missing or the view has the
 * wrong type. The two clickable views are also kept privately so that unbind can remove their
 * listeners after the target's fields are nulled. A binding is single-use: unbind clears
 * everything and a second call throws.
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

public class MicrophoneActivity_ViewBinding<T extends MicrophoneActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views, held here so unbind can still reach them to detach listeners once the
   * target's own fields have been set to null.
   */
  private View mGobackLinView, mMicropLinView;

  @UiThread
  public MicrophoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps reaches the
    // activity's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mMicroRelative = Utils.findRequiredViewAsType(source, R.id.mMicro_relative, "field 'mMicroRelative'", RelativeLayout.class);
    target.mSouSuoImg = Utils.findRequiredViewAsType(source, R.id.mSouSuoImg, "field 'mSouSuoImg'", ImageView.class);
    target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.mCheck_Tv, "field 'mCheckTv'", TextView.class);
    // The local view variable is reused for the second clickable view; its reference is saved in
    // mMicropLinView before the listener is attached.
    view = Utils.findRequiredView(source, R.id.mMicrop_lin, "field 'mMicropLin' and method 'onClick'");
    target.mMicropLin = Utils.castView(view, R.id.mMicrop_lin, "field 'mMicropLin'", LinearLayout.class);
    mMicropLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mMicropRecycler = Utils.findRequiredViewAsType(source, R.id.mMicrop_recycler, "field 'mMicropRecycler'", XRecyclerView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this guard makes a second unbind call fail
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mMicroRelative = null;
    target.mSouSuoImg = null;
    target.mCheckTv = null;
    target.mMicropLin = null;
    target.mVoteRelat = null;
    target.view = null;
    target.mMicropRecycler = null;
    target.frame = null;

    // Listeners are removed through the saved views because the target's matching fields were
    // cleared just above.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    mMicropLinView.setOnClickListener(null);
    mMicropLinView = null;

    this.target = null;
  }
}
