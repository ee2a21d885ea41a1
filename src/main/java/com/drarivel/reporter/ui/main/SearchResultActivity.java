/*
 * Shows search results for a name passed in the intent, either as a paged activity list or as a
 * paged article list, chosen once by the intent's type extra. intiView creates only the presenter
 * for that type and sends the first request, and setAdapter sets up only the matching recycler.
 * Every later branch checks type again and touches only that side, so the other presenter and
 * adapter stay null. Paging works through flag and index: onRefresh and onLoadMore set them and
 * request again, the result callbacks replace or append rows, and showError closes the matching
 * spinner. Both result types share one empty-state view.
 */
package com.drarivel.reporter.ui.main;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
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
import com.drarivel.reporter.bean.ReporteractivityAdBean;
import com.drarivel.reporter.bean.ResponeseArticleNewsBean;
import com.drarivel.reporter.bean.ResponseActivityListBean;
import com.drarivel.reporter.presenter.impl.GetActivityListImpl;
import com.drarivel.reporter.presenter.impl.GetArticleNewsListImpl;
import com.drarivel.reporter.ui.headlines.adapter.ManuscriptAdapter;
import com.drarivel.reporter.ui.main.adapter.PreferredAdapter;
import com.drarivel.reporter.ui.view.ActivityListView;
import com.drarivel.reporter.ui.view.ArticleNewsListView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;
import com.drarivel.reporter.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseActivity implements ActivityListView,ArticleNewsListView,XRecyclerView.LoadingListener {

    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mSerchResult_activity_recy)
    XRecyclerView mSerchResultActivityRecy;
    @BindView(R.id.mReporter_relat)
    RelativeLayout mSerchResultFrame;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mSerchResult_headlines_recy)
    XRecyclerView mSerchResultHeadlinesRecy;

    /**
     * Any value other than "activity", including a missing extra, selects the article search.
     */
    private String type;
    /**
     * Search text, sent as name for activities or as title for articles.
     */
    private String name;
    private LinearLayoutManager layoutManager;
    private PreferredAdapter preferredAdapter;
    private ManuscriptAdapter manuscriptAdapter;
    private  GetActivityListImpl  activityList;
    private  GetArticleNewsListImpl getArticleNewsList;
    /**
     * True when the next results replace the list; false when they are appended.
     */
    private boolean flag = true;
    /**
     * One-based page number, which showError steps back after a failed load-more.
     */
    private int index = 1;
    /**
     * Total pages from the last response, checked by onLoadMore before it asks for more.
     */
    private int  totalPage;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        intiView();
        setAdapter();

    }

    private void intiView() {
        // Both extras are read before any request, because listMap and the branches below depend
        // on them.
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        if ("activity".equals(type)) {
            mSerchResultActivityRecy.setVisibility(View.VISIBLE);
            mSerchResultHeadlinesRecy.setVisibility(View.GONE);
            activityList=new GetActivityListImpl(this);
            // The first page is requested here with index 1 and flag true, so its results replace
            // the adapter's empty contents.
            activityList.reisgterStepM(listMap());
        }else {
            mSerchResultHeadlinesRecy.setVisibility(View.VISIBLE);
            mSerchResultActivityRecy.setVisibility(View.GONE);
            getArticleNewsList=new GetArticleNewsListImpl(this);
            getArticleNewsList.reisgterStepM(listMap());
        }
    }

    private void setAdapter() {
        // One layout manager serves whichever recycler is shown, since only one of them is ever
        // set up.
        layoutManager = new LinearLayoutManager(this);
        if ("activity".equals(type)) {
            mSerchResultActivityRecy.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, false));
            mSerchResultActivityRecy.setRefreshProgressStyle(7);
            mSerchResultActivityRecy.setLoadingMoreProgressStyle(4);
            mSerchResultActivityRecy.setLayoutManager(layoutManager);
            // Starts empty; getActivityList fills it.
            preferredAdapter = new PreferredAdapter(this, null,null);
            mSerchResultActivityRecy.setAdapter(preferredAdapter);
            mSerchResultActivityRecy.setLoadingMoreEnabled(true);
            mSerchResultActivityRecy.setLoadingListener(this);
        }else {
            mSerchResultHeadlinesRecy.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, true));
            mSerchResultHeadlinesRecy.setRefreshProgressStyle(7);
            mSerchResultHeadlinesRecy.setLoadingMoreProgressStyle(4);
            mSerchResultHeadlinesRecy.setLayoutManager(layoutManager);
            manuscriptAdapter = new ManuscriptAdapter(SearchResultActivity.this,null,null);
            mSerchResultHeadlinesRecy.setAdapter(manuscriptAdapter);
            mSerchResultHeadlinesRecy.setLoadingMoreEnabled(true);
            mSerchResultHeadlinesRecy.setLoadingListener(this);

        }
    }

    /**
     * Builds the search request. When the user is logged in and MyApplication.code is empty,
     * org_id is sent, even when it is 0; in every other case area_code is MyApplication.code.
     * Example: an activity search for page 2 with code set yields area_code, name, pageSize 10 and
     * pageNum 2.
     */
    private Map<String, String> listMap() {
       Map<String, String> params = new HashMap<>();
        if (MySharePreference.getUserInfo(this)!=null){
            if (TextUtils.isEmpty(MyApplication.code)){
                params.put("org_id",""+MySharePreference.getUserInfo(this).getOrg_id());
            }else {
                params.put("area_code",MyApplication.code);
            }
        }else {
            params.put("area_code",MyApplication.code);
        }
        if ("activity".equals(type)) {
            params.put("name",name);
        }else {
            params.put("title",name);
        }
        params.put("pageSize","10");
        params.put("pageNum",""+index);
        return params;
    }

    @OnClick({R.id.mGoback_Lin})
    public void onClick(View view) {
        // Only the back row is bound to this handler, so its click closes the screen.
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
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
        // Picks the recycler that matches the search type so that the right spinner is stopped.
        XRecyclerView recy = "activity".equals(type) ? mSerchResultActivityRecy : mSerchResultHeadlinesRecy;
        if (flag) {
            recy.refreshComplete();
        } else {
            // The failed page was not loaded, so the next load-more asks for it again.
            index--;
            recy.loadMoreComplete();
        }
    }

    @Override
    public void getArticleNewsList(ResponeseArticleNewsBean newsBean) {
        // Search results carry no ads, so an empty list is passed where the adapter expects ads.
        List<ReporteractivityAdBean> adBeen = new ArrayList<>();
        List<ResponeseArticleNewsBean.ListBean> list = newsBean.getList();
        totalPage = newsBean.getTotalPage();
        // The shared empty view appears only when this page is empty and the total row count is
        // zero.
        if (list.size()==0&&newsBean.getTotalRow()==0){
            mSerchResultFrame.setVisibility(View.VISIBLE);
            mSerchResultHeadlinesRecy.setVisibility(View.GONE);
        }else {
            mSerchResultFrame.setVisibility(View.GONE);
            mSerchResultHeadlinesRecy.setVisibility(View.VISIBLE);
        }
        // When flag is true, the rows are replaced after a first load or refresh; when it is
        // false, a load-more page is appended.
        if (flag){
            manuscriptAdapter.upRes( list,adBeen);
            mSerchResultHeadlinesRecy.refreshComplete();
        }else {
            manuscriptAdapter.addRes(list,adBeen);
            mSerchResultHeadlinesRecy.loadMoreComplete();;
        }
    }

    @Override
    public void getActivityList(ResponseActivityListBean listBean) {
        // Follows the same steps as getArticleNewsList, but for the activity recycler and
        // PreferredAdapter.
        List<ReporteractivityAdBean> adBeen = new ArrayList<>();
        List<ResponseActivityListBean.ListBean> list = listBean.getList();
        totalPage = listBean.getTotalPage();
        if (list.size()==0&&listBean.getTotalRow()==0){
            mSerchResultFrame.setVisibility(View.VISIBLE);
            mSerchResultActivityRecy.setVisibility(View.GONE);
        }else {
            mSerchResultFrame.setVisibility(View.GONE);
            mSerchResultActivityRecy.setVisibility(View.VISIBLE);
        }
        if (flag){
            preferredAdapter.upRes( list,adBeen);
            mSerchResultActivityRecy.refreshComplete();
        }else {
            preferredAdapter.addRes(list,adBeen);
            mSerchResultActivityRecy.loadMoreComplete();;
        }
    }

    @Override
    public void onRefresh() {
        // Posted 500 ms later; resets to page 1 and reruns the search on the presenter for this
        // type.
        if ("activity".equals(type)) {
            mSerchResultActivityRecy.postDelayed(new Runnable() {
                @Override
                public void run() {
                    index = 1;
                    activityList.reisgterStepM(listMap());
                    flag = true;
                }
            }, 500);
        }else {
            mSerchResultHeadlinesRecy.postDelayed(new Runnable() {
                @Override
                public void run() {
                    index = 1;
                    getArticleNewsList.reisgterStepM(listMap());
                    flag = true;
                }
            }, 500);
        }
    }

    @Override
    public void onLoadMore() {
        // Example: with totalPage 2 and index 2, index becomes 3, so setNoMore stops paging with
        // no request; otherwise the next page is requested.
        if ("activity".equals(type)) {
            mSerchResultActivityRecy.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flag = false;
                    index++;
                    if (index > totalPage) {
                        mSerchResultActivityRecy.setNoMore(true);
                    } else {
                        activityList.reisgterStepM(listMap());
                    }
                }
            }, 500);
        }else {
            mSerchResultHeadlinesRecy.postDelayed(new Runnable() {
                @Override
                public void run() {
                    flag = false;
                    index++;
                    if (index > totalPage) {
                        mSerchResultHeadlinesRecy.setNoMore(true);
                    } else {
                        getArticleNewsList.reisgterStepM(listMap());
                    }
                }
            }, 500);
        }
    }
}
