/*
 * Runs the screen where the signed-in user edits a profile: nickname, birthday, sex, address,
 * grade and class, and avatar. On creation it builds the sex and birthday pickers, loads the grade
 * lists, asks a presenter for a Qiniu upload token and fills the fields from the launching
 * intent's extras. Picker callbacks write into fields that take no keyboard input, and the class
 * picker also records the chosen positions for the request. Saving validates the form; if a new
 * avatar was picked, it uploads the image first and sends the update only once the upload returns
 * a key, otherwise it sends the update at once. On success it returns the edited values to the
 * caller and finishes.
 */
package com.drarivel.reporter.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.CardBean;
import com.drarivel.reporter.bean.GetQiNiuBean;
import com.drarivel.reporter.bean.GradeDataBean;
import com.drarivel.reporter.bean.ProvinceBean;
import com.drarivel.reporter.presenter.impl.GetQiniuTokenImpl;
import com.drarivel.reporter.presenter.impl.GetUpdateUserImpl;
import com.drarivel.reporter.ui.share.PopupWindows;
import com.drarivel.reporter.ui.view.GetQiniuTokenView;
import com.drarivel.reporter.ui.view.UserUpdateView;
import com.drarivel.reporter.utils.EditTextUtils;
import com.drarivel.reporter.utils.FileCache;
import com.drarivel.reporter.utils.ImageUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenters call back into this activity through the UserUpdateView and GetQiniuTokenView
 * methods implemented at the bottom: showError, getUserUpadta and getQiniuToken.
 */
public class PeopleEditActivity extends BaseActivity implements UserUpdateView, GetQiniuTokenView {
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;//返回
    @BindView(R.id.mTitle)
    TextView mTitle;//主题
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;//返回图片
    @BindView(R.id.mSouSuoImg)
    ImageView mSouSuoImg;//搜索图片
    @BindView(R.id.view)
    View view;//分割线
    @BindView(R.id.mCheck_Tv)
    TextView mCheckTv;//完成按钮
    @BindView(R.id.mMicro_relative)
    RelativeLayout mMicroRelative;//xiugainihceng布局
    @BindView(R.id.mMicrop_lin)
    LinearLayout mMicropLin;//头像布局
    @BindView(R.id.mPeople_touxing)
    RoundedImageView mPeopleTouxing;//头像照片
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mPeople_nicheng)
    EditText mPeopleNicheng;//昵称
    @BindView(R.id.age)
    LinearLayout age;//生日
    @BindView(R.id.mPeople_age)
    EditText mPeopleAge;//年龄 生日
    @BindView(R.id.mPeople_sex_liner)
    LinearLayout mPeopleSexLiner;//性别布局
    @BindView(R.id.mPeople_sex)
    EditText mPeopleSex;//性别点击跳出性别选择
    @BindView(R.id.mPeople_address)
    EditText mPeopleAddress;//地址
    @BindView(R.id.mPeople_class)
    EditText mPeopleClass;//班级点击跳出班级选择
    @BindView(R.id.mPeople_baocun)
    Button mPeopleBaocun;//保存按钮
    /**
     * Built once in initCustomTimePicker and shown again on each tap of the birthday row or field.
     */
    private TimePickerView pvCustomTime;
    /**
     * Bound to the cardItem list by reference, so that list must be filled by getCardData before
     * the picker is shown.
     */
    private OptionsPickerView pvCustomOptions;
    private GetUpdateUserImpl getUpdateUser;
    /**
     * Sex entries shared with pvCustomOptions; getCardData refills it in place and onOptionsSelect
     * reads it by position.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();
    private TimePickerView pvTime;
    private String date;
    private String date1;
    /**
     * Filled from the picture selector result; only its first entry is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local path of the compressed avatar; it stays null until a picture is chosen. When it is not
     * null, judge uploads before saving, and it is returned as the touxiang extra.
     */
    private String imageUrl;
    private GetQiniuTokenImpl qiniuToken;
    // 上传文件的保存名称key
    private String imageKey;

    /**
     * First column of the class picker, one entry per grade.
     */
    private ArrayList<ProvinceBean> optionsGrade = new ArrayList<>();
    /**
     * Second column of the class picker: the inner list at index i holds the classes of grade i,
     * so it must line up with optionsGrade.
     */
    private ArrayList<ArrayList<String>> optionsClass = new ArrayList<>();

    /**
     * Set to the picked grade's 1-based position as text and left null until the class picker is
     * used, in which case upDateMap sends no grade.
     */
    private String classStr;//年级
    /**
     * The picked class's 1-based position within its grade, set only from the class picker.
     */
    private String gradeClass;//班级id
    /**
     * A new one is created on each upload in goQiNiu.
     */
    private UploadManager uploadManager;
    /**
     * Filled asynchronously by getQiniuToken and read by goQiNiu as the upload credential.
     */
    private String token;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);                                        //字体颜色调整成黑色
        StatusBarUtil.darkModeForM(getWindow(), true);  //6.0以上状态栏字体颜色调整成黑色
        //Flyme4以上状态栏字体颜色调整成黑色
        StatusBarUtil.darkModeForFlyme4(getWindow(),true);
        setContentView(R.layout.activity_peopleedit);
        // Binding must happen before intiView, which writes into the bound views.
        ButterKnife.bind(this);
        initCustomOptionPicker();
        initCustomTimePicker();
        intiGrade();
        intiView();
    }

    private void intiView() {
        // With TYPE_NULL these three fields bring up no soft keyboard; their text comes only from
        // the pickers opened in onClick.
        mPeopleAge.setInputType(InputType.TYPE_NULL);
        mPeopleSex.setInputType(InputType.TYPE_NULL);
        mPeopleClass.setInputType(InputType.TYPE_NULL);
        getUpdateUser = new GetUpdateUserImpl(this);
        // The token is requested as soon as the screen opens so that it can arrive before the user
        // saves.
        qiniuToken = new GetQiniuTokenImpl(this);
        //取得七牛token
        qiniuToken.reisgterStepM(qiNiuMap());
        String nicheng = getIntent().getStringExtra("nicheng");
        String age = getIntent().getStringExtra("age");
        String sex = getIntent().getStringExtra("sex");
        String address = getIntent().getStringExtra("address");
        String nianji = getIntent().getStringExtra("nianji");
        String touxiang = getIntent().getStringExtra("touxiang");
        mPeopleNicheng.setText(nicheng);
        mPeopleAge.setText(age);
        mPeopleSex.setText(sex);
        mPeopleAddress.setText(address);
        mPeopleClass.setText(nianji);
        // Glide shows the default avatar mipmap if the passed image fails to load.
        Glide.with(this).load(touxiang).error(R.mipmap.mine_touxinag).into(mPeopleTouxing);

    }

    /**
     * Replaces the empty initial lists with the grade and class data from GradeDataBean.
     */
    private void intiGrade() {
        GradeDataBean gradeDataBean = new GradeDataBean();
        optionsGrade = gradeDataBean.getProvinceList();
        optionsClass = gradeDataBean.getoptions2Items();
    }

    /**
     * The "" + prefix turns each value into a String for the map; m_id and u_id both carry the
     * user id.
     */
    private Map<String, String> qiNiuMap() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        return params;
    }

    /**
     * The birthday is always sent, and judge ensures it is not empty. The other fields are added
     * only when they are non-empty, so untouched optional values are left out of the request.
     */
    private Map<String, String> upDateMap() {
        Map<String, String> params1 = new HashMap<>();
        params1.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params1.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params1.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params1.put("birthday", mPeopleAge.getText().toString().trim());
        if (!TextUtils.isEmpty(mPeopleSex.getText().toString().trim())) {
            String sex = mPeopleSex.getText().toString().trim();
            // Any non-empty text other than "男" is sent as sex "0"; in the picker that can only be
            // "女".
            if ("男".equals(sex)) {
                params1.put("sex", "1");
            } else {
                params1.put("sex", "0");
            }
        }
        if (!TextUtils.isEmpty(mPeopleAddress.getText().toString().trim())) {
            params1.put("address", mPeopleAddress.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(classStr)) {
            params1.put("grade", classStr);
        }
        if (!TextUtils.isEmpty(gradeClass)) {
            params1.put("grade_class", gradeClass);
        }
        if (!TextUtils.isEmpty(mPeopleNicheng.getText().toString().trim())) {
            params1.put("name", mPeopleNicheng.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(imageKey)) {
            params1.put("pic", imageKey);
        }
        return params1;
    }

    // 点击保存，判断是否可以保存
    private void judge() {
        // The length is counted on the trimmed text, so " ab " passes with 2 characters while a
        // 13-character name is rejected.
        if (mPeopleNicheng.getText().toString().trim().length() > 12 || mPeopleNicheng.getText().toString().trim().length() < 2) {
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), "昵称2-12字符");
        } else if (TextUtils.isEmpty(mPeopleAge.getText().toString().trim())) {
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请选择出生日期");
        } else if (TextUtils.isEmpty(mPeopleAge.getText().toString().trim())) {

        } else {
            // The dialog is closed later by showError, by an upload failure in goQiNiu, or by the
            // success timer in getUserUpadta.
            LoadingDialog.showDialogForLoading(this, "正在保存", false);
            // A new avatar must be uploaded first, because its returned key goes into the update
            // as pic.
            if (imageUrl != null) {
                goQiNiu(imageUrl);
            } else {
                getUpdateUser.reisgterStepM(upDateMap());
            }
        }
    }

    @OnClick({R.id.mGoback_Lin, R.id.mPeople_touxing, R.id.mPeople_sex_liner, R.id.mPeople_sex, R.id.age, R.id.mPeople_age, R.id.mPeople_class, R.id.mPeople_baocun})
    public void onClick(View view) {
        // The sex row and sex field open the same picker, and so do the birthday row and birthday
        // field.
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                Intent intent = new Intent(this, IndividualActivity.class);
                // flag true and result code 0, the same value as RESULT_CANCELED, tell the caller
                // that nothing was saved; onBackPressed does the same.
                intent.putExtra("flag", true);
                setResult(0, intent);
                finish();
                break;
            case R.id.mPeople_touxing:
                hideKey(mPeopleTouxing);
                PopupWindows popupWindows = new PopupWindows(this, true);
                popupWindows.getDialog(this, mPeopleTouxing);

                break;

            // 性别布局点击，弹出性别选择
            case R.id.mPeople_sex_liner:
                hideKey(mPeopleSexLiner);
                // Refills cardItem so the picker bound to it has its two entries.
                getCardData();
                pvCustomOptions.show();
                break;

            case R.id.mPeople_sex:
                hideKey(mPeopleSexLiner);
                getCardData();
                pvCustomOptions.show();
                break;

            // 年龄的布局添加点击事件
            case R.id.age:
                hideKey(age);
                pvCustomTime.show();
                break;

            case R.id.mPeople_age:
                hideKey(age);
                pvCustomTime.show();
                break;

            // 点击班级加号,跳转选择班级
            case R.id.mPeople_class:
                ShowClassPickerView();
                break;
            // 点击保存，判断是否可以保存
            case R.id.mPeople_baocun:
                judge();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and CHOOSE_REQUEST are handled; everything else is ignored.
        if (resultCode == RESULT_OK) {
            String cutPath = null;
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia.isCut()) {
                        // The cropped image path is taken only when isCut() reports a crop.
                        cutPath = localMedia.getCutPath();
                    }
                    long tiem = System.currentTimeMillis();
                    // The image is compressed with quality 50 into the cache root under a name
                    // made from the current milliseconds plus .jpg, so each pick writes its own
                    // file.
                    imageUrl = ImageUtils.compressImage(cutPath, FileCache.setRootDirectory() + tiem + ".jpg", 50);
                    Glide.with(this).load(imageUrl).into(mPeopleTouxing);
                    break;
                default:
                    break;
            }
        }
    }

    // 隐藏键盘
    private void hideKey(View view) {
        // Uses the window token of the passed view to dismiss the soft keyboard before a picker
        // appears.
        EditTextUtils.hideKeyboard(view.getWindowToken(), this);
    }

    // 获取性别信息

    private void getCardData() {
        // 清空集合
        cardItem.clear();
        // 遍历数据，将性别信息放到实体类中，把实体类放到集合中
        for (int i = 0; i < 2; i++) {
            // Index 0 is "男" and index 1 is "女", which matches the position onOptionsSelect reads.
            if (i == 0) {
                cardItem.add(new CardBean(i, "男"));
            } else if (1 == i) {
                cardItem.add(new CardBean(i, "女"));
            }
        }
        // Labels longer than 6 characters are cut to 6 and followed by "..."; both labels here are
        // one character, so they stay unchanged.
        for (int i = 0; i < cardItem.size(); i++) {
            if (cardItem.get(i).getCardNo().length() > 6) {
                String str_item = cardItem.get(i).getCardNo().substring(0, 6) + "...";
                cardItem.get(i).setCardNo(str_item);
            }
        }
    }

    /**
     * It gets an empty cardItem now and sees entries only after getCardData fills the same list.
     * The custom layout's finish button calls returnData, which fires onOptionsSelect, and then
     * dismisses; the cancel button only dismisses.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
       /*
        * @description
        *
        * 注意事项：
        * 自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针.
       */
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the selected row, for example 1 gives "女".
                String tx = cardItem.get(options1).getPickerViewText();
                mPeopleSex.setText(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData must come before dismiss so that the selection
                                // reaches the listener.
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

        pvCustomOptions.setPicker(cardItem);//条件分类
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, IndividualActivity.class);
        intent.putExtra("flag", true);
        setResult(0, intent);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        // Closes the saving dialog opened in judge and shows the presenter's message.
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);

    }

    //修改接口
    @Override
    public void getUserUpadta() {
        // Shows the toast at once, then after 800 ms packs the current field values with flag
        // false into the result and finishes. Timer runs the task on its own background thread,
        // and cancel ends that thread after the single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(PeopleEditActivity.this, IndividualActivity.class);
                intent.putExtra("flag", false);
                intent.putExtra("nicheng", mPeopleNicheng.getText().toString().trim());
                intent.putExtra("age", mPeopleAge.getText().toString().trim());
                intent.putExtra("sex", mPeopleSex.getText().toString().trim());
                intent.putExtra("address", mPeopleAddress.getText().toString().trim());
                intent.putExtra("nianji", mPeopleClass.getText().toString().trim());
                // The local compressed path, or null when no new picture was picked.
                intent.putExtra("touxiang", imageUrl);
                setResult(0, intent);
                finish();
                LoadingDialog.cancelDialogForLoading();
                timer.cancel();
            }
        }, 800);
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "修改成功");

    }

    //跳转选择班级
    private void ShowClassPickerView() {// 条件选择器
        // A new picker is built on each tap, with grades in the first column and that grade's
        // classes in the second.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String ClassName1;
                String ClassName2;

                // For example, options1 = 2 and options2 = 0 give classStr "3" and gradeClass "1",
                // and the field shows the two labels joined.
                ClassName1 = optionsGrade.get(options1).getPickerViewText();
                ClassName2 = optionsClass.get(options1).get(options2);
                classStr = (options1 + 1) + "";
                gradeClass = (options2 + 1) + "";
                mPeopleClass.setText(ClassName1 + ClassName2);

            }
        }).setTitleText("选择年级").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setTitleSize(18).setOutSideCancelable(true).build();
        pvOptions.setPicker(optionsGrade, optionsClass);
        pvOptions.show();
    }

    //生日选择器
    private void initCustomTimePicker() {

        /**
         * @description
         *
         * 注意事项：
         * 1.自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针.
         */

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so month 0 here is January and the range starts on the
        // first day of 2000.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        int year = endDate.get(Calendar.YEAR);
        int month = endDate.get(Calendar.MONTH);
        int day_of_month = endDate.get(Calendar.DAY_OF_MONTH);
        // Sets the end to today's year, month and day, so birthdays later than today cannot be
        // picked.
        endDate.set(year, month, day_of_month);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mPeopleAge.setText(getTime(date));
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.LTGRAY)
                .setLineSpacingMultiplier(1.6f)
                .setTitleBgColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setTextColorOut(Color.BLACK)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's date to onTimeSelect, which writes
                                // it through getTime into the birthday field.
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

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The pattern gives a four-digit year and a two-digit month and day joined by hyphens;
        // this text is sent as the birthday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);

    }

    private void goQiNiu(String path) {
        // httpAutoZone lets the SDK choose the upload region for the storage bucket.
        Configuration config = new Configuration.Builder().zone(Zone.httpAutoZone).build();
        uploadManager=new UploadManager(config);
        File file = new File(path);
        // The key argument is null, so the stored name comes back in the response's "key" field
        // and is kept as imageKey.
        uploadManager.put(file, null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {

                // Only HTTP 200 counts as success; then the profile update is sent with the new
                // pic key.
                if (info.statusCode == 200) {
                    try {
                        imageKey = res.getString("key");
                        //上传成功，提交用户信息
                        getUpdateUser.reisgterStepM(upDateMap());
                    } catch (JSONException e) {
                        // A response without "key" is only printed, and the update is not sent.
                        e.printStackTrace();
                    }
                } else {
                    LoadingDialog.cancelDialogForLoading();
                    Toast.makeText(PeopleEditActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, null);

    }

    @Override
    public void getQiniuToken(GetQiNiuBean getQiNiuBean) {
        // Stores the upload token for the next goQiNiu call.
        token = getQiNiuBean.getToken();
    }
}
