/*
 * Shows a paged, pull-to-refresh list fetched for the stored user, with a separate empty view.
 * intiView sends the page-1 request, and GetMicrophoneImpl answers through the MicrophoneView
 * callbacks getMicrophone or showError. Refresh and load-more share flag, index and totalPage.
 * flag decides whether the next response replaces or extends the list, index is the page to
 * request, and totalPage stops load-more. Clicks on mMicrop_lin open HelpActivity.
 */
package com.drarivel.reporter.ui.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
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
import com.drarivel.reporter.bean.ResponeseMyMicrophone;
import com.drarivel.reporter.presenter.impl.GetMicrophoneImpl;
import com.drarivel.reporter.ui.mine.adapter.MicrophoneAdapter;
import com.drarivel.reporter.ui.view.MicrophoneView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MicrophoneActivity extends BaseActivity implements MicrophoneView, XRecyclerView.LoadingListener {

    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.mMicro_relative)
    RelativeLayout mMicroRelative;
    @BindView(R.id.mSouSuoImg)
    ImageView mSouSuoImg;
    @BindView(R.id.mCheck_Tv)
    TextView mCheckTv;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mMicrop_lin)
    LinearLayout mMicropLin;
    @BindView(R.id.mMicrop_recycler)
    XRecyclerView mMicropRecycler;
    @BindView(R.id.frame)
    RelativeLayout frame;

    private MicrophoneAdapter microphoneAdapter;
    private GetMicrophoneImpl getMicrophone;
    /**
     * True while the pending request is a refresh, whose response replaces the adapter data. False
     * for load-more, whose response is appended.
     */
    private boolean flag = true;
    /**
     * Page number sent as pageNum, starting at 1. Refresh resets it to 1 and load-more increments
     * it.
     */
    private int index = 1;
    /**
     * Taken from the most recent response. It stays zero until the first response arrives.
     */
    private int totalPage;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_microphone);
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        getMicrophone = new GetMicrophoneImpl(this);
        // Sends the page-1 request with flag still true, so its response goes through the
        // replacing branch of getMicrophone.
        getMicrophone.reisgterStepM(microphoneMap());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mMicropRecycler.setLayoutManager(layoutManager);
        mMicropRecycler.setRefreshProgressStyle(7);//设置下拉刷新小球
        mMicropRecycler.setLoadingMoreProgressStyle(4);//加载更多小点
        microphoneAdapter = new MicrophoneAdapter(this, null);
        mMicropRecycler.setAdapter(microphoneAdapter);
        mMicropRecycler.setLoadingMoreEnabled(true);//上拉加载更多
        mMicropRecycler.setLoadingListener(this);
    }


    /**
     * Builds the request parameters from the stored user. The user id goes in as both m_id and
     * u_id, plus the token, a fixed page size of 10 and the current index as pageNum, so index
     * must be set before calling.
     */
    public Map<String, String> microphoneMap() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params.put("pageSize", "10");
        params.put("pageNum", "" + index);
        return params;
    }

    /*
    * 点击事件
    * */
    @OnClick({R.id.mGoback_Lin, R.id.mMicrop_lin})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.mGoback_Lin://返回
                finish();
                break;
            // Opens HelpActivity with the extra type set to microphone.
            case R.id.mMicrop_lin://麦克风
                intent = new Intent(this, HelpActivity.class);
                intent.putExtra("type", "microphone");
                startActivity(intent);
                break;
            default:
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
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
        // A failed refresh only stops the refresh indicator. A failed load-more also steps index
        // back, so the next load-more asks for the same page again: if index 3 fails it returns to
        // 2, and the retry requests 3.
        if (flag) {
            mMicropRecycler.refreshComplete();
        } else {
            index = index - 1;
            mMicropRecycler.loadMoreComplete();
        }
    }

    @Override
    public void getMicrophone(ResponeseMyMicrophone myMicrophone) {
        List<ResponeseMyMicrophone.ListBean> list = myMicrophone.getList();
        totalPage=myMicrophone.getTotalPage();
        // The empty view replaces the list only when this page is empty and the response's total
        // row count is zero.
        if (list.size() == 0 && myMicrophone.getTotalRow() == 0) {
            frame.setVisibility(View.VISIBLE);
            mMicropRecycler.setVisibility(View.GONE);
        } else {
            frame.setVisibility(View.GONE);
            mMicropRecycler.setVisibility(View.VISIBLE);
        }
        // flag picks replace or append, and which of the two progress indicators is completed.
        if (flag) {
            microphoneAdapter.upRes(list);
            mMicropRecycler.refreshComplete();
        } else {
            microphoneAdapter.addRes(list);
            mMicropRecycler.loadMoreComplete();
        }
    }
    /*
    * 刷新
    * */
    @Override
    public void onRefresh() {
        // Runs 500 ms later on the main thread. index is reset to 1 before the map is built, so
        // the request fetches the first page.
        mMicropRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                index = 1;
                getMicrophone.reisgterStepM(microphoneMap());
                flag = true;
            }
        }, 500);
    }
    /*
    * 加载更多
    * */
    @Override
    public void onLoadMore() {
        mMicropRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Set before any request so that the response is appended rather than replacing
                // the list.
                flag = false;
                index = index + 1;
                // With totalPage 3, the load-more made while index is 3 raises it to 4. No request
                // is then sent and the list is marked as having no more items. index stays at 4
                // until a refresh sets it back to 1.
                if (index > totalPage) {
                    mMicropRecycler.setNoMore(true);
                } else {
                    getMicrophone.reisgterStepM(microphoneMap());
                }
            }
        }, 500);
    }

}
