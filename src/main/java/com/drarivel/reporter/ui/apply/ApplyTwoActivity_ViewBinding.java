/*
 * Wires the views of an ApplyTwoActivity layout to the activity's fields and sends clicks on six
 * of them to the activity's onClick method. The constructor looks up each view by id under the
 * given root, casts it to the field's type and stores it on the target. For the clickable views it
 * also keeps a private reference and attaches a listener. unbind later clears the target's fields
 * and detaches those listeners, so it must run once, after the constructor and before the activity
 * is dropped.
 */
package com.drarivel.reporter.ui.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

/**
 * Implements Unbinder so the owner can release every bound view through a single unbind call
 * without knowing the individual fields.
 */
public class ApplyTwoActivity_ViewBinding<T extends ApplyTwoActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled in; unbind sets it to null, which marks this
   * binding as cleared.
   */
  protected T target;

  /**
   * Each of these six fields keeps a view that got a click listener, so unbind can remove that
   * listener even after the target's own field has been nulled.
   */
  private View viewMGobackLin;

  private View viewMApplyAgeTv;

  private View viewMApplyStartAge;

  private View viewMApplyEndTv;

  private View viewMApplyEndAge;

  private View viewMApplySubmit;

  /**
   * Expects source to be the root that contains every listed id; it should run on the UI thread,
   * because it touches views.
   */
  @UiThread
  public ApplyTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view is not an ImageView; the quoted
    // text names the field in that error message.
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    // Finds the view first and casts it afterwards, because the same untyped view is also needed
    // to attach the click listener below.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    viewMGobackLin = view;
    // The debouncing listener drops repeated rapid clicks, then passes the clicked view to
    // target.onClick, which can tell the sources apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    // This EditText is bound for clicks as well as for its text, so a tap on it also reaches
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.mApply_age_tv, "field 'mApplyAgeTv' and method 'onClick'");
    target.mApplyAgeTv = Utils.castView(view, R.id.mApply_age_tv, "field 'mApplyAgeTv'", EditText.class);
    viewMApplyAgeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mApply_start_age, "field 'mApplyStartAge' and method 'onClick'");
    target.mApplyStartAge = Utils.castView(view, R.id.mApply_start_age, "field 'mApplyStartAge'", LinearLayout.class);
    viewMApplyStartAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_end_tv, "field 'mApplyEndTv' and method 'onClick'");
    target.mApplyEndTv = Utils.castView(view, R.id.mApply_end_tv, "field 'mApplyEndTv'", EditText.class);
    viewMApplyEndTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_end_age, "field 'mApplyEndAge' and method 'onClick'");
    target.mApplyEndAge = Utils.castView(view, R.id.mApply_end_age, "field 'mApplyEndAge'", LinearLayout.class);
    viewMApplyEndAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound from here through the submit button are only looked up, with no listener, so
    // unbind only nulls them.
    target.mApplSchoolNameEt = Utils.findRequiredViewAsType(source, R.id.mAppl_school_nameEt, "field 'mApplSchoolNameEt'", EditText.class);
    target.mApplySchoolName = Utils.findRequiredViewAsType(source, R.id.mApply_school_name, "field 'mApplySchoolName'", LinearLayout.class);
    target.mApplPostEt = Utils.findRequiredViewAsType(source, R.id.mAppl_post_Et, "field 'mApplPostEt'", EditText.class);
    target.mApplyPost = Utils.findRequiredViewAsType(source, R.id.mApply_post, "field 'mApplyPost'", LinearLayout.class);
    target.mApplWitnessEt = Utils.findRequiredViewAsType(source, R.id.mAppl_witness_Et, "field 'mApplWitnessEt'", EditText.class);
    target.mApplyWitness = Utils.findRequiredViewAsType(source, R.id.mApply_witness, "field 'mApplyWitness'", LinearLayout.class);
    target.mApplIntroduceEt = Utils.findRequiredViewAsType(source, R.id.mAppl_introduceEt, "field 'mApplIntroduceEt'", EditText.class);
    target.mApplVolunteerEt = Utils.findRequiredViewAsType(source, R.id.mAppl_volunteerEt, "field 'mApplVolunteerEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mApply_Submit, "field 'mApplySubmit' and method 'onClick'");
    target.mApplySubmit = Utils.castView(view, R.id.mApply_Submit, "field 'mApplySubmit'", Button.class);
    viewMApplySubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mApplyTwoRelative = Utils.findRequiredViewAsType(source, R.id.mApply_two_relative, "field 'mApplyTwoRelative'", RelativeLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", ScrollView.class);
    target.mApplBeizhuEt = Utils.findRequiredViewAsType(source, R.id.mAppl_BeizhuEt, "field 'mApplBeizhuEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here, so unbind is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields stops the activity from using views after they have been
    // released.
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mApplyAgeTv = null;
    target.imageView2 = null;
    target.mApplyStartAge = null;
    target.mApplyEndTv = null;
    target.mApplyEndAge = null;
    target.mApplSchoolNameEt = null;
    target.mApplySchoolName = null;
    target.mApplPostEt = null;
    target.mApplyPost = null;
    target.mApplWitnessEt = null;
    target.mApplyWitness = null;
    target.mApplIntroduceEt = null;
    target.mApplVolunteerEt = null;
    target.mApplySubmit = null;
    target.mApplyTwoRelative = null;
    target.mScroll = null;
    target.mApplBeizhuEt = null;

    // Removing each listener breaks the link from the view back to the target, so a view that
    // outlives the activity can no longer call onClick on it.
    viewMGobackLin.setOnClickListener(null);
    viewMGobackLin = null;
    viewMApplyAgeTv.setOnClickListener(null);
    viewMApplyAgeTv = null;
    viewMApplyStartAge.setOnClickListener(null);
    viewMApplyStartAge = null;
    viewMApplyEndTv.setOnClickListener(null);
    viewMApplyEndTv = null;
    viewMApplyEndAge.setOnClickListener(null);
    viewMApplyEndAge = null;
    viewMApplySubmit.setOnClickListener(null);
    viewMApplySubmit = null;

    // Cleared last, so a failure partway through leaves target set and the guard above does not
    // report the bindings as cleared.
    this.target = null;
  }
}
