/*
 * Shows a paged, pull-to-refresh article list for one category, with no banner and no type
 * parameter in its query. Refresh, load-more and reload messages call getNewsAd.reisgterStep.
 * getActivityAd pads and stores the ads, then passes listMap to the article presenter, and
 * getArticleNewsList replaces or extends the adapter's items according to flag. flag and index
 * carry the current mode and page between these calls. The root view is inflated once and rebound
 * after the view is destroyed, and EventBus messages update like and view counts.
 */
package com.drarivel.reporter.ui.headlines.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseFragment;
import com.drarivel.reporter.bean.MessageHeadNewBean;
import com.drarivel.reporter.bean.MessageLikeNumBean;
import com.drarivel.reporter.bean.MessageSeeNumBean;
import com.drarivel.reporter.bean.NewsBean;
import com.drarivel.reporter.bean.ReporteractivityAdBean;
import com.drarivel.reporter.bean.ResponeseArticleNewsBean;
import com.drarivel.reporter.presenter.impl.GetArticleNewsListImpl;
import com.drarivel.reporter.presenter.impl.GetNewsAdImpl;
import com.drarivel.reporter.ui.headlines.adapter.ManuscriptAdapter;
import com.drarivel.reporter.ui.view.ActivityAdView;
import com.drarivel.reporter.ui.view.ArticleNewsListView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.NetErrorHandler;
import com.drarivel.reporter.utils.ToastUtil;
import com.drarivel.reporter.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManuscriptFragment extends BaseFragment implements
        XRecyclerView.LoadingListener, ArticleNewsListView, ActivityAdView {
    /**
     * Bundle keys for the category id and a name, both read in onCreate; the id is sent as c_id.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String NAME = "NAME";
    private int mPage;
    private String name;
    /**
     * Set on every bind in onCreateView; releasing it in onDestroyView nulls the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.mManuscript_recy)
    XRecyclerView mManuscriptRecy;
    @BindView(R.id.mReporter_relat)
    RelativeLayout mManuscript_frame;
    /**
     * Inflated once and reused, so onCreateView detaches and rebinds it rather than inflating
     * again.
     */
    private View rootView;
    private ManuscriptAdapter manuscriptAdapter;
    private GetNewsAdImpl getNewsAd;
    private GetArticleNewsListImpl getArticleNewsList;
    /**
     * Page count from the last article response, which onLoadMore compares against; it is 0 until
     * a response arrives.
     */
    private int totalPage;
    private List<NewsBean> newsBeen = new ArrayList<>();
    /**
     * True means a first-page load that replaces the items and stops the refresh spinner; false
     * means load-more, which appends the items and stops the load-more spinner.
     */
    private boolean flag = true;
    /**
     * One-based page number sent as pageNum.
     */
    private int index = 1;
    /**
     * Ads from the last getActivityAd call, passed to the adapter with every page.
     */
    private List<ReporteractivityAdBean> adBeen1;
    /**
     * Set when a reload is requested while the view is destroyed; it runs once the view is bound again.
     */
    private boolean reloadPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so messages can arrive while the views are unbound.
        EventBus.getDefault().register(this); //初始化EventBus
        if (getArguments() != null) {
            mPage = getArguments().getInt(ARG_PAGE);
            name = getArguments().getString(NAME);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // The cached root must leave its old parent before it is returned, since a view with a
            // parent cannot be added again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Binding again is needed because onDestroyView's unbind sets mManuscriptRecy and
            // mManuscript_frame to null.
            unbinder = ButterKnife.bind(this, rootView);
            // Runs the reload deferred by the MessageHeadNewBean handler, with flag and index
            // already reset.
            if (reloadPending) {
                reloadPending = false;
                getNewsAd.reisgterStep();
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_manuscript, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // Runs only on the first inflate, so the presenters, adapter and listeners exist once
            // per fragment.
            intiView();
        }
        return rootView;
    }

    /**
     * Like and view count messages are passed to the adapter together with the item id they belong
     * to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅EventBus
    public void onMoonEvent(MessageLikeNumBean messageEvent) {
        manuscriptAdapter.setLikeNum(messageEvent.getNumLike(), messageEvent.getId());
    }

    /**
     * A reload message resets the fragment to page 1; if the recycler field is null after unbind,
     * the request waits in reloadPending until onCreateView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅EventBus
    public void onMoonEvent(MessageHeadNewBean messageEvent) {
        if (messageEvent.isFlag()) {
            flag = true;
            index = 1;
            if (mManuscriptRecy == null) {
                reloadPending = true;
                return;
            }
            getNewsAd.reisgterStep();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅EventBus
    public void onMoonEvent(MessageSeeNumBean messageEvent) {
        manuscriptAdapter.setSeeNum(messageEvent.getNumLike(), messageEvent.getId());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no network at start, the placeholder is shown and the list hidden, until a
        // non-empty article response switches them back.
        if (!NetErrorHandler.isNetConnected(getActivity())){
            mManuscript_frame.setVisibility(View.VISIBLE);
            mManuscriptRecy.setVisibility(View.GONE);
        }
    }

    private void intiView() {
        // Starts the first load; the article request follows from getActivityAd.
        getNewsAd = new GetNewsAdImpl(this);
        getNewsAd.reisgterStep();

        getArticleNewsList = new GetArticleNewsListImpl(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mManuscriptRecy.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        mManuscriptRecy.setRefreshProgressStyle(7);
        mManuscriptRecy.setLoadingMoreProgressStyle(4);
        mManuscriptRecy.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled by upRes and addRes.
        manuscriptAdapter = new ManuscriptAdapter(getActivity(), null, null);
        mManuscriptRecy.setAdapter(manuscriptAdapter);
        mManuscriptRecy.setLoadingListener(this);
    }

    /**
     * Builds the article query: with a stored user and a null or empty MyApplication.code it sends
     * org_id, and otherwise area_code. For example, mPage 4 and index 1 give c_id=4, pageSize=9,
     * pageNum=1.
     */
    private Map<String, String> listMap() {
        Map<String, String> params = new HashMap<>();

        if (MySharePreference.getUserInfo(getActivity()) != null) {
            if (TextUtils.isEmpty(MyApplication.code)){
                params.put("org_id", "" + MySharePreference.getUserInfo(getActivity()).getOrg_id());
            }else {
                params.put("area_code", MyApplication.code);
            }
        } else {
            params.put("area_code", MyApplication.code);
        }


        params.put("c_id", "" + mPage);
        params.put("pageSize", "9");
        params.put("pageNum", "" + index);

        return params;
    }

    /**
     * Stores the category id and name in the arguments so that onCreate can read them back,
     * including after the fragment is recreated.
     */
    public static ManuscriptFragment newManuscriptInstance(int page, String name) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putString(NAME, name);
        ManuscriptFragment findPageFragment = new ManuscriptFragment();
        findPageFragment.setArguments(args);
        return findPageFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound view fields are cleared; rootView and the adapter stay for reuse.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // flag and index are reset inside the task that runs 500 ms later, when the reload
        // actually starts.
        mManuscriptRecy.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = true;
                index = 1;
                getNewsAd.reisgterStep();
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        // Example: with totalPage 2 and index 2, index becomes 3, which is greater than 2, so no
        // more is shown and nothing is requested.
        mManuscriptRecy.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = false;
                index++;
                if (index > totalPage) {
                    mManuscriptRecy.setNoMore(true);
                } else {
                    getNewsAd.reisgterStep();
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
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
        // A failed load-more steps index back, so the next attempt asks for the same page again.
        if (flag) {
            mManuscriptRecy.refreshComplete();
        } else {
            index--;
            mManuscriptRecy.loadMoreComplete();
        }
    }

    @Override
    public void getArticleNewsList(ResponeseArticleNewsBean newsBean) {
        List<ResponeseArticleNewsBean.ListBean> list = newsBean.getList();
        totalPage = newsBean.getTotalPage();
        // The placeholder shows only when both the page and the total row count are empty.
        if (list.size() == 0 && newsBean.getTotalRow() == 0){
            mManuscript_frame.setVisibility(View.VISIBLE);
            mManuscriptRecy.setVisibility(View.GONE);
        }else {
            mManuscript_frame.setVisibility(View.GONE);
            mManuscriptRecy.setVisibility(View.VISIBLE);
        }
        if (flag) {
            manuscriptAdapter.upRes(list, adBeen1);
            mManuscriptRecy.refreshComplete();
        } else {
            manuscriptAdapter.addRes(list, adBeen1);
            mManuscriptRecy.loadMoreComplete();
        }
    }

    @Override
    public void getActivityAd(List<ReporteractivityAdBean> adBeen) {
        // Pads a short ad list in place to three entries: [a] becomes [a, a, a] and [a, b] becomes
        // [a, b, b]; other sizes stay unchanged.
        if (adBeen.size() > 0 && adBeen.size() == 1) {
            adBeen.add(adBeen.get(0));
            adBeen.add(adBeen.get(0));
        } else if (adBeen.size() > 0 && adBeen.size() == 2) {
            adBeen.add(adBeen.get(1));
        }
        adBeen1 = adBeen;
        // The article page is requested only here, so every load passes through the ad request
        // first.
        getArticleNewsList.reisgterStepM(listMap());
    }
}
