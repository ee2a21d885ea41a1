/*
 * Binds and releases the four text views of MicrophoneAdapter.ViewHolder. The constructor finds
 * the title, time, amount and sign views by id in the row view and assigns them to the holder,
 * failing if any is missing or not a TextView. unbind clears those fields and drops the target so
 * the holder stops referencing the views. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

public class MicrophoneAdapter$ViewHolder_ViewBinding<T extends MicrophoneAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MicrophoneAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mMicroTitle = Utils.findRequiredViewAsType(source, R.id.mMicro_title, "field 'mMicroTitle'", TextView.class);
    target.mMicroTime = Utils.findRequiredViewAsType(source, R.id.mMicro_time, "field 'mMicroTime'", TextView.class);
    target.mMicroAddTv = Utils.findRequiredViewAsType(source, R.id.mMicro_addNumTv, "field 'mMicroAddTv'", TextView.class);
    target.mMicroSymbol = Utils.findRequiredViewAsType(source, R.id.mMicro_symbol, "field 'mMicroSymbol'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMicroTitle = null;
    target.mMicroTime = null;
    target.mMicroAddTv = null;
    target.mMicroSymbol = null;

    this.target = null;
  }
}
