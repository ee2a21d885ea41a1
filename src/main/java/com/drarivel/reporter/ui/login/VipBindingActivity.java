/*
 * Screen that binds a VIP account from a number and a password. The button's state is refreshed on
 * each edit, and a tap sends both fields plus the stored user id through GetVipBiningImpl. The
 * presenter answers through hideLoading, showError or getVipBinging. On success the returned user
 * info is saved, and a shared Timer opens InvitationActivity one second later. A global layout
 * listener pads the scroll area above the soft keyboard, and any touch-down hides the keyboard.
 */
package com.drarivel.reporter.ui.login;

import android.content.Intent;
import android.graphics.Rect;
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
import com.drarivel.reporter.bean.ResponseUserInfo;
import com.drarivel.reporter.presenter.impl.GetVipBiningImpl;
import com.drarivel.reporter.ui.view.VipBiningView;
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

public class VipBindingActivity extends BaseActivity implements TextWatcher,VipBiningView{
    @BindView(R.id.mBinding_number_img)
    ImageView mBindingNumberImg;
    @BindView(R.id.mBinding_number_Et)
    EditText mBindingNumberEt;
    @BindView(R.id.mBinding_verify_Img)
    ImageView mBindingVerifyImg;
    @BindView(R.id.mBinding_password_Et)
    EditText mBindingPasswordEt;
    @BindView(R.id.mBinding_btn)
    Button mBindingBtn;
    @BindView(R.id.mBinding_join)
    TextView mBindingJoin;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mBinding_scroll)
    ScrollView mBindingScroll;
    @BindView(R.id.mBinding_Nojoin)
    TextView mBindingNojoin;
    @BindView(R.id.mBinding_vote)
    LinearLayout mBindingVote;
    @BindView(R.id.mBinding_intent)
    ImageView mBindingIntent;

    /**
     * Holds the two inputs that EditTextNotEmpty.haveEmpty checks on each edit. The list is filled
     * in intiView.
     */
    private ArrayList<EditText> editTexts;


    /**
     * Created with this activity as its view, so its results come back through the VipBiningView
     * callbacks below.
     */
    private GetVipBiningImpl vipBining;
    @RequiresApi(api = 23)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this); //状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加的状态栏字体颜色设置属性
        StatusBarUtil.darkModeForM(this.getWindow(),true); //小米
        StatusBarUtil.darkModeForFlyme4(this.getWindow(),true);//魅族
        // ButterKnife.bind must follow setContentView so the views exist, and intiView must follow
        // bind because it uses the bound fields.
        setContentView(R.layout.activity_vipbinding);
        ButterKnife.bind(this);
        intiView();

    }



    /**
     * 触摸屏幕时隐藏软键盘
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN hides the keyboard. Every event is still passed to super, so taps still
        // reach their views.
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                View view = getCurrentFocus();
                if (view != null) {
                    EditTextUtils.hideKeyboard(view.getWindowToken(),this);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * A single Timer per activity, created in intiView and cancelled in onDestroy. Its tasks run
     * on the timer's own thread.
     */
    private Timer timer;
    private void intiView() {
        // The launching intent is expected to carry an "open" string extra. Only the exact value
        // "open" shows the invitation image.
        if(!getIntent().getStringExtra("open").equals("open")){
            mBindingIntent.setVisibility(View.GONE);
        }else {
            mBindingIntent.setVisibility(View.VISIBLE);

        }
        // The button starts unclickable. afterTextChanged hands ButtonChange the empty check on
        // each edit to update it.
        mBindingBtn.setClickable(false);
        mBindingBtn.setFocusable(false);
        editTexts = new ArrayList<>();
        timer = new Timer();
        editTexts.add(mBindingNumberEt);
        editTexts.add(mBindingPasswordEt);

        // One watcher, this activity, serves both fields. Editing either one re-runs the check
        // over both.
        mBindingNumberEt.addTextChangedListener(this);
        mBindingPasswordEt.addTextChangedListener(this);

        vipBining = new GetVipBiningImpl(this);
        final View decorView = getWindow().getDecorView();
        // The listener runs after every layout pass of the window, including the ones that open
        // and close the keyboard.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int screenHeight = decorView.getRootView().getHeight();
                        // 软键盘占用的高度，作为滚动区域的底部边距
                        int heightDifference = screenHeight - rect.bottom;
                        // The cast requires the scroll view's parent to be a LinearLayout.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBindingScroll
                                .getLayoutParams();
                        // Example: root height 1920 and visible bottom 1120 give an 800 px bottom
                        // margin, which keeps the scroll area above the keyboard. The margin
                        // shrinks again when the keyboard closes.
                        // Only a changed margin asks for a new layout, or every pass asks for the next.
                        if (lp.bottomMargin == heightDifference) return;
                        // setMargins also sets the left, top and right margins to zero, not only
                        // the bottom.
                        lp.setMargins(0, 0, 0, heightDifference);
                        mBindingScroll.requestLayout();
                    }
                });
    }

    /**
     * Builds the request: m_id is the saved user's id turned into text, and stu_no and password
     * are the trimmed inputs.
     */
    private Map<String,String> vipMap(){
        Map<String,String> params = new HashMap<>();
        params.put("m_id",""+ MySharePreference.getUserInfo(this).getId());
        params.put("stu_no",mBindingNumberEt.getText().toString().trim());
        params.put("password",mBindingPasswordEt.getText().toString().trim());
        return params;
    }



    @OnClick({R.id.mGoback_Lin, R.id.mBinding_btn,R.id.mBinding_Nojoin,R.id.mBinding_join,R.id.mBinding_intent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mBinding_btn:
                // Both trimmed fields must be non-empty, so input of spaces only counts as empty.
                // The loading dialog shown here is closed by hideLoading, by showError, or by the
                // delayed success task.
                if(!TextUtils.isEmpty(mBindingNumberEt.getText().toString().trim())&&!TextUtils.isEmpty(mBindingPasswordEt.getText().toString().trim())){
                    LoadingDialog.showDialogForLoading(this, "正在绑定", false);
                    vipBining.reisgterStepM(vipMap());
                }else {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(),"请输入内容");
                }
                break;
            case R.id.mBinding_intent:
                Intent intent = new Intent(this,InvitationActivity.class);
                startActivity(intent);
                break;
            // Both the join and no-join texts open the same explanation screen.
            case R.id.mBinding_Nojoin:
                startActivity(new Intent(this,VoteExplainActivity.class));
                break;
            case R.id.mBinding_join:
                startActivity(new Intent(this,VoteExplainActivity.class));
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every change in either field with the current empty check over editTexts.
        ButtonChange.buttonChange(mBindingBtn, EditTextNotEmpty.haveEmpty(editTexts), this);
    }

    /**
     * Left empty because onClick shows the loading dialog itself before calling the presenter.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void showError(String errMsg) {
        // The dialog is closed first so the error toast appears over the form.
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.customMsgToastShort(MyApplication.getInstance(),errMsg);
    }

    @Override
    public void getVipBinging(ResponseUserInfo journaList) {
        // The user info is saved and the success toast shows at once. Closing the dialog and
        // starting InvitationActivity wait 1000 ms on the timer thread.
        MySharePreference.saveUserInfo(this, journaList);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                LoadingDialog.cancelDialogForLoading();
                Intent intentInvit = new Intent(VipBindingActivity.this,InvitationActivity.class);
                startActivity(intentInvit);
            }
        },1000);
        ToastUtil.customMsgToastShort(MyApplication.getInstance(),"绑定成功");


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling drops a task still pending, so an activity destroyed within that second does
        // not launch the invitation screen.
        timer.cancel();
    }
}
