/*
 * Connects ConsultationDetailsActivity's annotated fields to views found in a given view tree and
 * routes clicks on the back area, share icon and like checkbox to its onClick. The constructor
 * looks up each view by id and casts it to the field's type. It keeps the three clickable views in
 * fields so unbind can detach their listeners. unbind then nulls every field and the target, and a
 * second call throws.
 */
package com.drarivel.reporter.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class ConsultationDetailsActivity_ViewBinding<T extends ConsultationDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131689628;

  private View view2131689687;

  private View view2131689690;

  @UiThread
  public ConsultationDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup throws with the quoted field name in its message when the id is absent from
    // source or the view has another type.
    target.mConsultWeb = Utils.findRequiredViewAsType(source, R.id.mConsultWeb, "field 'mConsultWeb'", DetailsWebView.class);
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    view2131689628 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mConsult_share, "field 'mConsultShare' and method 'onClick'");
    target.mConsultShare = Utils.castView(view, R.id.mConsult_share, "field 'mConsultShare'", ImageView.class);
    view2131689687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mConsultRelat = Utils.findRequiredViewAsType(source, R.id.mConsult_relat, "field 'mConsultRelat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mConsult_like_Cbx, "field 'mConsultLikeCbx' and method 'onClick'");
    target.mConsultLikeCbx = Utils.castView(view, R.id.mConsult_like_Cbx, "field 'mConsultLikeCbx'", CheckBox.class);
    view2131689690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.liner = Utils.findRequiredViewAsType(source, R.id.liner, "field 'liner'", LinearLayout.class);
    target.mShopText = Utils.findRequiredViewAsType(source, R.id.mShop_text, "field 'mShopText'", TextView.class);
    target.mShopProgress = Utils.findRequiredViewAsType(source, R.id.mShop_progress, "field 'mShopProgress'", ProgressBar.class);
    target.mConsultTitle = Utils.findRequiredViewAsType(source, R.id.mConsult_title, "field 'mConsultTitle'", TextView.class);
    target.liner_one = Utils.findRequiredViewAsType(source, R.id.liner_one, "field 'liner_one'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a null here means the bindings were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mConsultWeb = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mConsultShare = null;
    target.mConsultRelat = null;
    target.mConsultLikeCbx = null;
    target.liner = null;
    target.mShopText = null;
    target.mShopProgress = null;
    target.mConsultTitle = null;
    target.liner_one = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks after unbind.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
    view2131689687.setOnClickListener(null);
    view2131689687 = null;
    view2131689690.setOnClickListener(null);
    view2131689690 = null;

    this.target = null;
  }
}
