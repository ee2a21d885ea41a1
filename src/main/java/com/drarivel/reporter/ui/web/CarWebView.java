/*
 * Hosts a WebView that loads either the cart page or a goods detail page, and lets the page call
 * back into the app through four JavaScript bridge objects. The page can close the activity, open
 * login, report request errors or hand over payment data. rzPayInfo sends payFlow 1 to Alipay on a
 * worker thread, whose result returns through mHandler; any other flow goes to WeChat, whose
 * result arrives as an EventBus event in onMoonEvent. A success status from either route opens a
 * non-cancelable dialog whose button runs pay_.pay_finish() in the page. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.drarivel.reporter.ui.web;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.MessageWeXInBean;
import com.drarivel.reporter.bean.PayResult;
import com.drarivel.reporter.bean.WeiXInBean;
import com.drarivel.reporter.bean.WeixinInfo;
import com.drarivel.reporter.bean.ZhifubaoInfo;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.utils.ConstantValues;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */

public class CarWebView extends BaseActivity {


    /**
     * Built in intiView from the application instance and added to mCarFragment; the bridges, key
     * listener and dialogs all act on this one instance.
     */
    private WebView webView;

    @BindView(R.id.mShop_progress)
    ProgressBar mShopProgress;
    @BindView(R.id.mShop_text)
    TextView mShopText;
    @BindView(R.id.mCar_fragment)
    LinearLayout mCarFragment;
    @BindView(R.id.view)
    View view;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.car_webview);
        ButterKnife.bind(this);
        // Registering here lets onMoonEvent receive WeChat payment events while the activity
        // exists; onDestroy unregisters.
        EventBus.getDefault().register(this);
        intiView();
    }

    //初始化控件
    private void intiView() {
        String type = getIntent().getStringExtra("type");
        webView = new WebView(MyApplication.getInstance());
        mCarFragment.addView(webView);
        WebViewUtils.configWebView(webView, CarWebView.this, CarWebView.this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each bridge is exposed to page scripts under the given global name, e.g. the page calls
        // android_payinfo.rzPayInfo(flow, data), so these names must match what the page script
        // uses.
        webView.addJavascriptInterface(new TheJavascriptInterfaceaBackHome(CarWebView.this), "android_backhome");
        webView.addJavascriptInterface(new TheJavascriptInterfaceaRzAppLogin(CarWebView.this), "android_rzapplogin");
        webView.addJavascriptInterface(new TheJavascriptInterfaceaPayinfo(CarWebView.this), "android_payinfo");
        webView.addJavascriptInterface(new TheJavascriptInterfaceaError(CarWebView.this), "android_rzRequestError");
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                boolean isHandled = false;
                // The back key is consumed only while the WebView has history. goBack fires on
                // ACTION_DOWN, and the matching ACTION_UP is also reported as handled so the
                // activity does not act on it. With no history, false is returned and normal back
                // handling proceeds.
                if (i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        webView.goBack();
                    }
                    isHandled = true;
                }
                return isHandled;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mShopText.setVisibility(View.GONE);
                    mShopProgress.setVisibility(View.GONE);
                } else {
                    mShopText.setVisibility(View.VISIBLE);
                    mShopProgress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Returning true means the app shows the alert itself; the page's alert call stays
                // blocked until result.confirm() runs, and the dialog is non-cancelable, so OK is
                // the only way out.
                AlertDialog.Builder b = new AlertDialog.Builder(CarWebView.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.setCancelable(false);
                b.create().show();
                return true; // I handled it
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // OK maps to confirm() and Cancel to cancel(), which the page's confirm call
                // receives as true and false; until a button is pressed the page script keeps
                // waiting.
                AlertDialog.Builder b = new AlertDialog.Builder(CarWebView.this);
                b.setTitle("Confirm");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                });
                b.setCancelable(false);
                b.create().show();
                return true;
            }
        });
        // A null or any other type value falls to the detail branch; with no goods_id extra the id
        // defaults to 0, so ConstantValues.detail(0) is loaded.
        if ("car".equals(type)) {
            webView.loadUrl(ConstantValues.car());
        } else {
            int goods_id = getIntent().getIntExtra("goods_id", 0);
            webView.loadUrl(ConstantValues.detail(goods_id));
            Log.i("TAG", "intiView: " + ConstantValues.detail(goods_id));
        }
    }

    //支付宝支付返回结果
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * even though the Alipay result is posted from payThread.
     */
    @SuppressWarnings("unused")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only this status string decides the outcome: "9000" opens the result dialog,
                    // while "8000" and every other value only show a toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showDialog();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "支付结果确认中");
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "支付取消");
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * 支付宝支付
     */
    private void loadZhifuOrder(String orderinfo) {
        // Wraps the raw order string from the page unchanged; PayTask receives it as is.
        ZhifubaoInfo info = new ZhifubaoInfo();
        info.orderInfo = orderinfo;
        zhifubaoPay(info);
    }

    /**
     * 调用支付宝
     *
     * @param info
     */
    private void zhifubaoPay(final ZhifubaoInfo info) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(CarWebView.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(info.orderInfo, true);
                // PayTask.pay returns only when the Alipay flow ends, so its result string is
                // handed back to the main thread as a SDK_PAY_FLAG message.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信支付
     *
     * @param weiXInBean
     */
    private void setWeiXinInfo(WeiXInBean weiXInBean) {
        // Copies each field of the bean parsed from the page JSON into a WeixinInfo, which is then
        // used to build the PayReq.
        WeixinInfo weixinInfo = new WeixinInfo();
        weixinInfo.appid = weiXInBean.getAppid();
        weixinInfo.timestamp = weiXInBean.getTimestamp();
        weixinInfo.partnerid = weiXInBean.getPartnerid();
        weixinInfo.prepayid = weiXInBean.getPrepayid();
        weixinInfo.noncestr = weiXInBean.getNoncestr();
        weixinInfo.packageinfo = weiXInBean.getPackageInfo();
        weixinInfo.sign = weiXInBean.getSign();
        // The app id is recorded on the application singleton before the request is sent.
        MyApplication.getInstance().setWeixinAppid(weixinInfo.appid);
        weixinPay(weixinInfo);
    }

    /**
     * 微信支付方法
     *
     * @param weixinInfo
     */
    private void weixinPay(final WeixinInfo weixinInfo) {
        final IWXAPI api = WXAPIFactory.createWXAPI(this, weixinInfo.appid);
        /* 检查当前微信版本是否支持 微信支付功能 */
        boolean isPay = api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        if (!isPay) {
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), "微信未安装");
        } else {
            /* 支付 */
            // 将该app注册到微信
            api.registerApp(weixinInfo.appid);
            if (api != null && api.isWXAppInstalled()) {
                PayReq req = new PayReq();
                // appid是微信开放平台分配的唯一标识
                req.appId = weixinInfo.appid;
                // partnerid是微信支付商户号
                req.partnerId = weixinInfo.partnerid;
                // prepayid是预支付交易会话ID
                req.prepayId = weixinInfo.prepayid;
                // package是扩展字段
                req.packageValue = weixinInfo.packageinfo;
                // noncestr是32位长度内的随机串
                req.nonceStr = weixinInfo.noncestr;
                // timestamp是时间戳
                req.timeStamp = weixinInfo.timestamp;
                // 签名
                req.sign = weixinInfo.sign;
                ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请稍等，正在为您打开微信支付页面");
                // The payment outcome is not read here; this activity reacts to it only in
                // onMoonEvent.
                api.sendReq(req);
            }
        }
    }

    /*微信支付返回回来的结果*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageWeXInBean messageEvent) {
        // A false flag is ignored, so only a true flag opens the dialog.
        if (messageEvent.isFlag()) {
            showDialog();
        }
    }

    /**
     * 支付返回的结果1
     */
    private void showDialog() {
        // 定制Dialog布局
        final Dialog builder = new Dialog(this, R.style.AlertDialogStyle);
        // The layout is inflated with no parent and set as the dialog content; touching outside
        // and the back key cannot close it, so the button below is its only exit.
        LayoutInflater inflater = LayoutInflater.from(CarWebView.this);
        @SuppressLint("InflateParams") View layout = inflater
                .inflate(R.layout.enrollment_zhifu_dialog, null);
        builder.setContentView(layout);
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        Button mDialogQuxiao = (Button) layout.findViewById(R.id.mDialog_guanlian);
        mDialogQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs pay_.pay_finish() in the loaded page, then closes the dialog.
                webView.loadUrl("javascript:pay_.pay_finish()");
                builder.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Any teardown exception is swallowed so that super.onDestroy still runs; the WebView is
        // removed from mCarFragment before removeAllViews and destroy.
        try {
            mCarFragment.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * 与web的交互
     */
    public class TheJavascriptInterfaceaError {
        /**
         * The constructor ignores its Context argument, so this field stays null; the bridge
         * method uses the application instance instead.
         */
        Context mContext;

        TheJavascriptInterfaceaError(Context c) {
        }

        @JavascriptInterface
        public void rzRequestError(int status, String msg) {
            // The message is toasted for every status. Only 105 also clears the stored user info
            // by saving null and opens PhoneLoginActivity in a new task, where CLEAR_TASK drops
            // that task's existing activities.
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), msg);
            if (status == 105 && MyApplication.getInstance() != null) {
                MySharePreference.saveUserInfo(MyApplication.getInstance(), null);  //清除缓存
                MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), PhoneLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
    }

    /**
     * 与web的交互 返回主页
     */
    public class TheJavascriptInterfaceaBackHome {
        Context mContext;

        TheJavascriptInterfaceaBackHome(Context c) {
        }

        @JavascriptInterface
        public void rzBackHome() {
            // Closes this activity, returning to whatever lies below it in the back stack.
            finish();

        }
    }

    /**
     * 与web的交互 支付和支付结果
     */
    public class TheJavascriptInterfaceaPayinfo {
        Context mContext;

        TheJavascriptInterfaceaPayinfo(Context c) {
        }

        /**
         * Page script calls this on a WebView bridge thread, not the main thread; the Alipay route
         * still starts its own thread for the blocking pay call.
         */
        @JavascriptInterface
        public void rzPayInfo(int payFlow, String todatapayinfo) {
            // payFlow 1 treats the string as an Alipay order; any other value, e.g. 2, parses it
            // as JSON into WeiXInBean for WeChat.
            if (1 == payFlow) {
                loadZhifuOrder(todatapayinfo);
            } else {
                WeiXInBean wx = new Gson().fromJson(todatapayinfo, WeiXInBean.class);
                setWeiXinInfo(wx);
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
            Log.i("TAG", "rzAppLogin: 没有登录");
            // intentNum is reset to 0 before the login screen opens, and this activity stays in
            // the stack behind it.
            MyApplication.intentNum = 0;
            startActivity(new Intent(CarWebView.this, PhoneLoginActivity.class));

        }
    }
}
