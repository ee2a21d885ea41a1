/*
 * Shows the logged-in user's profile and handles the edit, bind, change-password and log-out
 * actions. Each onResume creates fresh presenters and requests the member's details using the id
 * and token from MySharePreference. The presenter answers through getDetails, which stores the
 * MemberDetails, fills the views and shows or hides rows depending on whether the student number
 * is empty. The profile editor returns its values through onActivityResult. Log-out sends an
 * update with an empty push register id, then a Timer clears the stored login and push data one
 * second later, posts three EventBus messages and finishes the screen.
 */
package com.drarivel.reporter.ui.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.MemberDetails;
import com.drarivel.reporter.bean.MessageHeadNewBean;
import com.drarivel.reporter.bean.MessageRefresh;
import com.drarivel.reporter.bean.MessageRefreshRecycler;
import com.drarivel.reporter.presenter.impl.GetDetailsImpl;
import com.drarivel.reporter.presenter.impl.GetUpdateUserImpl;
import com.drarivel.reporter.ui.login.ForgetPassWordActivity;
import com.drarivel.reporter.ui.login.VipBindingActivity;
import com.drarivel.reporter.ui.view.DetailsView;
import com.drarivel.reporter.ui.view.UserUpdateView;
import com.drarivel.reporter.utils.LoadingDialog;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

//Activity_Individual
public class IndividualActivity extends BaseActivity implements DetailsView,UserUpdateView {
    /**
     * Recreated in intiView on every onResume; its reisgterStepM call starts the details request
     * whose answer arrives in getDetails.
     */
    private GetDetailsImpl getDetails;
    /**
     * Avatar URL from the last details response, set only when getPic() is non-null; forwarded to
     * PeopleEditActivity as "touxiang" and stays null until the details arrive.
     */
    private String imgUrl;
    /**
     * Used only by the log-out branch to send the jPushId() map; replaced with a new instance on
     * each onResume, like getDetails.
     */
    private GetUpdateUserImpl getUpdateUser;

    /**
     * The views below are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mSouSuoImg)
    ImageView mSouSuoImg;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mCheck_Tv)
    TextView mCheckTv;
    @BindView(R.id.mMicrop_lin)
    LinearLayout mMicropLin;
    @BindView(R.id.mIndividual_name)
    TextView mIndividualName;//昵称
    @BindView(R.id.mIndividual_age_title)
    TextView mIndividualAgeTitle;
    @BindView(R.id.mIndividual_age_tv)
    TextView mIndividualAgeTv;//年龄
    @BindView(R.id.mIndividual_sex_title)
    TextView mIndividualSexTitle;
    @BindView(R.id.mIndividual_sex_tv)
    TextView mIndividualSexTv;//性别
    @BindView(R.id.mIndividual_address_title)
    TextView mIndividualAddressTitle;
    @BindView(R.id.mIndividual_address_tv)
    TextView mIndividualAddressTv;//地址
    @BindView(R.id.mIndividual_huage_title)
    TextView mIndividualHuageTitle;
    @BindView(R.id.mIndividual_huage_tv)
    TextView mIndividualHuageTv;//绑定父（母）账号
    @BindView(R.id.mIndividual_phone_title)
    TextView mIndividualPhoneTitle;
    @BindView(R.id.mIndividual_phone_tv)
    TextView mIndividualPhoneTv;//父（母）账号
    @BindView(R.id.mIndividual_class_title)
    TextView mIndividualClassTitle;
    @BindView(R.id.mIndividual_class_tv)
    TextView mIndividualClassTv;//年级
    @BindView(R.id.mIndividual_binding_title)
    TextView mIndividualBindingTitle;
    /**
     * getDetails switches this text between "已绑定" and "未绑定" depending on whether the student
     * number is empty.
     */
    @BindView(R.id.mIndividual_binding_tv)
    TextView mIndividualBindingTv;//绑定未绑定
    @BindView(R.id.mIndividual_binding_img)
    ImageView mIndividualBindingImg;
    @BindView(R.id.mIndividual_touxing)
    RoundedImageView mIndividualTouxing;//头像
    @BindView(R.id.mIndividual_view)
    View mIndividualView;//微贝数上线
    @BindView(R.id.mIndividual_view_phone)
    View mIndividualViewPhone;//父母手机上线
    @BindView(R.id.mIndividual_one_view)
    View mIndividualOneView;//绑定上线
    @BindView(R.id.mIndividual_address)
    LinearLayout mIndividualAddress;//地址
    /**
     * A click on this row opens the binding screen only while the loaded details have an empty
     * student number.
     */
    @BindView(R.id.mIndividual_binding)
    LinearLayout mIndividualBinding;//绑定
    @BindView(R.id.mIndividual_age)
    LinearLayout mIndividualAge;//年龄
    @BindView(R.id.mIndividual_liner)
    LinearLayout mIndividualLiner;//微贝数
    @BindView(R.id.mIndividual_class)
    LinearLayout mIndividualClass;//年级
    @BindView(R.id.mIndividual_phone)
    LinearLayout mIndividualPhone;//手机账号
    @BindView(R.id.mIndividual_update)
    LinearLayout mIndividualUpdate;//修改密码
    @BindView(R.id.mIndividual_tuichu)
    Button mIndividualTuichu;//退出
    @BindView(R.id.mIndividual_sex)
    LinearLayout mIndividualSex;
    @BindView(R.id.mMicro_relative)
    RelativeLayout mMicroRelative;
    @BindView(R.id.mIndividual_hu_age)
    LinearLayout mIndividualHuAge;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    /**
     * Latest details response; it is null until the first getDetails callback, so the editor and
     * binding click branches check it first.
     */
    private MemberDetails memberDetails;
    //缓存文件
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    /**
     * The annotation tells lint that this method needs API level 23 (M); it adds no runtime check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //白色字体，灰色背景
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(this.getWindow(), true);
        //魅族手机
        StatusBarUtil.darkModeForFlyme4(this.getWindow(), true);
        // The layout must be inflated before ButterKnife.bind, because bind looks the @BindView
        // ids up in it; binding first would leave every field null.
        setContentView(R.layout.activity_individual);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Fetching in onResume rather than onCreate reloads the profile each time the user comes
        // back from the editor, binding or password screens.
        super.onResume();
        //初始化
        intiView();
    }

    private void intiView() {
        //获取用户详情
        getDetails = new GetDetailsImpl(this);
        // Starts the details request; the result comes back asynchronously through getDetails, or
        // showError on failure.
        getDetails.reisgterStepM(detailsMap());
        //获取用户更改接口实现类
        getUpdateUser = new GetUpdateUserImpl(this);
    }

    //获取用户详情
    private Map<String, String> detailsMap() {
        // m_id and u_id both get the current user's id, so the request asks for the user's own
        // details. The "" + prefix turns each value into a String, so a null token becomes the
        // text "null".
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        return params;
    }

    //获取监听
    @OnClick({R.id.mGoback_Lin, R.id.mMicrop_lin, R.id.mIndividual_binding, R.id.mIndividual_update, R.id.mIndividual_tuichu, R.id.mIndividual_touxing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mMicrop_lin:
                // Without loaded details there is nothing to choose a birthday from, so the click
                // is ignored.
                if (memberDetails == null) {
                    break;
                }
                //进入微贝
                Intent intent = new Intent(IndividualActivity.this, PeopleEditActivity.class);
                // The nickname, sex, address and grade extras are read from the views, so the
                // editor receives whatever is currently shown, including values written back by
                // onActivityResult.
                intent.putExtra("nicheng", mIndividualName.getText().toString().trim());
                //先判断是否绑定，然后赋值年龄
                if (memberDetails.getStu_no() != null) {//绑定了
                    intent.putExtra("age", memberDetails.getReal_birthday());
                } else {//未绑定
                    intent.putExtra("age", memberDetails.getBirthday());
                }
                intent.putExtra("sex", mIndividualSexTv.getText().toString().trim());
                intent.putExtra("address", mIndividualAddressTv.getText().toString().trim());
                intent.putExtra("nianji", mIndividualClassTv.getText().toString().trim());
                intent.putExtra("touxiang", imgUrl);
                // onActivityResult does not check request code 0; it only checks the result code.
                startActivityForResult(intent, 0);
                break;
            case R.id.mIndividual_binding://绑定
                // Bound users (non-empty stu_no) get no reaction here; unbound users open
                // VipBindingActivity with the extra "open" set to "off".
                if (memberDetails != null && TextUtils.isEmpty(memberDetails.getStu_no())) {
                    Intent intentBinding = new Intent(IndividualActivity.this, VipBindingActivity.class);
                    intentBinding.putExtra("open", "off");
                    startActivity(intentBinding);
                }
                break;
            case R.id.mIndividual_update:
                //修改密码
                startActivity(new Intent(IndividualActivity.this, ForgetPassWordActivity.class));
                break;
            case R.id.mIndividual_tuichu://退出当前账户
                //清空服务端的极光推送ID
                //退出登录方法
                LoadingDialog.showDialogForLoading(IndividualActivity.this, "正在登出", false);
                // Sends the user ids and token with an empty register_id; the timer below does not
                // wait for this request to finish.
                getUpdateUser.reisgterStepM(jPushId());
                // The clean-up runs once, 1000 ms later, on the Timer's own background thread
                // rather than the UI thread, whether or not the request succeeded.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Clears the static code held on MyApplication before the stored user data
                        // is reset.
                        MyApplication.code = null;
                        //拒绝推送
                        JPushInterface.stopPush(MyApplication.getInstance());
                        //存储本地数据源
                        MySharePreference.saveUserInfo(IndividualActivity.this, null);//登录信息,本地用
                        // Each saver is given null for its value; the three apply-bean and push-id
                        // calls cover the push-related data, and saveUserInfo covers the login
                        // data.
                        MySharePreference.saveApplyBean(IndividualActivity.this, null);//谁的作品，推送用
                        MySharePreference.saveApplyBeanTwo(IndividualActivity.this, null);//关注的人 推送用
                        MySharePreference.setJpushId(IndividualActivity.this, null);//推送ID
                        //关于发现界面的登录数据集合变化
                        EventBus.getDefault().post(new MessageRefresh(1));
                        EventBus.getDefault().post(new MessageRefreshRecycler(1));
                        EventBus.getDefault().post(new MessageHeadNewBean(true));
                        finish();
                        //取消显示
                        LoadingDialog.cancelDialogForLoading();
                        // Cancelling the Timer after its single task lets its thread end.
                        timer.cancel();
                    }
                }, 1000);
                // The toast appears right away, about a second before the delayed clean-up and
                // finish run.
                ToastUtil.customMsgToastShort(MyApplication.getInstance(), "已退出登录");
                break;
        }
    }

    //推送JPushId
    private Map<String, String> jPushId() {
        // Same ids and token as detailsMap, plus register_id set to the empty string, which is
        // what the push-id clearing request sends.
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params.put("register_id", "");
        return params;
    }

    //清除缓存
    public void clearWebViewCache() {
        //清除WebView手机缓存
        CookieSyncManager.createInstance(MyApplication.getInstance()); //Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
        cookieManager.removeAllCookie();// Removes all cookies.
        CookieSyncManager.getInstance().sync(); // forces sync manager to sync now

        // deleteDatabase only returns false for a database that does not exist; the try block is
        // there for any other exception it throws.
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //WebView 缓存文件
        File appCacheDir = new File(this.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME);
        Log.i("TAG", "appCacheDir path=" + appCacheDir.getAbsolutePath());
        File webviewCacheDir = new File(this.getCacheDir().getAbsolutePath() + "/webviewCache");
        Log.i("TAG", "webviewCacheDir path=" + webviewCacheDir.getAbsolutePath());
        //删除webview 缓存目录
        if (webviewCacheDir.exists()) {
            deleteFile(webviewCacheDir);
        }
        //删除webview 缓存 缓存目录
        if (appCacheDir.exists()) {
            deleteFile(appCacheDir);
        }
    }

    //销毁缓存
    public void deleteFile(File file) {
        // Deletes depth-first: the children of a directory go first, because File.delete fails on
        // a non-empty directory.
        Log.i("TAG", "delete file path=" + file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            // Runs for both cases; for a plain file this second delete just returns false.
            file.delete();
        } else {
            Log.i("TAG", "delete file no exists " + file.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED, so the editor's values are read only when it
        // finishes with that code.
        if (resultCode == 0) {
            boolean flag = data.getBooleanExtra("flag", false);
            // A missing or false "flag" extra means the returned profile values are copied into
            // the views.
            if (!flag) {
                String nicheng = data.getStringExtra("nicheng");
                String age = data.getStringExtra("age");
                String sex = data.getStringExtra("sex");
                String address = data.getStringExtra("address");
                String nianji = data.getStringExtra("nianji");
                String touxiang = data.getStringExtra("touxiang");
                mIndividualName.setText(nicheng);
                mIndividualAgeTv.setText(age);
                mIndividualSexTv.setText(sex);
                mIndividualAddressTv.setText(address);
                mIndividualClassTv.setText(nianji);
                // If touxiang is null or fails to load, the mine_touxinag image is shown instead.
                Glide.with(IndividualActivity.this).load(touxiang)
                        .error(R.mipmap.mine_touxinag)
                        .into(mIndividualTouxing);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        // Also dismisses the log-out dialog early when a request fails, though the timer task
        // still finishes the screen.
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    @Override
    public void getDetails(MemberDetails memberDetails) {
        // Stored so the click handlers can use it later; it is replaced on every response.
        this.memberDetails = memberDetails;
        //装填原先自己的头像
        if (memberDetails.getPic() != null) {
            imgUrl = memberDetails.getPic();
            Glide.with(this).load(memberDetails.getPic())
                    .centerCrop()
                    .error(R.mipmap.mine_touxinag)
                    .into(mIndividualTouxing);
        }
        //判断当前学号为null不，绑定、未绑定转变
        if (!TextUtils.isEmpty(memberDetails.getStu_no())) {//已绑定
            // Bound users cannot open the editor, since its row is hidden; the unbound branch
            // shows it again.
            mMicropLin.setVisibility(View.GONE);
            mIndividualBindingTv.setText("已绑定");
            mIndividualOneView.setVisibility(View.VISIBLE);
            mIndividualLiner.setVisibility(View.VISIBLE);
            mIndividualHuAge.setVisibility(View.VISIBLE);
            mIndividualPhone.setVisibility(View.VISIBLE);
            mIndividualUpdate.setVisibility(View.VISIBLE);
            mIndividualView.setVisibility(View.VISIBLE);
            mIndividualViewPhone.setVisibility(View.VISIBLE);
            mIndividualName.setText(memberDetails.getReal_name());//真实用户名
            mIndividualAgeTv.setText(memberDetails.getReal_age() + "");//年龄
            // In the bound branch real_sex 1 shows 男 and any other value shows 女. The unbound
            // branch instead maps 1 to 男, 0 to 女 and anything else to 未填写.
            if (1 == memberDetails.getReal_sex()) {//性别
                mIndividualSexTv.setText("男");
            } else {
                mIndividualSexTv.setText("女");
            }
            mIndividualAddressTv.setText(memberDetails.getReal_address());//地址
            mIndividualHuageTv.setText(memberDetails.getReal_guardian_name());//绑定父(母)账号
            mIndividualPhoneTv.setText(memberDetails.getReal_guardian_phone() + "");//父（母）账号

            // Grades 1 to 9 map to a Chinese ordinal plus the class number, so real_grade 3 with
            // real_grade_class 2 gives "三年级2班". Any other grade leaves the previous text here,
            // while the unbound branch shows 未填写.
            if (1 == memberDetails.getReal_grade()) {
                mIndividualClassTv.setText("一年级" + memberDetails.getReal_grade_class() + "班");
            } else if (2 == memberDetails.getReal_grade()) {
                mIndividualClassTv.setText("二年级" + memberDetails.getReal_grade_class() + "班");
            } else if (3 == memberDetails.getReal_grade()) {
                mIndividualClassTv.setText("三年级" + memberDetails.getReal_grade_class() + "班");
            } else if (4 == memberDetails.getReal_grade()) {
                mIndividualClassTv.setText("四年级" + memberDetails.getReal_grade_class() + "班");
            } else if (5 == memberDetails.getReal_grade()) {
                mIndividualClassTv.setText("五年级" + memberDetails.getReal_grade_class() + "班");
            } else if (6 == memberDetails.getReal_grade()) {
                mIndividualClassTv.setText("六年级" + memberDetails.getReal_grade_class() + "班");
            } else if (7 == memberDetails.getReal_grade()) {
                mIndividualClassTv.setText("七年级" + memberDetails.getReal_grade_class() + "班");
            } else if (8 == memberDetails.getReal_grade()) {
                mIndividualClassTv.setText("八年级" + memberDetails.getReal_grade_class() + "班");
            } else if (9 == memberDetails.getReal_grade()) {
                mIndividualClassTv.setText("九年级" + memberDetails.getReal_grade_class() + "班");
            }
        } else {//未绑定
            // Unbound accounts get the editor row back and lose the guardian, phone, password and
            // separator views.
            mMicropLin.setVisibility(View.VISIBLE);
            mIndividualOneView.setVisibility(View.GONE);
            mIndividualBindingTv.setText("未绑定");
            //上线不显示
            mIndividualLiner.setVisibility(View.GONE);
            mIndividualHuAge.setVisibility(View.GONE);
            mIndividualPhone.setVisibility(View.GONE);
            mIndividualUpdate.setVisibility(View.GONE);
            mIndividualView.setVisibility(View.GONE);
            mIndividualViewPhone.setVisibility(View.GONE);
            // The age is an int turned into a String, so an unset age shows whatever number the
            // bean holds.
            mIndividualAgeTv.setText(memberDetails.getAge() + "");
            if (1 == memberDetails.getSex()) {//性别
                mIndividualSexTv.setText("男");
            } else if (memberDetails.getSex() == 0) {
                mIndividualSexTv.setText("女");
            } else {
                mIndividualSexTv.setText("未填写");
            }
            mIndividualAddressTv.setText(memberDetails.getAddress());
            mIndividualName.setText(memberDetails.getName());
            // An empty or null guardian phone is shown as a dash instead of a blank line; the
            // guardian name below works the same way.
            if (!TextUtils.isEmpty(memberDetails.getGuardian_phone())){
                mIndividualPhoneTv.setText(memberDetails.getGuardian_phone());
            }else {
                //为空默认下划线
                mIndividualPhoneTv.setText("——");
            }
            if (!TextUtils.isEmpty(memberDetails.getGuardian_name())){
                mIndividualHuageTv.setText(memberDetails.getGuardian_name());
            }else {
                //为空默认下划线
                mIndividualHuageTv.setText("——");
            }
            if (1 == memberDetails.getGrade()) {
                mIndividualClassTv.setText("一年级" + memberDetails.getGrade_class() + "班");
            } else if (2 == memberDetails.getGrade()) {
                mIndividualClassTv.setText("二年级" + memberDetails.getGrade_class() + "班");
            } else if (3 == memberDetails.getGrade()) {
                mIndividualClassTv.setText("三年级" + memberDetails.getGrade_class() + "班");
            } else if (4 == memberDetails.getGrade()) {
                mIndividualClassTv.setText("四年级" + memberDetails.getGrade_class() + "班");
            } else if (5 == memberDetails.getGrade()) {
                mIndividualClassTv.setText("五年级" + memberDetails.getGrade_class() + "班");
            } else if (6 == memberDetails.getGrade()) {
                mIndividualClassTv.setText("六年级" + memberDetails.getGrade_class() + "班");
            } else if (7 == memberDetails.getGrade()) {
                mIndividualClassTv.setText("七年级" + memberDetails.getGrade_class() + "班");
            } else if (8 == memberDetails.getGrade()) {
                mIndividualClassTv.setText("八年级" + memberDetails.getGrade_class() + "班");
            } else if (9 == memberDetails.getGrade()) {
                mIndividualClassTv.setText("九年级" + memberDetails.getGrade_class() + "班");
            }else {
                mIndividualClassTv.setText("未填写");
            }
        }
    }

    @Override
    public void getUserUpadta() {

    }
}
