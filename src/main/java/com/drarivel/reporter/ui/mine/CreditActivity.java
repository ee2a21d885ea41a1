/*
 * Shows the user's paged score list in an XRecyclerView and fades the header from transparent to
 * opaque white as the list scrolls. intiView reads the "num" extra, requests page 1 through
 * GetScoreImpl and wires the list; results come back through the ScoreView callbacks. While flag
 * is true, getScore replaces the rows; once flag is cleared, it appends them. Paging state is
 * shared across the class: scoreMap advances index with each request it builds, and totalPage is
 * taken from each response. The delayed load runnables clear flag and ff, and they skip a request
 * if index moved while they waited.
 */
package com.drarivel.reporter.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.drarivel.reporter.bean.ResponeseMyScore;
import com.drarivel.reporter.presenter.impl.GetScoreImpl;
import com.drarivel.reporter.ui.mine.adapter.CreditTraceListAdapter;
import com.drarivel.reporter.ui.view.ScoreView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditActivity extends BaseActivity implements ScoreView,XRecyclerView.LoadingListener{
    @BindView(R.id.mCredit_recycler)
    XRecyclerView mCreditRecycler;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mCredit_relative)
    RelativeLayout mCreditRelative;

    @BindView(R.id.frame)
    RelativeLayout frame;
    /**
     * Read from the launching intent and handed to the list adapter.
     */
    private String num;
    private GetScoreImpl getScore;
    private LinearLayoutManager layoutManager;
    private CreditTraceListAdapter adapter;
    /**
     * Fade distance in pixels. intiView replaces it with the summed layout heights of the header
     * and the view under it, so 10000 only holds before that.
     */
    private int height = 10000;
    /**
     * Running sum of vertical scroll deltas. It drives the header alpha and falls back toward 0
     * when scrolling up, since dy is then negative.
     */
    private int overallXScroll = 0;
    /**
     * Cleared by either delayed load runnable. getScore uses it to choose between replace (upRes
     * and refreshComplete) and append (addRes and loadMoreComplete).
     */
    private boolean flag = true;
    /**
     * Last page number requested. scoreMap increments it, so the first request carries 1.
     */
    private int index = 0;
    /**
     * Cleared after the first request made at the end of the list and never reset here. Later
     * pages come through onLoadMore.
     */
    private boolean ff = true;
    /**
     * Page count from the latest response, and 0 until the first response arrives.
     */
    private int totalPage;
    @BindView(R.id.mSouSuoImg)
    ImageView mSouSuoImg;
    @BindView(R.id.mCheck_Tv)
    TextView mCheckTv;
    @BindView(R.id.mMicrop_lin)
    LinearLayout mMicropLin;
    @BindView(R.id.mCredit_view)
    View mCreditView;
    @BindView(R.id.mMicro_relative)
    RelativeLayout mMicroRelative;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(this.getWindow(),true);
        StatusBarUtil.darkModeForFlyme4(this.getWindow(),true);
        setContentView(R.layout.activity_credit);
        ButterKnife.bind(this);

        intiView();
    }


    private void intiView() {
         num = getIntent().getStringExtra("num");
        getScore = new GetScoreImpl(this);
        // Asks for page 1 before the list is set up; the result comes back through getScore.
        getScore.reisgterStepM(scoreMap());

        int a  = mCreditRelative.getLayoutParams().height;
        int b = mCreditView.getLayoutParams().height;
        // For example, a 150px header and a 50px view under it give a height of 200.
        height = a+b;
        layoutManager = new LinearLayoutManager(this);
        mCreditRecycler.setLayoutManager(layoutManager);
        mCreditRecycler.setPullRefreshEnabled(false);
        mCreditRecycler.setRefreshProgressStyle(7);
        mCreditRecycler.setLoadingMoreProgressStyle(4);
        // Starts with a null list; rows arrive later through upRes or addRes.
        adapter = new CreditTraceListAdapter(this,null,num);
        mCreditRecycler.setAdapter(adapter);
        mCreditRecycler.setLoadingListener(this);
        mCreditRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {
                    int l = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    int itemCount = adapter.getItemCount();
                    Log.i("TAG", "onScrolled: "+l+"  "+itemCount);
                    if(layoutManager!=null && ff){
                            // Fires while scrolling down with the last visible position above
                            // itemCount minus 2. For example, with 12 items it needs position 11
                            // or later.
                            if (l > itemCount-2 && dy > 0) {
                                // Captured now and compared inside the runnable. If another
                                // request advanced index during the one-second wait, this one is
                                // skipped, so the same page is not fetched twice.
                                final int postedIndex = index;
                                mCreditRecycler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        flag = false;
                                        if(index == postedIndex && index<totalPage) {
                                            getScore.reisgterStepM(scoreMap());
                                            ff = false;
                                        }
                                    }
                                },1000);
                        }

                    }
                }
                overallXScroll = overallXScroll + dy;
                //头部背景颜色渐变
                if(overallXScroll<=0){ //设置忽略状态栏后 首先是透明色
                    mCreditRelative.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mCreditView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                }else if(overallXScroll>0 && overallXScroll<=height){  //根据设置的高度来
                    // For example, with height 200 and overallXScroll 50, scale is 0.25 and alpha
                    // is 63.75, which the cast truncates to 63.
                    float scale = (float) overallXScroll / height;
                    float alpha = (255 * scale);  //屏幕向下滑动的距离除以临界值(高度) 在 255 相乘 所得的结果 就是透明值
                    mCreditRelative.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mCreditView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                }else {
                    // Beyond height, both header views stay fully opaque white.
                    mCreditView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mCreditRelative.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
    }

    private Map<String, String> scoreMap() {
        Map<String,String> map = new HashMap<>();
        // m_id and u_id both carry the stored user's id.
        map.put("m_id",""+  MySharePreference.getUserInfo(this).getId());
        map.put("u_id",""+  MySharePreference.getUserInfo(this).getId());
        map.put("token",""+ MySharePreference.getUserInfo(this).getToken());
        map.put("pageSize","10");
        // Incremented before it is sent, so each call asks for the next page: the first call sends
        // pageNum 1 and the second sends 2.
        index++;
        map.put("pageNum",""+ index);
        return map;
    }


    @OnClick({R.id.mGoback_Lin, R.id.mMicrop_lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mMicrop_lin:
                Intent intent = new Intent(this, HelpActivity.class);
                // HelpActivity treats any type other than "microphone" as the credit rules page.
                intent.putExtra("type","Credit");
                startActivity(intent);
                break;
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
        // Shows the presenter's error text as a short toast through the application instance.
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    @Override
    public void getScore(ResponeseMyScore myScore) {
        List<ResponeseMyScore.ListBean> list= myScore.getList();
        totalPage = myScore.getTotalPage();
        // The empty placeholder appears only when this page has no rows and the total row count is
        // also 0. An empty later page leaves the list visible.
        if(list.size()==0 && myScore.getTotalRow() ==0){
            frame.setVisibility(View.VISIBLE);
            mCreditRecycler.setVisibility(View.GONE);

        }else {
            frame.setVisibility(View.GONE);
            mCreditRecycler.setVisibility(View.VISIBLE);
        }
        if(flag){
            adapter.upRes(list);
            mCreditRecycler.refreshComplete();
        }else{
            adapter.addRes(list);
            mCreditRecycler.loadMoreComplete();
        }

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The same stale-request guard as the scroll path, with a 500 ms delay.
        final int postedIndex = index;
        mCreditRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = false;
                // No request is made once index reaches totalPage, and the footer switches to
                // no-more. For example, with totalPage 3 and pages 1 to 3 already requested, index
                // is 3 and loading stops.
                if(index>=totalPage){
                    mCreditRecycler.setNoMore(true);
                }else {
                    if(index == postedIndex) {
                        getScore.reisgterStepM(scoreMap());
                        ff = false;
                    }
                    // Ends the footer's loading state right after issuing the request. getScore
                    // ends it again when the page arrives.
                    mCreditRecycler.loadMoreComplete();
                }
            }
        },500);
    }
}
