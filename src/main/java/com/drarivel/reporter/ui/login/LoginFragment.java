/*
 * A login screen fragment that works in one of two modes picked by its "type" argument: "phone"
 * signs in with a mobile number and a 4-character SMS code, while any other value signs in with an
 * account number and password and hides the code and social-login controls. Clicks go through
 * onClick to presenters, which answer through the LoginView, RegisterView and ThirdLoginView
 * callbacks in this class. A text watcher enables the login button only when the current mode's
 * fields are filled, and a Handler loop runs the resend countdown on the send-code view. Social
 * sign-in stores the platform code in num and the platform id in temp during the auth callback,
 * and getThirdLogin reads both again later. Each successful path saves user info, posts EventBus
 * refresh events and opens the screen chosen by MyApplication.intentNum.
 */
package com.drarivel.reporter.ui.login;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseFragment;
import com.drarivel.reporter.bean.MessageHeadNewBean;
import com.drarivel.reporter.bean.MessageRefreshRecycler;
import com.drarivel.reporter.bean.ResponseUmengLogin;
import com.drarivel.reporter.bean.ResponseUserInfo;
import com.drarivel.reporter.presenter.impl.GetLoginPresenterImpl;
import com.drarivel.reporter.presenter.impl.GetThirdLoginImpl;
import com.drarivel.reporter.presenter.impl.RegisterCodeImpl;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.view.LoginView;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.ui.view.ThirdLoginView;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.drarivel.reporter.ui.web.DetailsWebActivity;
import com.drarivel.reporter.utils.ButtonChange;
import com.drarivel.reporter.utils.LoadingDialog;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.RegularUtils;
import com.drarivel.reporter.utils.ToastUtil;
import com.drarivel.reporter.view.EditTextNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends BaseFragment implements Handler.Callback, TextWatcher, LoginView, RegisterView, ThirdLoginView {
    @BindView(R.id.mLogin_number_img)
    ImageView mLoginNumberImg;
    @BindView(R.id.mLogin_number_Et)
    EditText mLoginNumberEt;
    @BindView(R.id.mLogin_verify_Img)
    ImageView mLoginVerifyImg;
    @BindView(R.id.mLogin_code_Et)
    EditText mLoginCodeEt;
    @BindView(R.id.mLogin_send_Tv)
    TextView mLoginSendTv;
    @BindView(R.id.mLogin_Lin2)
    LinearLayout mLoginLin2;
    @BindView(R.id.mLogin_qita)
    LinearLayout mLoginQita;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    @BindView(R.id.login_weixin)
    ImageView loginWeixin;
    @BindView(R.id.login_weibo)
    ImageView loginWeibo;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.mLogin_forget)
    TextView mLoginForget;
    @BindView(R.id.mLogin_linear)
    LinearLayout mLoginLinear;
    @BindView(R.id.mLogin_password_Et)
    EditText mLoginPasswordEt;

    /**
     * Read once from the fragment arguments; "phone" selects code login, and loginSuccess compares
     * it to "vip", so it must not be null by then.
     */
    private String type;

    private String phone;

    /**
     * Seconds left in the resend countdown; onClick resets it to 59 before each code request, and
     * handleMessage counts it down.
     */
    int time = 59;
    /**
     * Delays the phone-mode navigation after login by 1000 ms; onDestroy cancels it, which drops
     * any task still pending.
     */
    private Timer timer;

    private GetLoginPresenterImpl loginImpl;
    private RegisterCodeImpl registerCode;
    private GetThirdLoginImpl thirdLogin;
    /**
     * Passing this as the callback makes every JISHI message arrive in handleMessage, on the
     * Looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler(this);
    //验证码倒计时消息
    private int JISHI = 10;

    /**
     * Required fields for phone mode; editTextVip holds those for password mode, and intiView
     * fills only the list for the current mode.
     */
    private ArrayList<EditText> editTexts;
    private ArrayList<EditText> editTextVip;

    /**
     * Platform id from the latest social authorization; getThirdLogin passes it to the binding
     * screen when the account is not linked yet.
     */
    private String temp;
    /**
     * Platform code set just before authorization starts: 1 for QQ, 2 for WEIXIN, 3 for SINA; it
     * is sent as "type" by ThirdMap and as a binding extra.
     */
    private int num;
    private String name;

    private boolean isPackageQQ;
    private boolean isPackageWei;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.login_viewpager_item, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so the ButterKnife fields are already bound
        // when setup reads them.
        intiView();
    }

    /**
     * The login button starts unclickable and only afterTextChanged turns it on; all three fields
     * share this fragment as their watcher, whichever mode is active.
     */
    private void intiView() {
        installClient();
        timer = new Timer();
        thirdLogin = new GetThirdLoginImpl(this);
        loginBtn.setClickable(false);
        loginBtn.setFocusable(false);
        editTexts = new ArrayList<>();
        editTextVip = new ArrayList<>();
        mLoginNumberEt.addTextChangedListener(this);
        mLoginCodeEt.addTextChangedListener(this);
        mLoginPasswordEt.addTextChangedListener(this);

        // The fragment must be created with arguments; a null Bundle throws NullPointerException
        // here.
        type = getArguments().getString("type");
        if ("phone".equals(type)) {
            editTexts.add(mLoginNumberEt);
            editTexts.add(mLoginCodeEt);

            mLoginForget.setVisibility(View.GONE);
        } else {
            editTextVip.add(mLoginNumberEt);
            editTextVip.add(mLoginPasswordEt);

            mLoginForget.setVisibility(View.VISIBLE);
            // Password mode swaps the code field for the password field and makes the send view
            // INVISIBLE rather than GONE, so the row keeps its space.
            mLoginCodeEt.setVisibility(View.GONE);
            mLoginPasswordEt.setVisibility(View.VISIBLE);
            mLoginNumberImg.setImageResource(R.mipmap.login_mingpian);
            mLoginNumberEt.setHint(R.string.login_numberet);
            mLoginSendTv.setVisibility(View.INVISIBLE);
            mLoginLinear.setVisibility(View.GONE);
            mLoginQita.setVisibility(View.GONE);
        }

        loginImpl = new GetLoginPresenterImpl(this);
        registerCode = new RegisterCodeImpl(this);
    }

    //登录参数
    public Map<String, String> PhoneloginMap(int type, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("username", mLoginNumberEt.getText().toString().trim());
        params.put("password", password);
        params.put("type", type + "");
        params.put("equipment_type", "2");
        return params;
    }

    //验证码
    public Map<String, String> PhoneCodeMap() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", mLoginNumberEt.getText().toString().trim());
        return params;
    }

    //第三方登录
    public Map<String, String> ThirdMap(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("token", uid);
        params.put("type", num + "");
        params.put("equipment_type", "2");
        return params;
    }

    @OnClick({R.id.mLogin_send_Tv, R.id.login_btn, R.id.mLogin_forget, R.id.login_qq, R.id.login_weixin, R.id.login_weibo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLogin_send_Tv:
                // The number is trimmed before validation, so leading or trailing spaces do not
                // make RegularUtils.isMobile reject it.
                phone = mLoginNumberEt.getText().toString().trim();
                if (!(RegularUtils.isMobile(phone) && !"".equals(phone))) {
                    ToastUtil.customMsgToastShort(getActivity(), "请输入正确手机号");
                    return;
                }

                if (mLoginNumberEt.getText().toString().length() == 0) {
                    String trim = mLoginNumberEt.getText().toString();
                    registerCode.reisgterStepM(PhoneCodeMap());
                } else {
                    // The send view stays disabled until handleMessage re-enables it at the end of
                    // the countdown, which blocks repeated code requests; the first tick is posted
                    // one second later.
                    mLoginSendTv.setClickable(false);
                    mLoginSendTv.setFocusable(false);
                    time = 59;
                    handler.sendEmptyMessageDelayed(JISHI, 1000);

                    registerCode.reisgterStepM(PhoneCodeMap());
                }
                break;

            case R.id.login_btn:
                if ("phone".equals(type)) {
                    // Only a code of exactly 4 characters after trimming is sent; the
                    // non-cancelable loading dialog is later dismissed by showError or
                    // loginSuccess.
                    if (mLoginCodeEt.getText().toString().trim().length() == 4) {
                        LoadingDialog.showDialogForLoading(getActivity(), "正在登录", false);
                        loginImpl.reisgterStepM(PhoneloginMap(1, mLoginCodeEt.getText().toString().trim()));
                    } else {
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请输入正确的验证码");
                    }
                } else {
                    // Both the number and the password must be non-empty after trimming; otherwise
                    // only a toast is shown and no request is made.
                    if (!TextUtils.isEmpty(mLoginNumberEt.getText().toString().trim()) && !TextUtils.isEmpty(mLoginPasswordEt.getText().toString().trim())) {
                        LoadingDialog.showDialogForLoading(getActivity(), "正在登录", false);
                        loginImpl.reisgterStepM(PhoneloginMap(2, mLoginPasswordEt.getText().toString().trim()));
                    } else {
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请输入内容");
                    }
                }
                break;
            case R.id.mLogin_forget:
                getActivity().startActivity(new Intent(getActivity(), ForgetActivity.class));
                break;
            case R.id.login_qq:
                // num must be set before login starts, because the auth callback and ThirdMap read
                // it to choose the id key and the request type.
                num = 1;
                login(SHARE_MEDIA.QQ);
                if (!isPackageQQ) {
                    ToastUtil.customMsgToastShort(getActivity(), "请下载QQ客户端");
                }
                break;
            case R.id.login_weixin:
                num = 2;
                login(SHARE_MEDIA.WEIXIN);
                if (!isPackageWei) {
                    ToastUtil.customMsgToastShort(getActivity(), "请下载微信客户端");
                }
                break;
            case R.id.login_weibo:
                num = 3;
                login(SHARE_MEDIA.SINA);
                break;
        }
    }

    /**
     * Tells the Umeng SDK to authorize before fetching user info, then requests platform info; the
     * outcome arrives in umAuthListener.
     */
    private void login(SHARE_MEDIA platform) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getActivity()).setShareConfig(config);

        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), platform, umAuthListener);
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // For QQ (num 1) the id is "unionID", falling back to "uid" when that is empty; the other
        // platforms use "uid". For example, a QQ map with an empty unionID and uid "abc" gives
        // temp "abc". With an empty map temp stays "" and no request is sent.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.i("TAG", "onComplete: 登录成功");
            temp = "";
            for (String key : map.keySet()) {
                if (num == 1) {
                    temp = map.get("unionID");
                    if (TextUtils.isEmpty(temp)) {
                        temp = map.get("uid");
                    }
                } else {
                    temp = map.get("uid");
                }
                name = map.get("name");
            }

            if (!TextUtils.isEmpty(temp)){
                thirdLogin.reisgterStepM(ThirdMap(temp));
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Toast.makeText(getActivity(), "登录失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    /**
     * Passes activity results to UMShareAPI so the platform's authorization flow can return into
     * umAuthListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each tick shows the remaining seconds, decrements time and posts the next tick after 1000
     * ms; starting from 59 it shows 59 down to 0 (60 ticks), and at -1 it restores the resend text
     * and colour and re-enables the view. Returning false lets the Handler's own handleMessage run
     * as well.
     */
    @Override
    public boolean handleMessage(Message message) {
        if (time >= 0) {
            mLoginSendTv.setText("重新获取(" + time + "s)");
            mLoginSendTv.setTextColor(getResources().getColor(R.color.login_code_alph));
            time--;
            handler.sendEmptyMessageDelayed(JISHI, 1000);
        } else {
            handler.removeMessages(JISHI);
            mLoginSendTv.setText(getString(R.string.resend));
            mLoginSendTv.setTextColor(getResources().getColor(R.color.login_code));
            mLoginSendTv.setFocusable(true);
            mLoginSendTv.setClickable(true);
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Runs after an edit to any of the three fields, but only the current mode's list decides
     * whether ButtonChange enables the login button.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if ("phone".equals(type)) {
            ButtonChange.buttonChange(loginBtn, EditTextNotEmpty.haveEmpty(editTexts), getActivity());
        } else {
            ButtonChange.buttonChange(loginBtn, EditTextNotEmpty.haveEmpty(editTextVip), getActivity());
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Dismisses the loading dialog opened by the login click before showing the error toast.
     */
    @Override
    public void showError(String errMsg) {
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    /**
     * Resumes JPush, saves the user info and clears MyApplication.code before navigating. In "vip"
     * mode a first login opens PhoneBindingActivity and later logins go through intentActvity,
     * both at once; in other modes the same choice runs after 1000 ms on the timer, with first
     * logins sent to VipBindingActivity. The success toast appears right away, before any delayed
     * navigation.
     */
    @Override
    public void loginSuccess(final ResponseUserInfo responseUserInfo) {
        JPushInterface.resumePush(MyApplication.getInstance());
        MySharePreference.saveUserInfo(getActivity(), responseUserInfo);
        MyApplication.code = null;
        if (type.equals("vip")) {
            if (responseUserInfo.isFirst()) {
                EventBus.getDefault().post(new MessageRefreshRecycler(1));
                EventBus.getDefault().post(new MessageHeadNewBean(true));
                Intent intent = new Intent(getActivity(), PhoneBindingActivity.class);
                intent.putExtra("nameType", "vip");
                startActivity(intent);
                LoadingDialog.cancelDialogForLoading();
            } else {
                EventBus.getDefault().post(new MessageRefreshRecycler(1));
                EventBus.getDefault().post(new MessageHeadNewBean(true));
                intentActvity();
                LoadingDialog.cancelDialogForLoading();
            }
        } else {
            if (responseUserInfo.isFirst()) {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageRefreshRecycler(1));
                        EventBus.getDefault().post(new MessageHeadNewBean(true));
                        Intent intent = new Intent(getActivity(), VipBindingActivity.class);
                        intent.putExtra("open", "open");
                        startActivity(intent);
                        LoadingDialog.cancelDialogForLoading();
                    }
                }, 1000);
            } else {
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageRefreshRecycler(1));
                        EventBus.getDefault().post(new MessageHeadNewBean(true));
                        LoadingDialog.cancelDialogForLoading();
                        intentActvity();
                    }
                }, 1000);
            }
        }
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "登录成功");
    }

    /**
     * Chooses the target from MyApplication.intentNum: 0 opens MainActivity, 1 DetailsWebActivity,
     * 2 ConsultationDetailsActivity. CLEAR_TOP with SINGLE_TOP reuses an existing instance in the
     * task and closes the activities above it.
     */
    private void intentActvity() {
        Intent intent = null;
        if (MyApplication.intentNum == 0) {
            intent = new Intent(getActivity(), MainActivity.class);
        } else if (1 == MyApplication.intentNum) {
            intent = new Intent(getActivity(), DetailsWebActivity.class);
        } else if (2 == MyApplication.intentNum) {
            intent = new Intent(getActivity(), ConsultationDetailsActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void register() {
    }

    /**
     * An empty token means the platform account is not linked yet, so the binding screen gets
     * nameType "umeng", the platform code and the platform id. Otherwise a ResponseUserInfo is
     * built from the response and saved the same way as a normal login. org_id is parsed only when
     * non-empty, and a non-numeric value throws NumberFormatException.
     */
    @Override
    public void getThirdLogin(final ResponseUmengLogin umengLogin) {
        if (TextUtils.isEmpty(umengLogin.getToken())) {
            Intent intent = new Intent(getActivity(), PhoneBindingActivity.class);
            intent.putExtra("nameType", "umeng");
            intent.putExtra("type", num + "");
            intent.putExtra("token", temp);
            startActivity(intent);
        } else {
            ResponseUserInfo userInfo = new ResponseUserInfo();
            userInfo.setToken(umengLogin.getToken());
            userInfo.setId(umengLogin.getId());
            if (!TextUtils.isEmpty(umengLogin.getOrg_id())) {
                userInfo.setOrg_id(Integer.parseInt(umengLogin.getOrg_id()));
            }
            userInfo.setInvitation_code(umengLogin.getInvitation_code());
            userInfo.setStu_no(umengLogin.getStu_no() + "");
            userInfo.setLevel(umengLogin.getLevel());
            userInfo.setArea_code(umengLogin.getArea_code());
            userInfo.setOrg_name(umengLogin.getOrg_name());
            MySharePreference.saveUserInfo(getActivity(), userInfo);
            EventBus.getDefault().post(new MessageRefreshRecycler(1));
            EventBus.getDefault().post(new MessageHeadNewBean(true));
            intentActvity();
        }
    }

    /**
     * Stops both delay mechanisms, the timer tasks from loginSuccess and the pending countdown
     * ticks, when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        handler.removeMessages(JISHI);
    }

    /**
     * Scans the installed packages once during setup and sets a flag for each of the two package
     * names it finds; the flags are never reset, and both stay false if the list is null.
     */
    private void installClient() {
        PackageManager packageManager = MyApplication.getInstance().getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int j = 0; j < pinfo.size(); j++) {
                String pn = pinfo.get(j).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    isPackageQQ = true;
                }else if(pn.equals("com.tencent.mm")){
                    isPackageWei = true;
                }
            }
        }
    }
}
