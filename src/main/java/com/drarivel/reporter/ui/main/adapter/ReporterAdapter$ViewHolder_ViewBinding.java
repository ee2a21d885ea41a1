/*
 * Wires a ReporterAdapter.ViewHolder to the views inside one list item. The constructor looks up
 * thirteen views by resource id in the item view and stores each in the matching holder field.
 * unbind() sets those same fields back to null and drops the holder reference. The two calls are
 * meant to run as a pair, and a second unbind() fails.
 */
package com.drarivel.reporter.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;

public class ReporterAdapter$ViewHolder_ViewBinding<T extends ReporterAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound. It stays non-null from construction until unbind(), and its null state
   * is what marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public ReporterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is the required kind: a missing id or a view of the wrong class stops
    // construction with an exception, and the quoted field name identifies the failing entry in
    // that message.
    target.mCreditTouxiang = Utils.findRequiredViewAsType(source, R.id.mCredit_touxiang, "field 'mCreditTouxiang'", RoundedImageView.class);
    target.mCreditRlTimeline = Utils.findRequiredViewAsType(source, R.id.mCredit_rlTimeline, "field 'mCreditRlTimeline'", RelativeLayout.class);
    target.mReporterTvAcceptTime = Utils.findRequiredViewAsType(source, R.id.mReporter_tvAcceptTime, "field 'mReporterTvAcceptTime'", TextView.class);
    target.mReporterPic = Utils.findRequiredViewAsType(source, R.id.mReporter_pic, "field 'mReporterPic'", RoundedImageView.class);
    target.mReporterTitle = Utils.findRequiredViewAsType(source, R.id.mReporter_title, "field 'mReporterTitle'", TextView.class);
    target.mReporterContent = Utils.findRequiredViewAsType(source, R.id.mReporter_content, "field 'mReporterContent'", TextView.class);
    target.mCreditRlCenter = Utils.findRequiredViewAsType(source, R.id.mCredit_rlCenter, "field 'mCreditRlCenter'", LinearLayout.class);
    target.mReporterLikeCbx = Utils.findRequiredViewAsType(source, R.id.mReporter_like_Cbx, "field 'mReporterLikeCbx'", CheckBox.class);
    target.mReporterDeleteImg = Utils.findRequiredViewAsType(source, R.id.mReporter_delete_img, "field 'mReporterDeleteImg'", ImageView.class);
    target.mReporterEditImg = Utils.findRequiredViewAsType(source, R.id.mReporter_edit_img, "field 'mReporterEditImg'", ImageView.class);
    target.mReporterComment = Utils.findRequiredViewAsType(source, R.id.mReporter_comment, "field 'mReporterComment'", TextView.class);
    target.mReporterRelease = Utils.findRequiredViewAsType(source, R.id.mReporter_release, "field 'mReporterRelease'", TextView.class);
    target.mReporterShengheBg = Utils.findRequiredViewAsType(source, R.id.mReporter_shenghe_bg, "field 'mReporterShengheBg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() ends here instead of nulling the fields again, because the first call
    // already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCreditTouxiang = null;
    target.mCreditRlTimeline = null;
    target.mReporterTvAcceptTime = null;
    target.mReporterPic = null;
    target.mReporterTitle = null;
    target.mReporterContent = null;
    target.mCreditRlCenter = null;
    target.mReporterLikeCbx = null;
    target.mReporterDeleteImg = null;
    target.mReporterEditImg = null;
    target.mReporterComment = null;
    target.mReporterRelease = null;
    target.mReporterShengheBg = null;

    // Clearing target last lets a repeated call hit the guard above.
    this.target = null;
  }
}
