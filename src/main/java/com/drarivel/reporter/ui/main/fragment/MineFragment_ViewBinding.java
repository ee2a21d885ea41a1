/*
 * Binds the views of a MineFragment layout into the fragment's fields and routes clicks on
 * fourteen of those views to the fragment's single onClick method. The constructor looks up each
 * view by id in the given root view, casts it to the field's declared type and assigns it straight
 * into the fragment. For each clickable view it also keeps a reference here and attaches a
 * debouncing listener. unbind undoes all of this. It first clears the fragment's fields, then
 * detaches the listeners and drops the references. It can succeed only once per binding.
 */
package com.drarivel.reporter.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * The type parameter lets the same binding serve MineFragment or any subclass, since every access
 * goes through fields and the onClick method it inherits.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and later checks it to tell
   * whether the bindings were already cleared.
   */
  protected T target;

  /**
   * The binding keeps its own reference to each clickable view so that unbind can still remove the
   * listener after it has set the fragment's matching field to null.
   */
  private View mMineLoginBtnView;

  private View mMineTouxingView;

  private View mApplyMicrophoneView;

  private View mApplyCreditView;

  private View mApplyCollectionView;

  private View mApplyOrderView;

  private View mApplyCommitteeView;

  private View mApplyPrivilegeView;

  private View mApplyNewsView;

  private View mApplySetupView;

  private View mApplyInvitationView;

  private View mMineJinduBtnView;

  private View mMineLoginTouxiangImgView;

  private View mMineLoginVipTouxiangImgView;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the plain View is needed again, to store it
    // and to attach the click listener.
    view = Utils.findRequiredView(source, R.id.mMine_loginBtn, "field 'mMineLoginBtn' and method 'onClick'");
    target.mMineLoginBtn = Utils.castView(view, R.id.mMine_loginBtn, "field 'mMineLoginBtn'", Button.class);
    mMineLoginBtnView = view;
    // All fourteen listeners forward to the same target.onClick with the clicked view, so the
    // fragment has to tell the sources apart itself, for example by view id. The debouncing base
    // class suppresses a rapid repeat click, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the final constructor parameter, not this.target, so setting this.target to
        // null in unbind would not stop it. Only removing the listener in unbind does that.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMine_touxing, "field 'mMineTouxing' and method 'onClick'");
    target.mMineTouxing = Utils.castView(view, R.id.mMine_touxing, "field 'mMineTouxing'", RoundedImageView.class);
    mMineTouxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use the combined find-and-cast call and get no reference in
    // the binding, because unbind has no listener to remove from them.
    target.mMineLiner = Utils.findRequiredViewAsType(source, R.id.mMine_liner, "field 'mMineLiner'", LinearLayout.class);
    target.mApplyAddressTv = Utils.findRequiredViewAsType(source, R.id.mApply_address_tv, "field 'mApplyAddressTv'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mApply_microphone, "field 'mApplyMicrophone' and method 'onClick'");
    target.mApplyMicrophone = Utils.castView(view, R.id.mApply_microphone, "field 'mApplyMicrophone'", LinearLayout.class);
    mApplyMicrophoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_credit, "field 'mApplyCredit' and method 'onClick'");
    target.mApplyCredit = Utils.castView(view, R.id.mApply_credit, "field 'mApplyCredit'", LinearLayout.class);
    mApplyCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_collection, "field 'mApplyCollection' and method 'onClick'");
    target.mApplyCollection = Utils.castView(view, R.id.mApply_collection, "field 'mApplyCollection'", LinearLayout.class);
    mApplyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_order, "field 'mApplyOrder' and method 'onClick'");
    target.mApplyOrder = Utils.castView(view, R.id.mApply_order, "field 'mApplyOrder'", LinearLayout.class);
    mApplyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_committee, "field 'mApplyCommittee' and method 'onClick'");
    target.mApplyCommittee = Utils.castView(view, R.id.mApply_committee, "field 'mApplyCommittee'", LinearLayout.class);
    mApplyCommitteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_privilege, "field 'mApplyPrivilege' and method 'onClick'");
    target.mApplyPrivilege = Utils.castView(view, R.id.mApply_privilege, "field 'mApplyPrivilege'", LinearLayout.class);
    mApplyPrivilegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_news, "field 'mApplyNews' and method 'onClick'");
    target.mApplyNews = Utils.castView(view, R.id.mApply_news, "field 'mApplyNews'", LinearLayout.class);
    mApplyNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_Setup, "field 'mApplySetup' and method 'onClick'");
    target.mApplySetup = Utils.castView(view, R.id.mApply_Setup, "field 'mApplySetup'", LinearLayout.class);
    mApplySetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mApply_invitation, "field 'mApplyInvitation' and method 'onClick'");
    target.mApplyInvitation = Utils.castView(view, R.id.mApply_invitation, "field 'mApplyInvitation'", LinearLayout.class);
    mApplyInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the other non-clickable views: a plain typed lookup, so a missing or wrongly
    // typed mMine_ view fails construction with IllegalStateException.
    target.mMine = Utils.findRequiredViewAsType(source, R.id.mMine_, "field 'mMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mMine_jinduBtn, "field 'mMineJinduBtn' and method 'onClick'");
    target.mMineJinduBtn = Utils.castView(view, R.id.mMine_jinduBtn, "field 'mMineJinduBtn'", Button.class);
    mMineJinduBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMine_login_touxiangImg, "field 'mMineLoginTouxiangImg' and method 'onClick'");
    target.mMineLoginTouxiangImg = Utils.castView(view, R.id.mMine_login_touxiangImg, "field 'mMineLoginTouxiangImg'", RoundedImageView.class);
    mMineLoginTouxiangImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineLoginName = Utils.findRequiredViewAsType(source, R.id.mMine_login_name, "field 'mMineLoginName'", TextView.class);
    target.mMineLoginHuatong = Utils.findRequiredViewAsType(source, R.id.mMine_login_huatong, "field 'mMineLoginHuatong'", TextView.class);
    target.mMineLoginXuefen = Utils.findRequiredViewAsType(source, R.id.mMine_login_xuefen, "field 'mMineLoginXuefen'", TextView.class);
    target.mMineStateNologin = Utils.findRequiredViewAsType(source, R.id.mMine_state_nologin, "field 'mMineStateNologin'", RelativeLayout.class);
    target.mMineStateLogin = Utils.findRequiredViewAsType(source, R.id.mMine_state_login, "field 'mMineStateLogin'", RelativeLayout.class);
    target.mMineMedal = Utils.findRequiredViewAsType(source, R.id.mMine_medal, "field 'mMineMedal'", ImageView.class);
    target.mMineLinerr = Utils.findRequiredViewAsType(source, R.id.mMine_linerr, "field 'mMineLinerr'", LinearLayout.class);
    // Bound exactly like the other avatar image above, with its own id and listener. Both
    // therefore exist in the layout at once and both report to the same onClick.
    view = Utils.findRequiredView(source, R.id.mMine_login_vip_touxiangImg, "field 'mMineLoginVipTouxiangImg' and method 'onClick'");
    target.mMineLoginVipTouxiangImg = Utils.castView(view, R.id.mMine_login_vip_touxiangImg, "field 'mMineLoginVipTouxiangImg'", RoundedImageView.class);
    mMineLoginVipTouxiangImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineVipMedal = Utils.findRequiredViewAsType(source, R.id.mMine_vip_medal, "field 'mMineVipMedal'", ImageView.class);
    target.mMineLoginVipName = Utils.findRequiredViewAsType(source, R.id.mMine_login_vip_name, "field 'mMineLoginVipName'", TextView.class);
    target.mMineLoginVipHuatong = Utils.findRequiredViewAsType(source, R.id.mMine_login_vip_huatong, "field 'mMineLoginVipHuatong'", TextView.class);
    target.mMineLoginVipXuefen = Utils.findRequiredViewAsType(source, R.id.mMine_login_vip_xuefen, "field 'mMineLoginVipXuefen'", TextView.class);
    target.mMineLinerrVip = Utils.findRequiredViewAsType(source, R.id.mMine_linerr_vip, "field 'mMineLinerrVip'", LinearLayout.class);
    target.mMineStateVip = Utils.findRequiredViewAsType(source, R.id.mMine_state_vip, "field 'mMineStateVip'", RelativeLayout.class);
    target.mMineXiaoxi = Utils.findRequiredViewAsType(source, R.id.mMine_xiaoxi, "field 'mMineXiaoxi'", TextView.class);
    // The last lookup; if construction gets here, every field and every stored view reference is
    // non-null, which unbind relies on.
    target.mMineMessage = Utils.findRequiredViewAsType(source, R.id.mMine_message, "field 'mMineMessage'", FrameLayout.class);
  }

  /**
   * Subclass overrides must call this implementation, or the fragment keeps its view references
   * and the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local variable first. A second call then fails here with
    // IllegalStateException instead of a NullPointerException on the view references, which the
    // first call already set to null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any fragment code that still reads these fields, such as a late callback, sees
    // null and must check for it.
    target.mMineLoginBtn = null;
    target.mMineTouxing = null;
    target.mMineLiner = null;
    target.mApplyAddressTv = null;
    target.imageView2 = null;
    target.mApplyMicrophone = null;
    target.mApplyCredit = null;
    target.mApplyCollection = null;
    target.mApplyOrder = null;
    target.mApplyCommittee = null;
    target.mApplyPrivilege = null;
    target.mApplyNews = null;
    target.mApplySetup = null;
    target.mApplyInvitation = null;
    target.mMine = null;
    target.mMineJinduBtn = null;
    target.mMineLoginTouxiangImg = null;
    target.mMineLoginName = null;
    target.mMineLoginHuatong = null;
    target.mMineLoginXuefen = null;
    target.mMineStateNologin = null;
    target.mMineStateLogin = null;
    target.mMineMedal = null;
    target.mMineLinerr = null;
    target.mMineLoginVipTouxiangImg = null;
    target.mMineVipMedal = null;
    target.mMineLoginVipName = null;
    target.mMineLoginVipHuatong = null;
    target.mMineLoginVipXuefen = null;
    target.mMineLinerrVip = null;
    target.mMineStateVip = null;
    target.mMineXiaoxi = null;
    target.mMineMessage = null;

    // Listeners are removed before the references are dropped so the views can no longer call into
    // the fragment. Each reference is known to be non-null because the constructor either set all
    // of them or threw.
    mMineLoginBtnView.setOnClickListener(null);
    mMineLoginBtnView = null;
    mMineTouxingView.setOnClickListener(null);
    mMineTouxingView = null;
    mApplyMicrophoneView.setOnClickListener(null);
    mApplyMicrophoneView = null;
    mApplyCreditView.setOnClickListener(null);
    mApplyCreditView = null;
    mApplyCollectionView.setOnClickListener(null);
    mApplyCollectionView = null;
    mApplyOrderView.setOnClickListener(null);
    mApplyOrderView = null;
    mApplyCommitteeView.setOnClickListener(null);
    mApplyCommitteeView = null;
    mApplyPrivilegeView.setOnClickListener(null);
    mApplyPrivilegeView = null;
    mApplyNewsView.setOnClickListener(null);
    mApplyNewsView = null;
    mApplySetupView.setOnClickListener(null);
    mApplySetupView = null;
    mApplyInvitationView.setOnClickListener(null);
    mApplyInvitationView = null;
    mMineJinduBtnView.setOnClickListener(null);
    mMineJinduBtnView = null;
    mMineLoginTouxiangImgView.setOnClickListener(null);
    mMineLoginTouxiangImgView = null;
    mMineLoginVipTouxiangImgView.setOnClickListener(null);
    mMineLoginVipTouxiangImgView = null;

    // Clearing the target last marks the binding as spent; the null check at the top of unbind
    // depends on this assignment.
    this.target = null;
  }
}
