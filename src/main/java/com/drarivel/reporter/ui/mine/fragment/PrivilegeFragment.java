/*
 * Shows a paged list of prerogative items for one type, with the type passed in through the
 * getFragment factory. intiView reads the type, creates GetPrerogativeListImpl, sends the first
 * request and configures the list. Results return through getPreogative or showError. The fields
 * num, totalPage and flag are shared by the refresh and load-more handlers and these callbacks:
 * num is the page sent, totalPage comes from the last response, and flag picks replace or append.
 * Here index holds the type filter, not a page number.
 */
package com.drarivel.reporter.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseFragment;
import com.drarivel.reporter.bean.ResponsePrerogativeList;
import com.drarivel.reporter.presenter.impl.GetPrerogativeListImpl;
import com.drarivel.reporter.ui.mine.adapter.PrivilegeFragmentAdapter;
import com.drarivel.reporter.ui.view.PrerogativeListView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivilegeFragment extends BaseFragment implements XRecyclerView.LoadingListener,PrerogativeListView {
    @BindView(R.id.mPrivilege_recycler)
    XRecyclerView mPrivilegeRecycler;
    @BindView(R.id.mReporter_img)
    ImageView mReporterImg;
    @BindView(R.id.mReporter_relat)
    RelativeLayout mReporterRelat;
    Unbinder unbinder;
    private PrivilegeFragmentAdapter adapter;
    private GetPrerogativeListImpl prerogativeList;
    /**
     * True means results replace the list and errors end the refresh. False means results are
     * appended and errors roll num back.
     */
    private boolean flag = true;
    /**
     * Type filter read from arguments and sent as the type parameter; it does not change after
     * intiView.
     */
    private int index = 0;
    /**
     * 1-based page number sent as pageNum.
     */
    private int num = 1;
    /**
     * Updated from each response; onLoadMore stops once num exceeds it.
     */
    private int totalPage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privilege,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        intiView();
    }

    private void intiView() {
        // getArguments() is null unless arguments were set, so the fragment must be built through
        // getFragment or given an "index" entry some other way.
        index = getArguments().getInt("index");
        prerogativeList = new GetPrerogativeListImpl(this);
        // The first request is sent before the list and adapter are set up here.
        prerogativeList.reisgterStepM(prerogative());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mPrivilegeRecycler.setRefreshProgressStyle(7);
        mPrivilegeRecycler.setLoadingMoreProgressStyle(4);
        mPrivilegeRecycler.setLayoutManager(layoutManager);
        // Adapter starts with no rows; data arrives through upRes and addRes.
        adapter = new PrivilegeFragmentAdapter(getActivity(), null);
        mPrivilegeRecycler.setLoadingListener(this);
        mPrivilegeRecycler.setAdapter(adapter);

    }

    private Map<String,String> prerogative(){
        Map<String,String> map = new HashMap<>();
        // User fields are added only when a stored user exists, so a request can go out with just
        // paging and type.
        if (MySharePreference.getUserInfo(getActivity())!=null) {
            map.put("m_id", MySharePreference.getUserInfo(getActivity()).getId() + "");
            map.put("u_id", MySharePreference.getUserInfo(getActivity()).getId() + "");
            map.put("token", MySharePreference.getUserInfo(getActivity()).getToken() + "");
        }
        map.put("pageSize","10");
        map.put("pageNum",num+"");
        // With getFragment(2) and num 1 the map carries pageNum "1" and type "2".
        map.put("type",index+"");
        return map;
    }

    /**
     * Stores the type under "index", the key intiView reads back.
     */
    public static PrivilegeFragment getFragment(int index){
        PrivilegeFragment fragment = new  PrivilegeFragment();
        Bundle data = new  Bundle();
        data.putInt("index", index);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound views, which the null checks in onLoadMore, showError and
        // getPreogative rely on.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        mPrivilegeRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unlike onLoadMore there is no null check here, and the refresh spinner is
                // cleared only by getPreogative or showError.
                num = 1;
                prerogativeList.reisgterStepM(prerogative());
                flag = true;
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        mPrivilegeRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mPrivilegeRecycler == null) {
                    return;
                }
                flag = false;
                // With totalPage 2 and num 2, num becomes 3, no request is sent, and the footer
                // shows no more. num then stays above totalPage until a refresh sets it to 1.
                num++;
                if (num > totalPage) {
                    mPrivilegeRecycler.setNoMore(true);
                    return;
                }
                prerogativeList.reisgterStepM(prerogative());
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
        if (mPrivilegeRecycler == null) {
            return;
        }
        // A failed refresh only stops the spinner. A failed load-more steps num back so the next
        // attempt repeats that page.
        if (flag){
            mPrivilegeRecycler.refreshComplete();
        }else {
            num--;
            mPrivilegeRecycler.loadMoreComplete();
        }
    }

    @Override
    public void getPreogative(ResponsePrerogativeList responsePrerogativeList) {
        List<ResponsePrerogativeList.ListBean> list = responsePrerogativeList.getList();
         // totalPage is stored even when the view is gone, so the next load-more still sees the
         // latest page count.
         totalPage = responsePrerogativeList.getTotalPage();
        if (mPrivilegeRecycler == null) {
            return;
        }
        // The placeholder shows only when this page is empty and the total row count is zero.
        if (list.size() == 0&&responsePrerogativeList.getTotalRow()==0) {
            mReporterRelat.setVisibility(View.VISIBLE);
            mPrivilegeRecycler.setVisibility(View.GONE);
        } else {
            mReporterRelat.setVisibility(View.GONE);
            mPrivilegeRecycler.setVisibility(View.VISIBLE);
        }
        if (flag){
            adapter.upRes(list);
            mPrivilegeRecycler.refreshComplete();
        }else {
            adapter.addRes(list);
            mPrivilegeRecycler.loadMoreComplete();
        }
    }

}
