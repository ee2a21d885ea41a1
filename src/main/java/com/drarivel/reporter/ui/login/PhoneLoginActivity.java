/*
 * Login screen with two swipe-locked pages in a `NoScrollViewPager`, phone login at position 0 and
 * vip login at 1, each with a header tab. The headers are restyled both when a tab is tapped and
 * when the pager reports a selected page. The pager callback alone does not cover a tap on the tab
 * that is already current. The cancel text returns to the screen chosen by
 * `MyApplication.intentNum`. Activity results are forwarded to `UMShareAPI`, so third-party
 * authorization started here can finish.
 */
package com.drarivel.reporter.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.drarivel.reporter.ui.web.DetailsWebActivity;
import com.drarivel.reporter.utils.EditTextUtils;
import com.drarivel.reporter.utils.Statusbar;
import com.drarivel.reporter.view.NoScrollViewPager;

public class PhoneLoginActivity extends BaseActivity {
    @BindView(R.id.mLogin_phone_img)
    ImageView mLoginPhoneImg;
    @BindView(R.id.mLogin_phone)
    TextView mLoginPhone;
    @BindView(R.id.mLogin_phone_linear)
    LinearLayout mLoginPhoneLinear;
    @BindView(R.id.mLogin_vip_img)
    ImageView mLoginVipImg;
    @BindView(R.id.mLogin_vip)
    TextView mLoginVip;
    @BindView(R.id.mLogin_vip_linear)
    LinearLayout mLoginVipLinear;
    @BindView(R.id.loginViewPager)
    NoScrollViewPager loginViewPager;
    @BindView(R.id.phone_bg)
    ImageView phoneBg;
    @BindView(R.id.login_cancel)
    TextView loginCancel;
    @BindView(R.id.login_linear)
    LinearLayout loginLinear;
    @BindView(R.id.login_lineartwo)
    LinearLayout loginLineartwo;
    /**
     * Created in `intiView` on the support fragment manager; it supplies the pager's pages.
     */
    private TabFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent before the layout is set.
        Statusbar.transparencyBar(PhoneLoginActivity.this);
        setContentView(R.layout.activity_phone_login);
        ButterKnife.bind(this);
        intiView();
    }

    /**
     * Every finger-down hides the focused view's keyboard, then the event is dispatched unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.getCurrentFocus() != null) {
                    View v = this.getCurrentFocus();
                    EditTextUtils.hideKeyboard(v.getWindowToken(), this);
                }
        }
        return super.dispatchTouchEvent(ev);
    }


    private void intiView() {
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        loginViewPager.setAdapter(adapter);
        loginViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 styles the phone tab as selected; any other position is treated as
                // the vip tab. The selected tab shows its indicator and opaque white text. The
                // other hides its indicator (`INVISIBLE`, so its space is kept) and uses white at
                // alpha 0x80, about half opacity.
                if (position == 0) {
                    mLoginPhoneImg.setVisibility(View.VISIBLE);
                    mLoginVipImg.setVisibility(View.INVISIBLE);
                    mLoginPhone.setTextColor(Color.parseColor("#ffffff"));
                    mLoginVip.setTextColor(Color.parseColor("#80FFFFFF"));
                } else {
                    mLoginPhoneImg.setVisibility(View.INVISIBLE);
                    mLoginVipImg.setVisibility(View.VISIBLE);
                    mLoginVip.setTextColor(Color.parseColor("#ffffff"));
                    mLoginPhone.setTextColor(Color.parseColor("#80FFFFFF"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.mLogin_phone_linear, R.id.mLogin_vip_linear, R.id.login_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLogin_phone_linear://手机号登录
                // `setCurrentItem` does not fire `onPageSelected` when the page is already
                // current, so the styling is also applied here to keep the headers consistent.
                loginViewPager.setCurrentItem(0);
                mLoginPhoneImg.setVisibility(View.VISIBLE);
                mLoginVipImg.setVisibility(View.INVISIBLE);
                mLoginPhone.setTextColor(Color.parseColor("#ffffff"));
                mLoginVip.setTextColor(Color.parseColor("#80FFFFFF"));
                break;
            case R.id.mLogin_vip_linear://vip登录
                loginViewPager.setCurrentItem(1);
                mLoginPhoneImg.setVisibility(View.INVISIBLE);
                mLoginVipImg.setVisibility(View.VISIBLE);
                mLoginVip.setTextColor(Color.parseColor("#ffffff"));
                mLoginPhone.setTextColor(Color.parseColor("#80FFFFFF"));
                break;
            // `intentNum` 0, 1 or 2 selects main, `DetailsWebActivity` or
            // `ConsultationDetailsActivity`. If the target already sits below this screen in the
            // task, `CLEAR_TOP` finishes this screen along with anything else above it.
            case R.id.login_cancel:
                Intent intent=null;
                if (MyApplication.intentNum==0){
                    intent = new Intent(PhoneLoginActivity.this, MainActivity.class);
                }else if (1==MyApplication.intentNum){
                    intent = new Intent(PhoneLoginActivity.this, DetailsWebActivity.class);
                }else if (2==MyApplication.intentNum){
                    intent = new Intent(PhoneLoginActivity.this, ConsultationDetailsActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the share API after the normal handling, so an authorization
        // flow launched from this screen receives its outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
