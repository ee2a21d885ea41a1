/*
 * Connects an IndividualActivity instance to the views of an inflated layout and later releases
 * them. The constructor looks up each view by resource id in the source view, casts it to the
 * field's declared type and stores it on the target. Six of these views also get a debouncing
 * click listener that forwards the clicked view to the target's onClick. Those six views are also
 * kept in this object's own fields, so that unbind can detach their listeners after clearing every
 * target field. unbind may run only once, and only while the object is still bound.
 */
package com.drarivel.reporter.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;

/**
 * The type parameter lets a subclass of IndividualActivity be bound with the same lookups. target
 * is non-null from construction until unbind.
 */
public class IndividualActivity_ViewBinding<T extends IndividualActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Holds the mIndividual_touxing view only so that unbind can remove its click listener. The five
   * View fields below do the same for their own clickable views.
   */
  private View touxingView;

  private View bindingView;

  private View gobackLinView;

  private View micropLinView;

  private View tuichuView;

  private View updateView;

  /**
   * Must run on the main thread, with source already holding every id used below. Each required
   * lookup throws IllegalStateException naming the field when an id is absent, and castView throws
   * one when the view is not of the requested class. So a layout change that drops or retypes a
   * view fails here, not later with a null or a ClassCastException.
   */
  @UiThread
  public IndividualActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup so the same object can be cast into
    // the target field, remembered for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.mIndividual_touxing, "field 'mIndividualTouxing' and method 'onClick'");
    target.mIndividualTouxing = Utils.castView(view, R.id.mIndividual_touxing, "field 'mIndividualTouxing'", RoundedImageView.class);
    touxingView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap reaches onClick once. The handler passes on the clicked
    // view, which lets one onClick on the target tell all six views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views need no listener, so each is looked up and cast in a single step.
    target.mIndividualName = Utils.findRequiredViewAsType(source, R.id.mIndividual_name, "field 'mIndividualName'", TextView.class);
    target.mIndividualAgeTitle = Utils.findRequiredViewAsType(source, R.id.mIndividual_age_title, "field 'mIndividualAgeTitle'", TextView.class);
    target.mIndividualAgeTv = Utils.findRequiredViewAsType(source, R.id.mIndividual_age_tv, "field 'mIndividualAgeTv'", TextView.class);
    target.mIndividualAge = Utils.findRequiredViewAsType(source, R.id.mIndividual_age, "field 'mIndividualAge'", LinearLayout.class);
    target.mIndividualSexTitle = Utils.findRequiredViewAsType(source, R.id.mIndividual_sex_title, "field 'mIndividualSexTitle'", TextView.class);
    target.mIndividualSexTv = Utils.findRequiredViewAsType(source, R.id.mIndividual_sex_tv, "field 'mIndividualSexTv'", TextView.class);
    target.mIndividualSex = Utils.findRequiredViewAsType(source, R.id.mIndividual_sex, "field 'mIndividualSex'", LinearLayout.class);
    target.mIndividualAddressTitle = Utils.findRequiredViewAsType(source, R.id.mIndividual_address_title, "field 'mIndividualAddressTitle'", TextView.class);
    target.mIndividualAddressTv = Utils.findRequiredViewAsType(source, R.id.mIndividual_address_tv, "field 'mIndividualAddressTv'", TextView.class);
    target.mIndividualAddress = Utils.findRequiredViewAsType(source, R.id.mIndividual_address, "field 'mIndividualAddress'", LinearLayout.class);
    target.mIndividualClassTitle = Utils.findRequiredViewAsType(source, R.id.mIndividual_class_title, "field 'mIndividualClassTitle'", TextView.class);
    target.mIndividualClassTv = Utils.findRequiredViewAsType(source, R.id.mIndividual_class_tv, "field 'mIndividualClassTv'", TextView.class);
    target.mIndividualClass = Utils.findRequiredViewAsType(source, R.id.mIndividual_class, "field 'mIndividualClass'", LinearLayout.class);
    target.mIndividualLiner = Utils.findRequiredViewAsType(source, R.id.mIndividual_liner, "field 'mIndividualLiner'", LinearLayout.class);
    target.mIndividualHuageTitle = Utils.findRequiredViewAsType(source, R.id.mIndividual_huage_title, "field 'mIndividualHuageTitle'", TextView.class);
    target.mIndividualHuageTv = Utils.findRequiredViewAsType(source, R.id.mIndividual_huage_tv, "field 'mIndividualHuageTv'", TextView.class);
    target.mIndividualHuAge = Utils.findRequiredViewAsType(source, R.id.mIndividual_hu_age, "field 'mIndividualHuAge'", LinearLayout.class);
    target.mIndividualPhoneTitle = Utils.findRequiredViewAsType(source, R.id.mIndividual_phone_title, "field 'mIndividualPhoneTitle'", TextView.class);
    target.mIndividualPhoneTv = Utils.findRequiredViewAsType(source, R.id.mIndividual_phone_tv, "field 'mIndividualPhoneTv'", TextView.class);
    target.mIndividualPhone = Utils.findRequiredViewAsType(source, R.id.mIndividual_phone, "field 'mIndividualPhone'", LinearLayout.class);
    target.mIndividualBindingTitle = Utils.findRequiredViewAsType(source, R.id.mIndividual_binding_title, "field 'mIndividualBindingTitle'", TextView.class);
    target.mIndividualBindingTv = Utils.findRequiredViewAsType(source, R.id.mIndividual_binding_tv, "field 'mIndividualBindingTv'", TextView.class);
    // Same sequence as the first clickable view: look up, cast into the field, remember for
    // unbind, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.mIndividual_binding, "field 'mIndividualBinding' and method 'onClick'");
    target.mIndividualBinding = Utils.castView(view, R.id.mIndividual_binding, "field 'mIndividualBinding'", LinearLayout.class);
    bindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    gobackLinView = view;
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
    view = Utils.findRequiredView(source, R.id.mMicrop_lin, "field 'mMicropLin' and method 'onClick'");
    target.mMicropLin = Utils.castView(view, R.id.mMicrop_lin, "field 'mMicropLin'", LinearLayout.class);
    micropLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mIndividual_tuichu, "field 'mIndividualTuichu' and method 'onClick'");
    target.mIndividualTuichu = Utils.castView(view, R.id.mIndividual_tuichu, "field 'mIndividualTuichu'", Button.class);
    tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIndividual_update, "field 'mIndividualUpdate' and method 'onClick'");
    target.mIndividualUpdate = Utils.castView(view, R.id.mIndividual_update, "field 'mIndividualUpdate'", LinearLayout.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIndividualBindingImg = Utils.findRequiredViewAsType(source, R.id.mIndividual_binding_img, "field 'mIndividualBindingImg'", ImageView.class);
    // These three are bound as plain View with no cast, so any view type carrying these ids is
    // accepted.
    target.mIndividualView = Utils.findRequiredView(source, R.id.mIndividual_view, "field 'mIndividualView'");
    target.mIndividualViewPhone = Utils.findRequiredView(source, R.id.mIndividual_view_phone, "field 'mIndividualViewPhone'");
    target.mIndividualOneView = Utils.findRequiredView(source, R.id.mIndividual_one_view, "field 'mIndividualOneView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the view tree. Code in the activity that
    // runs after unbind then sees null, not stale views.
    target.mIndividualTouxing = null;
    target.mIndividualName = null;
    target.mIndividualAgeTitle = null;
    target.mIndividualAgeTv = null;
    target.mIndividualAge = null;
    target.mIndividualSexTitle = null;
    target.mIndividualSexTv = null;
    target.mIndividualSex = null;
    target.mIndividualAddressTitle = null;
    target.mIndividualAddressTv = null;
    target.mIndividualAddress = null;
    target.mIndividualClassTitle = null;
    target.mIndividualClassTv = null;
    target.mIndividualClass = null;
    target.mIndividualLiner = null;
    target.mIndividualHuageTitle = null;
    target.mIndividualHuageTv = null;
    target.mIndividualHuAge = null;
    target.mIndividualPhoneTitle = null;
    target.mIndividualPhoneTv = null;
    target.mIndividualPhone = null;
    target.mIndividualBindingTitle = null;
    target.mIndividualBindingTv = null;
    target.mIndividualBinding = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mMicroRelative = null;
    target.mSouSuoImg = null;
    target.mCheckTv = null;
    target.mMicropLin = null;
    target.mVoteRelat = null;
    target.mIndividualTuichu = null;
    target.mIndividualUpdate = null;
    target.mIndividualBindingImg = null;
    target.mIndividualView = null;
    target.mIndividualViewPhone = null;
    target.mIndividualOneView = null;

    // Each listener reaches the target through its onClick call, so it is removed from its view
    // before the stored reference is dropped. These six fields are non-null here, because the
    // constructor either sets all of them or throws.
    touxingView.setOnClickListener(null);
    touxingView = null;
    bindingView.setOnClickListener(null);
    bindingView = null;
    gobackLinView.setOnClickListener(null);
    gobackLinView = null;
    micropLinView.setOnClickListener(null);
    micropLinView = null;
    tuichuView.setOnClickListener(null);
    tuichuView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
