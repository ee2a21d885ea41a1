/*
 * Shows a paged, pull-to-refresh list of articles for one category under a header image banner,
 * and keeps like and view counts in step with EventBus messages. Each load starts with
 * getNewsAd.reisgterStep. Only getActivityAd, once it receives the ad list, passes the listMap
 * parameters to the article presenter, and getArticleNewsList then replaces or extends the
 * adapter's items. The fields flag and index carry the current mode and page number between these
 * calls. The root view is inflated once, kept when the view is destroyed, and rebound when the
 * view is created again.
 */
package com.drarivel.reporter.ui.headlines.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.drarivel.reporter.bean.ReporterBannerBean;
import com.drarivel.reporter.bean.ReporteractivityAdBean;
import com.drarivel.reporter.bean.ResponeseArticleNewsBean;
import com.drarivel.reporter.presenter.impl.GetArticleNewsListImpl;
import com.drarivel.reporter.presenter.impl.GetNewsAdImpl;
import com.drarivel.reporter.presenter.impl.GetWenBannerImpl;
import com.drarivel.reporter.ui.headlines.adapter.HeadNewsAdapter;
import com.drarivel.reporter.ui.main.GlideImageLoader;
import com.drarivel.reporter.ui.view.ActivityAdView;
import com.drarivel.reporter.ui.view.ArticleNewsListView;
import com.drarivel.reporter.ui.view.WenBannerView;
import com.drarivel.reporter.ui.web.ConsultationDetailsActivity;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.NetErrorHandler;
import com.drarivel.reporter.utils.ToastUtil;
import com.drarivel.reporter.view.RecycleViewDivider;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeadNewsFragment extends BaseFragment implements
        XRecyclerView.LoadingListener, WenBannerView,
        ArticleNewsListView, ActivityAdView {
    /**
     * Bundle key for the category id; onCreate reads it into mPage, which listMap sends as c_id.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;
    /**
     * Replaced on every bind in onCreateView and released in onDestroyView, and that release sets
     * the bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.mHeadNews_recycler)
    XRecyclerView mHeadNewsRecycler;
    @BindView(R.id.mReporter_relat)
    RelativeLayout mHeadNewsFrame;
    /**
     * Inflated once and reused, so onCreateView detaches and rebinds it instead of inflating
     * again.
     */
    private View rootView;
    private HeadNewsAdapter headNewsAdapter;
    /**
     * Page count from the last article response, which onLoadMore compares against; it stays 0
     * until a response arrives.
     */
    private int totalPage;
    /**
     * Banner image addresses, rebuilt in getBanner in the same order as beanList so that a click
     * position indexes both lists.
     */
    private List<String> bannerList = new ArrayList<>();
    private Banner banner;
    private List<ReporterBannerBean> beanList;
    private GetNewsAdImpl getNewsAd;
    private GetArticleNewsListImpl getArticleNewsList;
    /**
     * True for a first-page load, which replaces the items and stops the refresh spinner; false
     * for load-more, which appends the items and stops the load-more spinner.
     */
    private boolean flag = true;
    /**
     * One-based page number sent as pageNum.
     */
    private int index = 1;
    /**
     * Ads from the last getActivityAd call, handed to the adapter with every article page.
     */
    private List<ReporteractivityAdBean> adBeen;
    /**
     * Set when a reload is requested while the view is destroyed; it runs once the view is bound again.
     */
    private boolean reloadPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, not onDestroyView, so messages can arrive while the
        // views are unbound.
        EventBus.getDefault().register(this); //初始化EventBus
        if (getArguments() != null) {
            mPage = getArguments().getInt(ARG_PAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // A view can have only one parent, so the cached root is removed from its old
            // container before it is returned again; adding it while it still has a parent would
            // throw.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Binding must run again because onDestroyView unbinds, which nulls mHeadNewsRecycler
            // and mHeadNewsFrame.
            unbinder = ButterKnife.bind(this, rootView);
            // Runs the reload that the MessageHeadNewBean handler deferred; that handler has
            // already reset flag and index.
            if (reloadPending) {
                reloadPending = false;
                getNewsAd.reisgterStep();
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_head_news, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // The header goes into the recycler so that it scrolls with the list. Because it is
            // inflated without being attached, its full-width, wrap-height layout params are set
            // explicitly.
            View header = LayoutInflater.from(getActivity()).inflate(R.layout.head_recyclerview_header,
                    (ViewGroup) rootView.findViewById(android.R.id.content), false);
            header.setLayoutParams(lp);
            mHeadNewsRecycler.addHeaderView(header);
            banner = header.findViewById(R.id.mFind_banner);
            // Runs only on the first inflate, so the presenters, adapter and listeners are created
            // once per fragment.
            intiView();

        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When there is no network at start, the placeholder frame is shown and the list is
        // hidden. A later non-empty article response switches them back.
        if (!NetErrorHandler.isNetConnected(getActivity())){
            mHeadNewsFrame.setVisibility(View.VISIBLE);
            mHeadNewsRecycler.setVisibility(View.GONE);
        }
    }

    private void intiView() {
        // The banner is requested only here, so a pull-to-refresh does not reload it.
        GetWenBannerImpl getBanner = new GetWenBannerImpl(this);
        getBanner.reisgterStep();
        getNewsAd = new GetNewsAdImpl(this);
        // Starts the first load; the article request follows from getActivityAd.
        getNewsAd.reisgterStep();
        getArticleNewsList = new GetArticleNewsListImpl(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mHeadNewsRecycler.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        mHeadNewsRecycler.setRefreshProgressStyle(7);
        mHeadNewsRecycler.setLoadingMoreProgressStyle(4);
        mHeadNewsRecycler.setLayoutManager(layoutManager);
        // The adapter starts with no data, and upRes and addRes fill it later.
        headNewsAdapter = new HeadNewsAdapter(getActivity(), null, null);
        mHeadNewsRecycler.setAdapter(headNewsAdapter);
        mHeadNewsRecycler.setLoadingListener(this);

        this.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getActivity(), ConsultationDetailsActivity.class);
                // position indexes beanList, which lines up with bannerList. Concatenating with ""
                // turns the ids into strings for the extras.
                intent.putExtra("id", "" + beanList.get(position).getCa_id());
                intent.putExtra("a_id", "" + beanList.get(position).getNews_id());
                intent.putExtra("type", "1");
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Builds the article query. With a stored user and a null or empty MyApplication.code, the
     * user's org_id is sent; in every other case area_code is sent. For example, mPage 5 and index
     * 2 give c_id=5, pageSize=9, pageNum=2, type=1.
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
        params.put("type", "1");
        return params;
    }

    /**
     * Like and view count messages are passed to the adapter together with the item id they belong
     * to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅EventBus
    public void onMoonEvent(MessageLikeNumBean messageEvent) {
        headNewsAdapter.setLikeNum(messageEvent.getNumLike(), messageEvent.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//订阅EventBus
    public void onMoonEvent(MessageSeeNumBean messageEvent) {
        headNewsAdapter.setSeeNum(messageEvent.getNumLike(), messageEvent.getId());
    }

    /**
     * A reload message resets the fragment to page 1. If the recycler field is null, meaning the
     * views are unbound, the request is deferred to onCreateView through reloadPending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅EventBus
    public void onMoonEvent(MessageHeadNewBean messageEvent) {
        if (messageEvent.isFlag()) {
            flag = true;
            index = 1;
            if (mHeadNewsRecycler == null) {
                reloadPending = true;
                return;
            }
            getNewsAd.reisgterStep();
        }
    }

    /**
     * Stores the category id in the arguments so that onCreate can read it back, including when
     * the fragment is recreated.
     */
    public static HeadNewsFragment newInstance(int page) {
        HeadNewsFragment findPageFragment = new HeadNewsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        findPageFragment.setArguments(args);
        return findPageFragment;
    }

    /**
     * Banner auto-play runs only while the fragment is started; it is stopped in both onPause and
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound view fields are cleared; rootView, the adapter and the presenters stay
        // for reuse.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // The reset happens inside the task that runs 500 ms later, so flag and index change only
        // when the reload actually starts.
        mHeadNewsRecycler.postDelayed(new Runnable() {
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
        // Example: with totalPage 3 and index 3, index becomes 4, which is greater than 3, so the
        // list shows no more and no request is made; index stays at 4.
        mHeadNewsRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = false;
                index++;
                if (index > totalPage) {
                    mHeadNewsRecycler.setNoMore(true);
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
        // After a failed load-more, index steps back so that the next load-more asks for the same
        // page again, for example 2, then 3 fails, then 2.
        if (flag) {
            mHeadNewsRecycler.refreshComplete();
        } else {
            index--;
            mHeadNewsRecycler.loadMoreComplete();
        }
    }

    @Override
    public void getBanner(List<ReporterBannerBean> beanList) {
        this.beanList = beanList;
        if (bannerList != null && bannerList.size() >= 0) {
            bannerList.clear();
        }
        // Collects one image address per banner item, in list order.
        for (int i = 0; i < beanList.size(); i++) {
            bannerList.add(beanList.get(i).getPic());
        }
        // Every banner response sets the images and loader again and restarts the banner.
        this.banner
                .setImages(bannerList)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

    @Override
    public void getArticleNewsList(ResponeseArticleNewsBean newsBean) {
        List<ResponeseArticleNewsBean.ListBean> list = newsBean.getList();
        totalPage = newsBean.getTotalPage();
        // The placeholder shows only when both the returned page and the total row count are
        // empty.
        if (list.size() == 0 && newsBean.getTotalRow() == 0){
            mHeadNewsFrame.setVisibility(View.VISIBLE);
            mHeadNewsRecycler.setVisibility(View.GONE);
        }else {
            mHeadNewsFrame.setVisibility(View.GONE);
            mHeadNewsRecycler.setVisibility(View.VISIBLE);
        }

        // The same stored ads go with every page, whether the items are replaced or appended.
        if (flag) {
            headNewsAdapter.upRes(list, adBeen);
            mHeadNewsRecycler.refreshComplete();
        } else {
            headNewsAdapter.addRes(list, adBeen);
            mHeadNewsRecycler.loadMoreComplete();
        }
    }

    @Override
    public void getActivityAd(List<ReporteractivityAdBean> adBeen) {
        // Pads a short ad list in place to three entries by repeating items: [a] becomes [a, a, a]
        // and [a, b] becomes [a, b, b]. Empty lists and lists of three or more are left unchanged.
        if (adBeen.size() > 0 && adBeen.size() == 1) {
            adBeen.add(adBeen.get(0));
            adBeen.add(adBeen.get(0));
        } else if (adBeen.size() > 0 && adBeen.size() == 2) {
            adBeen.add(adBeen.get(1));
        }
        this.adBeen = adBeen;
        // The article page is requested only here, so every refresh, load-more and reload passes
        // through the ad request first.
        getArticleNewsList.reisgterStepM(listMap());
    }
}
