/*
 * The fragment registers with EventBus in onCreate and unregisters in onDestroy, so it hears
 * refresh events across view rebuilds. The WebView itself exists only between onCreateView and
 * onDestroyView. intiView builds it on the application context, adds it to mShopWeb, configures
 * it, attaches two JavaScript bridges, and sets a client that routes each navigation. The chrome
 * client's progress shows or hides the loading text and bar, and onMoonEvent reloads the index
 * page when an event arrives.
 */
package com.drarivel.reporter.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseFragment;
import com.drarivel.reporter.bean.MessageRefreshRecycler;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.web.CarWebView;
import com.drarivel.reporter.ui.web.WebViewUtils;
import com.drarivel.reporter.utils.ConstantValues;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城: the shop's home page (index.html) in a WebView. The cart page (car.html) and a product
 * page (detail.html?id=) open in CarWebView; the page's login and error calls use the same
 * bridges as CarWebView.
 */
public class ShopFragment extends BaseFragment {

    /**
     * Created in intiView, then destroyed and set to null in onDestroyView. onMoonEvent checks for
     * null because events can arrive while no view exists.
     */
    private WebView webView;
    private ProgressBar mShopProgress;
    private TextView mShopText;
    private LinearLayout mShopWeb;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        mShopProgress = (ProgressBar) view.findViewById(R.id.mShop_progress);
        mShopText = (TextView) view.findViewById(R.id.mShop_text);
        mShopWeb = (LinearLayout) view.findViewById(R.id.mShop_web);
        intiView();
        return view;
    }

    //初始化控件
    private void intiView() {
        // Built on the application context, not the activity. The activity is handed to
        // configWebView separately.
        webView = new WebView(MyApplication.getInstance());
        mShopWeb.addView(webView);
        WebViewUtils.configWebView(webView, getActivity(), getActivity());
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Page scripts reach these objects as window.android_rzapplogin and
        // window.android_rzRequestError. Only their @JavascriptInterface methods are callable.
        webView.addJavascriptInterface(new TheJavascriptInterfaceaRzAppLogin(getActivity()), "android_rzapplogin");
        webView.addJavascriptInterface(new TheJavascriptInterfaceaError(getActivity()), "android_rzRequestError");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 购物车和商品详情在CarWebView中打开
                Uri uri = Uri.parse(url);
                // getQueryParameter throws on an opaque URI, hence the isHierarchical check. id is
                // null when the query has no id.
                String id = uri.isHierarchical() ? uri.getQueryParameter("id") : null;
                // contains matches anywhere in the URL. The cart opens only when user info is
                // stored; otherwise intentNum is set to 0 and the login page opens.
                if (url.contains("car.html")) {
                    if (MySharePreference.getUserInfo(MyApplication.getInstance()) != null) {
                        startActivity(new Intent(getActivity(), CarWebView.class).putExtra("type", "car"));
                    } else {
                        MyApplication.intentNum = 0;
                        startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                    }
                } else if (url.contains("detail.html") && !TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    startActivity(new Intent(getActivity(), CarWebView.class).putExtra("goods_id", Integer.parseInt(id)));
                } else {
                    // Any other URL loads in this same WebView. Returning true tells the WebView
                    // the app has already handled the navigation.
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only at 100 are the text and bar hidden. Any lower value shows them again, so
                // every reload brings them back until it finishes.
                if (newProgress == 100) {
                    mShopText.setVisibility(View.GONE);
                    mShopProgress.setVisibility(View.GONE);
                } else {
                    mShopText.setVisibility(View.VISIBLE);
                    mShopProgress.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.loadUrl(ConstantValues.index("android"));
        Log.i("TAG", "intiView: " + ConstantValues.index("android"));
    }

    /*登录或退出后，页面带上新的用户信息重新加载*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageRefreshRecycler messageEvent) {
        if (webView != null) {
            // Reloading the index lets the page pick up the current user state. When webView is
            // null, the next intiView loads the index anyway.
            webView.loadUrl(ConstantValues.index("android"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is taken out of its container before destroy(). It is then nulled, so late
        // events skip it.
        mShopWeb.removeView(webView);
        webView.destroy();
        webView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 与web的交互 请求出错
     */
    public class TheJavascriptInterfaceaError {
        Context mContext;

        TheJavascriptInterfaceaError(Context c) {
        }

        @JavascriptInterface
        public void rzRequestError(int status, String msg) {
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), msg);
            // The application instance is checked because it is used both for the preference write
            // and to start the activity.
            if (status == 105 && MyApplication.getInstance() != null) {
                MySharePreference.saveUserInfo(MyApplication.getInstance(), null);  //清除缓存
                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), PhoneLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
    }

    /**
     * 与web的交互 登陆
     */
    public class TheJavascriptInterfaceaRzAppLogin {
        Context mContext;

        TheJavascriptInterfaceaRzAppLogin(Context c) {
        }

        @JavascriptInterface
        public void rzAppLogin() {
            // Page scripts call this to ask for login. It sets intentNum to 0 before starting the
            // phone login screen, as the cart branch does.
            MyApplication.intentNum = 0;
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        }
    }
}
