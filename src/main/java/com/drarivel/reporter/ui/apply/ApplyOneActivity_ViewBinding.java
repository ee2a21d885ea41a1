/*
 * Connects ApplyOneActivity to its inflated layout. The constructor looks up each view by resource
 * id and stores it in the matching field of the target. It also gives eighteen of those views a
 * debouncing click listener that forwards to target.onClick. Those same eighteen views are kept in
 * private fields of this class, because unbind needs them to detach the listeners after it has
 * nulled the target's own fields. Within this class, the target's view fields are filled only by
 * the constructor and cleared only by unbind, which may run once.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;

/**
 * Generic in T so that a subclass of ApplyOneActivity can be bound by the same code. The target's
 * fields are assigned directly from here, so they must be visible from this package rather than
 * private.
 */
public class ApplyOneActivity_ViewBinding<T extends ApplyOneActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here is how unbind detects that it is
   * being called a second time.
   */
  protected T target;

  /**
   * This and each View field below mirrors one clickable target field. It exists only so that
   * unbind can still remove the listener after the target's own reference to the view has been
   * cleared.
   */
  private View mApplyBtnView;

  private View mGobackLinView;

  private View mApplyAddressTvView;

  private View mApplyAddressView;

  private View mApplyTimeTvView;

  private View mApplyTimeView;

  private View mApplySexTvView;

  private View mApplySexView;

  private View mApplyAgeTvView;

  private View mApplyAgeView;

  private View mApplClassTvView;

  private View mApplyClassView;

  private View mApplyCertificatesTvView;

  private View mApplyCertificatesView;

  private View mApplyRelationTvView;

  private View mApplyRelationView;

  private View OpinionSelectionView;

  private View ivDelView;

  @UiThread
  public ApplyOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every clickable lookup. It holds the untyped View just long enough to cast it
    // into the target field, keep it here and attach its listener.
    View view;
    // Clickable views follow three steps: find the view without a type, cast it with castView,
    // then attach a listener. castView throws instead of returning a view of the wrong class, so
    // mApplyBtn requires a Button in the layout.
    view = Utils.findRequiredView(source, R.id.mApply_btn, "field 'mApplyBtn' and method 'onClick'");
    target.mApplyBtn = Utils.castView(view, R.id.mApply_btn, "field 'mApplyBtn'", Button.class);
    mApplyBtnView = view;
    // DebouncingOnClickListener drops a repeat click until the main thread has run the re-enable
    // action it posts. Its flag is shared by every such listener, so two of these views tapped in
    // the same instant deliver only the first tap to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same target.onClick with the clicked view, so onClick has
        // to tell the sources apart by the view it receives.
        target.onClick(p0);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which does the lookup and the type
    // check in one call. No extra reference is kept here, since there is no listener to remove
    // later.
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mVoteRelat = Utils.findRequiredViewAsType(source, R.id.mVote_relat, "field 'mVoteRelat'", RelativeLayout.class);
    // The address EditText and its mApply_address row both forward to onClick, so a tap on either
    // the text or the row reaches the activity. The same pairing repeats for time, sex, age,
    // class, certificates and relation.
    view = Utils.findRequiredView(source, R.id.mApply_address_tv, "field 'mApplyAddressTv' and method 'onClick'");
    target.mApplyAddressTv = Utils.castView(view, R.id.mApply_address_tv, "field 'mApplyAddressTv'", EditText.class);
    mApplyAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mApply_address, "field 'mApplyAddress' and method 'onClick'");
    target.mApplyAddress = Utils.castView(view, R.id.mApply_address, "field 'mApplyAddress'", LinearLayout.class);
    mApplyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mApplNameEt, mApplCompanyEt, mApplAgainNameEt, mApplNationEt, mApplSchoolEt, mApplNumberEt,
    // mApplFamilyEt, mApplCustodyNameEt, mApplCompanyNameEt and mApplyPhoneEt get no listener from
    // this binding. Typing into them therefore does not pass through onClick here.
    target.mApplNameEt = Utils.findRequiredViewAsType(source, R.id.mAppl_name_Et, "field 'mApplNameEt'", EditText.class);
    target.mApplyApplicant = Utils.findRequiredViewAsType(source, R.id.mApply_applicant, "field 'mApplyApplicant'", LinearLayout.class);
    target.mApplCompanyEt = Utils.findRequiredViewAsType(source, R.id.mAppl_company_Et, "field 'mApplCompanyEt'", EditText.class);
    target.mApplyCompany = Utils.findRequiredViewAsType(source, R.id.mApply_company, "field 'mApplyCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mApply_time_tv, "field 'mApplyTimeTv' and method 'onClick'");
    target.mApplyTimeTv = Utils.castView(view, R.id.mApply_time_tv, "field 'mApplyTimeTv'", EditText.class);
    mApplyTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_time, "field 'mApplyTime' and method 'onClick'");
    target.mApplyTime = Utils.castView(view, R.id.mApply_time, "field 'mApplyTime'", LinearLayout.class);
    mApplyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mApplAgainNameEt = Utils.findRequiredViewAsType(source, R.id.mAppl_againName_Et, "field 'mApplAgainNameEt'", EditText.class);
    target.mApplyName = Utils.findRequiredViewAsType(source, R.id.mApply_name, "field 'mApplyName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mApply_sex_tv, "field 'mApplySexTv' and method 'onClick'");
    target.mApplySexTv = Utils.castView(view, R.id.mApply_sex_tv, "field 'mApplySexTv'", EditText.class);
    mApplySexTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_sex, "field 'mApplySex' and method 'onClick'");
    target.mApplySex = Utils.castView(view, R.id.mApply_sex, "field 'mApplySex'", LinearLayout.class);
    mApplySexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_age_tv, "field 'mApplyAgeTv' and method 'onClick'");
    target.mApplyAgeTv = Utils.castView(view, R.id.mApply_age_tv, "field 'mApplyAgeTv'", EditText.class);
    mApplyAgeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_age, "field 'mApplyAge' and method 'onClick'");
    target.mApplyAge = Utils.castView(view, R.id.mApply_age, "field 'mApplyAge'", LinearLayout.class);
    mApplyAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mApplNationEt = Utils.findRequiredViewAsType(source, R.id.mAppl_nation_Et, "field 'mApplNationEt'", EditText.class);
    target.mApplyNation = Utils.findRequiredViewAsType(source, R.id.mApply_nation, "field 'mApplyNation'", LinearLayout.class);
    target.mApplSchoolEt = Utils.findRequiredViewAsType(source, R.id.mAppl_school_Et, "field 'mApplSchoolEt'", EditText.class);
    target.mApplySchool = Utils.findRequiredViewAsType(source, R.id.mApply_school, "field 'mApplySchool'", LinearLayout.class);
    // This field is filled from R.id.mAppl_class_Et, while its sibling clickable text fields use
    // ids ending in _tv. The id passed to findRequiredView and the one passed to castView must
    // match, as both do here.
    view = Utils.findRequiredView(source, R.id.mAppl_class_Et, "field 'mApplClassTv' and method 'onClick'");
    target.mApplClassTv = Utils.castView(view, R.id.mAppl_class_Et, "field 'mApplClassTv'", EditText.class);
    mApplClassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_class, "field 'mApplyClass' and method 'onClick'");
    target.mApplyClass = Utils.castView(view, R.id.mApply_class, "field 'mApplyClass'", LinearLayout.class);
    mApplyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_certificates_tv, "field 'mApplyCertificatesTv' and method 'onClick'");
    target.mApplyCertificatesTv = Utils.castView(view, R.id.mApply_certificates_tv, "field 'mApplyCertificatesTv'", EditText.class);
    mApplyCertificatesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_certificates, "field 'mApplyCertificates' and method 'onClick'");
    target.mApplyCertificates = Utils.castView(view, R.id.mApply_certificates, "field 'mApplyCertificates'", LinearLayout.class);
    mApplyCertificatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mApplNumberEt = Utils.findRequiredViewAsType(source, R.id.mAppl_number_Et, "field 'mApplNumberEt'", EditText.class);
    target.mApplyNumber = Utils.findRequiredViewAsType(source, R.id.mApply_number, "field 'mApplyNumber'", LinearLayout.class);
    target.mApplFamilyEt = Utils.findRequiredViewAsType(source, R.id.mAppl_family_Et, "field 'mApplFamilyEt'", EditText.class);
    target.mApplyFamily = Utils.findRequiredViewAsType(source, R.id.mApply_family, "field 'mApplyFamily'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mApply_relation_tv, "field 'mApplyRelationTv' and method 'onClick'");
    target.mApplyRelationTv = Utils.castView(view, R.id.mApply_relation_tv, "field 'mApplyRelationTv'", EditText.class);
    mApplyRelationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_relation, "field 'mApplyRelation' and method 'onClick'");
    target.mApplyRelation = Utils.castView(view, R.id.mApply_relation, "field 'mApplyRelation'", LinearLayout.class);
    mApplyRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mApplCustodyNameEt = Utils.findRequiredViewAsType(source, R.id.mAppl_custody_name_Et, "field 'mApplCustodyNameEt'", EditText.class);
    target.mApplyCustodyName = Utils.findRequiredViewAsType(source, R.id.mApply_custody_name, "field 'mApplyCustodyName'", LinearLayout.class);
    target.mApplCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.mAppl_company_name_Et, "field 'mApplCompanyNameEt'", EditText.class);
    target.mApplyCompanyName = Utils.findRequiredViewAsType(source, R.id.mApply_company_name, "field 'mApplyCompanyName'", LinearLayout.class);
    target.mApplyPhoneEt = Utils.findRequiredViewAsType(source, R.id.mApply_phone_Et, "field 'mApplyPhoneEt'", EditText.class);
    target.mApplyPhone = Utils.findRequiredViewAsType(source, R.id.mApply_phone, "field 'mApplyPhone'", LinearLayout.class);
    target.mApplyRelat = Utils.findRequiredViewAsType(source, R.id.mApply_relat, "field 'mApplyRelat'", RelativeLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", ScrollView.class);
    // OpinionSelection must be a RoundedImageView. As with the Button above, a plain ImageView at
    // this id would make castView throw.
    view = Utils.findRequiredView(source, R.id.Opinion_selection, "field 'OpinionSelection' and method 'onClick'");
    target.OpinionSelection = Utils.castView(view, R.id.Opinion_selection, "field 'OpinionSelection'", RoundedImageView.class);
    OpinionSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivDel is the last clickable view bound. Like the others, its listener is detached only in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mApplyImg is bound last and takes no clicks, so it has no View field here; unbind only nulls
    // it on the target.
    target.mApplyImg = Utils.findRequiredViewAsType(source, R.id.mApply_img, "field 'mApplyImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the null check and the clearing below work on one
    // reference; the field itself is reset only at the end.
    T target = this.target;
    // A repeated call finds target null and throws. For example, calling unbind() twice fails on
    // the second call with "Bindings already cleared." instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field on the activity drops its references into the hierarchy. Any later
    // read of, say, target.mApplyBtn yields null until a new binding fills the field again.
    target.mApplyBtn = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mVoteRelat = null;
    target.mApplyAddressTv = null;
    target.imageView2 = null;
    target.mApplyAddress = null;
    target.mApplNameEt = null;
    target.mApplyApplicant = null;
    target.mApplCompanyEt = null;
    target.mApplyCompany = null;
    target.mApplyTimeTv = null;
    target.mApplyTime = null;
    target.mApplAgainNameEt = null;
    target.mApplyName = null;
    target.mApplySexTv = null;
    target.mApplySex = null;
    target.mApplyAgeTv = null;
    target.mApplyAge = null;
    target.mApplNationEt = null;
    target.mApplyNation = null;
    target.mApplSchoolEt = null;
    target.mApplySchool = null;
    target.mApplClassTv = null;
    target.mApplyClass = null;
    target.mApplyCertificatesTv = null;
    target.mApplyCertificates = null;
    target.mApplNumberEt = null;
    target.mApplyNumber = null;
    target.mApplFamilyEt = null;
    target.mApplyFamily = null;
    target.mApplyRelationTv = null;
    target.mApplyRelation = null;
    target.mApplCustodyNameEt = null;
    target.mApplyCustodyName = null;
    target.mApplCompanyNameEt = null;
    target.mApplyCompanyName = null;
    target.mApplyPhoneEt = null;
    target.mApplyPhone = null;
    target.mApplyRelat = null;
    target.mScroll = null;
    target.OpinionSelection = null;
    target.ivDel = null;
    target.mApplyImg = null;

    // Listeners are removed through this class's own View copies, because the target's fields were
    // already cleared above. Each removal also drops the anonymous listener, which captures
    // target, so the views no longer reach the activity.
    mApplyBtnView.setOnClickListener(null);
    mApplyBtnView = null;
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    mApplyAddressTvView.setOnClickListener(null);
    mApplyAddressTvView = null;
    mApplyAddressView.setOnClickListener(null);
    mApplyAddressView = null;
    mApplyTimeTvView.setOnClickListener(null);
    mApplyTimeTvView = null;
    mApplyTimeView.setOnClickListener(null);
    mApplyTimeView = null;
    mApplySexTvView.setOnClickListener(null);
    mApplySexTvView = null;
    mApplySexView.setOnClickListener(null);
    mApplySexView = null;
    mApplyAgeTvView.setOnClickListener(null);
    mApplyAgeTvView = null;
    mApplyAgeView.setOnClickListener(null);
    mApplyAgeView = null;
    mApplClassTvView.setOnClickListener(null);
    mApplClassTvView = null;
    mApplyClassView.setOnClickListener(null);
    mApplyClassView = null;
    mApplyCertificatesTvView.setOnClickListener(null);
    mApplyCertificatesTvView = null;
    mApplyCertificatesView.setOnClickListener(null);
    mApplyCertificatesView = null;
    mApplyRelationTvView.setOnClickListener(null);
    mApplyRelationTvView = null;
    mApplyRelationView.setOnClickListener(null);
    mApplyRelationView = null;
    OpinionSelectionView.setOnClickListener(null);
    OpinionSelectionView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;

    // Resetting target last is what makes the check at the top of unbind throw on any repeated
    // call.
    this.target = null;
  }
}
