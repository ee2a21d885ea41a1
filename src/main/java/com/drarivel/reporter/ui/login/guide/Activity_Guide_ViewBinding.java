/*
 * Binds Activity_Guide's view fields and its skip-button click to views found under a layout root,
 * and can clear them again. The constructor looks up each required view by id, assigns it to the
 * target, and makes the skip button forward clicks to target.onClick. unbind nulls those fields,
 * removes the listener and then drops the target, so a second call throws IllegalStateException.
 */
package com.drarivel.reporter.ui.login.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class Activity_Guide_ViewBinding<T extends Activity_Guide> implements Unbinder {
  protected T target;

  private View mGuideSkipView;

  @UiThread
  public Activity_Guide_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.mGuideWelcomeImg = Utils.findRequiredViewAsType(source, R.id.mGuide_welcome_img, "field 'mGuideWelcomeImg'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The skip button is looked up once, cast into the field and also kept in mGuideSkipView so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mGuide_Skip, "field 'mGuideSkip' and method 'onClick'");
    target.mGuideSkip = Utils.castView(view, R.id.mGuide_Skip, "field 'mGuideSkip'", ImageView.class);
    mGuideSkipView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuideLiner = Utils.findRequiredViewAsType(source, R.id.mGuide_liner, "field 'mGuideLiner'", LinearLayout.class);
    target.mGuideYuan = Utils.findRequiredViewAsType(source, R.id.mGuide_yuan, "field 'mGuideYuan'", LinearLayout.class);
    target.mGuideBannerLiner = Utils.findRequiredViewAsType(source, R.id.mGuide_banner_liner, "field 'mGuideBannerLiner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGuideWelcomeImg = null;
    target.viewpager = null;
    target.mGuideSkip = null;
    target.mGuideLiner = null;
    target.mGuideYuan = null;
    target.mGuideBannerLiner = null;

    mGuideSkipView.setOnClickListener(null);
    mGuideSkipView = null;

    this.target = null;
  }
}
