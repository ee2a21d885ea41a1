/*
 * Attaches a CreditActivity's view fields to views looked up by id inside a source view, and
 * routes clicks on the back container and the help link container to the activity's onClick. All
 * lookups happen in the constructor. unbind reverses them once, nulling all eleven fields and
 * detaching both listeners; any later call throws.
 */
package com.drarivel.reporter.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.R;

public class CreditActivity_ViewBinding<T extends CreditActivity> implements Unbinder {
  /**
   * Non-null until unbind. The null check there uses it to reject a second call.
   */
  protected T target;

  /**
   * Kept so the listener can be detached after the activity's own field is nulled.
   */
  private View mGobackLinView;

  private View mMicropLinView;

  @UiThread
  public CreditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mCreditRecycler = Utils.findRequiredViewAsType(source, R.id.mCredit_recycler, "field 'mCreditRecycler'", XRecyclerView.class);
    target.mGobackImg = Utils.findRequiredViewAsType(source, R.id.mGobackImg, "field 'mGobackImg'", ImageView.class);
    View view;
    // Throws if the id is absent from the layout. The message includes the description string
    // naming both the field and onClick.
    view = Utils.findRequiredView(source, R.id.mGoback_Lin, "field 'mGobackLin' and method 'onClick'");
    target.mGobackLin = Utils.castView(view, R.id.mGoback_Lin, "field 'mGobackLin'", LinearLayout.class);
    mGobackLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mMicroRelative = Utils.findRequiredViewAsType(source, R.id.mMicro_relative, "field 'mMicroRelative'", RelativeLayout.class);
    target.mSouSuoImg = Utils.findRequiredViewAsType(source, R.id.mSouSuoImg, "field 'mSouSuoImg'", ImageView.class);
    target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.mCheck_Tv, "field 'mCheckTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mMicrop_lin, "field 'mMicropLin' and method 'onClick'");
    target.mMicropLin = Utils.castView(view, R.id.mMicrop_lin, "field 'mMicropLin'", LinearLayout.class);
    mMicropLinView = view;
    // Debounced so rapid repeat taps are dropped. A tap opens the credit help screen through
    // CreditActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no type cast is needed.
    target.mCreditView = Utils.findRequiredView(source, R.id.mCredit_view, "field 'mCreditView'");
    target.mCreditRelative = Utils.findRequiredViewAsType(source, R.id.mCredit_relative, "field 'mCreditRelative'", RelativeLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Copied to a local so the check and all clears below act on one reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCreditRecycler = null;
    target.mGobackImg = null;
    target.mGobackLin = null;
    target.mTitle = null;
    target.mMicroRelative = null;
    target.mSouSuoImg = null;
    target.mCheckTv = null;
    target.mMicropLin = null;
    target.mCreditView = null;
    target.mCreditRelative = null;
    target.frame = null;

    // Detached through the binding's own references, since the target fields above are already
    // null.
    mGobackLinView.setOnClickListener(null);
    mGobackLinView = null;
    mMicropLinView.setOnClickListener(null);
    mMicropLinView = null;

    this.target = null;
  }
}
