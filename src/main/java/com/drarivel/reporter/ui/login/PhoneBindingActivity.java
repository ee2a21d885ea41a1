/*
 * Binds a phone number to the signed-in account: the user enters a number, requests an SMS code,
 * then submits both. The `nameType` extra chooses the flow. A value of "vip" sends `vipMap`
 * through `biningPhone`; any other value sends `BindMap` through `getUmengBind`, using the `token`
 * and `type` extras. Tapping the send link disables it and starts a countdown. The countdown is a
 * chain of `Handler` messages, where `handleMessage` re-posts itself once a second until `time`
 * passes zero. `getBind` saves the returned user info and picks the next screen, while `soft`
 * keeps the form above the soft keyboard.
 */
package com.drarivel.reporter.ui.login;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.MessageHeadNewBean;
import com.drarivel.reporter.bean.MessageRefreshRecycler;
import com.drarivel.reporter.bean.ResponseBindPhone;
import com.drarivel.reporter.bean.ResponseUserInfo;
import com.drarivel.reporter.presenter.impl.GetBiningPhoneImpl;
import com.drarivel.reporter.presenter.impl.GetUmengBindImpl;
import com.drarivel.reporter.presenter.impl.RegisterCodeImpl;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.view.BindingPhoneView;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.ui.view.UmengBindView;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.drarivel.reporter.ui.web.DetailsWebActivity;
import com.drarivel.reporter.utils.ButtonChange;
import com.drarivel.reporter.utils.EditTextUtils;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.RegularUtils;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;
import com.drarivel.reporter.view.EditTextNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号的界面
 */
public class PhoneBindingActivity extends BaseActivity implements Handler.Callback, TextWatcher, BindingPhoneView, RegisterView, UmengBindView {
    /**
     * View fields are filled by `ButterKnife.bind(this)` in `onCreate` and stay null until then.
     */
    @BindView(R.id.mPhone_number_img)
    ImageView mPhoneNumberImg;
    @BindView(R.id.mPhone_number_Et)
    EditText mPhoneNumberEt;
    @BindView(R.id.mPhone_verify_Img)
    ImageView mPhoneVerifyImg;
    @BindView(R.id.mPhone_code_Et)
    EditText mPhoneCodeEt;
    @BindView(R.id.mPhone_send_Tv)
    TextView mPhoneSendTv;
    @BindView(R.id.mPhone_Lin2)
    LinearLayout mPhoneLin2;
    @BindView(R.id.mPhone_btn)
    Button mPhoneBtn;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mPhone_relat)
    RelativeLayout mPhoneRelat;
    @BindView(R.id.mScroll)
    ScrollView mScroll;
    /**
     * Seconds shown on the resend label; reset to 59 on each send and lowered by one per tick, so
     * labels run from 59s down to 0s before the link is restored on the next tick.
     */
    int time = 59;
    /**
     * Both input fields, checked together after every edit to decide the next button's state.
     */
    private ArrayList<EditText> editTexts;
    private GetBiningPhoneImpl biningPhone;
    private String phone;
    private RegisterCodeImpl registerCode;
    /**
     * Built with this activity as its callback, so each message it delivers runs `handleMessage`
     * on the thread that created the activity.
     */
    private Handler handler = new Handler(this);
    /**
     * The one message code used by the countdown; `handleMessage` also removes pending messages by
     * this code.
     */
    private int JISHI = 10;
    private GetUmengBindImpl getUmengBind;
    /**
     * `type` and `token` are read only outside the vip flow; otherwise they stay null and are used
     * only by `BindMap`.
     */
    private String type;
    private String token;
    private String nameType;

    /**
     * `ButterKnife.bind` must run before `intiView`, because `intiView` touches the bound views.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_phonebinding);
        ButterKnife.bind(this);
        intiView();
    }

    /**
     * On every finger-down anywhere, hides the keyboard of the focused view, then dispatches the
     * event normally, so taps still reach their targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getCurrentFocus() != null) {
                    View v = getCurrentFocus();
                    EditTextUtils.hideKeyboard(v.getWindowToken(), this);
                }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void intiView() {
        // `nameType` is compared with "vip" here and again in `onClick`, so it must be set by the
        // caller.
        nameType = getIntent().getStringExtra("nameType");
        if (!nameType.equals("vip")) {
            type = getIntent().getStringExtra("type");
            token = getIntent().getStringExtra("token");
        }
        getUmengBind = new GetUmengBindImpl(this);
        // The next button starts unclickable; `afterTextChanged` hands its state to `ButtonChange`
        // once the user types.
        mPhoneBtn.setClickable(false);
        mPhoneBtn.setFocusable(false);
        editTexts = new ArrayList<>();
        editTexts.add(mPhoneNumberEt);
        editTexts.add(mPhoneCodeEt);
        // Both fields share this activity as their watcher, so an edit in either one re-checks
        // both.
        mPhoneNumberEt.addTextChangedListener(this);
        mPhoneCodeEt.addTextChangedListener(this);
        biningPhone = new GetBiningPhoneImpl(this);
        registerCode = new RegisterCodeImpl(this);
        soft();
    }

    /**
     * 绑定手机号的map参数
     *
     * @return
     */
    public Map<String, String> bindingMap() {
        // Uses the stored user's id as `m_id` plus the trimmed number and code.
        Map<String, String> map = new HashMap<>();
        map.put("m_id", MySharePreference.getUserInfo(this).getId() + "");
        map.put("phone", mPhoneNumberEt.getText().toString().trim());
        map.put("code", mPhoneCodeEt.getText().toString().trim());
        return map;
    }

    /**
     * 根据手机号获取验证码的map参数
     *
     * @return
     */
    public Map<String, String> PhoneCodeMap() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", mPhoneNumberEt.getText().toString().trim());
        return map;
    }

    /**
     * 手机号，验证码，key，绑定Map
     *
     * @return
     */
    public Map<String, String> BindMap() {
        // Carries the `token` and `type` extras, the trimmed number and code, and a fixed
        // `equipment_type` of "2".
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("phone", mPhoneNumberEt.getText().toString().trim());
        map.put("code", mPhoneCodeEt.getText().toString().trim());
        map.put("equipment_type", "2");
        return map;
    }

    /**
     * 如果登录了vip账号则绑定新的手机号
     *
     * @return
     */
    public Map<String, String> vipMap() {
        // Same keys as `bindingMap`; sent in the vip flow.
        Map<String, String> map = new HashMap<>();
        map.put("m_id", MySharePreference.getUserInfo(this).getId() + "");
        map.put("phone", mPhoneNumberEt.getText().toString().trim());
        map.put("code", mPhoneCodeEt.getText().toString().trim());
        return map;
    }

    @OnClick({R.id.mPhone_send_Tv, R.id.mPhone_btn, R.id.mGoback_Lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            // The number must pass `RegularUtils.isMobile` and be non-empty; otherwise only a
            // toast is shown and no code is requested.
            case R.id.mPhone_send_Tv://获取验证码
                phone = mPhoneNumberEt.getText().toString().trim();
                if (RegularUtils.isMobile(phone) && !"".equals(phone)) {
                    if (mPhoneNumberEt.getText().toString().length() == 0) {
                        mPhoneNumberEt.getText().toString();
                        registerCode.reisgterStepM(PhoneCodeMap());
                    } else {
                        // Disabling the link before the first tick stops a second tap from
                        // starting a parallel message chain during the countdown.
                        mPhoneSendTv.setClickable(false);
                        mPhoneSendTv.setFocusable(false);
                        time = 59;
                        // The first tick arrives one second later, and the code request goes out
                        // right away without waiting for it.
                        handler.sendEmptyMessageDelayed(JISHI, 1000);//发送、接收、进入消息列队
                        registerCode.reisgterStepM(PhoneCodeMap());
                    }
                } else {
                    ToastUtil.customMsgToastShort(PhoneBindingActivity.this, "请输入正确手机号");
                }
                break;
            case R.id.mPhone_btn://下一步
                // A code shorter than 4 characters is rejected with a toast, so "123" sends
                // nothing and "1234" is submitted; the number is not re-validated here.
                if (mPhoneCodeEt.getText().toString().length() < 4) {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请重新输入");
                } else {
                    if (nameType.equals("vip")) {
                        biningPhone.reisgterStepM(vipMap());
                    } else {
                        getUmengBind.reisgterStepM(BindMap());
                    }
                }
                break;
        }
    }

    /**
     * While `time` is 0 or more, shows the remaining seconds in the dimmed color, decrements, and
     * schedules the next tick. At -1 it clears pending ticks, restores the resend text and color,
     * and makes the link clickable again.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (time >= 0) {
            mPhoneSendTv.setText("重新获取(" + time + "s)");
            mPhoneSendTv.setTextColor(getResources().getColor(R.color.login_code_alph));
            time--;
            handler.sendEmptyMessageDelayed(JISHI, 1000);

        } else {
            handler.removeMessages(JISHI);
            mPhoneSendTv.setText(getString(R.string.resend));
            mPhoneSendTv.setTextColor(getResources().getColor(R.color.login_code));
            mPhoneSendTv.setFocusable(true);
            mPhoneSendTv.setClickable(true);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Drops every pending tick so no countdown message updates views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit of either field, passing whether any field is empty.
        ButtonChange.buttonChange(mPhoneBtn, EditTextNotEmpty.haveEmpty(editTexts), PhoneBindingActivity.this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    /**
     * Opens `InvitationActivity` on top of this screen without finishing it.
     */
    @Override
    public void getBindingPhone(ResponseBindPhone bindPhone) {
        startActivity(new Intent(this, InvitationActivity.class));
    }

    @Override
    public void register() {

    }

    @Override
    public void getBind(ResponseUserInfo thirdBind) {
        // The returned user info is saved before branching, so whichever screen opens next reads
        // the updated user.
        MySharePreference.saveUserInfo(this, thirdBind);
        // First-time binding posts both refresh events and opens `VipBindingActivity` with "open".
        // Otherwise, a non-null `stu_no` returns to the screen chosen by `MyApplication.intentNum`
        // (0 main, 1 `DetailsWebActivity`, 2 `ConsultationDetailsActivity`). A null `stu_no` posts
        // only the list refresh and opens `VipBindingActivity`.
        if (thirdBind.isFirst()) {
            EventBus.getDefault().post(new MessageRefreshRecycler(1));
            EventBus.getDefault().post(new MessageHeadNewBean(true));
            Intent intent = new Intent(this, VipBindingActivity.class);
            intent.putExtra("open", "open");
            startActivity(intent);
        } else {
            if (thirdBind.getStu_no() != null) {
                EventBus.getDefault().post(new MessageRefreshRecycler(1));
                EventBus.getDefault().post(new MessageHeadNewBean(true));
                Intent intent = null;
                if (MyApplication.intentNum==0){
                    intent = new Intent(PhoneBindingActivity.this, MainActivity.class);
                }else if (1==MyApplication.intentNum){
                    intent = new Intent(PhoneBindingActivity.this, DetailsWebActivity.class);
                }else if (2==MyApplication.intentNum){
                    intent = new Intent(PhoneBindingActivity.this, ConsultationDetailsActivity.class);
                }
                // `CLEAR_TOP` finishes activities above an existing instance of the target, and
                // `SINGLE_TOP` hands the intent to that instance instead of creating another.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                EventBus.getDefault().post(new MessageRefreshRecycler(1));
                Intent intent = new Intent(this, VipBindingActivity.class);
                intent.putExtra("open", "open");
                startActivity(intent);
            }
        }

    }

    /**
     * On each global layout pass, the keyboard height is the root view height minus the bottom of
     * the visible frame, and it becomes `mScroll`'s bottom margin. For example, a root of 1920
     * with a visible bottom of 1200 gives a margin of 720. The cast requires `mScroll`'s parent to
     * be a `RelativeLayout`.
     */
    private void soft() {
        // 获取decorView
        final View decorView = getWindow().getDecorView();
        // 绑定GlobalLayoutListener
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取Rect实例
                Rect rect = new Rect();
                // 填充数据
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getRootView().getHeight();
                // 两者相减就为软键盘的高度
                int heightDifference = screenHeight - rect.bottom;

                // 通过setMargins来调整布局
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mScroll.getLayoutParams();
                // Only a changed margin asks for a new layout, or every pass asks for the next.
                if (params.bottomMargin == heightDifference) return;
                params.setMargins(0,0,0,heightDifference);
                mScroll.requestLayout();
            }
        });
    }
}
