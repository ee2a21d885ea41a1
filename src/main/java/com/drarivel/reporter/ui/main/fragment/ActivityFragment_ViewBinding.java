/*
 * Connects an ActivityFragment to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each required view in the source view by resource id, casts it to the
 * field's type and stores it on the target. Five of those views also get a debouncing click
 * listener that forwards to the target's single onClick. Those five views are kept in private
 * fields so that unbind can detach their listeners. unbind clears every target field and then
 * drops the target, so a second call fails instead of repeating the work.
 */
package com.drarivel.reporter.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.main.widget.NoticeView;
import com.youth.banner.Banner;

public class ActivityFragment_ViewBinding<T extends ActivityFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null at the end of unbind, and that null
   * is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * These five fields keep only the views wired to onClick, so that unbind can remove the
   * listeners the constructor set.
   */
  private View view2131689628;

  private View view2131690157;

  private View view2131690052;

  private View view2131690156;

  private View view2131690049;

  @UiThread
  public ActivityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and the method in that error. The view is then cast separately because it is
    // needed both as a field and for the listener.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    view2131689628 = view;
    // A DebouncingOnClickListener ignores clicks that arrive before its re-enable post runs, so a
    // rapid double tap reaches onClick once. Each of the five listeners passes the tapped view,
    // and onClick tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mHome_editText, "field 'mHomeEditText' and method 'onClick'");
    target.mHomeEditText = Utils.castView(view, R.id.mHome_editText, "field 'mHomeEditText'", EditText.class);
    view2131690157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not kept in this
    // class.
    target.mConcernLine = Utils.findRequiredViewAsType(source, R.id.mConcern_line, "field 'mConcernLine'", LinearLayout.class);
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.mHome_banner, "field 'mHomeBanner'", Banner.class);
    target.mHomeNoticeView = Utils.findRequiredViewAsType(source, R.id.mHome_notice_view, "field 'mHomeNoticeView'", NoticeView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mHome_recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mHome_preferred, "field 'mHomePreferred' and method 'onClick'");
    target.mHomePreferred = Utils.castView(view, R.id.mHome_preferred, "field 'mHomePreferred'", LinearLayout.class);
    view2131690052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHomeScroll = Utils.findRequiredViewAsType(source, R.id.mHome_scroll, "field 'mHomeScroll'", NestedScrollView.class);
    target.mHomeSearch = Utils.findRequiredViewAsType(source, R.id.mHome_search, "field 'mHomeSearch'", RelativeLayout.class);
    target.mHomeRelative = Utils.findRequiredViewAsType(source, R.id.mHome_relative, "field 'mHomeRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mHome_search_linear, "field 'mHomeSearchLinear' and method 'onClick'");
    target.mHomeSearchLinear = Utils.castView(view, R.id.mHome_search_linear, "field 'mHomeSearchLinear'", LinearLayout.class);
    view2131690156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    target.mHomeCityText = Utils.findRequiredViewAsType(source, R.id.mHome_cityText, "field 'mHomeCityText'", TextView.class);
    target.mHomeYouxuanImg = Utils.findRequiredViewAsType(source, R.id.mHome_youxuan_img, "field 'mHomeYouxuanImg'", ImageView.class);
    target.mHomeYouxuanDes = Utils.findRequiredViewAsType(source, R.id.mHome_youxuan_des, "field 'mHomeYouxuanDes'", TextView.class);
    target.mHomeLiner = Utils.findRequiredViewAsType(source, R.id.mHome_liner, "field 'mHomeLiner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mHome_Selected, "field 'mHome_Selected' and method 'onClick'");
    target.mHome_Selected = Utils.castView(view, R.id.mHome_Selected, "field 'mHome_Selected'", LinearLayout.class);
    view2131690049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHomeSelectedTv = Utils.findRequiredViewAsType(source, R.id.mHome_Selected_tv, "field 'mHomeSelectedTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Throwing here stops a second call from dereferencing
    // the listener fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the bound fields lets the fragment drop its references to the destroyed view
    // hierarchy.
    target.mGobackLin = null;
    target.mHomeEditText = null;
    target.mConcernLine = null;
    target.mHomeBanner = null;
    target.mHomeNoticeView = null;
    target.mRecycler = null;
    target.mHomePreferred = null;
    target.mHomeScroll = null;
    target.mHomeSearch = null;
    target.mHomeRelative = null;
    target.mHomeSearchLinear = null;
    target.mGobackImg = null;
    target.mHomeCityText = null;
    target.mHomeYouxuanImg = null;
    target.mHomeYouxuanDes = null;
    target.mHomeLiner = null;
    target.mHome_Selected = null;
    target.mHomeSelectedTv = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds a
    // callback into the target.
    view2131689628.setOnClickListener(null);
    view2131689628 = null;
    view2131690157.setOnClickListener(null);
    view2131690157 = null;
    view2131690052.setOnClickListener(null);
    view2131690052 = null;
    view2131690156.setOnClickListener(null);
    view2131690156 = null;
    view2131690049.setOnClickListener(null);
    view2131690049 = null;

    this.target = null;
  }
}
