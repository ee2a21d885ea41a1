/*
 * Connects a VoteActivity to its layout. The constructor resolves every bound id under source into
 * the activity's fields and routes clicks on the back row and the confirm button to onClick.
 * unbind reverses all of this, once.
 */
package com.drarivel.reporter.ui.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class VoteActivity_ViewBinding<T extends VoteActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here, apart from the target, so unbind can detach their
   * listeners after the target's fields are cleared.
   */
  private View mGobackLinView;

  private View sureVoteBtnView;

  @UiThread
  public VoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or, for the AsType form, if
    // the view has another class, so a layout mismatch surfaces at bind time.
    target.mVoteBg = Utils.findRequiredViewAsType(source, R.id.mVote_bg, "field 'mVoteBg'", ImageView.class);
    target.mVoteLiner = Utils.findRequiredViewAsType(source, R.id.mVote_liner, "field 'mVoteLiner'", LinearLayout.class);
    target.mVoteView = Utils.findRequiredView(source, R.id.mVote_view, "field 'mVoteView'");
    target.mVoteRecy = Utils.findRequiredViewAsType(source, R.id.mVote_recy, "field 'mVoteRecy'", RecyclerView.class);
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    // The debouncing listener filters clicks that arrive before its posted reset has run. It then
    // forwards the tapped view to onClick, whose id switch tells the back row and the confirm
    // button apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteTimeTv = Utils.findRequiredViewAsType(source, R.id.mVote_timeTv, "field 'mVoteTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sureVote_btn, "field 'sureVoteBtn' and method 'onClick'");
    target.sureVoteBtn = Utils.castView(view, R.id.sureVote_btn, "field 'sureVoteBtn'", Button.class);
    sureVoteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVoteTitle = Utils.findRequiredViewAsType(source, R.id.mVote_title, "field 'mVoteTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVoteBg = null;
    target.mVoteLiner = null;
    target.mVoteView = null;
    target.mVoteRecy = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteTimeTv = null;
    target.sureVoteBtn = null;
    target.mVoteTitle = null;

    // Removing the listeners stops these views from reaching the activity through target after
    // unbinding.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    sureVoteBtnView.setOnClickListener(null);
    sureVoteBtnView = null;

    this.target = null;
  }
}
