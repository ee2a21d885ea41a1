/*
 * Shows the user's profile page in one of three header states and routes taps on its entries to
 * other screens. intiView picks the header by whether a saved user exists and whether that user
 * has a stu_no. For a saved user it also asks GetDetailsImpl for member details, using the
 * parameters from detailsMap. getDetails fills in names, counts, avatar, medal and the application
 * button, and caches checkStatus and checkStep for onClick. Views are bound and EventBus is
 * registered in onCreateView, and both are released in onDestroyView. A MessageRefresh event
 * reruns intiView.
 */
package com.drarivel.reporter.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseFragment;
import com.drarivel.reporter.bean.MemberDetails;
import com.drarivel.reporter.bean.MessageRefresh;
import com.drarivel.reporter.presenter.impl.GetDetailsImpl;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.login.VoteExplainActivity;
import com.drarivel.reporter.ui.mine.AuditScheduleActivity;
import com.drarivel.reporter.ui.mine.CollectionActivity;
import com.drarivel.reporter.ui.mine.CommitteeActivity;
import com.drarivel.reporter.ui.mine.CreditActivity;
import com.drarivel.reporter.ui.mine.IndividualActivity;
import com.drarivel.reporter.ui.mine.InvitationActivity;
import com.drarivel.reporter.ui.mine.MicrophoneActivity;
import com.drarivel.reporter.ui.mine.MineSetActivity;
import com.drarivel.reporter.ui.mine.NoticeActivity;
import com.drarivel.reporter.ui.mine.OrderActivity;
import com.drarivel.reporter.ui.mine.PrivilegeActivity;
import com.drarivel.reporter.ui.view.DetailsView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements DetailsView {

    @BindView(R.id.mMine_message)
    FrameLayout mMineMessage;
    @BindView(R.id.mMine_xiaoxi)
    TextView mMineXiaoxi;
    @BindView(R.id.mMine_touxing)
    RoundedImageView mMineTouxing;//未登录
    @BindView(R.id.mMine_state_nologin)
    RelativeLayout mMineStateNologin;
    @BindView(R.id.mMine_login_touxiangImg)
    RoundedImageView mMineLoginTouxiangImg;//已登录
    @BindView(R.id.mMine_medal)
    ImageView mMineMedal;//medal
    @BindView(R.id.mMine_linerr)
    LinearLayout mMineLinerr;
    @BindView(R.id.mMine_)
    TextView mMine;
    @BindView(R.id.mMine_liner)
    LinearLayout mMineLiner;//申请进度 LinearLayout
    @BindView(R.id.mMine_jinduBtn)//申请进度 btn
    Button mMineJinduBtn;
    @BindView(R.id.mMine_login_huatong)//话筒 total_microphone
    TextView mMineLoginHuatong;
    @BindView(R.id.mMine_login_xuefen)
    TextView mMineLoginXuefen;//学分 total_integral
    @BindView(R.id.mMine_state_login)
    RelativeLayout mMineStateLogin;
    @BindView(R.id.mMine_loginBtn)//注册或登录 btn
    Button mMineLoginBtn;
    @BindView(R.id.mMine_state_vip)
    RelativeLayout mMineStateVip;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.mMine_login_vip_huatong)//话筒 total_microphone
    TextView mMineLoginVipHuatong;
    @BindView(R.id.mMine_login_vip_xuefen)//学分 total_integral
    TextView mMineLoginVipXuefen;
    @BindView(R.id.mApply_microphone)//申请话筒 LinearLayout
            LinearLayout mApplyMicrophone;
    @BindView(R.id.mApply_credit)//申请学分
            LinearLayout mApplyCredit;
    @BindView(R.id.mApply_collection)
            LinearLayout mApplyCollection;
    @BindView(R.id.mApply_order)
            LinearLayout mApplyOrder;
    @BindView(R.id.mApply_committee)//评选委员会 LinearLayout
            LinearLayout mApplyCommittee;
    @BindView(R.id.mApply_privilege)//小记者特权 LinearLayout
            LinearLayout mApplyPrivilege;
    @BindView(R.id.mApply_news)//新闻通知
            LinearLayout mApplyNews;
    @BindView(R.id.mApply_Setup)//设置 LinearLayout
            LinearLayout mApplySetup;
    @BindView(R.id.mApply_address_tv)
            TextView mApplyAddressTv;
    @BindView(R.id.mMine_login_vip_touxiangImg)
    RoundedImageView mMineLoginVipTouxiangImg;//认证后的头像 pic
    @BindView(R.id.mMine_login_vip_name)//认证后姓名 real_name
    TextView mMineLoginVipName;
    @BindView(R.id.mMine_vip_medal)
    ImageView mMineVipMedal;//认证后medal
    @BindView(R.id.mMine_login_name)//登录姓名  name
    TextView mMineLoginName;

    Unbinder unbinder;

    @BindView(R.id.mApply_invitation)
    LinearLayout mApplyInvitation;
    @BindView(R.id.mMine_linerr_vip)
    LinearLayout mMineLinerrVip;


    /**
     * The last non-null details passed to getDetails. It stays null until the first answer
     * arrives, so onClick checks it before reading the integral.
     */
    private MemberDetails memberDetails;
    /**
     * Copied from the details in getDetails and passed to the audit schedule screen together with
     * checkStep.
     */
    private int checkStatus;
    /**
     * Stays 0 until details arrive. A value of 0 makes the progress button open
     * VoteExplainActivity instead of the audit schedule.
     */
    private int checkStep;
    private GetDetailsImpl getDetails;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 刷新MoonEvent
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageRefresh messageEvent) {
        // Delivered on the main thread because intiView changes view visibility. It also issues a
        // fresh details request when a user is saved.
        intiView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration here pairs with unregister in onDestroyView, so refresh events reach the
        // fragment only while its views are bound.
        EventBus.getDefault().register(this);
        return view;
    }




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before the first intiView call because intiView uses it whenever a saved user
        // exists.
        getDetails = new GetDetailsImpl(this);
        intiView();
    }

    /**
     * Makes exactly one of the three headers visible. With no saved user it shows the
     * not-logged-in header. A saved user with a non-empty stu_no gets the verified (vip) header,
     * and one with an empty stu_no gets the logged-in header. Both logged-in cases send the
     * details request first.
     */
    private void intiView() {
        if (MySharePreference.getUserInfo(getActivity())==null){
            mMineStateVip.setVisibility(View.GONE);
            mMineStateLogin.setVisibility(View.GONE);
            mMineStateNologin.setVisibility(View.VISIBLE);
        }else {
            getDetails.reisgterStepM(detailsMap());
            // TextUtils.isEmpty treats null and "" alike, so a missing stu_no counts as not
            // verified.
            if (!TextUtils.isEmpty(MySharePreference.getUserInfo(getActivity()).getStu_no())){//stu_no 认证后
                mMineStateLogin.setVisibility(View.GONE);
                mMineStateNologin.setVisibility(View.GONE);
                mMineStateVip.setVisibility(View.VISIBLE);
            }else {//stu_no 登陆
                mMineStateLogin.setVisibility(View.VISIBLE);
                mMineStateNologin.setVisibility(View.GONE);
                mMineStateVip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the request parameters from the saved user, and the user id is sent under both m_id
     * and u_id. Appending "" turns each value into a string, so a null token is sent as "null". It
     * is only called after intiView has found a saved user.
     */
    private Map<String, String> detailsMap() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", MySharePreference.getUserInfo(getActivity()).getId() + "");
        params.put("token", MySharePreference.getUserInfo(getActivity()).getToken() + "");
        params.put("u_id", MySharePreference.getUserInfo(getActivity()).getId() + "");
        return params;
    }


    @OnClick({R.id.mMine_loginBtn, R.id.mMine_touxing, R.id.mMine_jinduBtn, R.id.mMine_login_touxiangImg,R.id.mMine_login_vip_touxiangImg,

            R.id.mApply_microphone, R.id.mApply_credit, R.id.mApply_collection, R.id.mApply_order,

            R.id.mApply_committee, R.id.mApply_privilege, R.id.mApply_news, R.id.mApply_Setup,R.id.mApply_invitation})
    public void onClick(View view) {
        // One handler serves every id listed above. All entries except the login button, privilege
        // and setup require a saved user; without one they show the login toast and open nothing.
        switch (view.getId()) {
            case R.id.mMine_loginBtn://注册,  登录
                // MyApplication.intentNum is set to 0 before the login screen opens.
                MyApplication.intentNum=0;
                startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
                break;
            case R.id.mMine_touxing://未登录
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), IndividualActivity.class));
                } else {
                    showToast();
                }
                break;
            case R.id.mMine_jinduBtn://jindu
                if (isLogin()) {
                    // A checkStep of 0, which is also its value before any details arrive, opens
                    // the explanation screen. Any other step can only have come from getDetails,
                    // so memberDetails is set when the reject description is read.
                    if (checkStep == 0) {
                        Intent intent = new Intent(getActivity(), VoteExplainActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), AuditScheduleActivity.class);
                        intent.putExtra("checkStatus", checkStatus);
                        intent.putExtra("checkStep", checkStep);
                        intent.putExtra("des",memberDetails.getReject_desc());
                        startActivity(intent);
                    }
                } else {
                    showToast();
                }
                break;
            case R.id.mMine_login_touxiangImg://登录
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), IndividualActivity.class));
                } else {
                    showToast();
                }
                break;
            case R.id.mMine_login_vip_touxiangImg://登录
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), IndividualActivity.class));
                } else {
                    showToast();
                }
                break;
            case R.id.mApply_microphone://申请话筒
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), MicrophoneActivity.class));
                } else {
                    showToast();
                }
                break;
            case R.id.mApply_credit://申请学分
                if (isLogin()) {
                    // Before details arrive, this break leaves the switch and the tap does
                    // nothing.
                    if (memberDetails == null) {
                        break;
                    }
                    Intent intent = new Intent(getActivity(), CreditActivity.class);
                    // The total integral is passed as a string extra under "num", for example "12"
                    // for a value of 12.
                    intent.putExtra("num", "" + memberDetails.getTotal_integral());
                    startActivity(intent);
                } else {
                    showToast();
                }
                break;
            case R.id.mApply_collection://我的收藏
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), CollectionActivity.class));
                } else {
                    showToast();
                }
                break;
            case R.id.mApply_order:
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), OrderActivity.class));
                } else {
                    showToast();
                }
                break;
            case R.id.mApply_committee:
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), CommitteeActivity.class));
                } else {
                    showToast();
                }
                break;
            case R.id.mApply_privilege:
                startActivity(new Intent(getActivity(), PrivilegeActivity.class));
                break;
            case R.id.mApply_news://消息
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), NoticeActivity.class));
                } else {
                    showToast();
                }
                break;
            case R.id.mApply_Setup:

                startActivity(new Intent(getActivity(), MineSetActivity.class));
                break;
            case R.id.mApply_invitation:
                if (isLogin()) {
                    startActivity(new Intent(getActivity(), InvitationActivity.class));
                } else {
                    showToast();
                }
                break;


        }
    }

    /**
     * Being logged in only means MySharePreference returns a user object; the token is not checked
     * here.
     */
    private boolean isLogin() {
        if (MySharePreference.getUserInfo(getActivity()) != null) {
            return true;
        } else {
            return false;
        }
    }
    private void showToast(){
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请先登录");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases what onCreateView set up, so a recreated view binds and registers again.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        // Request errors are shown as a short toast with the message passed in.
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    @Override
    public void getDetails(MemberDetails memberDetails) {
        // A null result is ignored, keeping the previous details and check values.
        if (memberDetails != null) {
            this.memberDetails=memberDetails;
            checkStatus = memberDetails.getCheck_status();
            checkStep = memberDetails.getCheck_step();
            // The message frame is shown only while the details report an alive message.
            if (memberDetails.isAlive_message()){
                mMineMessage.setVisibility(View.VISIBLE);
            }else {
                mMineMessage.setVisibility(View.GONE);
            }
            // The button label follows the same checkStep test that onClick uses for its
            // destination.
            if (checkStep == 0) {
                mMineJinduBtn.setText("申请小记者");
            } else {
                mMineJinduBtn.setText("申请进度查询");
            }
            if (MySharePreference.getUserInfo(getActivity())!=null) {
                // The avatar is loaded into the logged-in header whenever a user is saved; if the
                // load fails, the default avatar image is used.
                Glide.with(getActivity()).load(memberDetails.getPic()).centerCrop().error(R.mipmap.mine_touxinag).into(mMineLoginTouxiangImg);
            }
            // Unlike intiView, this only tests for null, so an empty stu_no still takes the
            // verified branch.
            if (memberDetails.getStu_no()!=null){//认证后
                Glide.with(getActivity()).load(memberDetails.getPic()).centerCrop().error(R.mipmap.mine_touxinag).into(mMineLoginVipTouxiangImg);//pic
                // Levels 1 to 3 each pick a medal image. Any other level leaves the verified
                // medal's earlier visibility and image unchanged.
                if (1 == memberDetails.getLevel()) {
                    mMineVipMedal.setVisibility(View.VISIBLE);
                    mMineVipMedal.setImageResource(R.mipmap.mine_medal_one);
                }else if (2 == memberDetails.getLevel()) {
                    mMineVipMedal.setVisibility(View.VISIBLE);
                    mMineVipMedal.setImageResource(R.mipmap.mine_medal_two);
                }else if (3 == memberDetails.getLevel()) {
                    mMineVipMedal.setVisibility(View.VISIBLE);
                    mMineVipMedal.setImageResource(R.mipmap.mine_medal_three);
                }
                // Both headers get the real name and counts, so whichever header intiView made
                // visible shows them.
                mMineLoginVipName.setText("姓名: "+memberDetails.getReal_name());//real_name
                mMineLoginVipHuatong.setText("小话筒: "+memberDetails.getTotal_microphone());//话筒 total_microphone
                mMineLoginVipXuefen.setText("学分: "+memberDetails.getTotal_integral());//学分 total_integral
                mMineLoginName.setText("姓名: "+memberDetails.getReal_name());//real_name
                mMineLoginHuatong.setText("小话筒: "+memberDetails.getTotal_microphone());//话筒 total_microphone
                mMineLoginXuefen.setText("学分: "+memberDetails.getTotal_integral());//学分 total_integral

            }else {
                // Only the logged-in header's medal is hidden here; the verified header's medal is
                // left as it was.
                mMineMedal.setVisibility(View.GONE);
                mMineLoginName.setText("姓名: "+memberDetails.getName());//name
                mMineLoginHuatong.setText("小话筒: "+memberDetails.getTotal_microphone());//话筒 total_microphone
                mMineLoginXuefen.setText("学分: "+memberDetails.getTotal_integral());//学分 total_integral
            }

        }
    }

}
