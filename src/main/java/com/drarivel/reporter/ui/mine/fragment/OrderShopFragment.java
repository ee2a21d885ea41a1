/*
 * Shows the signed-in user's shop orders as a paged pull-to-refresh list, ten per page, fetched
 * through GetPageShopOrderImpl and returned through getPageShopOrderBean or showError. Views are
 * configured once in onActivityCreated, but each onResume resets to page 1 and issues the request.
 * The fields index, totalPage and flag are shared by the handlers and callbacks: index is the page
 * sent, totalPage comes from the last response, and flag picks replace or append.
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
import com.drarivel.reporter.bean.PageShopOrderBean;
import com.drarivel.reporter.presenter.impl.GetPageShopOrderImpl;
import com.drarivel.reporter.ui.mine.adapter.OrderShopAdapter;
import com.drarivel.reporter.ui.view.GetPageShopOrderView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderShopFragment extends BaseFragment implements XRecyclerView.LoadingListener,GetPageShopOrderView{
    @BindView(R.id.mOrderShop_recy)
    XRecyclerView mOrderShopRecy;
    @BindView(R.id.frame)
    RelativeLayout frame;
    Unbinder unbinder;
    private OrderShopAdapter orderShopAdapter;
    /**
     * True sends the next result to upRes (replace). False sends it to addRes (append) and enables
     * the page rollback in showError.
     */
    private boolean flag = true;
    /**
     * Set from each response and compared against index in onLoadMore; it is 0 until the first
     * response.
     */
    private int totalPage;
    /**
     * 1-based page number copied into pageNum by orderMap.
     */
    private int index = 1;
    /**
     * Created in onResume, so onRefresh and onLoadMore use whichever presenter the latest resume
     * made.
     */
    private GetPageShopOrderImpl pageShopOrder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_shop,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        intiView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the fragment creates a new presenter and sends a
        // new request for page 1, which replaces the list.
        index = 1;
        flag = true;
        pageShopOrder = new GetPageShopOrderImpl(this);
        pageShopOrder.reisgterStepM(orderMap());
    }

    private void intiView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mOrderShopRecy.setRefreshProgressStyle(7);
        mOrderShopRecy.setLoadingMoreProgressStyle(4);
        mOrderShopRecy.setLayoutManager(layoutManager);
        // Adapter starts with no rows; the list is filled by the first onResume request.
        orderShopAdapter = new OrderShopAdapter(getActivity(), null);
        mOrderShopRecy.setAdapter(orderShopAdapter);
        mOrderShopRecy.setLoadingMoreEnabled(true);
        mOrderShopRecy.setLoadingListener(this);
    }

    /**
     * Must run after index changes, since it copies index into pageNum; with index 3 it sends
     * pageNum "3". The stored user's id fills both m_id and u_id.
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
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mOrderShopRecy and frame, which is why showError and getPageShopOrderBean check
        // for null.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Runs after 500 ms without checking whether the view is still bound.
        mOrderShopRecy.postDelayed(new Runnable() {
            @Override
            public void run() {
                index = 1;
                pageShopOrder.reisgterStepM(orderMap());
                // Clears the refresh spinner as soon as the request is sent; the result callback
                // clears it again.
                mOrderShopRecy.refreshComplete();
                flag = true;
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        mOrderShopRecy.postDelayed(new Runnable() {
            @Override
            public void run() {
                flag = false;
                // With totalPage 2 and index 2, index becomes 3, which is greater than 2, so no
                // request is sent. index stays at 3, so later load-more calls keep returning early
                // until a refresh or resume sets it to 1.
                index++;
                if (index > totalPage) {
                    mOrderShopRecy.setNoMore(true);
                    return;
                }
                pageShopOrder.reisgterStepM(orderMap());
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
        // Only load-more failures step index back, so the next load-more retries the same page;
        // refresh failures keep index at 1.
        if (!flag && mOrderShopRecy != null) {
            index--;
            mOrderShopRecy.loadMoreComplete();
        }
    }

    @Override
    public void getPageShopOrderBean(PageShopOrderBean pageShopOrderBean) {
        // Ignores responses that arrive after the view was unbound.
        if (mOrderShopRecy == null) {
            return;
        }
        List<PageShopOrderBean.ListBean> list = pageShopOrderBean.getList();
        totalPage = pageShopOrderBean.getTotalPage();
        // The placeholder appears only when the page is empty and the total row count is zero.
        if (list.size() == 0 && pageShopOrderBean.getTotalRow()==0){
            frame.setVisibility(View.VISIBLE);
            mOrderShopRecy.setVisibility(View.GONE);
        }else {
            frame.setVisibility(View.GONE);
            mOrderShopRecy.setVisibility(View.VISIBLE);
        }
        if (flag) {
            orderShopAdapter.upRes(list);
            mOrderShopRecy.refreshComplete();
        } else {
            orderShopAdapter.addRes(list);
            mOrderShopRecy.loadMoreComplete();
        }

    }
}
