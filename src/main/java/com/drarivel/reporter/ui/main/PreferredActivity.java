/*
 * Shows a paged list of activities with ads mixed in; pull-down refreshes it and load-more extends
 * it. Each page needs two requests in a fixed order. First the ad presenter is asked; its callback
 * pads and keeps the ad list, then asks the list presenter for page index, and the list callback
 * hands both lists to the adapter. The flag field records whether pending results replace the list
 * or append to it, and index tracks the page; showError uses both to close the right spinner and
 * undo a failed page step. Like-count changes arrive over EventBus while the activity is
 * registered, from onCreate to onDestroy.
 */
package com.drarivel.reporter.ui.main;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.PreferredEvenBean;
import com.drarivel.reporter.bean.ReporteractivityAdBean;
import com.drarivel.reporter.bean.ResponseActivityListBean;
import com.drarivel.reporter.presenter.impl.GetActivityListImpl;
import com.drarivel.reporter.presenter.impl.GetgetActivityAdImpl;
import com.drarivel.reporter.ui.main.adapter.PreferredAdapter;
import com.drarivel.reporter.ui.view.ActivityAdView;
import com.drarivel.reporter.ui.view.ActivityListView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;
import com.drarivel.reporter.view.RecycleViewDivider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreferredActivity extends BaseActivity implements XRecyclerView.LoadingListener, ActivityListView, ActivityAdView {

    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mPrefer_recycler)
    XRecyclerView mRecycler;
    private PreferredAdapter preferredAdapter;
    /**
     * Ad list from the latest ad callback, reused for each list page until the next ad response
     * arrives.
     */
    private List<ReporteractivityAdBean> adBeen1;
    @BindView(R.id.mReporter_relat)
    RelativeLayout frame;
    private GetActivityListImpl activityList;
    private GetgetActivityAdImpl activityAd;
    private LinearLayoutManager layoutManager;
    /**
     * True while results should replace the list; false while they should be appended.
     */
    private boolean flag = true;
    /**
     * One-based page number, sent as pageNum.
     */
    private int index = 1;
    /**
     * Total pages reported by the last list response; load-more stops once index passes it.
     */
    private int  totalPage;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_preferred);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; without this call onMoonEvent receives no
        // events.
        EventBus.getDefault().register(this);
        intiView();
    }

    private void intiView() {
        activityList=new GetActivityListImpl(this);
        activityAd=new GetgetActivityAdImpl(this);
        // Starts the first load; the list itself is requested only from getActivityAd.
        activityAd.reisgterStep();
        mTitle.setText(R.string.prefer_activity);
        layoutManager = new LinearLayoutManager(this);
        mRecycler.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, false));
        mRecycler.setRefreshProgressStyle(7);
        mRecycler.setLoadingMoreProgressStyle(4);
        mRecycler.setLayoutManager(layoutManager);
        // Created with no data so the recycler has an adapter before the first response fills it.
        preferredAdapter = new PreferredAdapter(PreferredActivity.this, null,null);
        mRecycler.setAdapter(preferredAdapter);
        mRecycler.setLoadingMoreEnabled(true);
        mRecycler.setLoadingListener(this);
    }

    @OnClick({R.id.mGoback_Lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * 事件加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(PreferredEvenBean messageEvent){
        // Runs on the main thread, so the adapter can update the row for this id directly.
        preferredAdapter.setLikeNum(messageEvent.getNum(),messageEvent.getId());
    }


    /**
     * Builds the list request for the current page. For example, a logged-in user with org id 0,
     * an empty MyApplication.code and no saved area code gives m_id, area_code 000000, pageSize 10
     * and pageNum index. A saved org id is sent only when it is non-zero, and a non-empty
     * MyApplication.code takes precedence over the user's saved area code.
     */
    private Map<String, String>  listMap() {
        Map<String, String> params = new HashMap<>();
        if (MySharePreference.getUserInfo(PreferredActivity.this)!=null){
            params.put("m_id",""+MySharePreference.getUserInfo(PreferredActivity.this).getId());;
            if (MySharePreference.getUserInfo(PreferredActivity.this).getOrg_id()!=0){
                params.put("org_id",""+MySharePreference.getUserInfo(PreferredActivity.this).getOrg_id());
            }
            if (TextUtils.isEmpty(MyApplication.code)){
                if (!TextUtils.isEmpty(MySharePreference.getUserInfo(PreferredActivity.this).getArea_code())){
                    params.put("area_code",MySharePreference.getUserInfo(PreferredActivity.this).getArea_code());
                }else {
                    params.put("area_code","000000");
                }
            }else {
                params.put("area_code",MyApplication.code);
            }
        }else {
            params.put("area_code",MyApplication.code);
        }
        params.put("pageSize","10");
        params.put("pageNum",""+index);
        return params;
    }

    @Override
    public void onRefresh() {
        // Posted 500 ms later on the view's thread. A refresh restarts from the ad request, so the
        // ads and page 1 are reloaded together.
        mRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                index=1;
                activityAd.reisgterStep();
                flag=true;
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        mRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with totalPage 3 and index 3, index becomes 4, so setNoMore ends paging
                // without a request; otherwise the ads are fetched again before the next page.
                flag=false;
                index++;
                if (index>totalPage){
                    mRecycler.setNoMore(true);
                }else {
                    activityAd.reisgterStep();
                }
            }
        }, 500);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        ToastUtil.customMsgToastShort(MyApplication.getInstance(),errMsg);
        // flag tells which request failed. A failed refresh closes the refresh spinner, while a
        // failed load-more steps index back so the same page is requested again.
        if (flag){
            mRecycler.refreshComplete();
        }else {
            index--;
            mRecycler.loadMoreComplete();
        }
    }

    @Override
    public void getActivityList(ResponseActivityListBean listBean) {

        List<ResponseActivityListBean.ListBean> list = listBean.getList();
        totalPage = listBean.getTotalPage();
        // The empty view is shown only when this page is empty and the server reports zero rows in
        // total.
        if (list.size()==0&&listBean.getTotalRow()==0){
            frame.setVisibility(View.VISIBLE);
            mRecycler.setVisibility(View.GONE);
        }else {
            frame.setVisibility(View.GONE);
            mRecycler.setVisibility(View.VISIBLE);
        }
        // A refresh replaces the adapter's data and a load-more appends to it; both pass the
        // current padded ad list.
        if (flag){
            preferredAdapter.upRes(list,adBeen1);
            mRecycler.refreshComplete();
        }else {
            preferredAdapter.addRes(list,adBeen1);
            mRecycler.loadMoreComplete();;
        }
    }

    @Override
    public void getActivityAd(List<ReporteractivityAdBean> adBeen) {
        Log.i("TAG", "getActivityAd: "+adBeen.size());
        // Pads short ad lists to three entries in place. One ad A becomes A, A, A, and two ads A,
        // B become A, B, B; empty lists and lists of three or more stay as they are.
        if (adBeen.size()>0&&adBeen.size()==1){
            adBeen.add(adBeen.get(0));
            adBeen.add(adBeen.get(0));

        }else if (adBeen.size()>0&&adBeen.size()==2){
            adBeen.add(adBeen.get(1));
        }
        adBeen1=adBeen;
        // The page is requested only after the ads are stored, so getActivityList receives the ads
        // from this round.
        activityList.reisgterStepM(listMap());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
