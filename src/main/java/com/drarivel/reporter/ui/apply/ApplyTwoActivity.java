/*
 * Runs the second step of an application form: it collects duty start and end dates, position,
 * witness, school, two long descriptions and a remark. It merges these with the step-one ApplyBean
 * kept in MySharePreference and submits everything through GetAddApplyTwoImpl. On start it
 * requests any existing application and a Qiniu upload token; their results arrive through the
 * getApplication and getQiniuToken callbacks. On submit, a stored image path that already contains
 * "http" is sent as is, and any other path is first uploaded to Qiniu so the returned key is sent
 * instead. Drafts are saved on every pause until a successful submission clears them and returns
 * to MainActivity.
 */
package com.drarivel.reporter.ui.apply;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.ApplicationBean;
import com.drarivel.reporter.bean.ApplyBean;
import com.drarivel.reporter.bean.ApplyBeanTwo;
import com.drarivel.reporter.bean.GetQiNiuBean;
import com.drarivel.reporter.bean.MessageApplyOne;
import com.drarivel.reporter.bean.MessageMainRefresh;
import com.drarivel.reporter.bean.ResponseApplicationBean;
import com.drarivel.reporter.presenter.impl.GetAddApplyTwoImpl;
import com.drarivel.reporter.presenter.impl.GetApplicationImpl;
import com.drarivel.reporter.presenter.impl.GetQiniuTokenImpl;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.view.ApplicationBeanView;
import com.drarivel.reporter.ui.view.ApplicationView;
import com.drarivel.reporter.ui.view.GetQiniuTokenView;
import com.drarivel.reporter.utils.ConstantValues;
import com.drarivel.reporter.utils.EditTextUtils;
import com.drarivel.reporter.utils.LoadingDialog;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own layout-change listener to detect the soft keyboard, and as the callback target
 * for the application, token and submission presenters built in intiView.
 */
public class ApplyTwoActivity extends BaseActivity implements View.OnLayoutChangeListener, ApplicationBeanView, GetQiniuTokenView, ApplicationView {


    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mApply_age_tv)
    EditText mApplyAgeTv;
    @BindView(R.id.mApply_end_tv)
    EditText mApplyEndTv;
    @BindView(R.id.mApply_post)
    LinearLayout mApplyPost;
    @BindView(R.id.mApply_witness)
    LinearLayout mApplyWitness;
    @BindView(R.id.mApply_start_age)
    LinearLayout mApplyStartAge;
    @BindView(R.id.mApply_end_age)
    LinearLayout mApplyEndAge;
    @BindView(R.id.mApply_school_name)
    LinearLayout mApplySchoolName;
    @BindView(R.id.mApply_Submit)
    Button mApplySubmit;
    @BindView(R.id.mApply_two_relative)
    RelativeLayout mApplyTwoRelative;
    @BindView(R.id.mAppl_post_Et)
    EditText mApplPostEt;
    @BindView(R.id.mAppl_witness_Et)
    EditText mApplWitnessEt;
    @BindView(R.id.mAppl_school_nameEt)
    EditText mApplSchoolNameEt;
    @BindView(R.id.mAppl_introduceEt)
    EditText mApplIntroduceEt;
    @BindView(R.id.mAppl_volunteerEt)
    EditText mApplVolunteerEt;
    @BindView(R.id.mAppl_BeizhuEt)
    EditText mApplBeizhuEt;
    @BindView(R.id.mScroll)
    ScrollView mScroll;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    /**
     * Created in intiView and used by all three submission paths: direct submit, submit after
     * upload, and the resubmit on code 110.
     */
    private GetAddApplyTwoImpl getAddApplyTwo;
    private TimePickerView pvCustomTime;
    /**
     * Set by the date clicks just before the picker opens; "stare" sends the picked date to the
     * start field and any other value to the end field.
     */
    private String timeType;
    /**
     * Read from the "applyId" intent extra, so it is null when the caller passes none.
     */
    private String applyId;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_twoapply);
        ButterKnife.bind(this);
        initCustomTimePicker();
        intiView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets onLayoutChange see the root layout's bottom move as the keyboard opens and closes,
        // so it can hide or show the submit button.
        mApplyTwoRelative.addOnLayoutChangeListener(this);
    }

    private void intiView() {
        // Both requests start at once and answer asynchronously; goQiNiu needs the token from
        // getQiniuToken to have arrived before the user submits.
        GetApplicationImpl getApplication = new GetApplicationImpl(this);
        getApplication.reisgterStepM(paramsMap());
        qiniuToken = new GetQiniuTokenImpl(this);
        qiniuToken.reisgterStepM(qiNiuMap());
        // Runs the delayed navigation after a successful submit; onDestroy cancels it.
        timer = new Timer();
        applyId = getIntent().getStringExtra("applyId");
        // Restores the draft saved by saveInfo; if getApplication later fills the fields from the
        // server, those values replace the draft.
        if (MySharePreference.getApplyBeanTwo(this) != null) {
            setInfo();
        }
        // TYPE_NULL keeps the keyboard from opening on the two date fields, so their text only
        // comes from the picker.
        mApplyAgeTv.setInputType(InputType.TYPE_NULL);
        mApplyEndTv.setInputType(InputType.TYPE_NULL);
        // The seven fields judgeEdit requires; the remarks field is left out, so it may be empty.
        listEdit.add(mApplyAgeTv);
        listEdit.add(mApplyEndTv);
        listEdit.add(mApplSchoolNameEt);
        listEdit.add(mApplPostEt);
        listEdit.add(mApplWitnessEt);
        listEdit.add(mApplIntroduceEt);
        listEdit.add(mApplVolunteerEt);
        getAddApplyTwo = new GetAddApplyTwoImpl(this);

        // For example, a 1920 px tall screen gives keyHeight 384, and onLayoutChange treats only a
        // bottom shift larger than that as the keyboard.
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();//获取屏幕高度
        keyHeight = screenHeight / 5;//弹起高度为屏幕高度的1/5
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        // The part of the window hidden below the visible frame: a root height of
                        // 1920 with a visible bottom of 1100 gives an 820 px bottom margin, which
                        // keeps the scroll view above the keyboard.
                        int heightDiff = decorView.getRootView().getHeight() - r.bottom;
                        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) mScroll.getLayoutParams();
                        // Only a change asks for a new layout; asking on every layout pass lays out forever.
                        if (ll.bottomMargin == heightDiff) return;
                        ll.setMargins(0, 0, 0, heightDiff);//4个参数按顺序分别是左上右下
                        mScroll.requestLayout();//申请重新布局
                    }
                });
    }

    private boolean flag = false;
    private int keyHeight = 0;
    private int screenHeight = 0;

    private List<EditText> listEdit = new ArrayList<>();

    /**
     * Returns false at the first field whose trimmed text is empty, so whitespace-only input
     * counts as missing; it returns true only when all seven fields have content.
     */
    private boolean judgeEdit() {
        boolean isSuccess;
        for (int i = 0; i < listEdit.size(); i++) {
            if (TextUtils.isEmpty(listEdit.get(i).getText().toString().trim())) {
                isSuccess = false;
                return isSuccess;
            }
        }
        isSuccess = true;
        return isSuccess;
    }


    /**
     * The date text boxes and their surrounding rows open the same picker; timeType is set before
     * show() so onTimeSelect writes to the right field.
     */
    @OnClick({R.id.mGoback_Lin, R.id.mApply_age_tv, R.id.mApply_end_tv, R.id.mApply_start_age, R.id.mApply_end_age, R.id.mApply_Submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                // Posts MessageApplyOne(1) to EventBus subscribers, then finishes; the following
                // onPause still saves the draft because submitted is false.
                EventBus.getDefault().post(new MessageApplyOne(1));
                finish();
                break;
            case R.id.mApply_age_tv:
                hideKey(mApplyStartAge);
                timeType = "stare";
                pvCustomTime.show();
                break;
            case R.id.mApply_start_age:
                hideKey(mApplyStartAge);
                timeType = "stare";
                pvCustomTime.show();
                break;
            case R.id.mApply_end_age:
                hideKey(mApplyEndAge);
                timeType = "end";
                pvCustomTime.show();
                break;
            case R.id.mApply_end_tv:
                hideKey(mApplyEndAge);
                timeType = "end";
                pvCustomTime.show();
                break;
            case R.id.mApply_Submit:
                boolean b = judgeEdit();
                if (b) {
                    // Both descriptions need at least 200 trimmed characters, so lengths of 250
                    // and 199 are rejected. The length is counted in Java chars, and the remarks
                    // limit below uses the same count.
                    if (mApplIntroduceEt.getText().toString().trim().length() < 200 || mApplVolunteerEt.getText().toString().trim().length() < 200) {
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "内容不少于200字");
                    } else if (mApplBeizhuEt.getText().toString().trim().length() > 100) {
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "备注不超过100字");
                    } else {
                        // The dialog stays up until hideLoading, showError, an upload failure, or
                        // the success timer closes it.
                        LoadingDialog.showDialogForLoading(this, "正在提交", false);
                        // A path that contains "http" counts as already uploaded and goes straight
                        // into applyMap; any other path is treated as a local file and uploaded
                        // first.
                        if (MySharePreference.getApplyBean(this).getImgUrl().contains("http")) {
                            getAddApplyTwo.reisgterStepM(applyMap());
                        } else {
                            goQiNiu(MySharePreference.getApplyBean(this).getImgUrl());
                        }


                    }
                } else {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请把内容填写完整");
                }
                break;
        }
    }

    /**
     * 请求七牛的参数
     *
     * @return
     */
    private Map<String, String> qiNiuMap() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        return params;
    }

    /**
     * 参数用户数据
     *
     * @return
     */
    private Map<String, String> paramsMap() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());

        return params;
    }


    /**
     * 提交1和2的信息
     */
    private Map<String, String> applyMap() {
        ApplyBean applyBean = MySharePreference.getApplyBean(this);
        Map<String, String> params = new HashMap<>();
        params.put("on_duty_begin_time", ConstantValues.toURLEncoded(mApplyAgeTv.getText().toString().trim()));

        // application_id is known only after getApplication accepted server data or a code-110
        // reply supplied it; without it the request carries no id.
        if (!TextUtils.isEmpty(application_id)) {
            Log.i("TAG", "applyMap: " + application_id);
            params.put("application_id", application_id);
        }
        params.put("on_duty_end_time", ConstantValues.toURLEncoded(mApplyEndTv.getText().toString().trim()));
        params.put("duty_position", ConstantValues.toURLEncoded(mApplPostEt.getText().toString().trim()));
        params.put("on_duty_witness", ConstantValues.toURLEncoded(mApplWitnessEt.getText().toString().trim()));
        params.put("on_duty_school", ConstantValues.toURLEncoded(mApplSchoolNameEt.getText().toString().trim()));
        params.put("personal_desc", ConstantValues.toURLEncoded(mApplIntroduceEt.getText().toString().trim()));
        params.put("volunteer_desc", ConstantValues.toURLEncoded(mApplVolunteerEt.getText().toString().trim()));
        params.put("remarks", ConstantValues.toURLEncoded(mApplBeizhuEt.getText().toString().trim()));
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());

        params.put("city", ConstantValues.toURLEncoded(applyBean.getAddress()));
        params.put("city_code", ConstantValues.toURLEncoded(applyBean.getCode()));
        params.put("name", ConstantValues.toURLEncoded(applyBean.getName()));
        params.put("apply_name", ConstantValues.toURLEncoded(applyBean.getShengPingName()));
        // Maps the stored labels to codes: "男" gives sex 1 and anything else 0; below, "身份证" gives
        // certificate 1 and anything else 2, and "父亲" gives guardian_type 1 and anything else 2.
        if ("男".equals(applyBean.getSex())) {
            params.put("sex", "1");
        } else {
            params.put("sex", "0");
        }
        params.put("referrer", ConstantValues.toURLEncoded(applyBean.getTuiJianName()));
        params.put("birthday", ConstantValues.toURLEncoded(applyBean.getRiqi()));
        params.put("nation", ConstantValues.toURLEncoded(applyBean.getNation()));
        params.put("school", ConstantValues.toURLEncoded(applyBean.getSchool()));
        params.put("grade", ConstantValues.toURLEncoded(applyBean.getNianJi()));
        params.put("grade_class", ConstantValues.toURLEncoded(applyBean.getBanJi()));
        // The Qiniu key from a finished upload takes priority; otherwise the stored image URL is
        // sent without URL-encoding.
        if (TextUtils.isEmpty(qiniuKey)) {
            params.put("pic", MySharePreference.getApplyBean(this).getImgUrl());
        } else {
            params.put("pic", qiniuKey);
        }
        if ("身份证".equals(applyBean.getCertificates())) {
            params.put("certificate", "1");
        } else {
            params.put("certificate", "2");
        }
        params.put("certificate_code", ConstantValues.toURLEncoded(applyBean.getNumber()));
        params.put("address", ConstantValues.toURLEncoded(applyBean.getFamilyAdress()));
        if ("父亲".equals(applyBean.getRelation())) {
            params.put("guardian_type", "1");
        } else {
            params.put("guardian_type", "2");
        }
        params.put("guardian_name", ConstantValues.toURLEncoded(applyBean.getCustodyName()));
        params.put("guardian_phone", ConstantValues.toURLEncoded(applyBean.getPhone()));
        params.put("working_company", ConstantValues.toURLEncoded(applyBean.getCompanyName()));
        return params;
    }


    /**
     * 保存
     */
    private void saveInfo() {
        ApplyBeanTwo beanTwo = new ApplyBeanTwo();
        beanTwo.setStartTime(mApplyAgeTv.getText().toString().trim());
        beanTwo.setEndTime(mApplyEndTv.getText().toString().trim());
        beanTwo.setPost(mApplPostEt.getText().toString().trim());
        beanTwo.setWitness(mApplWitnessEt.getText().toString().trim());
        beanTwo.setSchool(mApplSchoolNameEt.getText().toString().trim());
        beanTwo.setIntroduce(mApplIntroduceEt.getText().toString().trim());
        beanTwo.setVolunteer(mApplVolunteerEt.getText().toString().trim());
        beanTwo.setRemarks(mApplBeizhuEt.getText().toString().trim());
        MySharePreference.saveApplyBeanTwo(this, beanTwo);
    }

    private void setInfo() {
        ApplyBeanTwo applyBeanTwo = MySharePreference.getApplyBeanTwo(this);
        mApplyAgeTv.setText(applyBeanTwo.getStartTime());
        mApplyEndTv.setText(applyBeanTwo.getEndTime());
        mApplPostEt.setText(applyBeanTwo.getPost());
        mApplWitnessEt.setText(applyBeanTwo.getWitness());
        mApplSchoolNameEt.setText(applyBeanTwo.getSchool());
        mApplIntroduceEt.setText(applyBeanTwo.getIntroduce());
        mApplVolunteerEt.setText(applyBeanTwo.getVolunteer());
        mApplBeizhuEt.setText(applyBeanTwo.getRemarks());
    }

    /**
     * Hides the keyboard using the given view's window token.
     */
    private void hideKey(View view) {
        EditTextUtils.hideKeyboard(view.getWindowToken(), this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The zero checks skip the first layout pass. For example, with keyHeight 384, a bottom
        // moving from 1920 to 1100 (a shrink of 820) hides the button, and the reverse move shows
        // it; smaller shifts change nothing.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            // 软键盘弹起
            mApplySubmit.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            // 软键盘关闭
            mApplySubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The picker allows dates from January 1, 2000 (Calendar months start at 0) up to today, opens
     * on today, and shows only year, month and day.
     */
    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH);
        int day_of_month = endDate.get(Calendar.DAY_OF_MONTH);
        endDate.set(year, month, day_of_month);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(ApplyTwoActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Fills the start field only when timeType is exactly "stare"; a null timeType
                // falls through to the end field.
                if ("stare".equals(timeType)) {
                    mApplyAgeTv.setText(getTime(date));
                } else {
                    mApplyEndTv.setText(getTime(date));
                }
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.LTGRAY)
                .setLineSpacingMultiplier(1.6f)
                .setTitleBgColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setTextColorOut(Color.BLACK)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the selected date to the OnTimeSelectListener
                                // above, which writes it into the field chosen by timeType;
                                // dismiss then closes the picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();
    }

    /**
     * Produces dates such as 2015-03-07, the same text that saveInfo stores and applyMap sends.
     */
    @SuppressLint("SimpleDateFormat")
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    /**
     * Left empty because the submit click shows the loading dialog itself.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    /**
     * token is filled by getQiniuToken and qiniuKey by a successful upload. submitted is volatile
     * because the Timer thread writes it and onPause reads it on the main thread.
     */
    private UploadManager uploadManager;
    private String token;
    private GetQiniuTokenImpl qiniuToken;
    private String qiniuKey;
    private Timer timer;
    private volatile boolean submitted = false;

    @Override
    protected void onPause() {
        super.onPause();
        if (!submitted) {
            saveInfo();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops a success task that has not run yet, for example when the
        // screen is destroyed within the one-second delay.
        timer.cancel();
    }

    @Override
    public void getQiniuToken(GetQiNiuBean getQiNiuBean) {
        token = getQiNiuBean.getToken();
    }

    /**
     * 上传七牛云
     *
     * @param path 图片路径
     */
    private void goQiNiu(String path) {
        Configuration config = new Configuration.Builder()
                // 设置空间的区域， 默认自动判定
                .zone(Zone.httpAutoZone)
                .build();
        uploadManager = new UploadManager(config);
        final File file = new File(path);
        uploadManager.put(file, null, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info,
                                         JSONObject res) {
                        if (info.statusCode == 200) {
                            try {
                                qiniuKey = res.getString("key");
                                getAddApplyTwo.reisgterStepM(applyMap());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            LoadingDialog.cancelDialogForLoading();
                            Toast.makeText(ApplyTwoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, null);


    }

    private ResponseApplicationBean applyTwoBean;
    private String application_id;

    @Override
    public void getApplication(ResponseApplicationBean applyTwoBean) {
        // Fills the form only when witness, school and volunteer description are all non-empty,
        // and it keeps the id as text (id 42 becomes "42") so later submissions update that
        // application.
        if (!TextUtils.isEmpty(applyTwoBean.getOn_duty_witness()) && !TextUtils.isEmpty(applyTwoBean.getOn_duty_school()) && !TextUtils.isEmpty(applyTwoBean.getVolunteer_desc())) {
            this.applyTwoBean = applyTwoBean;

            application_id = applyTwoBean.getId() + "";
            mApplyAgeTv.setText(applyTwoBean.getOn_duty_begin_time());
            mApplyEndTv.setText(applyTwoBean.getOn_duty_end_time());
            mApplPostEt.setText(applyTwoBean.getDuty_position());
            mApplWitnessEt.setText(applyTwoBean.getOn_duty_witness());
            mApplSchoolNameEt.setText(applyTwoBean.getOn_duty_school());
            mApplIntroduceEt.setText(applyTwoBean.getPersonal_desc());
            mApplVolunteerEt.setText(applyTwoBean.getVolunteer_desc());
            mApplBeizhuEt.setText(applyTwoBean.getRemarks());
        }
    }

    @Override
    public void showError(String errMsg) {
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    /**
     * @param applicationBean
     * @param code            0 为成功；110 时用返回的申请id重新提交
     */
    @Override
    public void getApplication(ApplicationBean applicationBean, int code) {
        if (code == 0) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    submitted = true;
                    MySharePreference.saveApplyBean(ApplyTwoActivity.this, null);
                    MySharePreference.saveApplyBeanTwo(ApplyTwoActivity.this, null);
                    LoadingDialog.cancelDialogForLoading();
                    Intent intent = new Intent(ApplyTwoActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    EventBus.getDefault().post(new MessageMainRefresh(true));

                }
            }, 1000);
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), "申请成功");
        } else if (110 == code) {
            if (!TextUtils.isEmpty(applicationBean.getApplication_id())) {
                application_id = applicationBean.getApplication_id();
                getAddApplyTwo.reisgterStepM(applyMap());
            }
        }

    }
}
