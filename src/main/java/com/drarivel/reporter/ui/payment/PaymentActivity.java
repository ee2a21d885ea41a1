/*
 * Shows an order's details before payment, lets the user pick WeChat or Alipay and toggle
 * small-microphone deduction, then asks the server for a signed payment payload and hands it to
 * the chosen SDK. Intent extras fill the screen in intiView. The pay button sends payMap through
 * getPay, and the reply comes back in getPay(PayBean), where the ticked checkbox decides the
 * route. Alipay runs on a worker thread and reports through mHandler, while WeChat success arrives
 * as a MessageWeXInBean over EventBus, so the registration in onCreate must stay paired with the
 * unregister in onDestroy. Both success paths end in showDialog.
 */
package com.drarivel.reporter.ui.payment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.MessageWeXInBean;
import com.drarivel.reporter.bean.MessageZhiFuBean;
import com.drarivel.reporter.bean.PayBean;
import com.drarivel.reporter.bean.PayResult;
import com.drarivel.reporter.bean.WeiXInBean;
import com.drarivel.reporter.bean.WeixinInfo;
import com.drarivel.reporter.bean.ZhifubaoInfo;
import com.drarivel.reporter.presenter.impl.GetPayImpl;
import com.drarivel.reporter.presenter.impl.GetPayStatusImpl;
import com.drarivel.reporter.ui.mine.OrderActivity;
import com.drarivel.reporter.ui.view.PayView;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PayView and RegisterView so it can be passed as the callback to both presenters built
 * in intiView.
 */
public class PaymentActivity extends BaseActivity implements PayView, RegisterView {

    //支付宝支付结果消息标识
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mPayment_weixin_checbox)
    CheckBox mPaymentWeixinChecbox;
    @BindView(R.id.mPayment_bao_checbox)
    CheckBox mPaymentBaoChecbox;
    @BindView(R.id.mVote_bg)
    ImageView mVoteBg;
    @BindView(R.id.mVote_state)
    View mVoteState;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.mVote_timeTv)
    TextView mVoteTimeTv;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mVote_time_twoTv)
    TextView mVoteTimeTwoTv;
    @BindView(R.id.mPayment_view)
    View mPaymentView;
    @BindView(R.id.mPayment_btn)
    Button mPaymentBtn;
    @BindView(R.id.mLecel)
    LinearLayout mLecel;
    @BindView(R.id.mVote_price_tv)
    TextView mVotePriceTv;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mPayment_liner)
    LinearLayout mPaymentLiner;
    @BindView(R.id.mPayment_baoliner)
    LinearLayout mPaymentBaoliner;
    /**
     * Deduction switch; its state is mirrored into use_microphone and the pay button text by
     * SysListener.
     */
    @BindView(R.id.mPush_tixing_But)
    SwitchButton mPushTixingBut;
    @BindView(R.id.mPayment_microphone)
    TextView mPaymentMicrophone;
    /**
     * Sent as activity_member_id in both payMap and stateMap, and posted with MessageZhiFuBean
     * after a successful payment.
     */
    private String orderId;
    private String title;
    private String time;
    private String address;
    /**
     * Full price, shown in the price label, in the success dialog and on the button whenever
     * deduction is off. Neither this nor decodeprice is sent to the server.
     */
    private String price;
    private String level;
    /**
     * Badge codes parsed from level; rebuilt only once, in intiView.
     */
    private List<String> listLevle = new ArrayList<>();
    private GetPayImpl getPay;
    private GetPayStatusImpl getPayStatus;
    private String microphone;  //最多可抵扣的小话筒数，为空时该活动不支持抵扣
    /**
     * Price shown on the pay button while deduction is on.
     */
    private String decodeprice;

    /**
     * setContentView must come before ButterKnife.bind so the views exist, and intiView runs last
     * because it writes into those bound views.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.darkMode(this);

        StatusBarUtil.darkModeForM(getWindow(), true);

        StatusBarUtil.darkModeForFlyme4(getWindow(), true);

        setContentView(R.layout.activity_payment);

        ButterKnife.bind(this);
        // 注册EventBus，在onDestroy中解绑
        EventBus.getDefault().register(this);
        intiView();
    }


    /**
     * Reads every extra, fills the views and picks the starting deduction state. The button first
     * shows decodeprice and is then overwritten with price when microphone is empty, so such an
     * activity shows the full price and use_microphone starts as 2.
     */
    private void intiView() {
        orderId = getIntent().getStringExtra("orderId");
        title = getIntent().getStringExtra("title");
        time = getIntent().getStringExtra("time");
        address = getIntent().getStringExtra("address");
        price = getIntent().getStringExtra("price");
        level = getIntent().getStringExtra("level");
        microphone = getIntent().getStringExtra("microphone");
        decodeprice = getIntent().getStringExtra("decodeprice");
        mPaymentBtn.setText("确认支付  ￥" + decodeprice);
        mVotePriceTv.setText("￥" + price);
        if (TextUtils.isEmpty(microphone)) {
            // setCheckedNoEvent changes the switch without notifying a listener; SysListener is
            // attached only at the end of this method.
            mPushTixingBut.setCheckedNoEvent(false);
            mPaymentMicrophone.setText("该活动不支持抵扣");
            mPaymentBtn.setText("确认支付  ￥" + price);
            use_microphone = "2";
        } else {
            mPushTixingBut.setCheckedNoEvent(true);
            mPaymentMicrophone.setText("最多可抵扣" + microphone + "小话筒");
            use_microphone = "1";
        }

        // Each digit is checked on its own, so separators and order in level do not matter and
        // each badge appears at most once; for example "3,1" gives [1, 3].
        if (level.contains("1")) {
            listLevle.add("1");
        }
        if (level.contains("2")) {
            listLevle.add("2");
        }
        if (level.contains("3")) {
            listLevle.add("3");
        }
        renderdynamicMember(listLevle);
        textView2.setText(title);
        mVoteTimeTv.setText(time);
        mVoteTimeTwoTv.setText(address);
        getPay = new GetPayImpl(this);
        getPayStatus = new GetPayStatusImpl(this);
        // The two checkboxes act as a radio pair: a click forces the clicked box on and the other
        // off, so a second click on a ticked box cannot untick it.
        mPaymentWeixinChecbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPaymentWeixinChecbox.setChecked(true);
                mPaymentBaoChecbox.setChecked(false);
            }
        });
        mPaymentBaoChecbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPaymentWeixinChecbox.setChecked(false);
                mPaymentBaoChecbox.setChecked(true);
            }
        });
        mPushTixingBut.setOnCheckedChangeListener(new SysListener());
    }

    /**
     * Empty body; nothing in this class reacts to this callback.
     */
    @Override
    public void register() {

    }

    /**
     * The two payment rows repeat the checkbox listeners so tapping anywhere on a row selects that
     * method.
     */
    @OnClick({R.id.mPayment_btn, R.id.mGoback_Lin, R.id.mPayment_liner, R.id.mPayment_baoliner})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mPayment_btn:
                // A payment request is sent only once a method is chosen; otherwise a toast asks
                // for one.
                if (mPaymentWeixinChecbox.isChecked() || mPaymentBaoChecbox.isChecked()) {
                    getPay.reisgterStepM(payMap());
                } else {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请选择支付方式");
                }
                break;
            case R.id.mPayment_liner:
                mPaymentWeixinChecbox.setChecked(true);
                mPaymentBaoChecbox.setChecked(false);
                break;
            case R.id.mPayment_baoliner:
                mPaymentWeixinChecbox.setChecked(false);
                mPaymentBaoChecbox.setChecked(true);
                break;
        }
    }

    /**
     * Builds the request for the signed payment payload. m_id and u_id both carry the stored user
     * id. type is 2 for WeChat and 1 otherwise; only the WeChat box is read, which is enough
     * because onClick checks that one box is ticked.
     */
    private Map<String, String> payMap() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("activity_member_id", orderId);
        stringMap.put("m_id", MySharePreference.getUserInfo(this).getId() + "");
        stringMap.put("u_id", MySharePreference.getUserInfo(this).getId() + "");
        stringMap.put("token", MySharePreference.getUserInfo(this).getToken() + "");
        stringMap.put("use_microphone", use_microphone); // 1 使用  2不使用
        if (mPaymentWeixinChecbox.isChecked()) {
            stringMap.put("type", "2");
        } else {
            stringMap.put("type", "1");
        }
        return stringMap;
    }

    /**
     * Same identity fields as payMap, but with status fixed at 1; used only by showDialog to
     * report the order as paid.
     */
    private Map<String, String> stateMap() {
        Map<String, String> params = new HashMap<>();
        params.put("activity_member_id", orderId);
        params.put("m_id", MySharePreference.getUserInfo(this).getId() + "");
        params.put("u_id", MySharePreference.getUserInfo(this).getId() + "");
        params.put("token", MySharePreference.getUserInfo(this).getToken() + "");
        params.put("status", "1");
        return params;
    }

    /**
     * Runs on the main thread because showDialog builds UI. A false flag is ignored, so a failed
     * or cancelled WeChat payment gives no feedback here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageWeXInBean messageEvent) {
        if (messageEvent.isFlag()) {
            showDialog();
        }

    }


    /**
     * Reports the order paid (status 1), then shows the success dialog with the order details.
     * Leaving it is possible only through its button.
     */
    private void showDialog() {
        // The paid status is sent before the dialog is built, without waiting for a reply. This
        // runs after both the Alipay 9000 result and the WeChat event.
        getPayStatus.reisgterStepM(stateMap());
        final Dialog builder = new Dialog(this, R.style.AlertDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(PaymentActivity.this);
        View layout = inflater.inflate(R.layout.payment_success_dialog, null);
        Button mPaymentChakan = layout.findViewById(R.id.mPayment_chakan);
        TextView mPaymentTitle = layout.findViewById(R.id.mPayment_title);
        mPaymentTitle.setText(title);
        TextView mPaymentStartTime = layout.findViewById(R.id.mPayment_start_time);
        mPaymentStartTime.setText(time);
        TextView mPaymentAddress = layout.findViewById(R.id.mPayment_address);
        mPaymentAddress.setText(address);
        TextView mPaymentPrice = layout.findViewById(R.id.mPayment_price);
        mPaymentPrice.setText("￥" + price);
        builder.setContentView(layout);
        Window dialogWindow = builder.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框窗口属性
        // Size is relative to the display; for example a 1920 by 1080 screen gives a dialog 1344
        // high and 972 wide.
        p.height = (int) (d.getHeight() * 0.7);
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(p);
        builder.setCanceledOnTouchOutside(false);
        mPaymentChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the paid order id to other subscribers, then opens OrderActivity.
                // CLEAR_TOP with SINGLE_TOP reuses an OrderActivity already in the task instead of
                // stacking a new one.
                EventBus.getDefault().post(new MessageZhiFuBean(true, orderId));
                Intent intent = new Intent(PaymentActivity.this, OrderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | intent.FLAG_ACTIVITY_SINGLE_TOP);
                // This activity is finished here only when BaoMingActivity.instance is non-null.
                if (BaoMingActivity.instance != null) {
                    BaoMingActivity.instance.finish();
                    finish();
                }
                startActivity(intent);
                builder.dismiss();
            }
        });
        builder.show();
    }


    /**
     * The loading callbacks are empty, so no progress indicator appears during either request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        // Server or network errors are shown as a short toast through the application context.
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    /**
     * Reads the checkbox state again when the reply arrives: for WeChat, rs is a JSON string
     * parsed into WeiXInBean; for Alipay it is the signed order string itself. The selection must
     * therefore stay unchanged between the tap and the reply.
     */
    @Override
    public void getPay(PayBean payBean) {
        if (mPaymentWeixinChecbox.isChecked()) {
            Gson gson = new Gson();
            // rs is cast to String, so a reply whose rs is not a string throws ClassCastException
            // here.
            WeiXInBean weiXInBean = gson.fromJson((String) payBean.getRs(), WeiXInBean.class);
            setWeiXinInfo(weiXInBean);
        } else {
            loadZhifuOrder((String) payBean.getRs());  //签名后的订单信息
        }
    }


    /**
     * 用服务器返回的签名订单信息发起支付宝支付
     */
    private void loadZhifuOrder(String orderInfo) {
        ZhifubaoInfo info = new ZhifubaoInfo();
        info.orderInfo = orderInfo;
        zhifubaoPay(info);
    }


    /**
     * 支付宝支付环节
     */
    private void zhifubaoPay(final ZhifubaoInfo info) {
        // PayTask.pay blocks until the Alipay flow returns a result string, which is why it runs
        // off the main thread.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentActivity.this);
                String result = alipay.pay(info.orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The raw result string travels in msg.obj to mHandler, which applies the UI
                // changes.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调起支付，结果通过mHandler回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with no Looper argument while the activity is being built, so it binds to the main
     * thread's Looper, and handleMessage can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Only resultStatus is used. 9000 opens the success dialog, 8000 only toasts
                    // that the result is being confirmed, and any other code, including failure,
                    // is reported as cancelled.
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
     * 微信支付：用服务器返回的预支付信息组装PayReq，调用微信sdk发起支付。
     */

    private void setWeiXinInfo(WeiXInBean weiXInBean) {
        // Copies the server fields into WeixinInfo and stores the appid in MyApplication before
        // the request is sent.
        WeixinInfo weixinInfo = new WeixinInfo();
        weixinInfo.appid = weiXInBean.getAppid();
        weixinInfo.timestamp = weiXInBean.getTimestamp();
        weixinInfo.partnerid = weiXInBean.getPartnerid();
        weixinInfo.prepayid = weiXInBean.getPrepayid();
        weixinInfo.noncestr = weiXInBean.getNoncestr();
        weixinInfo.packageinfo = weiXInBean.getPackageInfo();
        weixinInfo.sign = weiXInBean.getSign();
        MyApplication.getInstance().setWeixinAppid(weixinInfo.appid);
        weixinPay(weixinInfo);
    }

    /**
     * Returns the current Unix time in whole seconds as text; for example 1700000000123 ms gives
     * "1700000000".
     */
    public String getTime() {
        long time = System.currentTimeMillis();
        String timeString = String.valueOf(time / 1000);
        return timeString;
    }

    /**
     * 调起微信支付
     *
     * @param weixinInfo
     */
    private void weixinPay(WeixinInfo weixinInfo) {
        // 微信支付api
        IWXAPI api = WXAPIFactory.createWXAPI(this,
                weixinInfo.appid);
        // 检测是否支持支付
        boolean isPaySupported = api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;

        // The installed-app check runs only after the support check passes; if it then fails,
        // nothing is sent and no toast appears.
        if (isPaySupported) {
            api.registerApp(weixinInfo.appid);
            // 判断是否安装微信客户端
            if (api != null && api.isWXAppInstalled()) {
                // 处理微信支付类
                PayReq req = new PayReq();
                req.appId = weixinInfo.appid;
                req.partnerId = weixinInfo.partnerid;
                req.prepayId = weixinInfo.prepayid;
                req.packageValue = weixinInfo.packageinfo;
                req.nonceStr = weixinInfo.noncestr;
                req.timeStamp = weixinInfo.timestamp;
                req.sign = weixinInfo.sign;
                ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请稍等，正在为您打开微信支付页面");
                // sendReq returns no payment result; this class learns of success only through the
                // MessageWeXInBean event handled in onMoonEvent.
                api.sendReq(req);
            }
        } else {
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), "微信未安装");
        }
    }

    /**
     * Clears mLecel, then adds one badge per entry: 1 and 2 map to their own images and any other
     * value gets the third. Margins are raw pixels, 15 on the left and right.
     */
    private void renderdynamicMember(List<String> dynamic_pics) {
        mLecel.removeAllViews();
        for (String planMember : dynamic_pics) {
            ImageView imageView = new ImageView(PaymentActivity.this);
            if (planMember.equals("1")) {
                imageView.setImageResource(R.mipmap.vote_chuji);
            } else if (planMember.equals("2")) {
                imageView.setImageResource(R.mipmap.vote_xiaoyuan);
            } else {
                imageView.setImageResource(R.mipmap.vote_xinhua);
            }
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParam.setMargins(15, 0, 15, 0);
            imageView.setLayoutParams(layoutParam);
            mLecel.addView(imageView);
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering matches the register in onCreate; without it EventBus would keep
        // delivering events to this destroyed activity.
        super.onDestroy();
        // 当前类取消注册
        EventBus.getDefault().unregister(this);
    }

    /*是否使用小话筒抵扣   1.使用  2.不使用*/
    private String use_microphone;

    /**
     * 开关监听事件
     */
    private CompoundButton button; //定义开关
    /**
     * Keeps use_microphone and the button text in step with the switch. When microphone is empty,
     * the switch is pushed back off without an event, so deduction cannot be turned on. Otherwise
     * on shows decodeprice and sends 1, and off shows price and sends 2.
     */
    class SysListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Remembers the last switch that fired in the button field.
            button = buttonView;
            switch (buttonView.getId()) {
                case R.id.mPush_tixing_But://小话筒抵扣开关

                    if (TextUtils.isEmpty(microphone)) {
                        mPushTixingBut.setCheckedNoEvent(false);
                    } else {
                        // false  未开启  true开启
                        if (isChecked) {
                            mPaymentBtn.setText("确认支付  ￥" + decodeprice);
                            use_microphone = "1";
                            Log.i("TAG", "onCheckedChanged: true"+isChecked);
                        } else {
                            mPaymentBtn.setText("确认支付  ￥" + price);
                            use_microphone = "2";
                            Log.i("TAG", "onCheckedChanged: false"+isChecked);
                        }
                    }
                    break;
            }
        }
    }

}
