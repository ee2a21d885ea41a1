/*
 * Wires the edit-profile screen's layout into a PeopleEditActivity instance: the constructor looks
 * up each required view by id, stores it on the activity, and gives eight of them a click listener
 * that forwards to the activity's single onClick. The raw View of each clickable view is also kept
 * here, so unbind can later clear the activity's view fields and detach every listener. The
 * constructor must run once after the layout exists, and unbind must be called at most once
 * afterwards.
 */
package com.drarivel.reporter.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;

public class PeopleEditActivity_ViewBinding<T extends PeopleEditActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each of these View fields keeps the view that received a click listener, so unbind can remove
   * that listener without going back through the activity's typed fields.
   */
  private View mGobackLinView;

  private View mPeopleTouxingView;

  private View mPeopleAgeView;

  private View mPeopleSexView;

  private View mPeopleClassView;

  private View mPeopleBaocunView;

  private View mPeopleSexLinerView;

  private View ageView;

  @UiThread
  public PeopleEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when R.id.view is absent, so this layout id is mandatory even though
    // only a plain View is stored.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    // Clickable views are fetched untyped first, so the same View can be cast for the activity
    // field and also kept locally for listener removal.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click is
    // handled, then passes the clicked view to target.onClick, where the view's id decides the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored on the activity and get no listener here, so unbind only nulls
    // them.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mMicroRelative = Utils.findRequiredViewAsType(source, R.id.mMicro_relative, "field 'mMicroRelative'", RelativeLayout.class);
    target.mSouSuoImg = Utils.findRequiredViewAsType(source, R.id.mSouSuoImg, "field 'mSouSuoImg'", ImageView.class);
    target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.mCheck_Tv, "field 'mCheckTv'", TextView.class);
    target.mMicropLin = Utils.findRequiredViewAsType(source, R.id.mMicrop_lin, "field 'mMicropLin'", LinearLayout.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mPeople_touxing, "field 'mPeopleTouxing' and method 'onClick'");
    target.mPeopleTouxing = Utils.castView(view, R.id.mPeople_touxing, "field 'mPeopleTouxing'", RoundedImageView.class);
    mPeopleTouxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPeopleNicheng = Utils.findRequiredViewAsType(source, R.id.mPeople_nicheng, "field 'mPeopleNicheng'", EditText.class);
    // Age, sex and class are EditText fields, yet they get click listeners like buttons, so a tap
    // on them also reaches target.onClick.
    view = Utils.findRequiredView(source, R.id.mPeople_age, "field 'mPeopleAge' and method 'onClick'");
    target.mPeopleAge = Utils.castView(view, R.id.mPeople_age, "field 'mPeopleAge'", EditText.class);
    mPeopleAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPeople_sex, "field 'mPeopleSex' and method 'onClick'");
    target.mPeopleSex = Utils.castView(view, R.id.mPeople_sex, "field 'mPeopleSex'", EditText.class);
    mPeopleSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPeopleAddress = Utils.findRequiredViewAsType(source, R.id.mPeople_address, "field 'mPeopleAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mPeople_class, "field 'mPeopleClass' and method 'onClick'");
    target.mPeopleClass = Utils.castView(view, R.id.mPeople_class, "field 'mPeopleClass'", EditText.class);
    mPeopleClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPeople_baocun, "field 'mPeopleBaocun' and method 'onClick'");
    target.mPeopleBaocun = Utils.castView(view, R.id.mPeople_baocun, "field 'mPeopleBaocun'", Button.class);
    mPeopleBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sex row container and the age container have listeners of their own, so a tap on the row
    // and a tap on the inner field both arrive at onClick, each with a different view id.
    view = Utils.findRequiredView(source, R.id.mPeople_sex_liner, "field 'mPeopleSexLiner' and method 'onClick'");
    target.mPeopleSexLiner = Utils.castView(view, R.id.mPeople_sex_liner, "field 'mPeopleSexLiner'", LinearLayout.class);
    mPeopleSexLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age, "field 'age' and method 'onClick'");
    target.age = Utils.castView(view, R.id.age, "field 'age'", LinearLayout.class);
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call, or one made before construction finished, throws here instead of
    // failing later on a null View.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields lets the views be garbage-collected, but any later access
    // from the activity to these fields will then hit null.
    target.view = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mMicroRelative = null;
    target.mSouSuoImg = null;
    target.mCheckTv = null;
    target.mMicropLin = null;
    target.mVoteRelat = null;
    target.mPeopleTouxing = null;
    target.mPeopleNicheng = null;
    target.mPeopleAge = null;
    target.mPeopleSex = null;
    target.mPeopleAddress = null;
    target.mPeopleClass = null;
    target.mPeopleBaocun = null;
    target.mPeopleSexLiner = null;
    target.age = null;

    // Each listener is detached before the local reference is dropped, because the anonymous
    // listener holds the activity and would otherwise keep it reachable from the view.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    mPeopleTouxingView.setOnClickListener(null);
    mPeopleTouxingView = null;
    mPeopleAgeView.setOnClickListener(null);
    mPeopleAgeView = null;
    mPeopleSexView.setOnClickListener(null);
    mPeopleSexView = null;
    mPeopleClassView.setOnClickListener(null);
    mPeopleClassView = null;
    mPeopleBaocunView.setOnClickListener(null);
    mPeopleBaocunView = null;
    mPeopleSexLinerView.setOnClickListener(null);
    mPeopleSexLinerView = null;
    ageView.setOnClickListener(null);
    ageView = null;

    // Cleared last, so the null check at the top of unbind sees that the whole release has already
    // run.
    this.target = null;
  }
}
