/*
 * Hosts the shop order payment page in a WebView and carries out the payment the page asks for.
 * intiView loads the page for the order passed in the intent and exposes three JavaScript bridges:
 * one hands a payment request to the Alipay path or the WeChat path, one closes the screen, and
 * one shows errors and forces a new login on code 105. Alipay runs on a worker thread and posts
 * its result to mHandler. A WeChat result arrives as an EventBus MessageWeXInBean, so the activity
 * registers in onCreate and unregisters in onDestroy. A success on either path ends in showDialog,
 * whose button closes the activity.
 */
package com.drarivel.reporter.ui.web;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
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
import com.drarivel.reporter.bean.PageShopOrderBean;
import com.drarivel.reporter.bean.PayResult;
import com.drarivel.reporter.bean.ProductSku;
import com.drarivel.reporter.bean.WeiXInBean;
import com.drarivel.reporter.bean.WeixinInfo;
import com.drarivel.reporter.bean.ZhifubaoInfo;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.utils.ConstantValues;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城H5支付页面
 */
public class PaymentWebView extends BaseActivity {
    @BindView(R.id.mPayment_web)
    LinearLayout mPaymentWeb;
    @BindView(R.id.mShop_progress)
    ProgressBar mShopProgress;
    @BindView(R.id.mShop_text)
    TextView mShopText;
    @BindView(R.id.view)
    View view;
    private WebView webView;
    private List<ProductSku> skus = new ArrayList<>();
    /**
     * Message.what tag for Alipay results posted from the payment thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏深色模式
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        //魅族Flyme适配
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_payment_web_view);
        ButterKnife.bind(this);
        // Registering needs at least one @Subscribe method, here onMoonEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        intiView();
    }

    /**
     * 初始化view
     */
    private void intiView() {
        // The caller must put a PageShopOrderBean.ListBean under "info"; its id selects the order
        // URL loaded at the end of this method.
        PageShopOrderBean.ListBean info = (PageShopOrderBean.ListBean) getIntent().getSerializableExtra("info");
        // Built with the application context rather than this activity and added to mPaymentWeb in
        // code, so onDestroy has to remove and destroy it itself.
        webView = new WebView(MyApplication.getInstance());
        mPaymentWeb.addView(webView);
        //设置webView属性
        WebViewUtils.configWebView(webView, this, this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //H5支付回调
        webView.addJavascriptInterface(new TheJavascriptInterfaceaPayinfo(this), "android_payinfo");
        //H5通知关闭当前页面
        webView.addJavascriptInterface(new TheJavascriptInterfaceaBackHome(this), "android_backhome");
        //H5页面提示
        webView.addJavascriptInterface(new TheJavascriptInterfaceaError(this), "android_rzRequestError");
        //在webview加载的页面中监听keycode事件
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only while the WebView has history. goBack runs on ACTION_DOWN
                // alone, so the matching ACTION_UP, which also returns true, does not step back a
                // second time. With no history, false lets the activity handle back and close.
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        webView.goBack();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The loading text and bar stay visible for every progress value below 100 and
                // hide once the page reports 100.
                if (progress == 100) {
                    mShopText.setVisibility(View.GONE);
                    mShopProgress.setVisibility(View.GONE);
                } else {
                    mShopText.setVisibility(View.VISIBLE);
                    mShopProgress.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.loadUrl(ConstantValues.shopOrder(info.getId() + ""));
    }

    /**
     * 支付宝订单
     */
    private void loadZhifuOrder(String orderInfo) {
        ZhifubaoInfo info = new ZhifubaoInfo();
        info.orderInfo = orderInfo;
        zhifubaoPay(info);
    }

    /**
     * 支付宝支付业务
     */
    private void zhifubaoPay(ZhifubaoInfo info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentWebView.this);
                // PayTask.pay blocks until the Alipay flow ends, so it runs on this worker thread.
                // The result string goes back through mHandler because the dialog and toasts must
                // be shown on the main thread.
                String result = alipay.pay(info.orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created in a field initializer, so it binds to the looper of the thread that constructs the
     * activity, the main thread, where Alipay results are handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showDialog();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "支付结果确认中");
                    } else {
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
     * 组装微信支付信息
     */
    private void setWeiXinInfo(WeiXInBean weiXInBean) {
        WeixinInfo weixinInfo = new WeixinInfo();
        weixinInfo.appid = weiXInBean.getAppid();
        weixinInfo.timestamp = weiXInBean.getTimestamp();
        weixinInfo.partnerid = weiXInBean.getPartnerid();
        weixinInfo.prepayid = weiXInBean.getPrepayid();
        weixinInfo.noncestr = weiXInBean.getNoncestr();
        weixinInfo.packageinfo = weiXInBean.getPackageInfo();
        weixinInfo.sign = weiXInBean.getSign();
        // The appid is recorded on the application instance before the payment request is sent.
        MyApplication.getInstance().setWeixinAppid(weixinInfo.appid);
        weixinPay(weixinInfo);
    }

    /**
     * 微信支付业务
     */
    private void weixinPay(WeixinInfo weixinInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, weixinInfo.appid);
        //支持支付功能的最低微信API版本
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        // When the installed WeChat reports a lower API level, the user sees a not-installed toast
        // and no request is made.
        if (!isPaySupported) {
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), "微信未安装");
            return;
        }
        // The app is registered with its appid before sendReq; the PayReq fields below are copied
        // unchanged from the order data the page supplied.
        api.registerApp(weixinInfo.appid);
        if (api != null && api.isWXAppInstalled()) {
            //初始化参数
            PayReq req = new PayReq();
            req.appId = weixinInfo.appid;
            req.partnerId = weixinInfo.partnerid;
            req.prepayId = weixinInfo.prepayid;
            req.packageValue = weixinInfo.packageinfo;
            req.nonceStr = weixinInfo.noncestr;
            req.timeStamp = weixinInfo.timestamp;
            req.sign = weixinInfo.sign;
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请稍等，正在为您打开微信支付页面");
            // sendReq only hands the request to WeChat; the outcome comes back later as a
            // MessageWeXInBean event.
            api.sendReq(req);
        }
    }

    /**
     * 微信支付结果事件，成功时弹框提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageWeXInBean messageEvent) {
        // Only a successful result shows the dialog; an unsuccessful one is ignored here.
        if (messageEvent.isFlag()) {
            showDialog();
        }
    }

    /**
     * 支付成功弹框
     */
    private void showDialog() {
        // The dialog can't be closed with back or by touching outside it, so its button is the
        // only way out, and that button also finishes the activity.
        final Dialog builder = new Dialog(PaymentWebView.this, R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(this).inflate(R.layout.enrollment_zhifu_dialog, null);
        builder.setContentView(layout);
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        Button mDialogQuxiao = (Button) layout.findViewById(R.id.mDialog_guanlian);
        mDialogQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                finish();
            }
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops further EventBus deliveries to this destroyed activity; the WebView
        // is detached from its container before it is destroyed.
        super.onDestroy();
        //取消监听
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            mPaymentWeb.removeView(webView);
            webView.destroy();
        }
    }

    /**
     * H5支付回调接口
     */
    public class TheJavascriptInterfaceaPayinfo {

        Context mContext;

        TheJavascriptInterfaceaPayinfo(Context c) {
        }

        @JavascriptInterface
        public void rzPayInfo(int type, String data) {
            // 1: 支付宝  其他: 微信
            if (1 == type) {
                loadZhifuOrder(data);
            } else {
                Gson gson = new Gson();
                WeiXInBean weiXInBean = gson.fromJson(data, WeiXInBean.class);
                setWeiXinInfo(weiXInBean);
            }
        }
    }

    /**
     * H5通知关闭当前页面
     */
    public class TheJavascriptInterfaceaBackHome {

        Context mContext;

        TheJavascriptInterfaceaBackHome(Context c) {
        }

        @JavascriptInterface
        public void rzBackHome() {
            // Closes this activity when the page calls the bridge.
            finish();
        }
    }

    /**
     * H5请求错误回调
     */
    public class TheJavascriptInterfaceaError {

        Context mContext;

        TheJavascriptInterfaceaError(Context c) {
        }

        @JavascriptInterface
        public void rzRequestError(int code, String msg) {
            // The page's message is shown for every error code; code 105 also logs the user out.
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), msg);
            //登录已失效
            if (code == 105) {
                if (MyApplication.getInstance() != null) {
                    // Passing null clears the stored user, so the login screen starts without a
                    // session.
                    MySharePreference.saveUserInfo(MyApplication.getInstance(), null);
                    // NEW_TASK is needed because the activity is started from the application
                    // context, and CLEAR_TASK removes the existing activities in the task,
                    // including this one.
                    MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(), PhoneLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        }
    }

}
