/*
 * Connects HeadNewsFragment's two view fields to views in a given root by id, and clears them
 * again. The constructor looks up the recycler and the placeholder layout and fails with an
 * exception if either is absent or of another type. unbind nulls both fields and the held target,
 * so a second unbind throws; the fragment tests the recycler field for null to detect this unbound
 * state.
 */
package com.drarivel.reporter.ui.headlines.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.R;

public class HeadNewsFragment_ViewBinding<T extends HeadNewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HeadNewsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mHeadNewsRecycler = Utils.findRequiredViewAsType(source, R.id.mHeadNews_recycler, "field 'mHeadNewsRecycler'", XRecyclerView.class);
    target.mHeadNewsFrame = Utils.findRequiredViewAsType(source, R.id.mReporter_relat, "field 'mHeadNewsFrame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadNewsRecycler = null;
    target.mHeadNewsFrame = null;

    this.target = null;
  }
}
