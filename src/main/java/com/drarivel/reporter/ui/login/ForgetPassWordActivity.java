/*
 * Changes the password of the user stored in MySharePreference. The user enters the old password
 * and the new one twice; onClick validates them, and GetUpdatePasswordImpl receives a map built
 * from the fields and the stored id and token. Replies return through the RegisterView callbacks.
 * Errors toast and close the loading dialog. Success toasts, and one second later, on a Timer,
 * clears the stored user and starts PhoneLoginActivity in a cleared task. onDestroy cancels that
 * timer.
 */
package com.drarivel.reporter.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.drarivel.reporter.presenter.impl.GetUpdatePasswordImpl;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.utils.LoadingDialog;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 *
 *  修改密码
 *
 */

public class ForgetPassWordActivity extends BaseActivity implements RegisterView {


    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.mForget_old_pass_ed)
    EditText mForgetOldPassEd;
    @BindView(R.id.mForget_old_pass)
    LinearLayout mForgetOldPass;
    @BindView(R.id.mForget_new_pass_ed)
    EditText mForgetNewPassEd;
    @BindView(R.id.mForget_new_pass)
    LinearLayout mForgetNewPass;
    @BindView(R.id.mForget_sure_pass_ed)
    EditText mForgetSurePassEd;
    @BindView(R.id.mForget_sure_pass)
    LinearLayout mForgetSurePass;
    @BindView(R.id.mForget_btn)
    Button mForgetBtn;


    /**
     * Sends the update request; created in intiView once the views are bound.
     */
    private GetUpdatePasswordImpl updatePassword;
    /**
     * Delays the switch to login after success; cancelled in onDestroy.
     */
    private Timer timer;
    private List<EditText> editTexts;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        //设置魅族手机状态栏颜色
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_forgetpassword);
        // Must run before intiView and any field read, because the view fields stay null until
        // binding.
        ButterKnife.bind(this);
        intiView();

    }


    private void intiView() {
        updatePassword = new GetUpdatePasswordImpl(this);
        timer = new Timer();
    }


    @OnClick({R.id.mGoback_Lin, R.id.mForget_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;

            case R.id.mForget_btn://修改
                // All three fields must be exactly six characters after trimming, but only the new
                // and confirm fields must match. For example, old 111111, new 222222 and confirm
                // 222223 pass the length test and fail the match.
                if (!judgeEdit()) {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(), "密码不能为空");
                } else if (mForgetNewPassEd.getText().toString().trim().length() == 6 && mForgetSurePassEd.getText().toString().trim().length() == 6 && mForgetOldPassEd.getText().toString().trim().length() == 6) {
                    if (mForgetNewPassEd.getText().toString().trim().equals(mForgetSurePassEd.getText().toString().trim())) {
                        // Closed again by hideLoading, showError or the delayed task in register.
                        LoadingDialog.showDialogForLoading(this, "正在修改", false);
                        updatePassword.reisgterStepM(updateMap());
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
     * Reads the stored user info once per key, and both m_id and u_id carry its id. password holds
     * the old password, and repassword holds the confirmed new one, which onClick has checked
     * equals the new field. The "" + prefix turns values into text, so a null token is sent as the
     * word null.
     */
    private Map<String, String> updateMap() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("password", mForgetOldPassEd.getText().toString().trim());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params.put("repassword", mForgetSurePassEd.getText().toString().trim());
        return params;
    }


    /**
     * Returns false at the first of the three password fields whose trimmed text is empty.
     */
    private boolean judgeEdit() {
        editTexts = new ArrayList<>();
        editTexts.add(mForgetOldPassEd);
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
        // Unlike ForgetActivity, this screen also cancels the dialog here.
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void showError(String errMsg) {
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void register() {
        // One second after the success toast, on the Timer's thread, it cancels the dialog, saves
        // null user info and starts PhoneLoginActivity from the application context. NEW_TASK is
        // required when starting from a non-activity context, and CLEAR_TASK removes this screen
        // and the rest of the old task.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                LoadingDialog.cancelDialogForLoading();
                MySharePreference.saveUserInfo(MyApplication.getInstance(), null);
                Intent intent1 = new Intent(MyApplication.getInstance(),  PhoneLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MyApplication.getInstance().startActivity(intent1);
            }
        }, 1000);
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "修改成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling drops the delayed login task if it has not run yet, so leaving within that
        // second skips clearing the stored user.
        timer.cancel();
    }
}
