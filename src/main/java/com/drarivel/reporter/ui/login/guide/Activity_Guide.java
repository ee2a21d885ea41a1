/*
 * Shows a splash screen that pages through locally cached advertisement images and then moves on
 * to MainActivity. onCreate binds the views and loads cached ads from AdvertisementDao into a
 * ViewPager with dot indicators. onResume posts a delayed message to the handler, which one second
 * later starts a once-per-second countdown that reveals the pager and then opens MainActivity.
 * Separately, the GuidanceView callback getGuidance compares newly received ads with the cache and
 * clears or re-downloads the cached images. The ad list alist is shared by the pager, the
 * indicators and that comparison.
 */
package com.drarivel.reporter.ui.login.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponseGuidance;
import com.drarivel.reporter.db.AdvertisementDao;
import com.drarivel.reporter.presenter.impl.GetGuidanceImpl;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.view.GuidanceView;
import com.drarivel.reporter.utils.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Activity_Guide extends Activity implements GuidanceView {

    @BindView(R.id.mGuide_Skip)
    ImageView mGuideSkip;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.mGuide_welcome_img)
    ImageView mGuideWelcomeImg;

    @BindView(R.id.mGuide_liner)
    LinearLayout mGuideLiner;

    @BindView(R.id.mGuide_yuan)
    LinearLayout mGuideYuan;

    @BindView(R.id.mGuide_banner_liner)
    LinearLayout mGuideBannerLiner;

    /**
     * Cached ads loaded in intiView; initIndicator, setIndicator, getGuidance and deleteBanner all
     * read it, so intiView must run first.
     */
    private List<ResponseGuidance> alist;
    /**
     * One inflated page per ad, in the same order as alist, handed to the pager adapter.
     */
    private List<View> list = new ArrayList<>();

    private final int MSG_LOGIN_SUCCESS = 100;
    private final int MSG_LOGIN_FAIL = 101;
    private final int MSG_VERSION_CHECK_TIMEOUT = 102;
    private final int UPDATE_TEAY_TIME = 103;

    /**
     * Set by getGuidance once any difference from the cache is found; nothing shown resets it to
     * false.
     */
    private boolean flag = false;


    /**
     * Ticks left in the countdown: onResume at 0 s posts the timeout for 1 s, which posts the
     * first tick for 2 s; ticks at 2 to 6 s count 5 down to 0, and the tick at 7 s opens
     * MainActivity.
     */
    private int delayTime = 5;
    /**
     * Becomes true once at least one cached ad image file exists on disk; while false, the first
     * tick goes straight to MainActivity.
     */
    private boolean adIsFinish = false;
    private Context context = this;

    /**
     * Created with no explicit Looper, so it is bound to the looper of the thread constructing the
     * activity; it drives the timeout and countdown steps.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOGIN_SUCCESS:
                    Intent intent = new Intent(Activity_Guide.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;

                // The first message, posted by onResume, only schedules the first countdown tick
                // one second later.
                case MSG_VERSION_CHECK_TIMEOUT:
                    skipToLoginOrMain();
                    break;

                case UPDATE_TEAY_TIME:
                    // With no image found the ad screen is skipped on the very first tick.
                    if (adIsFinish) {
                        if (delayTime > 0) {
                            mGuideLiner.setVisibility(View.VISIBLE);
                            mGuideBannerLiner.setVisibility(View.VISIBLE);
                            mGuideWelcomeImg.setVisibility(View.GONE);
                            viewpager.setVisibility(View.VISIBLE);
                            // The next tick is queued before the decrement, so the branch for 0
                            // runs on the tick after the last visible one.
                            handler.sendEmptyMessageDelayed(UPDATE_TEAY_TIME, 1000);
                            delayTime--;
                        } else {
                            jumpToMain();
                            finish();
                        }
                    } else {
                        jumpToMain();
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_guide);
        // Must follow setContentView so the ids exist; this fills the @BindView fields and the
        // skip click through Activity_Guide_ViewBinding.
        ButterKnife.bind(this);
        intiView();
    }

    /**
     * 初始化View
     */
    private void intiView() {
        alist = AdvertisementDao.getAdDataList();
        GetGuidanceImpl getGuidance = new GetGuidanceImpl(this);
        // The presenter is given this activity as its GuidanceView, and getGuidance below is the
        // callback that receives its list.
        getGuidance.reisgterStep();
        // With nothing cached, MainActivity starts at once and the pager stays empty; onPause then
        // finishes this activity.
        if ( alist.size() == 0) {
            startActivity(new Intent(Activity_Guide.this, MainActivity.class));
        } else {
            initList(alist);
            viewpager.setAdapter(new ViewPagerAdapter(Activity_Guide.this, list, alist));
            viewpager.setCurrentItem(0);
            // Built after initList so that there is one dot per page.
            initIndicator();
            viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                // Keeps the highlighted dot in step with the page shown.
                public void onPageSelected(int position) {
                    setIndicator(position);
                }

                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and starts the timing chain of timeout message, then countdown
        // ticks.
        handler.sendEmptyMessageDelayed(MSG_VERSION_CHECK_TIMEOUT, 1000);
    }

    /**
     * 进入主页面
     */
    private void jumpToMain() {
        startActivity(new Intent(Activity_Guide.this, MainActivity.class));
    }

    @OnClick({R.id.mGuide_Skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGuide_Skip:
                jumpToMain();
                break;
            default:
                break;
        }
    }

    /**
     * 跳转
     */
    private void skipToLoginOrMain() {
        handler.sendEmptyMessageDelayed(UPDATE_TEAY_TIME, 1000);
    }

    /**
     * A page whose file at getPic() is missing is still added, without an image, so list stays
     * index-aligned with alist.
     */
    private void initList(List<ResponseGuidance> adList) {
        for (int i = 0; i < adList.size(); i++) {
            View v = View.inflate(this, R.layout.activity_guide_viewpager, null);
            ImageView mlog_Img = v.findViewById(R.id.viewpager_img);
            File f = new File(adList.get(i).getPic());
            if (f.exists()) {
                Bitmap b = AdvertiseUtil.scaleImgSize(f);
                mlog_Img.setImageBitmap(b);
                adIsFinish = true;
            }
            list.add(v);
        }
    }

    private ImageView[] mImageView;

    /**
     * The first dot is highlighted and the others get a 20 px left margin; dots are added to
     * mGuideYuan only when there are two or more ads, so a single ad fills the array but shows no
     * dot.
     */
    private void initIndicator() {
        mImageView = new ImageView[alist.size()];
        for (int i = 0; i < alist.size(); i++) {
            mImageView[i] = new ImageView(this);
            if (i == 0) {
                mImageView[i].setBackgroundResource(R.mipmap.home_banner_no);
            } else {
                mImageView[i].setBackgroundResource(R.mipmap.home_banner);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(20, 0, 0, 0);
                mImageView[i].setLayoutParams(layoutParams);
            }
            if (alist.size() > 1) {
                mGuideYuan.addView(mImageView[i]);
            }
        }
    }

    /**
     * Highlights only the dot at position; relies on mImageView holding alist.size() entries from
     * initIndicator.
     */
    private void setIndicator(int position) {
        for (int i = 0; i < alist.size(); i++) {
            if (position == i) {
                mImageView[i].setBackgroundResource(R.mipmap.home_banner_no);
            } else {
                mImageView[i].setBackgroundResource(R.mipmap.home_banner);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground ends this activity, for example once jumpToMain has started
        // MainActivity.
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

    }

    @Override
    public void getGuidance(List<ResponseGuidance> guidance) {
        if(guidance.size()>0){
            if(alist.size()!=0){
                for (int i = 0;i<guidance.size();i++){
                    // flag is set when a fetched picture is not among the cached newUrls, or the
                    // counts differ: then the cache is cleared and downloaded again.
                    boolean cached = false;
                    for (int j = 0;j<alist.size();j++){
                        if(guidance.get(i).getPic().equals(alist.get(j).getNewUrl())){
                            cached = true;
                        }
                    }
                    if(!cached || guidance.size() != alist.size()){
                        flag = true;
                    }
                }
                if(flag){
                    deleteBanner();
                    AdvertiseUtil.getLoadingAd(context,guidance);
                }
            }else{
                AdvertiseUtil.getLoadingAd(context,guidance);
            }
        }else{
            deleteBanner();
            mGuideLiner.setVisibility(View.GONE);
            mGuideBannerLiner.setVisibility(View.GONE);
            viewpager.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true, consuming the event, for a first Back press, and false for other keys or a
        // held Back; super is never called.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending callback and message, including the two removed
            // explicitly below.
            handler.removeCallbacksAndMessages(null);
            handler.removeMessages(MSG_VERSION_CHECK_TIMEOUT);
            handler.removeMessages(MSG_LOGIN_FAIL);
            handler = null;
        }
        super.onDestroy();
    }
    private void deleteBanner(){

        // Deletes each cached ad's image and its DAO record; alist itself keeps its entries.
        for (ResponseGuidance ad : alist) {
            AdvertiseUtil.deleteCachedAdverImg(context, ad);
            AdvertisementDao.deleteAd(ad);
        }
    }
}
