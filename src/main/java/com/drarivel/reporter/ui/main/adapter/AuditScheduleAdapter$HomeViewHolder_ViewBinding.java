/*
 * Binds the eleven views of one audit-step row into a view holder's fields, and clears them again
 * on unbind. Every lookup in the constructor is required, so a layout missing one of these ids
 * throws, and the message names the field. No listeners are attached, so unbind only has to null
 * the fields and the stored target. A second call to unbind throws.
 */
package com.drarivel.reporter.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class AuditScheduleAdapter$HomeViewHolder_ViewBinding<T extends AuditScheduleAdapter.HomeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AuditScheduleAdapter$HomeViewHolder_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later clear the fields of this same holder.
    this.target = target;

    target.mAuditTouxiang = Utils.findRequiredViewAsType(source, R.id.mAudit_touxiang, "field 'mAuditTouxiang'", ImageView.class);
    target.mAuditNum = Utils.findRequiredViewAsType(source, R.id.mAudit_num, "field 'mAuditNum'", TextView.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.mAuditLins = Utils.findRequiredViewAsType(source, R.id.mAudit_lins, "field 'mAuditLins'", TextView.class);
    target.mAuditRlTimeline = Utils.findRequiredViewAsType(source, R.id.mAudit_rlTimeline, "field 'mAuditRlTimeline'", RelativeLayout.class);
    target.mAuditTvAcceptTime = Utils.findRequiredViewAsType(source, R.id.mAudit_tvAcceptTime, "field 'mAuditTvAcceptTime'", TextView.class);
    target.mAuditRelease = Utils.findRequiredViewAsType(source, R.id.mAudit_release, "field 'mAuditRelease'", TextView.class);
    target.mAuditContext = Utils.findRequiredViewAsType(source, R.id.mAudit_context, "field 'mAuditContext'", TextView.class);
    target.mCreditRlCenter = Utils.findRequiredViewAsType(source, R.id.mCredit_rlCenter, "field 'mCreditRlCenter'", LinearLayout.class);
    target.mAuditLiner = Utils.findRequiredViewAsType(source, R.id.mAudit_liner, "field 'mAuditLiner'", LinearLayout.class);
    target.mAuditCheckInfo = Utils.findRequiredViewAsType(source, R.id.mAudit_check_info, "field 'mAuditCheckInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, and throwing makes a double unbind visible
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAuditTouxiang = null;
    target.mAuditNum = null;
    target.rela = null;
    target.mAuditLins = null;
    target.mAuditRlTimeline = null;
    target.mAuditTvAcceptTime = null;
    target.mAuditRelease = null;
    target.mAuditContext = null;
    target.mCreditRlCenter = null;
    target.mAuditLiner = null;
    target.mAuditCheckInfo = null;

    // The target is cleared last, so the guard above catches any repeated call.
    this.target = null;
  }
}
