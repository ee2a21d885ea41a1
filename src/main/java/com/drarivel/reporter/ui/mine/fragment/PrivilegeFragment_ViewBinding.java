/*
 * Assigns the prerogative fragment's list, image and placeholder fields from its inflated layout,
 * then nulls them all in unbind. ButterKnife.bind returns this object to the fragment, which calls
 * unbind from onDestroyView. All three ids must exist in the layout, or construction throws.
 */
package com.drarivel.reporter.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.R;

public class PrivilegeFragment_ViewBinding<T extends PrivilegeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PrivilegeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view's type does
    // not match.
    target.mPrivilegeRecycler = Utils.findRequiredViewAsType(source, R.id.mPrivilege_recycler, "field 'mPrivilegeRecycler'", XRecyclerView.class);
    target.mReporterImg = Utils.findRequiredViewAsType(source, R.id.mReporter_img, "field 'mReporterImg'", ImageView.class);
    target.mReporterRelat = Utils.findRequiredViewAsType(source, R.id.mReporter_relat, "field 'mReporterRelat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields is what makes the fragment's later callbacks take their null-check early
    // returns.
    target.mPrivilegeRecycler = null;
    target.mReporterImg = null;
    target.mReporterRelat = null;

    this.target = null;
  }
}
