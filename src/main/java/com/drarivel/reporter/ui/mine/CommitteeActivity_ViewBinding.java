/*
 * Attaches a CommitteeActivity's view fields to views looked up by id inside a source view, and
 * routes clicks on the back container and the phone text to the activity's onClick. The
 * constructor does every lookup at once. unbind reverses it: it nulls all eleven fields it set and
 * detaches the two listeners it installed, so it can run only once per instance.
 */
package com.drarivel.reporter.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class CommitteeActivity_ViewBinding<T extends CommitteeActivity> implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as cleared and makes a second unbind throw.
   */
  protected T target;

  /**
   * Kept apart from target.mGobackLin so unbind can still remove the listener after it has nulled
   * the activity's field.
   */
  private View mGobackLinView;

  private View mCommitteePhoneView;

  @UiThread
  public CommitteeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    View view;
    // A missing id fails here with an exception. The description string goes into its message and
    // names both the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    // The debouncing listener drops rapid repeat taps and passes the tapped view unchanged to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    target.mCommitteeTitle = Utils.findRequiredViewAsType(source, R.id.mCommittee_title, "field 'mCommitteeTitle'", TextView.class);
    target.mCommitteeDes = Utils.findRequiredViewAsType(source, R.id.mCommittee_des, "field 'mCommitteeDes'", TextView.class);
    // The phone text needs both a field and a click handler, so it takes the same two steps as the
    // back container: a plain lookup, then a cast.
    view = Utils.findRequiredView(source, R.id.mCommittee_phone, "field 'mCommitteePhone' and method 'onClick'");
    target.mCommitteePhone = Utils.castView(view, R.id.mCommittee_phone, "field 'mCommitteePhone'", TextView.class);
    mCommitteePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommitteeAddress = Utils.findRequiredViewAsType(source, R.id.mCommittee_address, "field 'mCommitteeAddress'", TextView.class);
    target.mCommitteeLiner = Utils.findRequiredViewAsType(source, R.id.mCommittee_liner, "field 'mCommitteeLiner'", LinearLayout.class);
    target.mReporter_relat = Utils.findRequiredViewAsType(source, R.id.mReporter_relat, "field 'mReporter_relat'", RelativeLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and all the field clears below work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mCommitteeTitle = null;
    target.mCommitteeDes = null;
    target.mCommitteePhone = null;
    target.mCommitteeAddress = null;
    target.mCommitteeLiner = null;
    target.mReporter_relat = null;
    target.mScroll = null;

    // Listeners are removed after the activity's fields are cleared. This works because the
    // binding still holds these two views in its own fields.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    mCommitteePhoneView.setOnClickListener(null);
    mCommitteePhoneView = null;

    this.target = null;
  }
}
