/*
 * Wires MainActivity's views and click handling to its layout. The constructor looks up each
 * required view in the source view, stores it in the activity's fields, and attaches a debouncing
 * listener to the five clickable views that forwards clicks to the activity's onClick. unbind
 * reverses this: it nulls every activity field, detaches the listeners and drops the target.
 * Because of that, unbind must follow the constructor and can run only once per binding; a second
 * call throws.
 */
package com.drarivel.reporter.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

/**
 * Binds a single target, and the type parameter lets a subclass of MainActivity reuse the same
 * lookups.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept apart from the activity's field so that unbind can still remove the listener after that
   * field has been nulled.
   */
  private View mReporterView;

  private View mHomeView;

  private View mMineView;

  private View mHeadlinesView;

  private View mShopView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, so the layout must contain
    // all fourteen views bound here.
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    View view;
    // Fetched as a plain View first because the same object serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.mReporter, "field 'mReporter' and method 'onClick'");
    target.mReporter = Utils.castView(view, R.id.mReporter, "field 'mReporter'", ImageView.class);
    mReporterView = view;
    // All five clickable views share the activity's onClick, which must tell them apart by view
    // id; the debouncing base class filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHomeImg = Utils.findRequiredViewAsType(source, R.id.mHome_img, "field 'mHomeImg'", ImageView.class);
    target.mHomeTv = Utils.findRequiredViewAsType(source, R.id.mHome_tv, "field 'mHomeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mHome, "field 'mHome' and method 'onClick'");
    target.mHome = Utils.castView(view, R.id.mHome, "field 'mHome'", LinearLayout.class);
    mHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMine, "field 'mMine' and method 'onClick'");
    target.mMine = Utils.castView(view, R.id.mMine, "field 'mMine'", LinearLayout.class);
    mMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHeadlinesImg = Utils.findRequiredViewAsType(source, R.id.mHeadlines_img, "field 'mHeadlinesImg'", ImageView.class);
    target.mHeadlinesTv = Utils.findRequiredViewAsType(source, R.id.mHeadlines_tv, "field 'mHeadlinesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mHeadlines, "field 'mHeadlines' and method 'onClick'");
    target.mHeadlines = Utils.castView(view, R.id.mHeadlines, "field 'mHeadlines'", LinearLayout.class);
    mHeadlinesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopImg = Utils.findRequiredViewAsType(source, R.id.mShop_img, "field 'mShopImg'", ImageView.class);
    target.mShopTv = Utils.findRequiredViewAsType(source, R.id.mShop_tv, "field 'mShopTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mShop, "field 'mShop' and method 'onClick'");
    target.mShop = Utils.castView(view, R.id.mShop, "field 'mShop'", LinearLayout.class);
    mShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMineImg = Utils.findRequiredViewAsType(source, R.id.mMine_img, "field 'mMineImg'", ImageView.class);
    target.mMineTv = Utils.findRequiredViewAsType(source, R.id.mMine_tv, "field 'mMineTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentFrame = null;
    target.mReporter = null;
    target.mHomeImg = null;
    target.mHomeTv = null;
    target.mHome = null;
    target.mMine = null;
    target.mHeadlinesImg = null;
    target.mHeadlinesTv = null;
    target.mHeadlines = null;
    target.mShopImg = null;
    target.mShopTv = null;
    target.mShop = null;
    target.mMineImg = null;
    target.mMineTv = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    mReporterView.setOnClickListener(null);
    mReporterView = null;
    mHomeView.setOnClickListener(null);
    mHomeView = null;
    mMineView.setOnClickListener(null);
    mMineView = null;
    mHeadlinesView.setOnClickListener(null);
    mHeadlinesView = null;
    mShopView.setOnClickListener(null);
    mShopView = null;

    this.target = null;
  }
}
