/*
 * Connects the image and four text views of a privilege row to the holder's fields by resource id,
 * and nulls them again in unbind. The holder's constructor reaches this through ButterKnife.bind,
 * so the fields are ready before onBindViewHolder uses them.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class PrivilegeFragmentAdapter$ViewHolder_ViewBinding<T extends PrivilegeFragmentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PrivilegeFragmentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has the wrong type; the
    // quoted name identifies the field in that error.
    target.mPrivilegeImg = Utils.findRequiredViewAsType(source, R.id.mPrivilege_Img, "field 'mPrivilegeImg'", ImageView.class);
    target.mPrivilegeBiaoti = Utils.findRequiredViewAsType(source, R.id.mPrivilege_biaoti, "field 'mPrivilegeBiaoti'", TextView.class);
    target.mPrivilegeNeirong = Utils.findRequiredViewAsType(source, R.id.mPrivilege_neirong, "field 'mPrivilegeNeirong'", TextView.class);
    target.mPrivilegeAddressTv = Utils.findRequiredViewAsType(source, R.id.mPrivilege_addressTv, "field 'mPrivilegeAddressTv'", TextView.class);
    target.mPrivilegeCardTv = Utils.findRequiredViewAsType(source, R.id.mPrivilege_cardTv, "field 'mPrivilegeCardTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPrivilegeImg = null;
    target.mPrivilegeBiaoti = null;
    target.mPrivilegeNeirong = null;
    target.mPrivilegeAddressTv = null;
    target.mPrivilegeCardTv = null;

    this.target = null;
  }
}
