/*
 * Hosts five bottom tabs that swap fragments inside the content frame, and on each resume sends
 * the push registration id of the stored user to the server. Each tab switch resets every tab icon
 * and text colour to unselected (cleanAll) and hides every existing fragment in its own commit
 * (cleanFrag). It then adds the chosen fragment the first time, or shows it afterwards. Fragments
 * are created lazily and cached in fields, and after recreation restoreFragments refills those
 * fields from the fragment manager, so tabs are shown again rather than added twice. A tab switch
 * can also arrive over EventBus; the activity registers in onCreate and unregisters in onDestroy.
 */
package com.drarivel.reporter.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.MessageMainRefresh;
import com.drarivel.reporter.presenter.impl.GetDetailsImpl;
import com.drarivel.reporter.presenter.impl.GetUpdateUserImpl;
import com.drarivel.reporter.ui.main.fragment.ActivityFragment;
import com.drarivel.reporter.ui.main.fragment.HeadlinesFragment;
import com.drarivel.reporter.ui.main.fragment.MineFragment;
import com.drarivel.reporter.ui.main.fragment.ReporterFragment;
import com.drarivel.reporter.ui.main.fragment.ShopFragment;
import com.drarivel.reporter.ui.view.UserUpdateView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements UserUpdateView so GetUpdateUserImpl can report the push-id upload back to this
 * activity.
 */
public class MainActivity extends BaseActivity implements UserUpdateView {

    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.mHome_img)
    ImageView mHomeImg;
    @BindView(R.id.mHome_tv)
    TextView mHomeTv;
    @BindView(R.id.mHome)
    LinearLayout mHome;
    @BindView(R.id.mHeadlines_img)
    ImageView mHeadlinesImg;
    @BindView(R.id.mHeadlines_tv)
    TextView mHeadlinesTv;
    @BindView(R.id.mHeadlines)
    LinearLayout mHeadlines;
    @BindView(R.id.mReporter)
    ImageView mReporter;
    @BindView(R.id.mShop_img)
    ImageView mShopImg;
    @BindView(R.id.mShop_tv)
    TextView mShopTv;
    @BindView(R.id.mShop)
    LinearLayout mShop;
    @BindView(R.id.mMine_img)
    ImageView mMineImg;
    @BindView(R.id.mMine_tv)
    TextView mMineTv;
    @BindView(R.id.mMine)
    LinearLayout mMine;

    /**
     * Each tab field stays null until its tab is first opened or restored; a non-null field means
     * the fragment is already in the manager and only needs show.
     */
    private   ActivityFragment mActivityFragment;   //首页
    private   HeadlinesFragment mHeadlinesFragment; //头条
    private   ReporterFragment mReporterFragment;   //记者端
    private   ShopFragment mShopFragment;           //商城
    private   MineFragment mMineFragment;           //我的

    /**
     * The support fragment manager, taken in onCreate; every tab transaction below goes through
     * it.
     */
    private FragmentManager manager;

    private GetDetailsImpl getDetails;
    /**
     * Created at the end of onCreate, which runs before onResume, so the upload in onResume always
     * finds it set.
     */
    private GetUpdateUserImpl getUpdateUser;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_main);
        // Registered here and unregistered in onDestroy; onMoonEvent can fire on the main thread
        // at any time in between.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        manager = getSupportFragmentManager();
        // On recreation the manager already holds the old fragments: restoreFragments refills the
        // fields and cleanFrag hides them all, so the block below shows the home fragment instead
        // of adding a second copy.
        if (savedInstanceState != null) {
            restoreFragments();
            cleanFrag();
        }
        // 默认显示首页Fragment
        FragmentTransaction transaction = manager.beginTransaction();
        // Example: on a fresh start the field is null, so the home fragment is added; after a
        // rotation it was restored into the field, so it is only shown.
        if (mActivityFragment == null) {
            mActivityFragment = new ActivityFragment();
            transaction.add(R.id.content_frame, mActivityFragment);
        }else {
            transaction.show(mActivityFragment);
        }
        transaction.commit();

        getUpdateUser = new GetUpdateUserImpl(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        //极光推送的id
        String jpushId = MySharePreference.getJpushId(this);
        Log.i("TAG", "onResume: " + jpushId);
        // 修改用户信息
        if (MySharePreference.getUserInfo(this) != null){
            if (jpushId == null) {
                // A log-out stored null; the device's id goes with the next member.
                jpushId = JPushInterface.getRegistrationID(this);
                MySharePreference.setJpushId(this, jpushId);
            }
            // The id is sent on every resume, not only when it has changed.
            getUpdateUser.reisgterStepM(jPushId(jpushId));
        }


    }

    /**
     * Builds the request body: m_id and u_id both carry the stored user's id, token carries the
     * stored token and register_id the push id; user info is read three times and dereferenced, so
     * the null check in onResume must come first.
     */
    private Map<String, String> jPushId(String jpushId) {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", ""+MySharePreference.getUserInfo(this).getId());
        params.put("u_id", ""+MySharePreference.getUserInfo(this).getId());
        params.put("token", ""+MySharePreference.getUserInfo(this).getToken());
        params.put("register_id", jpushId);
        return params;
    }

    @OnClick({R.id.mHome, R.id.mHeadlines, R.id.mShop, R.id.mMine, R.id.mReporter})
    void onClick(View view) {
        // This transaction is begun before cleanFrag commits its own hide transaction; since
        // transactions run in commit order, the hides apply first and the add or show below comes
        // after them.
        FragmentTransaction transaction = manager.beginTransaction();
        // cleanAll resets all five icons and the four text colours, so each case below only sets
        // the look of the selected tab.
        cleanAll();
        cleanFrag();
        switch (view.getId()) {
            case R.id.mHome:
                mHomeImg.setImageResource(R.mipmap.horn_image);
                mHomeTv.setTextColor(getResources().getColor(R.color.care));
                if (mActivityFragment == null) {
                    mActivityFragment = new ActivityFragment();
                    transaction.add(R.id.content_frame, mActivityFragment);
                }else {
                    transaction.show(mActivityFragment);
                }
                break;
            case R.id.mHeadlines:{
                mHeadlinesImg.setImageResource(R.mipmap.news_imag);
                mHeadlinesTv.setTextColor(getResources().getColor(R.color.care));
                if (mHeadlinesFragment == null) {
                    mHeadlinesFragment = new HeadlinesFragment();
                    transaction.add(R.id.content_frame, mHeadlinesFragment);
                }else {
                    transaction.show(mHeadlinesFragment);
                }
            }break;
            case R.id.mShop:{
                mShopImg.setImageResource(R.mipmap.welfare_imag);
                mShopTv.setTextColor(getResources().getColor(R.color.care));
                if (mShopFragment == null) {
                    mShopFragment = new ShopFragment();
                    transaction.add(R.id.content_frame, mShopFragment);
                }else {
                    transaction.show(mShopFragment);
                }
            }break;
            case R.id.mMine:{
                mMineImg.setImageResource(R.mipmap.my_imag);
                mMineTv.setTextColor(getResources().getColor(R.color.care));
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                    transaction.add(R.id.content_frame, mMineFragment);
                }else {
                    transaction.show(mMineFragment);
                }
            }break;

            // The reporter tab has an icon but no text view, so only its image changes.
            case R.id.mReporter:{
                mReporter.setImageResource(R.mipmap.reporter_imag_check);
                if (mReporterFragment == null) {
                    mReporterFragment = new ReporterFragment();
                    transaction.add(R.id.content_frame, mReporterFragment);
                }else {
                    transaction.show(mReporterFragment);
                }
            }break;

        }
        transaction.commit();
    }
    //定义处理接收方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageMainRefresh messageEvent) {
        // Runs on the main thread, where the fragment transactions must happen; it resets tabs
        // like onClick and shows the Mine tab only when isFlag() is true.
        FragmentTransaction transaction = manager.beginTransaction();
        cleanAll();
        cleanFrag();
        if (messageEvent.isFlag()){
            mMineImg.setImageResource(R.mipmap.my_imag);
            mMineTv.setTextColor(getResources().getColor(R.color.care));
            if (mMineFragment == null) {
                mMineFragment = new MineFragment();
                transaction.add(R.id.content_frame, mMineFragment);
            }else {
                transaction.show(mMineFragment);
            }
        }
        transaction.commit();
    }

    private void restoreFragments() {
        List<Fragment> fragments = manager.getFragments();
        // Returns early if getFragments gives null; an empty list likewise leaves every field as
        // it was.
        if (fragments == null) return;
        // Matching by type fills at most one field per fragment class; if the manager held two
        // fragments of one class, the later one in the list wins.
        for (Fragment fragment : fragments) {
            if (fragment instanceof ActivityFragment) mActivityFragment = (ActivityFragment) fragment;
            else if (fragment instanceof HeadlinesFragment) mHeadlinesFragment = (HeadlinesFragment) fragment;
            else if (fragment instanceof ReporterFragment) mReporterFragment = (ReporterFragment) fragment;
            else if (fragment instanceof ShopFragment) mShopFragment = (ShopFragment) fragment;
            else if (fragment instanceof MineFragment) mMineFragment = (MineFragment) fragment;
        }
    }

    //切换之前设置所有都为未选中
    private void cleanAll(){
        // For four tabs the unselected images are the *_check resources, but the reporter tab
        // works the other way round: its plain resource means unselected and reporter_imag_check
        // means selected.
        mHomeImg.setImageResource(R.mipmap.horn_image_check);
        mHeadlinesImg.setImageResource(R.mipmap.news_imag_check);
        mReporter.setImageResource(R.mipmap.reporter_imag);
        mShopImg.setImageResource(R.mipmap.welfare_imag_check);
        mMineImg.setImageResource(R.mipmap.my_imag_check);
        mHomeTv.setTextColor(getResources().getColor(R.color.careno));
        mHeadlinesTv.setTextColor(getResources().getColor(R.color.careno));
        mShopTv.setTextColor(getResources().getColor(R.color.careno));
        mMineTv.setTextColor(getResources().getColor(R.color.careno));
    }

    //隐藏所有的Fragment
    private void cleanFrag(){
        // Hides every cached fragment in a separate transaction that is committed at once; null
        // fields are skipped, so tabs never opened are left alone.
        FragmentTransaction transaction = manager.beginTransaction();
        if (mActivityFragment != null)
            transaction.hide(mActivityFragment);
        if (mHeadlinesFragment != null)
            transaction.hide(mHeadlinesFragment);
        if (mReporterFragment != null)
            transaction.hide(mReporterFragment);
        if (mShopFragment != null)
            transaction.hide(mShopFragment);
        if (mMineFragment != null)
            transaction.hide(mMineFragment);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data ){
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 上次按返回键的时间，两秒内再按一次则退出应用
     */
    private long exitTime;

    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the toast. Example: a press at
        // 10000 ms sets exitTime; a press at 11500 gives 1500, not over 2000, so the app exits; a
        // press at 12500 gives 2500, so the toast shows again and the timer resets.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.customMsgToastShort(this, getString(R.string.pressagain));
            exitTime = System.currentTimeMillis();
        } else {
            // A second press within the window calls the application's exit rather than finish.
            MyApplication.getInstance().exit();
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

    }

    /**
     * Callback after the push-id upload succeeds; it only writes a log line.
     */
    @Override
    public void getUserUpadta() {
        Log.i("TAG", "getUserUpadta: 提交极光推送成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further MessageMainRefresh events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
