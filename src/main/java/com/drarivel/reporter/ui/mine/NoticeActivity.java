/*
 * Shows the user's notification messages as a paged list with pull-to-refresh and load-more. A
 * GetMyMessageImpl presenter sends each request built by messageMap and reports back through
 * getMessage or showError. index is the page number sent, flag records whether the pending request
 * is a refresh or a load-more, and totalPage comes from the latest response. Both callbacks read
 * flag to choose between replacing or appending rows and which spinner to stop.
 */
package com.drarivel.reporter.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.drarivel.reporter.bean.ResponeseMyMessage;
import com.drarivel.reporter.presenter.impl.GetMyMessageImpl;
import com.drarivel.reporter.ui.mine.adapter.NoticeAdapter;
import com.drarivel.reporter.ui.view.MessageView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *     消息通知界面
 */

public class NoticeActivity extends BaseActivity implements MessageView , XRecyclerView.LoadingListener{


    private GetMyMessageImpl message;
    private NoticeAdapter adapter;
    /**
     * True while the pending request is a refresh, false for load-more. The callbacks use it to
     * replace versus append rows and to stop the matching spinner.
     */
    private boolean flag = true;
    /**
     * One-based page number, sent as pageNum on each request.
     */
    private int index = 1;
    /**
     * Total page count from the most recent successful response. onLoadMore compares index against
     * it to stop paging.
     */
    private int totalPage;

    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.mNotice_recycler)
    XRecyclerView mNoticeRecycler;
    @BindView(R.id.mReporter_img)
    ImageView mReporterImg;
    @BindView(R.id.mReporter_relat)
    RelativeLayout mReporterRelat;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        // 状态栏字体设置为深色
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        // The first page is requested right away. flag starts true, so that first result replaces
        // the adapter's empty contents.
        message = new GetMyMessageImpl(this);
        message.reisgterStepM(messageMap());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mNoticeRecycler.setRefreshProgressStyle(7);
        mNoticeRecycler.setLoadingMoreProgressStyle(4);
        adapter = new NoticeAdapter(this,null);
        mNoticeRecycler.setLayoutManager(layoutManager);
        mNoticeRecycler.setAdapter(adapter);
        mNoticeRecycler.setLoadingMoreEnabled(true);
        mNoticeRecycler.setLoadingListener(this);
    }

    /**
     * Rebuilds request parameters from stored user info on every call, so pageNum always reflects
     * the current index. It dereferences the stored user info, so that info must be present here.
     */
    public Map<String, String> messageMap(){
        Map<String, String> params = new HashMap<>();
        // A string built with "" + is never empty, so only the non-zero check decides. org_id is
        // sent only when it is not 0.
        if(!TextUtils.isEmpty(""+MySharePreference.getUserInfo(this).getOrg_id())&&
                MySharePreference.getUserInfo(this).getOrg_id() != 0){
            params.put("org_id", MySharePreference.getUserInfo(this).getOrg_id()+"");
        }
        // u_id and m_id both carry the user's id.
        params.put("u_id",""+ MySharePreference.getUserInfo(this).getId());
        params.put("m_id", ""+MySharePreference.getUserInfo(this).getId());
        params.put("token", ""+MySharePreference.getUserInfo(this).getToken());
        params.put("pageSize", "10");
        params.put("pageNum", index+"");
        return params;
    }

    @OnClick(R.id.mGoback_Lin)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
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
        // A failed refresh only stops its spinner. A failed load-more rolls index back, so if page
        // 3 fails index returns to 2 and the next load-more asks for page 3 again.
        if(flag){
            mNoticeRecycler.refreshComplete();
        }else {
            index--;
            mNoticeRecycler.loadMoreComplete();
        }
    }

    @Override
    public void getMessage(ResponeseMyMessage myMessage) {
        List<ResponeseMyMessage.ListBean> list = myMessage.getList();
        totalPage = myMessage.getTotalPage();
        // The empty placeholder replaces the list only when the page is empty and the server also
        // reports zero total rows.
        if(list.size() == 0&&myMessage.getTotalRow() == 0){
            mReporterRelat.setVisibility(View.VISIBLE);
            mNoticeRecycler.setVisibility(View.GONE);
        }else {
            mReporterRelat.setVisibility(View.GONE);
            mNoticeRecycler.setVisibility(View.VISIBLE);
        }
        if(flag){
            adapter.upRes(list);
            mNoticeRecycler.refreshComplete();
        }else {
            adapter.addRes(list);
            mNoticeRecycler.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // After a 500 ms delay, paging resets to page 1 and the first page is requested again.
        // flag is set back to true so the result replaces the list.
        mNoticeRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                index = 1;
                message.reisgterStepM(messageMap());
                flag = true;
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        mNoticeRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // index is advanced before the check. With totalPage 3 and index 3, index becomes
                // 4 > 3, so the list is marked as having no more and no request is sent.
                flag = false;
                index++;
                if (index > totalPage) {
                    mNoticeRecycler.setNoMore(true);
                } else {
                    message.reisgterStepM(messageMap());
                }
            }
        }, 500);
    }
}
