/*
 * Settings screen that shows the current image cache size, clears the cache on request, and opens
 * the about and feedback screens. In onCreate the layout is set before ButterKnife binds the
 * fields, and the cache label is filled only after binding. One onClick handles all four tappable
 * rows by view id. Feedback opens only when stored user info exists; otherwise a login prompt
 * toast is shown.
 */
package com.drarivel.reporter.ui.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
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
import com.drarivel.reporter.utils.GlideCacheUtil;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

/**
 *    个人设置界面
 */

public class MineSetActivity extends BaseActivity {

    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.mApply_address_tv)
    TextView mApplyAddressTv;
    @BindView(R.id.mMine_opinion)
    LinearLayout mMineOpinion;
    @BindView(R.id.mMine_about)
    LinearLayout mMineAbout;
    @BindView(R.id.mMine_cache_tv)
    TextView mMineCacheTv;
    @BindView(R.id.mMine_cache)
    LinearLayout mMineCache;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        // 状态栏字体设置为深色
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        // The content view must be set before ButterKnife.bind, since binding looks views up in
        // it, and intiView needs the bound cache label.
        setContentView(R.layout.activity_mineset);
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        String totalCacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        // The cache utility reports an empty cache as the literal "0.0Byte". It is shown as
        // "0.0MB" so the label matches the text written after clearing.
        if("0.0Byte".equals(totalCacheSize)){
            mMineCacheTv.setText("0.0MB");
        }else {
            mMineCacheTv.setText(totalCacheSize);
        }

    }

    @OnClick({R.id.mGoback_Lin, R.id.mMine_about, R.id.mMine_opinion,R.id.mMine_cache})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mMine_about:
                startActivity(new Intent(this,AboutActivity.class));
                break;
            case R.id.mMine_opinion:
                // Stored user info is the login check here. A null result means no logged-in user,
                // so a toast is shown instead of opening the feedback screen.
                if (MySharePreference.getUserInfo(this) != null) {
                    startActivity(new Intent(this, OpinionAvtivity.class));
                } else {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请先登录");
                }
                break;
            case R.id.mMine_cache:
                // The size is read before anything is cleared so the toast can report how much was
                // removed, for example "…2.5MB…" between the two string resources.
                String totalCacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
                mMineCacheTv.setText("0.0MB");
                if(!totalCacheSize.equals("0.0Byte")){
                    ToastUtil.customMsgToastShort(this, getString(R.string.alreadycleare)+ totalCacheSize+getString(R.string.cache));
                    GlideCacheUtil.getInstance().getCacheSize(this);
                    mMineCacheTv.setText("0.0MB");
                    // The label already reads "0.0MB" before clearing starts, so the screen does
                    // not wait on the clear call.
                    GlideCacheUtil.getInstance().clearImageAllCache(this);
                }else {
                    ToastUtil.customMsgToastShort(this, getString(R.string.nomorecache));
                }
                break;
        }
    }
}
