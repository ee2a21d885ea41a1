/*
 * Screen where a signed-in user enters a friend's invitation code or skips that step. Each edit
 * recomputes whether the submit button is active. Submit requires at least 8 characters after
 * trimming, shows a loading dialog and passes the user id, token and code to the presenter, which
 * answers through showError or register. register waits one second on a Timer, posts two EventBus
 * refresh messages, closes the dialog and opens the main screen; skip posts the same messages at
 * once and picks its destination from MyApplication.intentNum. A layout listener keeps the scroll
 * view's bottom margin equal to the height the soft keyboard covers, and a touch first hides the
 * keyboard.
 */
package com.drarivel.reporter.ui.login;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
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
import com.drarivel.reporter.presenter.impl.GetInvitationCodeImpl;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.drarivel.reporter.ui.web.DetailsWebActivity;
import com.drarivel.reporter.utils.ButtonChange;
import com.drarivel.reporter.utils.EditTextUtils;
import com.drarivel.reporter.utils.LoadingDialog;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;
import com.drarivel.reporter.view.EditTextNotEmpty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own TextWatcher for the code field and as the RegisterView the presenter reports
 * results to.
 */
public class InvitationActivity extends BaseActivity implements TextWatcher, RegisterView{

    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mInvitation_number_img)
    ImageView mInvitationNumberImg;
    @BindView(R.id.mInvitation_number_Et)
    EditText mInvitationNumberEt;
    @BindView(R.id.mInvitation_btn)
    Button mInvitationBtn;
    @BindView(R.id.mInvitation_skip)
    ImageView mInvitationSkip;
    @BindView(R.id.mScroll)
    ScrollView mScroll;
    /**
     * One-element list holding only the code field; afterTextChanged hands it to
     * EditTextNotEmpty.haveEmpty.
     */
    private ArrayList<EditText> editTexts;
    private GetInvitationCodeImpl invitationCode;
    /**
     * Shared by register, which schedules the delayed navigation on it, and onDestroy, which
     * cancels it.
     */
    private Timer timer;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_invitation);
        // Binding must follow setContentView so the annotated fields exist before intiView uses
        // them.
        ButterKnife.bind(this);
        intiView();
    }

    /**
     * 获取正在显示的对象 隐藏虚拟键盘
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is handled: the start of any touch hides the focused view's keyboard,
        // and the event is still passed on so the touched view gets it as usual.
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View view = getCurrentFocus();
                if (view != null) {
                    EditTextUtils.hideKeyboard(view.getWindowToken(), this);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void intiView() {
        // Created before anything can call register, so register and onDestroy always find a
        // timer.
        timer = new Timer();
        invitationCode = new GetInvitationCodeImpl(this);
        // Submit starts inactive; afterTextChanged switches it through ButtonChange once text is
        // entered.
        mInvitationBtn.setClickable(false);
        mInvitationBtn.setFocusable(false);
        //作为EditText的数组
        editTexts = new ArrayList<>();
        editTexts.add(mInvitationNumberEt);
        mInvitationNumberEt.addTextChangedListener(this);

        final View decorView = getWindow().getDecorView();
        // Fires on every layout pass of the window, including when the soft keyboard opens or
        // closes.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取当前窗口显示的大小
                decorView.getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高
                int screenHeight = decorView.getRootView().getHeight();
                //计算键盘弹起来的时候高度
                int keyboardHeight = screenHeight - rect.bottom;
                // Example: root height 1920 and visible bottom 1200 give keyboardHeight 720, so
                // the scroll view gets a 720 bottom margin; when the visible frame reaches the
                // full root height the margin returns to 0.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mScroll.getLayoutParams();
                //更改view的底部位置
                // Only a changed margin asks for a new layout, or every pass asks for the next.
                if (linearParams.bottomMargin == keyboardHeight) return;
                // Only the bottom margin is set; left, top and right are forced to 0.
                linearParams.setMargins(0, 0, 0, keyboardHeight);
                //view重新布局
                mScroll.requestLayout();
            }
        });
    }

    @OnClick({R.id.mGoback_Lin, R.id.mInvitation_btn, R.id.mInvitation_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mInvitation_btn:
                // The trimmed text is checked twice: empty shows one prompt, 1 to 7 characters
                // another, and 8 or more submits, so "  ABC1234 " trims to 7 characters and is
                // rejected.
                if (!TextUtils.isEmpty(mInvitationNumberEt.getText().toString().trim())) {
                    if (mInvitationNumberEt.getText().toString().trim().length() < 8) {
                        ToastUtil.customMsgToastShort(this, "请输入正确邀请码");
                    } else {
                        // The dialog is not cancelable and closes only through showError or the
                        // delayed task in register.
                        LoadingDialog.showDialogForLoading(this,"正在提交",false);
                        // The outcome arrives later through showError or register, not as a return
                        // value.
                        invitationCode.reisgterStepM(codeMap());
                    }
                } else {
                    ToastUtil.customMsgToastShort(this, "请输入好友邀请码");
                }

                break;
            case R.id.mInvitation_skip:
                //注册登录成功发送EventBus 刷新首页recyclerView
                EventBus.getDefault().post(new MessageRefreshRecycler(1));
                EventBus.getDefault().post(new MessageHeadNewBean(true));
                Intent intent = null;
                // intentNum picks the destination: 0 the main screen, 1 DetailsWebActivity, 2
                // ConsultationDetailsActivity.
                if (MyApplication.intentNum == 0) {
                    intent = new Intent(this, MainActivity.class);
                } else if (1 == MyApplication.intentNum) {
                    intent = new Intent(this, DetailsWebActivity.class);
                } else if (2 == MyApplication.intentNum) {
                    intent = new Intent(this, ConsultationDetailsActivity.class);
                }
                // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target in the task
                // and removes the activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }

    private Map<String, String> codeMap() {
        Map<String, String> map = new HashMap<>();
        // m_id and u_id both carry the same stored user id; the "" prefix turns each value into a
        // string.
        map.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        map.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        map.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        // Same trimmed text that passed the length check in onClick.
        map.put("invitation_code", mInvitationNumberEt.getText().toString().trim());
        return map;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit and sets the button state from whether any field in editTexts is
        // empty.
        ButtonChange.buttonChange(mInvitationBtn, EditTextNotEmpty.haveEmpty(editTexts), this);
    }

    /**
     * Left empty because the loading dialog is shown in onClick and closed in showError and
     * register.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        // Closes the dialog opened in onClick before the message appears; the toast uses the
        // application context.
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    @Override
    public void register() {
        // Runs once, 1000 ms later, on the Timer's own background thread rather than the main
        // thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //注册登录成功发送EventBus 刷新首页recyclerView
                EventBus.getDefault().post(new MessageRefreshRecycler(1));
                EventBus.getDefault().post(new MessageHeadNewBean(true));

                LoadingDialog.cancelDialogForLoading();
                Intent intentHome = new Intent(InvitationActivity.this, MainActivity.class);
                // Same flags as the skip path, so an existing main screen is reused.
                intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intentHome);
            }
        }, 1000L);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling discards a register task still pending, so no navigation follows after the
        // screen is destroyed.
        timer.cancel();
    }
}
