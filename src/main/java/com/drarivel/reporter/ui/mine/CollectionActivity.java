/*
 * Shows the user's collected items in a paged XRecyclerView. Every request goes through
 * GetMyCollectionImpl with parameters from collectionMap. The shared fields index and flag decide
 * how a reply in getCollection, or a failure in showError, is applied to the adapter and which
 * completion call ends the spinner. Pull-to-refresh and load-more act after a 500 ms delay. An
 * EventBus event, received between the register in onCreate and the unregister in onDestroy,
 * updates one item and reloads from page 1.
 */
package com.drarivel.reporter.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.drarivel.reporter.bean.MessageCollectionBean;
import com.drarivel.reporter.bean.ResponeseMyCollection;
import com.drarivel.reporter.presenter.impl.GetMyCollectionImpl;
import com.drarivel.reporter.ui.main.adapter.CollectionAdapter;
import com.drarivel.reporter.ui.view.CollectionView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionActivity extends BaseActivity implements XRecyclerView.LoadingListener,CollectionView{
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
    @BindView(R.id.mCollection_recycler)
    XRecyclerView mCollectionRecycler;
    private LinearLayoutManager layoutManager;
    private  CollectionAdapter collectionAdapter;
    /**
     * True for the first load and for refreshes, so the reply replaces the list; false for
     * load-more, so the reply is appended.
     */
    private boolean flag = true;
    private  int index = 1; //请求服务器时所传参数
    private GetMyCollectionImpl getCollection;
    @BindView(R.id.frame)
    RelativeLayout frame;
    /**
     * Page count from the last reply. It stays 0 until a reply arrives, so an earlier load-more
     * hits the no-more branch instead of requesting.
     */
    private  int totalPage;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        intiView();
    }

    private void intiView() {
        getCollection = new GetMyCollectionImpl(this);
        // flag starts true, so the reply to this first request is handled as a refresh.
        getCollection.reisgterStepM(collectionMap());
        layoutManager=new LinearLayoutManager(this);
        mCollectionRecycler.setLayoutManager(layoutManager);
        mCollectionRecycler.setRefreshProgressStyle(7);
        mCollectionRecycler.setLoadingMoreProgressStyle(4);
        // The adapter starts with no data; upRes and addRes fill it later.
        collectionAdapter=new CollectionAdapter(this,null);
        mCollectionRecycler.setAdapter(collectionAdapter);
        mCollectionRecycler.setLoadingListener(this);
    }
    /**
     * Runs on the main thread, so the adapter and views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageCollectionBean messageEvent){
        // Updates the item's state locally, then reloads the list from page 1, replacing it.
        collectionAdapter.setLikeNum(messageEvent.isFlag(),messageEvent.getId());
        index = 1;
        flag = true;
        getCollection.reisgterStepM(collectionMap());
    }

    private Map<String, String> collectionMap() {
        Map<String,String> params=new HashMap<>();
        // An org_id of 0 is sent as an empty string, not as "0".
        if(MySharePreference.getUserInfo(this).getOrg_id()==0){
            params.put("org_id","");
        }else {
            params.put("org_id",MySharePreference.getUserInfo(this).getOrg_id()+"");
        }
        params.put("m_id",MySharePreference.getUserInfo(this).getId()+"");
        params.put("u_id",MySharePreference.getUserInfo(this).getId()+"");
        params.put("token",MySharePreference.getUserInfo(this).getToken()+"");
        // Pages hold 10 items, and pageNum is read from index, so callers set index before calling
        // this.
        params.put("pageSize",10+"");
        params.put("pageNum",index+"");
        return params;
    }
    @OnClick({R.id.mGoback_Lin})
    public void onClick(View view) {
        switch (view
                .getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
        }
    }
    @Override
    public void onRefresh() {
        mCollectionRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                index = 1;
                getCollection.reisgterStepM(collectionMap());
                flag = true;
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        mCollectionRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // index is advanced before the check. With totalPage 3 and index 3 it becomes 4,
                // setNoMore is called and no request is sent; only a refresh or an event sets it
                // back to 1.
                flag = false;
                index++;
                if (index>totalPage){
                    mCollectionRecycler.setNoMore(true);
                }else {
                    getCollection.reisgterStepM(collectionMap());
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
        if (flag){
            mCollectionRecycler.refreshComplete();
        }else {
            // A failed load-more takes back the page increment, so the next attempt asks for the
            // same page again.
            index--;
            mCollectionRecycler.loadMoreComplete();
        }
    }

    @Override
    public void getCollection(ResponeseMyCollection myCollection) {
        List<ResponeseMyCollection.ListBean> list = myCollection.getList();
        totalPage = myCollection.getTotalPage();
        // The empty placeholder shows only when both the returned page and the total row count are
        // zero, so an empty later page leaves the list visible.
        if(list.size()==0&&myCollection.getTotalRow()==0){
            frame.setVisibility(View.VISIBLE);
            mCollectionRecycler.setVisibility(View.GONE);
        }else {
            frame.setVisibility(View.GONE);
            mCollectionRecycler.setVisibility(View.VISIBLE);
        }
        if (flag){
            collectionAdapter.upRes(list);
            mCollectionRecycler.refreshComplete();
        }else {
            collectionAdapter.addRes(list);
            mCollectionRecycler.loadMoreComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering events to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
