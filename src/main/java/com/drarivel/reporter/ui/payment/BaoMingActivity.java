/*
 * Shows a sign-up summary for an activity application passed in the launching Intent under the key
 * "applyBean", then forwards it to PaymentActivity. onCreate sets up the status bar and layout,
 * binds the views, and calls intiView, which reads the bean and hands it to getApply. getApply
 * fills the text views and also stores the strings that onClick later puts into the payment
 * Intent, so those fields hold values only after getApply has run with a non-null bean. A scroll
 * listener fades the title bar from transparent to white as the content scrolls, and
 * renderdynamicMember turns the level codes collected in listLevle into a row of icons.
 */
package com.drarivel.reporter.ui.payment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.ResponeseApplyBean;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class BaoMingActivity extends BaseActivity {


    @BindView(R.id.mVote_bg)
    ImageView mVoteBg;
    @BindView(R.id.mVote_title)
    TextView mVoteTitle;
    @BindView(R.id.mVote_level_one)
    TextView mVoteLevelOne;
    @BindView(R.id.mVote_level_two)
    TextView mVoteLevelTwo;
    @BindView(R.id.mVote_level_three)
    TextView mVoteLevelThree;
    @BindView(R.id.mVote_timeTv)
    TextView mVoteTimeTv;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mVote_sign_num)
    TextView mVoteSignNum;
    @BindView(R.id.mVote_time_twoTv)
    TextView mVoteTimeTwoTv;
    @BindView(R.id.mVote_price)
    TextView mVotePrice;
    @BindView(R.id.baoming_xinxi)
    LinearLayout baomingXinxi;
    @BindView(R.id.baomingView_one)
    View baomingViewOne;
    @BindView(R.id.mVote_name)
    TextView mVoteName;
    @BindView(R.id.baoming_namelinear)
    LinearLayout baomingNamelinear;
    @BindView(R.id.mVote_age)
    TextView mVoteAge;
    @BindView(R.id.baoming_agelinear)
    LinearLayout baomingAgelinear;
    @BindView(R.id.mVote_sex)
    TextView mVoteSex;
    @BindView(R.id.baoming_sexlinear)
    LinearLayout baomingSexlinear;
    @BindView(R.id.mVote_current_state)
    TextView mVoteCurrentState;
    @BindView(R.id.baoming_viplinear)
    LinearLayout baomingViplinear;
    @BindView(R.id.baomingView_two)
    View baomingViewTwo;
    @BindView(R.id.baoming_jianhuren)
    LinearLayout baomingJianhuren;
    @BindView(R.id.baomingView_three)
    View baomingViewThree;
    @BindView(R.id.mVote_jianhu_name)
    TextView mVoteJianhuName;
    @BindView(R.id.baoming_jianhulinear)
    LinearLayout baomingJianhulinear;
    @BindView(R.id.mVote_jianhu_phone)
    TextView mVoteJianhuPhone;
    @BindView(R.id.baoming_phonelinear)
    LinearLayout baomingPhonelinear;
    @BindView(R.id.mBaoming_scroll)
    NestedScrollView mBaomingScroll;

    @BindView(R.id.mVote_state)
    View mVoteState;

    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mBaoming_btn)
    Button mBaomingBtn;
    @BindView(R.id.mVote_Linear_Image)
    LinearLayout mVoteLinearImage;
    /**
     * These strings are copied from the bean by getApply and passed unchanged as Intent extras by
     * onClick; they stay null until getApply receives a non-null bean.
     */
    private String level;
    private String orderId;
    private String title;
    private String time;
    private String address;
    private String price;
    /**
     * Set to the most recently created instance in onCreate, so other code can reach this screen
     * statically; nothing in this class resets it.
     */
    public static BaoMingActivity instance = null;
    /**
     * Holds the level codes found in apply_level, in the fixed order 1, 2, 3; it only grows, since
     * nothing here clears it.
     */
    private List<String> listLevle = new ArrayList<>();
    /**
     * Empty string when the activity's microphone_use is 0, otherwise that number as text.
     */
    private String microphone;
    private String decodeprice;

    @Override
    @RequiresApi(api = 23)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_baoming);
        // ButterKnife.bind must come after setContentView because it looks views up in the
        // inflated layout, and intiView must come after bind because it writes to the bound
        // fields.
        ButterKnife.bind(this);
        instance = this;
        intiView();
    }

    private void intiView() {
        ResponeseApplyBean applyBean = (ResponeseApplyBean) getIntent().getSerializableExtra("applyBean");
        // The data is shown before the scroll listener is attached, so the screen is filled before
        // any scroll event arrives.
        getApply(applyBean);
        //获取relat的高度
        final int height = mVoteRelat.getLayoutParams().height;
        // The title bar's alpha follows the scroll position: 0 at the top, rising linearly until
        // scrollY reaches height, then fully opaque. For height 200 and scrollY 50, scale is 0.25
        // and alpha 63.75, cast to 63.
        mBaomingScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 0) {   //设置标题的背景颜色
                    mVoteRelat.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mVoteState.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    // At the top the bar is transparent over the banner, so the light back icon
                    // and the white title are used.
                    mGobackImg.setImageResource(R.mipmap.vote_back);
                    mTitle.setTextColor(Color.parseColor("#ffffff"));
                } else if (scrollY > 0 && scrollY <= height) { //滑动到banner下面设置普通颜色
                    float scale = (float) scrollY / height;//算出滑动距离比例
                    float alpha = (255 * scale);
                    //layout背景随滑动渐变
                    mVoteRelat.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mVoteState.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    //设置图标
                    mGobackImg.setImageResource(R.mipmap.preferrred_out);
                    mTitle.setTextColor(Color.argb((int) alpha, 0, 0, 0));//设置文字颜色透明
                } else {
                    // Past height every value is held at its end point of the fade, full opacity.
                    mVoteRelat.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mVoteState.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mGobackImg.setImageResource(R.mipmap.preferrred_out);
                    mTitle.setTextColor(Color.argb(255, 0, 0, 0));
                }

            }
        });
    }

    @OnClick({R.id.mGoback_Lin, R.id.mBaoming_btn})
    void onClick(View view) {
        // Both the back area and the sign-up button reach this method through the bindings, and
        // they are told apart by view id.
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mBaoming_btn:
                // Payment starts with the strings stored by getApply; if the bean was null, every
                // one of these extras is null.
                Intent intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderId", orderId);
                intent.putExtra("title", title);
                intent.putExtra("time", time);
                intent.putExtra("address", address);
                intent.putExtra("price", price);
                intent.putExtra("level", level);
                intent.putExtra("microphone",microphone);
                intent.putExtra("decodeprice",decodeprice);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    public void getApply(ResponeseApplyBean applyBean) {

        // Nothing happens when applyBean is null. Otherwise getApply_activity() is read many times
        // and must be non-null.
        if (applyBean != null) {

            level = applyBean.getApply_activity().getApply_level();
            // The numeric member id is turned into a string by concatenation and later becomes the
            // orderId extra.
            orderId = applyBean.getActivity_member_id() + "";//activity_member_id
            title = applyBean.getApply_activity().getTitle();
            // Joins the begin and end times with a separator, giving the same text that is shown
            // in mVoteTimeTv.
            time = applyBean.getApply_activity().getApply_begin_time() + " 至 " + applyBean.getApply_activity().getApply_end_time();
            address = applyBean.getApply_activity().getAddress();
            price = applyBean.getApply_activity().getPrice() + "";
            microphone=applyBean.getApply_activity().getMicrophone_use()==0?"":applyBean.getApply_activity().getMicrophone_use()+"";
            decodeprice=applyBean.getApply_activity().getDecodeprice();

            //标题
            mVoteTitle.setText(applyBean.getApply_activity().getTitle());
            //时间
            mVoteTimeTv.setText(applyBean.getApply_activity().getApply_begin_time() + " 至 " + applyBean.getApply_activity().getApply_end_time());
            mVoteSignNum.setText(applyBean.getApply_activity().getApply_num() + "人");
            mVoteTimeTwoTv.setText("已报名: " + applyBean.getApply_activity().getAlready_apply_num() + "人");//已经报名
            mVotePrice.setText(applyBean.getApply_activity().getPrice() + "");//多少钱


            String apply_level = applyBean.getApply_activity().getApply_level();
            // Each digit is checked on its own, so "1,3" adds "1" and "3", and a value such as
            // "12" matches both 1 and 2. apply_level must be non-null.
            if (apply_level.contains("1")) {
                listLevle.add("1");
            }
            if (apply_level.contains("2")) {
                listLevle.add("2");
            }
            if (apply_level.contains("3")) {
                listLevle.add("3");
            }
            renderdynamicMember(listLevle);
            mVoteName.setText(applyBean.getReal_name());
            mVoteAge.setText(applyBean.getBirthday());
            // A value of 0 selects one label; any other value, including unexpected ones, selects
            // the other.
            if (applyBean.getReal_sex() == 0) {
                mVoteSex.setText("女");

            } else {
                mVoteSex.setText("男");
            }
            // The badge comes from the stored user info, not from the bean. Levels 1 and 2 each
            // have their own text and background, and every other value falls through to the
            // third.
            if (1 == MySharePreference.getUserInfo(this).getLevel()) {
                mVoteCurrentState.setText("初级小记者");
                mVoteCurrentState.setBackgroundResource(R.mipmap.necktie_blue);
            } else if (2 == MySharePreference.getUserInfo(this).getLevel()) {
                mVoteCurrentState.setText("校园小记者");
                mVoteCurrentState.setBackgroundResource(R.mipmap.necktie_hui);
            } else {
                mVoteCurrentState.setText("新华小记者");
                mVoteCurrentState.setBackgroundResource(R.mipmap.necktie_red);
            }
            mVoteJianhuName.setText(applyBean.getReal_guardian_name());
            mVoteJianhuPhone.setText(applyBean.getReal_guardian_phone());


        }
    }

    /**
     * Clears the container first so repeated calls do not stack icons, then adds one ImageView per
     * code: "1" and "2" get their own image, and any other string gets the third.
     */
    private void renderdynamicMember(List<String> dynamic_pics) {
        mVoteLinearImage.removeAllViews();
        for (String planMember : dynamic_pics) {
            ImageView imageView = new ImageView(this);
            if (planMember.equals("1")) {
                //设置图片
                imageView.setImageResource(R.mipmap.vote_chuji);
            } else {
                if (planMember.equals("2")) {
                    //设置图片
                    imageView.setImageResource(R.mipmap.vote_xiaoyuan);

                } else {

                    //设置图片
                    imageView.setImageResource(R.mipmap.vote_xinhua);
                }
            }
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 15 on each side is not scaled by screen density.
            layoutParam.setMargins(15, 0, 15, 0);
            imageView.setLayoutParams(layoutParam);
            mVoteLinearImage.addView(imageView);
        }
    }
}
