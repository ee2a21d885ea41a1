/*
 * Runs the screen for resetting a forgotten password by phone: the user requests a verification
 * code, then enters it along with the new password twice. Clicks reach onClick, which validates
 * the input and passes parameter maps to two presenters, RegisterCodeImpl for the code and
 * GetResetPasswordImpl for the reset. A Handler that re-posts to itself once a second drives a
 * countdown on the send label through the shared time field, and onPause, onResume and onDestroy
 * stop or restart those ticks. Replies return through the view callbacks: errors close the loading
 * dialog, and a reset reply closes the screen after a one-second Timer delay.
 */
package com.drarivel.reporter.ui.login;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.MessageRefreshRecycler;
import com.drarivel.reporter.presenter.impl.GetResetPasswordImpl;
import com.drarivel.reporter.presenter.impl.RegisterCodeImpl;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.ui.view.ResetPasswordView;
import com.drarivel.reporter.utils.LoadingDialog;
import com.drarivel.reporter.utils.RegularUtils;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view for both presenters and as the Handler.Callback of its own handler, so
 * countdown ticks arrive in handleMessage.
 */
public class ForgetActivity extends BaseActivity implements RegisterView, Handler.Callback, ResetPasswordView {
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mView)
    View mView;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.mForget_phone)
    EditText mForgetPhone;
    @BindView(R.id.mForget_code)
    EditText mForgetCode;
    @BindView(R.id.mForget_send_Tv)
    TextView mForgetSendTv;
    @BindView(R.id.mLogin_Lin2)
    LinearLayout mLoginLin2;
    @BindView(R.id.mForget_new_pass_ed)
    EditText mForgetNewPassEd;
    @BindView(R.id.mForget_sure_pass_ed)
    EditText mForgetSurePassEd;
    @BindView(R.id.mForget_btn)
    Button mForgetBtn;


    private RegisterCodeImpl registerCode;
    private String phone;
    /**
     * The what code of every countdown message. Sending, re-posting and removing all match on it,
     * so only its consistency across those calls matters.
     */
    private int JISHI = 10;
    private List<EditText> editTexts;
    private GetResetPasswordImpl resetPassword;
    /**
     * Used for the delayed close after a reset reply. onDestroy cancels it, which drops any task
     * that has not run yet.
     */
    private Timer timer;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_forget);
        // Binds views and click handlers. It must come before intiView and before anything reads a
        // view field, since those fields are null until then.
        ButterKnife.bind(this);
        registerCode = new RegisterCodeImpl(this);
        intiView();


    }

    private void intiView() {
        resetPassword = new GetResetPasswordImpl(this);
        timer = new Timer();
    }


    @OnClick({R.id.mGoback_Lin, R.id.mForget_send_Tv, R.id.mForget_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mForget_send_Tv://发送验证码
                // Trims the number and checks it before any request is sent. An empty string is
                // refused outright.
                phone = mForgetPhone.getText().toString().trim();
                if (RegularUtils.isMobile(phone) && (!"".equals(phone))) {
                    if (mForgetPhone.getText().toString().length() == 0) {
                        mForgetPhone.getText().toString();
                        registerCode.reisgterStepM(PhoneCodeMap());
                    } else {
                        // Disables the label and resets the count to 59 before the request goes
                        // out, so a second tap cannot start a parallel countdown. The reset is
                        // needed because a finished countdown leaves time at -1. The first tick
                        // arrives one second later.
                        mForgetSendTv.setClickable(false);
                        mForgetSendTv.setFocusable(false);
                        time = 59;
                        handler.sendEmptyMessageDelayed(JISHI, 1000);
                        registerCode.reisgterStepM(PhoneCodeMap());
                    }
                } else {
                    ToastUtil.customMsgToastShort(this, "请输入正确手机号");
                }

                break;
            case R.id.mForget_btn:
                // judgeEdit also checks the phone and code fields, so an empty phone or code gets
                // this same empty-password toast.
                if (!judgeEdit()) {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(), "密码不能为空");
                } else if (mForgetNewPassEd.getText().toString().trim().length() == 6 && mForgetSurePassEd.getText().toString().trim().length() == 6) {
                    if (mForgetNewPassEd.getText().toString().trim().equals(mForgetSurePassEd.getText().toString().trim())) {
                        // The dialog stays up until showError or the delayed task in
                        // getResetPassword cancels it.
                        LoadingDialog.showDialogForLoading(this, "正在重置", false);
                        resetPassword.reisgterStepM(resetMap());
                    } else {
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请重新输入密码");
                    }
                } else {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请重新输入6位密码");
                }
                break;

        }
    }

    /**
     * Builds the reset request from the trimmed field texts. repassword equals password because
     * onClick calls this only after the match check.
     */
    private Map<String, String> resetMap() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", mForgetPhone.getText().toString().trim());
        params.put("code", mForgetCode.getText().toString().trim());
        params.put("password", mForgetNewPassEd.getText().toString().trim());
        params.put("repassword", mForgetSurePassEd.getText().toString().trim());
        return params;
    }


    /**
     * Request body for sending a code; it holds only the trimmed phone number, read again from the
     * field.
     */
    public Map<String, String> PhoneCodeMap() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", mForgetPhone.getText().toString().trim());
        return params;
    }

    /**
     * Rebuilds the list on each call and returns false at the first field whose trimmed text is
     * empty, so whitespace alone counts as empty.
     */
    private boolean judgeEdit() {
        editTexts = new ArrayList<>();
        editTexts.add(mForgetPhone);
        editTexts.add(mForgetCode);
        editTexts.add(mForgetNewPassEd);
        editTexts.add(mForgetSurePassEd);
        for (int i = 0; i < editTexts.size(); i++) {
            if (TextUtils.isEmpty(editTexts.get(i).getText().toString().trim())) {
                return false;
            }

        }
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shared by both presenters. The code request opens no dialog, so only the reset flow relies
     * on this cancel.
     */
    @Override
    public void showError(String errMsg) {
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    @Override
    public void register() {

    }


    /**
     * Each tick shows the current count and schedules the next one a second later. With time
     * starting at 59, the label reads 59s down to 0s over sixty ticks. The sixty-first tick finds
     * time at -1, restores the resend text and colour, re-enables the label and schedules nothing
     * more. Returning false lets the Handler's own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if (time >= 0) {
            mForgetSendTv.setText("重新获取(" + time + "s)");
            mForgetSendTv.setTextColor(getResources().getColor(R.color.login_code_alph));
            time--;
            handler.sendEmptyMessageDelayed(JISHI, 1000);
        } else {
            handler.removeMessages(JISHI);
            mForgetSendTv.setText(getString(R.string.resend));
            mForgetSendTv.setTextColor(getResources().getColor(R.color.login_code));
            mForgetSendTv.setFocusable(true);
            mForgetSendTv.setClickable(true);
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops label updates while the screen is paused; onResume picks the countdown up again.
        handler.removeMessages(JISHI);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A label that is not clickable means a countdown was running. time keeps the value it had
        // at pause, so ticking resumes from that count. On first start, the listener set during
        // binding has made the label clickable, so nothing is posted.
        if (!mForgetSendTv.isClickable()) handler.sendEmptyMessageDelayed(JISHI, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so none reach the destroyed views, and cancels the timer so a
        // close scheduled by getResetPassword that has not yet run is dropped.
        handler.removeMessages(JISHI);
        timer.cancel();
    }

    /**
     * Created with this activity as its callback while the activity is being constructed on the
     * main thread, so ticks are handled on the main looper.
     */
    private Handler handler = new Handler(this);
    /**
     * Seconds left in the countdown. onClick resets it and handleMessage decrements it.
     */
    int time = 59;

    /**
     * Shows the success toast at once. One second later it posts MessageRefreshRecycler(1) on the
     * default EventBus, finishes and cancels the dialog; that task runs on the Timer's own thread.
     */
    @Override
    public void getResetPassword() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new MessageRefreshRecycler(1));
                finish();
                LoadingDialog.cancelDialogForLoading();
            }
        }, 1000);
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "重置成功");
    }

}
