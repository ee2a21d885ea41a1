/*
 * Binds and releases the three text views of NoticeAdapter.ViewHolder. The constructor finds the
 * time, title and content views by id in the row view and assigns them to the holder, failing if
 * any is missing or not a TextView. unbind nulls those fields and the target, and a repeated
 * unbind throws IllegalStateException.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class NoticeAdapter$ViewHolder_ViewBinding<T extends NoticeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNoticeTime = Utils.findRequiredViewAsType(source, R.id.mNotice_time, "field 'mNoticeTime'", TextView.class);
    target.mNoticeTitle = Utils.findRequiredViewAsType(source, R.id.mNotice_title, "field 'mNoticeTitle'", TextView.class);
    target.mNoticeContent = Utils.findRequiredViewAsType(source, R.id.mNotice_content, "field 'mNoticeContent'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoticeTime = null;
    target.mNoticeTitle = null;
    target.mNoticeContent = null;

    this.target = null;
  }
}
