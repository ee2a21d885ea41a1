/*
 * Shows the signed-in user's activity orders as a paged pull-to-refresh list, ten rows per
 * request, through GetOrderActivityImpl, whose results come back through getOrderList or
 * showError. The fields index, totalPage and flag are shared by the refresh and load-more handlers
 * and these callbacks: index is the page sent, totalPage comes from the last response, and flag
 * decides whether rows replace or extend the list. The presenter is created in onActivityCreated
 * after the list is configured, so both handlers need that to have run. An EventBus subscription,
 * live from onCreate to onDestroy, forwards matching MessageZhiFuBean ids to the adapter's
 * setState.
 */
package com.drarivel.reporter.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.drarivel.reporter.bean.MessageZhiFuBean;
import com.drarivel.reporter.bean.ResponeseActivityOrder;
import com.drarivel.reporter.presenter.impl.GetOrderActivityImpl;
import com.drarivel.reporter.ui.mine.adapter.OrderActivityAdapter;
import com.drarivel.reporter.ui.view.OrderActivityView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivityFragment extends BaseFragment implements XRecyclerView.LoadingListener,OrderActivityView{
    @BindView(R.id.mOrderActivity_recy)
    XRecyclerView mOrderActivityRecy;
    @BindView(R.id.frame)
    RelativeLayout frame;
    Unbinder unbinder;
    private OrderActivityAdapter orderActivityAdapter;
    /**
     * True means the next result replaces the list (first load or refresh). False means it is
     * appended (load more). showError also reads it to decide whether to roll back index.
     */
    private boolean flag = true;
    /**
     * Stays 0 until the first response arrives, so a load-more before then finds index 2 > 0 and
     * marks the list as having no more pages.
     */
    private int totalPage;
    /**
     * 1-based page number that orderMap sends as pageNum.
     */
    private int index = 1;
    private GetOrderActivityImpl getOrderActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, not with the view callbacks, so events can
        // arrive while the view is unbound.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_activity,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        intiView();
        getOrderActivity = new GetOrderActivityImpl(this);
        // First request goes out with index 1 and flag true, so its result replaces the empty
        // adapter contents.
        getOrderActivity.reisgterStepM(orderMap());
    }

    private void intiView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mOrderActivityRecy.setRefreshProgressStyle(7);
        mOrderActivityRecy.setLoadingMoreProgressStyle(4);
        mOrderActivityRecy.setLayoutManager(layoutManager);
        // Adapter starts with no data; rows arrive only through upRes and addRes in getOrderList.
        orderActivityAdapter = new OrderActivityAdapter(getActivity(), null);
        mOrderActivityRecy.setAdapter(orderActivityAdapter);
        mOrderActivityRecy.setLoadingMoreEnabled(true);
        mOrderActivityRecy.setLoadingListener(this);
    }

    /**
     * Reads the stored user on each call and copies the current index, so it must be called after
     * index is updated. For example, after one successful load-more, index is 2 and pageNum is
     * "2". The same user id fills both m_id and u_id.
     */
    private Map<String,String> orderMap(){
        Map<String,String> map = new HashMap<>();
        map.put("m_id",MySharePreference.getUserInfo(getActivity()).getId()+"");
        map.put("u_id",MySharePreference.getUserInfo(getActivity()).getId()+"");
        map.put("token",MySharePreference.getUserInfo(getActivity()).getToken()+"");
        map.put("pageSize","10");
        map.put("pageNum",index+"");
        return map;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageZhiFuBean messageEvent){
        // Only events whose isType is true change adapter state; others are ignored.
        if (messageEvent.isType()){
            orderActivityAdapter.setState(messageEvent.getId());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mOrderActivityRecy and frame to null, which is why the delayed runnables
        // and getOrderList check for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
            super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // The request is posted 500 ms later; the view may be unbound by the time it runs.
        mOrderActivityRecy.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOrderActivityRecy == null) {
                    return;
                }
                index = 1;
                getOrderActivity.reisgterStepM(orderMap());
                // The refresh indicator is cleared right after the request is sent; getOrderList
                // calls refreshComplete again when the data lands.
                mOrderActivityRecy.refreshComplete();
                flag = true;
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        mOrderActivityRecy.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = false;
                // Advances to the next page before checking the limit. With totalPage 3 and index
                // 3, index becomes 4, which is greater than 3, so no request is sent and the
                // footer shows no more.
                index++;
                if (index > totalPage) {
                    // Puts index back to 1 so a later refresh or load-more starts counting from
                    // the first page again.
                    index = 1;
                    mOrderActivityRecy.setNoMore(true);
                    return;
                }
                getOrderActivity.reisgterStepM(orderMap());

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
        // Only a failed load-more rolls back the page, so a retry asks for the same page: index 3
        // fails, drops to 2, and the next load-more requests 3 again. Refresh failures leave index
        // at 1.
        if (!flag && mOrderActivityRecy != null) {
            index--;
            mOrderActivityRecy.loadMoreComplete();
        }
    }

    @Override
    public void getOrderList(ResponeseActivityOrder responeseActivityOrder) {
        // Drops responses that arrive after onDestroyView has unbound the list.
        if (mOrderActivityRecy == null) {
            return;
        }
        List<ResponeseActivityOrder.ListBean> list = responeseActivityOrder.getList();
        totalPage = responeseActivityOrder.getTotalPage();
        // The empty placeholder is shown only when this page is empty and the server reports zero
        // rows overall; an empty later page with a nonzero total keeps the list visible.
        if (list.size() == 0 && responeseActivityOrder.getTotalRow()==0){
            frame.setVisibility(View.VISIBLE);
            mOrderActivityRecy.setVisibility(View.GONE);
        }else {
            frame.setVisibility(View.GONE);
            mOrderActivityRecy.setVisibility(View.VISIBLE);
        }
        // flag was set by whichever handler sent the request, choosing replace versus append for
        // this page.
        if (flag) {
            orderActivityAdapter.upRes(list);
            mOrderActivityRecy.refreshComplete();
        } else {
            orderActivityAdapter.addRes(list);
            mOrderActivityRecy.loadMoreComplete();
        }
    }
}
