/*
 * Wires the login page's views into the fragment. The constructor looks up each view in source by
 * id and stores it in a field of target. The six clickable views are also kept here, each with a
 * listener that forwards the tapped view to target.onClick. unbind() undoes this: it nulls every
 * target field, detaches the six listeners, drops the kept views, and clears target. Every lookup
 * is required, so source must contain all listed ids with the stated view types, and construction
 * must happen on the UI thread.
 */
package com.drarivel.reporter.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarivel.reporter.R;

/**
 * Binds the views of a login page (login_viewpager_item) into LoginFragment and sends clicks on the
 * send-code label, the login button, the forget link and the three third-party icons to
 * target.onClick.
 */
public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  /**
   * The bound fragment. It is set to null at the end of unbind(), and that null is what the guard
   * in unbind() checks to reject a second call.
   */
  protected T target;

  /**
   * This and the five View fields below hold the raw clickable views only so unbind() can remove
   * their listeners.
   */
  private View mLoginSendTvView;

  private View loginQqView;

  private View loginWeixinView;

  private View loginWeiboView;

  private View loginBtnView;

  private View mLoginForgetView;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // ImageView. The quoted text only names the field in that error.
    target.mLoginNumberImg = Utils.findRequiredViewAsType(source, R.id.mLogin_number_img, "field 'mLoginNumberImg'", ImageView.class);
    target.mLoginNumberEt = Utils.findRequiredViewAsType(source, R.id.mLogin_number_Et, "field 'mLoginNumberEt'", EditText.class);
    target.mLoginVerifyImg = Utils.findRequiredViewAsType(source, R.id.mLogin_verify_Img, "field 'mLoginVerifyImg'", ImageView.class);
    target.mLoginCodeEt = Utils.findRequiredViewAsType(source, R.id.mLogin_code_Et, "field 'mLoginCodeEt'", EditText.class);
    // For a clickable view, the lookup and the cast are separate steps. The same View can then be
    // cast into the target field and also kept locally for unbind().
    view = Utils.findRequiredView(source, R.id.mLogin_send_Tv, "field 'mLoginSendTv' and method 'onClick'");
    target.mLoginSendTv = Utils.castView(view, R.id.mLogin_send_Tv, "field 'mLoginSendTv'", TextView.class);
    mLoginSendTvView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the first has been
    // handled on the main thread, so a quick double tap reaches onClick once. The tapped view is
    // passed on as p0, so onClick can tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginLin2 = Utils.findRequiredViewAsType(source, R.id.mLogin_Lin2, "field 'mLoginLin2'", LinearLayout.class);
    target.mLoginQita = Utils.findRequiredViewAsType(source, R.id.mLogin_qita, "field 'mLoginQita'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onClick'");
    target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", ImageView.class);
    loginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'onClick'");
    target.loginWeixin = Utils.castView(view, R.id.login_weixin, "field 'loginWeixin'", ImageView.class);
    loginWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weibo, "field 'loginWeibo' and method 'onClick'");
    target.loginWeibo = Utils.castView(view, R.id.login_weibo, "field 'loginWeibo'", ImageView.class);
    loginWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLogin_forget, "field 'mLoginForget' and method 'onClick'");
    target.mLoginForget = Utils.castView(view, R.id.mLogin_forget, "field 'mLoginForget'", TextView.class);
    mLoginForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginLinear = Utils.findRequiredViewAsType(source, R.id.mLogin_linear, "field 'mLoginLinear'", LinearLayout.class);
    target.mLoginPasswordEt = Utils.findRequiredViewAsType(source, R.id.mLogin_password_Et, "field 'mLoginPasswordEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(). By then the listener fields below are already null, and
    // detaching them again would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoginNumberImg = null;
    target.mLoginNumberEt = null;
    target.mLoginVerifyImg = null;
    target.mLoginCodeEt = null;
    target.mLoginSendTv = null;
    target.mLoginLin2 = null;
    target.mLoginQita = null;
    target.loginQq = null;
    target.loginWeixin = null;
    target.loginWeibo = null;
    target.loginBtn = null;
    target.mLoginForget = null;
    target.mLoginLinear = null;
    target.mLoginPasswordEt = null;

    // Listeners are removed before the references are dropped. Otherwise a view kept alive
    // elsewhere would still call onClick on a fragment whose fields are now null.
    mLoginSendTvView.setOnClickListener(null);
    mLoginSendTvView = null;
    loginQqView.setOnClickListener(null);
    loginQqView = null;
    loginWeixinView.setOnClickListener(null);
    loginWeixinView = null;
    loginWeiboView.setOnClickListener(null);
    loginWeiboView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    mLoginForgetView.setOnClickListener(null);
    mLoginForgetView = null;

    // Cleared last. From here on, any further unbind() throws IllegalStateException.
    this.target = null;
  }
}
