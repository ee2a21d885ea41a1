/*
 * Connects ManuscriptFragment's recycler and placeholder fields to views in a given root by id,
 * and clears them again. The constructor fails with an exception if either view is absent or of
 * another type. unbind nulls both fields and the held target, so a second unbind throws; the
 * fragment tests the recycler field for null to detect this unbound state.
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

public class ManuscriptFragment_ViewBinding<T extends ManuscriptFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ManuscriptFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mManuscriptRecy = Utils.findRequiredViewAsType(source, R.id.mManuscript_recy, "field 'mManuscriptRecy'", XRecyclerView.class);
    target.mManuscript_frame = Utils.findRequiredViewAsType(source, R.id.mReporter_relat, "field 'mManuscript_frame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mManuscriptRecy = null;
    target.mManuscript_frame = null;

    this.target = null;
  }
}
