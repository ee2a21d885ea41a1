/*
 * Drives the first page of an application form: it collects seventeen required text fields and one
 * photo. Pickers fill the address, the two dates, grade and class, and three small two-item
 * choices. On submit the entries are saved to shared preferences and ApplyTwoActivity opens. At
 * start a presenter is asked for any existing application and its reply fills the form, while a
 * background thread parses a bundled city JSON into nested picker lists and reports back through a
 * main-thread Handler that unlocks the address picker. Shared pickers read sexFlag and flag, set
 * by the click that opened them, to choose which field gets the choice. Leaving with data asks
 * whether to discard the stored drafts.
 */
package com.drarivel.reporter.ui.apply;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.ApplyBean;
import com.drarivel.reporter.bean.CardBean;
import com.drarivel.reporter.bean.GradeDataBean;
import com.drarivel.reporter.bean.JsonBean;
import com.drarivel.reporter.bean.MessageApplyOne;
import com.drarivel.reporter.bean.ProvinceBean;
import com.drarivel.reporter.bean.ResponseApplicationBean;
import com.drarivel.reporter.presenter.impl.GetApplicationImpl;
import com.drarivel.reporter.ui.share.PopupWindows;
import com.drarivel.reporter.ui.view.ApplicationView;
import com.drarivel.reporter.utils.EditTextUtils;
import com.drarivel.reporter.utils.FileCache;
import com.drarivel.reporter.utils.GetJsonDataUtil;
import com.drarivel.reporter.utils.ImageUtils;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.RegularUtils;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Implements ApplicationView so the presenter built in intiView can call back with the stored
 * application, and OnLayoutChangeListener so the submit button can hide while the soft keyboard is
 * up.
 */
public class ApplyOneActivity extends BaseActivity implements View.OnLayoutChangeListener,ApplicationView {
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mApply_img)
    LinearLayout mApplyImg;
    @BindView(R.id.mApply_name)
    LinearLayout mApplyName;
    @BindView(R.id.mApply_company)
    LinearLayout mApplyCompany;
    @BindView(R.id.mApply_time)
    LinearLayout mApplyTime;
    @BindView(R.id.mScroll)
    ScrollView mScroll;
    @BindView(R.id.mApply_btn)
    Button mApplyBtn;
    @BindView(R.id.mApply_phone)
    LinearLayout mApplyPhone;
    @BindView(R.id.mAppl_name_Et)
    EditText mApplNameEt;
    @BindView(R.id.mApply_phone_Et)
    EditText mApplyPhoneEt;
    @BindView(R.id.mAppl_company_Et)
    EditText mApplCompanyEt;
    @BindView(R.id.mApply_school)
    LinearLayout mApplySchool;
    @BindView(R.id.mAppl_school_Et)
    EditText mApplSchoolEt;
    @BindView(R.id.mApply_address_tv)
    EditText mApplyAddressTv;
    @BindView(R.id.mApply_time_tv)
    EditText mApplyTimeTv;
    @BindView(R.id.mApply_relat)
    RelativeLayout mApplyRelat;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.Opinion_selection)
    RoundedImageView OpinionSelection;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.mApply_address)
    LinearLayout mApplyAddress;
    @BindView(R.id.mAppl_againName_Et)
    EditText mApplAgainNameEt;
    @BindView(R.id.mApply_sex_tv)
    EditText mApplySexTv;
    @BindView(R.id.mApply_sex)
    LinearLayout mApplySex;
    @BindView(R.id.mApply_age_tv)
    EditText mApplyAgeTv;
    @BindView(R.id.mApply_age)
    LinearLayout mApplyAge;
    @BindView(R.id.mApply_nation)
    LinearLayout mApplyNation;
    @BindView(R.id.mAppl_nation_Et)
    EditText mApplNationEt;
    @BindView(R.id.mApply_applicant)
    LinearLayout mApplyApplicant;
    @BindView(R.id.mApply_class)
    LinearLayout mApplyClass;
    @BindView(R.id.mAppl_class_Et)
    EditText mApplClassTv;
    @BindView(R.id.mApply_certificates_tv)
    EditText mApplyCertificatesTv;
    @BindView(R.id.mApply_certificates)
    LinearLayout mApplyCertificates;
    @BindView(R.id.mApply_number)
    LinearLayout mApplyNumber;
    @BindView(R.id.mApply_relation_tv)
    EditText mApplyRelationTv;
    @BindView(R.id.mApply_relation)
    LinearLayout mApplyRelation;
    @BindView(R.id.mApply_custody_name)
    LinearLayout mApplyCustodyName;
    @BindView(R.id.mApply_company_name)
    LinearLayout mApplyCompanyName;
    @BindView(R.id.mApply_family)
    LinearLayout mApplyFamily;
    @BindView(R.id.mAppl_number_Et)
    EditText mApplNumberEt;
    @BindView(R.id.mAppl_custody_name_Et)
    EditText mApplCustodyNameEt;
    @BindView(R.id.mAppl_company_name_Et)
    EditText mApplCompanyNameEt;
    @BindView(R.id.mAppl_family_Et)
    EditText mApplFamilyEt;
    private TimePickerView pvTime;
    /**
     * One date picker serves both the commendation-time and birth-date fields; it is built once in
     * onCreate and shown repeatedly, with flag deciding which field it writes.
     */
    private TimePickerView pvCustomTime;
    private OptionsPickerView pvCustomOptions;
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvNoLinkOptions;
    /**
     * The shrink or growth of the watched layout's bottom, one fifth of the screen height, that
     * onLayoutChange treats as the keyboard opening or closing.
     */
    private int keyHeight = 0;
    /**
     * Text of the chosen address as stored in the draft; set by the address picker or the server
     * record, never read back from the address field.
     */
    private String address;
    private int screenHeight = 0;
    /**
     * Code of the third-level area last picked, or the server's city_code; an empty string when
     * the picked city had only the blank padding area.
     */
    private String cityCode;
    /**
     * Province level of the address picker; initJsonData replaces it on the parser thread, so it
     * is read only after isLoaded turns true.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * City beans indexed [province][city]; options3Items adds a third index for areas. The picker
     * callback takes names and codes from these.
     */
    private ArrayList<ArrayList<JsonBean.CityB>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean.CountyBean>>> options3Items = new ArrayList<>();
    /**
     * String lists with the same nesting as options2Items and options3Items, which the address
     * picker displays; a selection's indices work on both because each pair is filled in step.
     */
    private ArrayList<ArrayList<String>> options2String = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3String = new ArrayList<>();
    /**
     * Grade labels and per-grade class labels from GradeDataBean, the two levels of
     * ShowClassPickerView; chosen positions become the one-based nainJi and banJi.
     */
    private ArrayList<ProvinceBean> optionsGrade = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsClass = new ArrayList<>();
    private ArrayList<String> options = new ArrayList<>();
    private final String[] mIndexItems = {};
    /**
     * Which small choice list is active: "sex", "certificates", or anything else for the guardian
     * relation. It must be set before initCustomOptionPicker and getCardData, which both branch on
     * it.
     */
    private String sexFlag;
    /**
     * true makes the date picker fill the birth-date field, false the commendation-time field;
     * each click that opens the picker sets it first.
     */
    private boolean flag = false;
    /**
     * Path or URL of the photo: a compressed local file after picking, the server's pic after
     * loading a record, null after deletion. Submission is refused while it is empty.
     */
    private String imgUrl;
    /**
     * The parser thread, created at most once so a repeated MSG_LOAD_DATA does not parse the city
     * file twice.
     */
    private Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Set only on the main thread when MSG_LOAD_SUCCESS arrives; until then both address click
     * handlers show a wait toast instead of the picker.
     */
    private boolean isLoaded = false;
    /**
     * Two entries for the list sexFlag names; getCardData clears and refills it on each opening,
     * and the option picker's first position indexes it.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();
    /**
     * Every required input, in the order intiView adds them; judgeEdit scans all of them and judge
     * looks at the first, the address field.
     */
    private List<EditText> listEdit = new ArrayList<>();
    /**
     * Created while the activity is constructed, so it binds to the main looper and its cases run
     * on the UI thread whichever thread sends the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Builds the option lists off the UI thread; it ends by sending
                                // MSG_LOAD_SUCCESS back through this handler.
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                // Sent by the parser thread after every list is appended, so isLoaded turns true
                // only once the lists are complete.
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };
    /**
     * One-based grade and class numbers as strings, e.g. the third grade and second class give "3"
     * and "2"; set by the class picker or the server record and stored in the draft.
     */
    private String nainJi;
    private String banJi;
    /**
     * Result of the last photo pick; only its first entry is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(),true);
        StatusBarUtil.darkModeForFlyme4(getWindow(),true);
        setContentView(R.layout.activity_oneapply);
        // Undone in onDestroy; without it onMoonEvent never receives MessageApplyOne.
        EventBus.getDefault().register(this);//订阅者订阅
        // Views must be bound before intiView touches them; the time picker is built next so
        // pvCustomTime exists before any date field can be clicked.
        ButterKnife.bind(this);
        initCustomTimePicker();//初始化时间选择器
        intiGrade();//获取年级数据
        // Starts the city parse asynchronously; the address picker stays locked until it reports
        // success.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);//初始化城市选项
        intiView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets onLayoutChange see changes in mApplyRelat's bounds and toggle the submit button.
        mApplyRelat.addOnLayoutChangeListener(this);
    }

    /**
     * Requests the existing application, locks the picker-driven fields against typing, registers
     * the required fields and keeps the scroll view above the soft keyboard.
     */
    private void intiView() {
        // The presenter answers through getApplication or showError on this activity.
        GetApplicationImpl getApplication = new GetApplicationImpl(this);
        getApplication.reisgterStepM(paramsMap());
        // TYPE_NULL keeps the soft keyboard away from fields whose text comes only from pickers;
        // taps on them are handled in onClick.
        mApplyAddressTv.setInputType(InputType.TYPE_NULL);
        mApplyTimeTv.setInputType(InputType.TYPE_NULL);
        mApplySexTv.setInputType(InputType.TYPE_NULL);
        mApplyAgeTv.setInputType(InputType.TYPE_NULL);
        mApplClassTv.setInputType(InputType.TYPE_NULL);
        mApplyCertificatesTv.setInputType(InputType.TYPE_NULL);
        mApplyRelationTv.setInputType(InputType.TYPE_NULL);
        // Order matters for judge, which inspects only the first entry; all seventeen entries must
        // be non-blank for judgeEdit to allow submission.
        listEdit.add(mApplyAddressTv);
        listEdit.add(mApplNameEt);
        listEdit.add(mApplySexTv);
        listEdit.add(mApplyAgeTv);
        listEdit.add(mApplCompanyEt);
        listEdit.add(mApplyTimeTv);
        listEdit.add(mApplAgainNameEt);
        listEdit.add(mApplNationEt);
        listEdit.add(mApplFamilyEt);
        listEdit.add(mApplClassTv);
        listEdit.add(mApplyCertificatesTv);
        listEdit.add(mApplNumberEt);
        listEdit.add(mApplyRelationTv);
        listEdit.add(mApplCustodyNameEt);
        listEdit.add(mApplCompanyNameEt);
        listEdit.add(mApplyPhoneEt);
        listEdit.add(mApplSchoolEt);

        // The field value only feeds keyHeight; the listener below reads a fresh root height on
        // each layout.
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        // Example: a 1920-pixel display gives keyHeight 384, so only a bottom change larger than
        // 384 pixels counts as the keyboard.
        keyHeight = screenHeight / 5;//弹起高度为屏幕高度的1/5
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = decorView.getRootView().getHeight();
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;
                // A bottom margin equal to the hidden height lifts the scroll view's end above the
                // keyboard; with the keyboard closed the difference is 0 and the margin returns to
                // zero. The cast requires the scroll view's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mScroll.getLayoutParams();
                // Only a change asks for a new layout; asking on every layout pass lays out forever.
                if (layoutParams.bottomMargin == heightDifference) return;
                layoutParams.setMargins(0, 0, 0, heightDifference);
                mScroll.requestLayout();
            }
        });
    }

    /**
     * Builds the request map from the stored user, sending the same id as both m_id and u_id.
     * Concatenating with "" turns each value into a string, so a null token is sent as the text
     * "null".
     */
    private Map<String, String> paramsMap() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", MySharePreference.getUserInfo(this).getId() + "");
        params.put("u_id", MySharePreference.getUserInfo(this).getId() + "");
        params.put("token", MySharePreference.getUserInfo(this).getToken() + "");
        return params;
    }

    /**
     * True only when every required field has non-blank text after trimming; it stops at the first
     * blank one. An empty list gives true.
     */
    private boolean judgeEdit() {
        for (int i = 0; i < listEdit.size(); i++) {
            if (TextUtils.isEmpty(listEdit.get(i).getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns on the loop's first pass, so the result depends only on listEdit's first entry, the
     * address field: true when it has text. Back navigation uses it to choose between the discard
     * dialog and finishing at once.
     */
    private boolean judge() {
        for (int i = 0; i < listEdit.size(); i++) {
            return !TextUtils.isEmpty(listEdit.get(i).getText().toString().trim());
        }
        return true;
    }

    /**
     * Takes grade labels and per-grade class labels from a new GradeDataBean; ShowClassPickerView
     * uses them as parallel lists indexed by grade.
     */
    private void intiGrade() {
        GradeDataBean gradeDataBean = new GradeDataBean();
        optionsGrade = gradeDataBean.getProvinceList();
        optionsClass = gradeDataBean.getoptions2Items();
    }

    /**
     * Each row and its text field share one case, so a tap on either opens the same picker; each
     * picker case first hides the keyboard using that row's window token.
     */
    @OnClick({R.id.mGoback_Lin, R.id.mApply_address, R.id.mApply_time, R.id.Opinion_selection,
            R.id.iv_del, R.id.mApply_sex, R.id.mApply_age, R.id.mApply_class, R.id.mApply_certificates,
            R.id.mApply_relation, R.id.mApply_btn, R.id.mAppl_class_Et, R.id.mApply_sex_tv, R.id.mApply_age_tv,
            R.id.mApply_certificates_tv, R.id.mApply_relation_tv, R.id.mApply_address_tv, R.id.mApply_time_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Same rule as onBackPressed: ask about discarding when the address field holds text,
            // otherwise leave at once.
            case R.id.mGoback_Lin:
                boolean judge = judge();
                if (judge) {
                    showDialog();
                } else {
                    finish();
                }
                break;
            case R.id.mApply_address_tv:
                hideKey(mApplyAddress);
                if (isLoaded) {
                    ShowPickerView();
                } else {
                    ToastUtil.customMsgToastShort(this, "数据暂未解析成功，请等待");
                }
                break;
            case R.id.mApply_address:
                hideKey(mApplyAddress);
                if (isLoaded) {
                    ShowPickerView();
                } else {
                    ToastUtil.customMsgToastShort(this, "数据暂未解析成功，请等待");
                }
                break;
            case R.id.mApply_time:
                hideKey(mApplyTime);
                // false routes the picked date into the commendation-time field.
                flag = false;
                pvCustomTime.show();
                break;
            case R.id.mApply_time_tv:
                hideKey(mApplyTime);
                flag = false;
                pvCustomTime.show();
                break;
            case R.id.Opinion_selection:
                PopupWindows popupWindow = new PopupWindows(this, false);
                popupWindow.getDialog(this, OpinionSelection);
                break;
            case R.id.iv_del:
                // Re-enables the image view, which onActivityResult disabled, and clears imgUrl so
                // submission again asks for a photo.
                OpinionSelection.setFocusable(true);
                OpinionSelection.setClickable(true);
                imgUrl = null;
                OpinionSelection.setImageResource(R.mipmap.apply_img);
                ivDel.setVisibility(View.GONE);
                break;
            case R.id.mApply_sex:
                hideKey(mApplySex);
                sexFlag = "sex";
                // The order is required: the picker is rebuilt so its title and callback match the
                // new sexFlag, getCardData then fills cardItem for that flag, and only then is it
                // shown.
                initCustomOptionPicker();
                getCardData();
                pvCustomOptions.show();
                break;
            case R.id.mApply_sex_tv:
                hideKey(mApplySex);
                sexFlag = "sex";
                initCustomOptionPicker();
                getCardData();
                pvCustomOptions.show();
                break;
            case R.id.mApply_age:
                hideKey(mApplyAge);
                // true routes the picked date into the birth-date field.
                flag = true;
                pvCustomTime.show();
                break;
            case R.id.mApply_age_tv:
                hideKey(mApplyAge);
                flag = true;
                pvCustomTime.show();
                break;
            case R.id.mApply_class:
                hideKey(mApplyClass);
                ShowClassPickerView();
                break;
            case R.id.mAppl_class_Et:
                hideKey(mApplyClass);
                ShowClassPickerView();
                break;
            case R.id.mApply_certificates:
                hideKey(mApplyCertificates);
                sexFlag = "certificates";
                initCustomOptionPicker();
                getCardData();
                pvCustomOptions.show();
                break;
            case R.id.mApply_certificates_tv:
                hideKey(mApplyCertificates);
                sexFlag = "certificates";
                initCustomOptionPicker();
                getCardData();
                pvCustomOptions.show();
                break;
            case R.id.mApply_relation:
                hideKey(mApplyRelation);
                sexFlag = "relation";
                initCustomOptionPicker();
                getCardData();
                pvCustomOptions.show();
                break;
            case R.id.mApply_relation_tv:
                hideKey(mApplyRelation);
                sexFlag = "relation";
                initCustomOptionPicker();
                getCardData();
                pvCustomOptions.show();
                break;
            case R.id.mApply_btn:
                // The checks run in order: every field filled, then a photo chosen, then a valid
                // mobile number. Only when all pass is the draft saved and step two opened; each
                // failure shows a toast and stays on the page.
                boolean b = judgeEdit();
                if (b) {
                    if (TextUtils.isEmpty(imgUrl)) {
                        ToastUtil.customMsgToastShort(this, "请选择图片");
                        return;
                    }
                    if (RegularUtils.isMobile(mApplyPhoneEt.getText().toString().trim()) && !"".equals(mApplyPhoneEt.getText().toString().trim())) {
                        // The draft is written before ApplyTwoActivity starts; this page is not
                        // finished and stays on the back stack.
                        saveInfo();
                        Intent intent = new Intent(this, ApplyTwoActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.customMsgToastShort(this, "请输入正确手机号");
                    }
                } else {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请把内容填写完整");
                }
                break;
        }
    }

    /**
     * Runs on the main thread whenever a MessageApplyOne is posted and reloads the saved draft
     * into the widgets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageApplyOne messageEvent) {
        setInfo();
    }

    /**
     * Copies each field, plus imgUrl, address, nainJi, banJi and cityCode, which live outside the
     * widgets, into one ApplyBean and stores it; setInfo reads the same bean back.
     */
    private void saveInfo() {
        ApplyBean bean = new ApplyBean();
        bean.setImgUrl(imgUrl);//上传图片
        bean.setAddress(address);//选择地址
        bean.setShengPingName(mApplNameEt.getText().toString().trim());//姓名
        bean.setTuiJianName(mApplCompanyEt.getText().toString().trim());//工作单位
        bean.setBiaoTime(mApplyTimeTv.getText().toString().trim());//表彰时间
        bean.setName(mApplAgainNameEt.getText().toString().trim());//荣誉称号
        bean.setSex(mApplySexTv.getText().toString().trim());//性别
        bean.setRiqi(mApplyAgeTv.getText().toString().trim());//出生日期
        bean.setNation(mApplNationEt.getText().toString().trim());//民族
        bean.setSchool(mApplSchoolEt.getText().toString().trim());//学校名称
        bean.setGradleClass(mApplClassTv.getText().toString().trim());//年级班级
        bean.setCertificates(mApplyCertificatesTv.getText().toString().trim());//证件类型
        bean.setNumber(mApplNumberEt.getText().toString().trim());//证件编号
        bean.setFamilyAdress(mApplFamilyEt.getText().toString().trim());//家庭地址
        bean.setRelation(mApplyRelationTv.getText().toString().trim());//监护人关系
        bean.setCustodyName(mApplCustodyNameEt.getText().toString().trim());//监护人姓名
        bean.setCompanyName(mApplCompanyNameEt.getText().toString().trim());//监护人工作单位
        bean.setPhone(mApplyPhoneEt.getText().toString().trim());//手机号
        bean.setNianJi(nainJi);
        bean.setBanJi(banJi);
        bean.setCode(cityCode);
        MySharePreference.saveApplyBean(this, bean);
    }

    /**
     * Reverse of saveInfo for the visible widgets only: imgUrl, address, cityCode, nainJi and
     * banJi keep their current values. A null value from the bean shows as an empty field.
     */
    private void setInfo() {
        ApplyBean applyBean = MySharePreference.getApplyBean(this);
        Glide.with(this).load(applyBean.getImgUrl()).into(OpinionSelection);//上传图片
        mApplyAddressTv.setText(applyBean.getAddress());//选择地址
        mApplNameEt.setText(applyBean.getShengPingName());//姓名
        mApplCompanyEt.setText(applyBean.getTuiJianName());//工作单位
        mApplyTimeTv.setText(applyBean.getBiaoTime());//表彰时间
        mApplAgainNameEt.setText(applyBean.getName());//荣誉称号
        mApplySexTv.setText(applyBean.getSex());//性别
        mApplyAgeTv.setText(applyBean.getRiqi());//出身日期
        mApplNationEt.setText(applyBean.getNation());//民族
        mApplSchoolEt.setText(applyBean.getSchool());//学校名称
        mApplClassTv.setText(applyBean.getGradleClass());//年级班级
        mApplyCertificatesTv.setText(applyBean.getCertificates());//证件类型
        mApplNumberEt.setText(applyBean.getNumber());//证件编号
        mApplFamilyEt.setText(applyBean.getFamilyAdress());//家庭地址
        mApplyRelationTv.setText(applyBean.getRelation());//监护人关系
        mApplCustodyNameEt.setText(applyBean.getCustodyName());//监护人姓名
        mApplCompanyNameEt.setText(applyBean.getCompanyName());//监护人工作单位
        mApplyPhoneEt.setText(applyBean.getPhone());//手机号
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current photo in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Stays disabled until iv_del re-enables it, so a second photo cannot be
                    // picked over the first.
                    OpinionSelection.setFocusable(false);
                    OpinionSelection.setClickable(false);
                    selectList = PictureSelector.obtainMultipleResult(data);
                    long tiem = System.currentTimeMillis();
                    // Compresses the first selected file into the cache root under a name made
                    // from the current time in milliseconds plus ".jpg", with 50 passed as the
                    // compression setting; the returned path is shown and kept in imgUrl.
                    String imageUrl = ImageUtils.compressImage(selectList.get(0).getPath(), FileCache.setRootDirectory() + tiem + ".jpg", 50);
                    ivDel.setVisibility(View.VISIBLE);
                    Glide.with(this).load(imageUrl).into(OpinionSelection);
                    imgUrl = imageUrl;
                    break;
            }
        }
    }

    /**
     * Hides the soft keyboard through the given view's window token; any attached view of this
     * window serves.
     */
    private void hideKey(View view) {
        EditTextUtils.hideKeyboard(view.getWindowToken(), this);
    }

    /**
     * @描述 条件选择器
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // Built anew on each use; customLayout chooses the title from sexFlag, and the selection
        // callback checks sexFlag again when the user confirms.
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes cardItem; any flag other than "sex" or "certificates" writes to
                // the relation field.
                if ("sex".equals(sexFlag)) {
                    String tx = cardItem.get(options1).getPickerViewText();
                    mApplySexTv.setText(tx);
                } else if ("certificates".equals(sexFlag)) {
                    String tx = cardItem.get(options1).getPickerViewText();
                    mApplyCertificatesTv.setText(tx);
                } else {
                    String tx = cardItem.get(options1).getPickerViewText();
                    mApplyRelationTv.setText(tx);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        final Button tvSubmit = (Button) v.findViewById(R.id.tv_finish);
                        final Button ivCancel = (Button) v.findViewById(R.id.iv_cancel);
                        final TextView mSexTv = (TextView) v.findViewById(R.id.mSex_tv);
                        if ("sex".equals(sexFlag)) {
                            mSexTv.setText("选择性别");
                        } else if ("certificates".equals(sexFlag)) {
                            mSexTv.setText("选择证件类型");
                        } else {
                            mSexTv.setText("选择监护关系");
                        }
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel position to the selection
                                // callback; cancel only dismisses, so the field keeps its text.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .build();

        // getCardData refills cardItem after this call, and callers show the picker only after
        // that refill.
        pvCustomOptions.setPicker(cardItem);//添加数据
    }

    //用于构建javabean数据
    private void getCardData() {
        if ("sex".equals(sexFlag)) {
            cardItem.clear();
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    cardItem.add(new CardBean(i, "男"));
                } else if (1 == i) {
                    cardItem.add(new CardBean(i, "女"));
                }
            }
        } else if ("certificates".equals(sexFlag)) {
            cardItem.clear();
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    cardItem.add(new CardBean(i, "身份证"));
                } else if (1 == i) {
                    cardItem.add(new CardBean(i, "护照"));
                }
            }
        } else {
            cardItem.clear();
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    cardItem.add(new CardBean(i, "父亲"));
                } else if (1 == i) {
                    cardItem.add(new CardBean(i, "母亲"));
                }
            }
        }

        // Cuts any getCardNo value longer than six characters to its first six plus "...", e.g.
        // "123456789" becomes "123456...".
        for (int i = 0; i < cardItem.size(); i++) {
            if (cardItem.get(i).getCardNo().length() > 6) {//判断，卡号位数过长
                //截取前6位数
                String str_item = cardItem.get(i).getCardNo().substring(0, 6) + "...";
                cardItem.get(i).setCardNo(str_item);
            }
        }

    }


    /**
     * Builds the shared year-month-day picker once, limited from startDate to the current day and
     * opening on the current moment. Calendar months are zero-based, so month 0 is January.
     */
    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Log.i("TAG", "initCustomTimePicker: " + selectedDate);
        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH);
        int day_of_month = endDate.get(Calendar.DAY_OF_MONTH);
        // Resets the end to today's year, month and day; the time of day from getInstance stays.
        endDate.set(year, month, day_of_month);


        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // flag was set by the click that opened the picker.
                if (flag) {
                    mApplyAgeTv.setText(getTime(date));
                } else {
                    mApplyTimeTv.setText(getTime(date));
                }

            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.LTGRAY)//设置选中项的颜色
                .setLineSpacingMultiplier(1.6f)//设置间距倍数
                .setTitleBgColor(Color.DKGRAY)//标题背景颜色
                .setDate(selectedDate)
                .setTitleColor(Color.BLACK)
                .setTextColorOut(Color.BLACK)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final Button tvSubmit = (Button) v.findViewById(R.id.tv_finish);
                        final Button ivCancel = (Button) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
     * 把时间转成yyyy-MM-dd格式
     */
    private String getTime(Date date) {
        // Formats as a four-digit year, two-digit month and two-digit day joined by hyphens, with
        // zero padding; a new formatter is made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Builds a three-level address picker over the parsed lists each time it opens; callers check
     * isLoaded first because the lists fill on the parser thread.
     */
    private void ShowPickerView() {// 地址选择器，弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pickerViewText = options1Items.get(options1).getPickerViewText();
                // The same indices address the bean lists and the string lists the picker shows,
                // so names and codes come from the beans.
                String s = options2Items.get(options1).get(options2).getName();
                String code = options2Items.get(options1).get(options2).getCode();
                String s1 = options3Items.get(options1).get(options2).get(options3).getName();
                String code1 = options3Items.get(options1).get(options2).get(options3).getCode();
                // Three top-level entries show only their own name, four show city and area
                // without the province, and the rest show all three levels, e.g. province P, city
                // C, area A gives "P C A". cityCode always comes from the area and is empty when
                // the city's only area is the blank padding.
                if ("澳门特别行政区".equals(pickerViewText)) {
                    mApplyAddressTv.setText(pickerViewText);
                    address = pickerViewText;
                } else if ("香港特别行政区".equals(pickerViewText)) {
                    mApplyAddressTv.setText(pickerViewText);
                    address = pickerViewText;
                } else if ("台湾省".equals(pickerViewText)) {
                    mApplyAddressTv.setText(pickerViewText);
                    address = pickerViewText;
                } else if ("北京市".equals(pickerViewText)) {
                    mApplyAddressTv.setText(s + " " + s1);
                    address = s + " " + s1;
                } else if ("天津市".equals(pickerViewText)) {
                    mApplyAddressTv.setText(s + " " + s1);
                    address = s + " " + s1;
                } else if ("上海市".equals(pickerViewText)) {
                    mApplyAddressTv.setText(s + " " + s1);
                    address = s + " " + s1;
                } else if ("重庆市".equals(pickerViewText)) {
                    mApplyAddressTv.setText(s + " " + s1);
                    address = s + " " + s1;
                } else {
                    mApplyAddressTv.setText(pickerViewText + " " + s + " " + s1);
                    address = pickerViewText + " " + s + " " + s1;
                }
                cityCode = code1;
                Log.i("TAG", "onOptionsSelect: " + code1);
            }
        }).setTitleText("选择城市")
                .setDividerColor(Color.BLACK)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(true)//点击外部dismiss
                .setTitleSize(18)
                .build();

        pvOptions.setPicker(options1Items, options2String, options3String);//三级选择器
        pvOptions.show();
    }

    /**
     * Two-level grade and class picker over optionsGrade and optionsClass, rebuilt each time it
     * opens.
     */
    private void ShowClassPickerView() {// 年级选择器，弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是各级别的选中位置
                String pickerViewText = optionsGrade.get(options1).getPickerViewText();
                String s = optionsClass.get(options1).get(options2);
                // Positions are zero-based, so adding one stores grade position 2 as "3"; the
                // field shows the grade label and class label joined without a space.
                nainJi = (options1 + 1) + "";
                banJi = (options2 + 1) + "";
                mApplClassTv.setText(pickerViewText + s);
            }
        }).setTitleText("选择年级")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setTitleSize(18)
                .setOutSideCancelable(true)//点击外部dismiss
                .build();

        pvOptions.setPicker(optionsGrade, optionsClass);//二级选择器
        pvOptions.show();
    }

    /**
     * Runs on the parser thread: it reads the bundled city JSON, parses it and builds the bean and
     * string lists level by level, so each province, city and area index lines up across all four
     * nested lists.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "new_city_code.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         * <p>
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonBean.CityB> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean.CountyBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<String> listString = new ArrayList<>();
            ArrayList<ArrayList<String>> listMore = new ArrayList<>();

            // Each city adds its name to listString and its bean to CityList at the same position.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String name = jsonBean.get(i).getCityList().get(c).getName();
                listString.add(name);
                JsonBean.CityB cityB = new JsonBean.CityB();
                cityB.setName(jsonBean.get(i).getCityList().get(c).getName());
                cityB.setCode(jsonBean.get(i).getCityList().get(c).getCode());
                CityList.add(cityB);//添加城市
                ArrayList<JsonBean.CountyBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表


                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                ArrayList<String> strings = new ArrayList<>();
                // A null or empty area list gives the city one blank entry in both area lists, so
                // index 0 at level three always exists.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    JsonBean.CountyBean countyBean = new JsonBean.CountyBean();
                    countyBean.setName("");
                    countyBean.setCode("");
                    City_AreaList.add(countyBean);//添加该城市所有地区数据
                    strings.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        JsonBean.CountyBean countyBean = new JsonBean.CountyBean();
                        countyBean.setName(jsonBean.get(i).getCityList().get(c).getArea().get(d).getName());
                        countyBean.setCode(jsonBean.get(i).getCityList().get(c).getArea().get(d).getCode());
                        City_AreaList.add(countyBean);//添加该城市所有地区数据
                        String name1 = jsonBean.get(i).getCityList().get(c).getArea().get(d).getName();
                        strings.add(name1);
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                listMore.add(strings);
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);
            options2String.add(listString);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
            options3String.add(listMore);
        }

        // Also sent when parseData caught an error; the lists then hold only the provinces parsed
        // before it.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array of province objects one element at a time with Gson; on any exception it
     * logs, sends MSG_LOAD_FAILED and returns the provinces parsed so far, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Compares the watched layout's new bottom with its previous one: a drop larger than
        // keyHeight hides the submit button, and a rise larger than keyHeight shows it again. A
        // zero bottom on either side is ignored. E.g. with keyHeight 384, a bottom going from 1800
        // to 1000 drops by 800 and hides it, while smaller changes do nothing.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            mApplyBtn.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            mApplyBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Discard confirmation: confirming writes null over both stored drafts and closes the page,
     * and cancelling only closes the dialog.
     */
    public void showDialog() {
        final Dialog builder = new Dialog(this, R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(this).inflate(R.layout.apply_dialog, null);
        builder.setContentView(layout);
        Button mDialogGuanlian = layout.findViewById(R.id.mDialog_guanlian);
        Button mDialogQuxiao = layout.findViewById(R.id.mDialog_quxiao);
        mDialogGuanlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MySharePreference.saveApplyBean(ApplyOneActivity.this, null);
                MySharePreference.saveApplyBeanTwo(ApplyOneActivity.this, null);
                finish();
                builder.dismiss();
            }
        });
        mDialogQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same rule as the on-screen back row.
        boolean judge = judge();
        if (judge) {
            showDialog();
        } else {
            finish();
        }
    }

    /**
     * No loading indicator is shown for the presenter's request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        // Presenter errors appear as a toast on the application context.
        ToastUtil.customMsgToastShort(MyApplication.getInstance(),errMsg);
    }

    @Override
    public void getApplication(ResponseApplicationBean applyTwoBean) {
        // The form is filled from the server record only when its apply_name and name are
        // non-empty; otherwise it is left as it is.
        if (!TextUtils.isEmpty(applyTwoBean.getApply_name())&&!TextUtils.isEmpty(applyTwoBean.getName())
                &&!TextUtils.isEmpty(applyTwoBean.getApply_name())){
            mApplyAddressTv.setText(applyTwoBean.getCity());
            // Also sets address and cityCode, which saveInfo reads, so a loaded record can be
            // submitted without reopening the address picker.
            address = applyTwoBean.getCity();
            cityCode = applyTwoBean.getCity_code()+"";
            mApplNameEt.setText(applyTwoBean.getApply_name());
            mApplCompanyEt.setText(applyTwoBean.getReferrer());
            mApplAgainNameEt.setText(applyTwoBean.getName());
            nainJi = applyTwoBean.getGrade()+"";
            banJi = applyTwoBean.getGrade_class()+"";
            imgUrl = applyTwoBean.getPic();
            // Shows the delete icon as after a pick, while the image view itself stays clickable.
            ivDel.setVisibility(View.VISIBLE);
            Glide.with(this).load(applyTwoBean.getPic()).into(OpinionSelection);//上传图片
            // Certificate 1 shows the ID-card label; any other value shows the passport label.
            if (1==applyTwoBean.getCertificate()){
                mApplyCertificatesTv.setText("身份证");
            }else {
                mApplyCertificatesTv.setText("护照");
            }
            mApplNumberEt.setText(applyTwoBean.getCertificate_code());
            mApplFamilyEt.setText(applyTwoBean.getAddress());
            mApplyAgeTv.setText(applyTwoBean.getBirthday());
            mApplNationEt.setText(applyTwoBean.getNation());
            mApplSchoolEt.setText(applyTwoBean.getSchool());
            mApplCustodyNameEt.setText(applyTwoBean.getGuardian_name());
            mApplCompanyNameEt.setText(applyTwoBean.getWorking_company());
            mApplyPhoneEt.setText(applyTwoBean.getGuardian_phone());
            mApplyTimeTv.setText(applyTwoBean.getCreate_time());
            // Sex 0 shows the female label; any other value shows the male label.
            if (0==applyTwoBean.getSex()){
                mApplySexTv.setText("女");
            }else {
                mApplySexTv.setText("男");
            }
            // Grades 1 to 9 become that grade's label followed by the class number and the class
            // suffix, e.g. grade 3, class 2 reads as third grade, class 2; any other grade shows
            // the not-filled label.
            if (1==applyTwoBean.getGrade()){
                mApplClassTv.setText("一年级"+applyTwoBean.getGrade_class()+"班");
            }else if (2==applyTwoBean.getGrade()){
                mApplClassTv.setText("二年级"+applyTwoBean.getGrade_class()+"班");
            }else if (3==applyTwoBean.getGrade()){
                mApplClassTv.setText("三年级"+applyTwoBean.getGrade_class()+"班");
            }else if (4==applyTwoBean.getGrade()){
                mApplClassTv.setText("四年级"+applyTwoBean.getGrade_class()+"班");
            }else if (5==applyTwoBean.getGrade()){
                mApplClassTv.setText("五年级"+applyTwoBean.getGrade_class()+"班");
            }else if (6==applyTwoBean.getGrade()){
                mApplClassTv.setText("六年级"+applyTwoBean.getGrade_class()+"班");
            }else if (7==applyTwoBean.getGrade()){
                mApplClassTv.setText("七年级"+applyTwoBean.getGrade_class()+"班");
            }else if (8==applyTwoBean.getGrade()){
                mApplClassTv.setText("八年级"+applyTwoBean.getGrade_class()+"班");
            }else if (9==applyTwoBean.getGrade()){
                mApplClassTv.setText("九年级"+applyTwoBean.getGrade_class()+"班");
            }else {
                mApplClassTv.setText("未填写");
            }
            // Guardian type 1 shows father; any other value shows mother.
            if (1==applyTwoBean.getGuardian_type()){
                mApplyRelationTv.setText("父亲");
            }else {
                mApplyRelationTv.setText("母亲");
            }
        }
    }
}
