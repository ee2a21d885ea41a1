/*
 * Shows a reporter profile header above a paged timeline list, based on the user stored in
 * MySharePreference. The header takes one of three states: nobody stored, a user with an empty
 * student number, or a user with one. onActivityCreated builds the presenters and the adapter.
 * Then intiView fills the header and starts the member-count and timeline requests, whose results
 * come back through the getMemberNum and getTimeLine callbacks. Paging state is shared between
 * onLoadMore and the EventBus handlers: index is the page number sent to the server, and flag says
 * whether the next timeline response replaces the list rows or is added after them.
 */
package com.drarivel.reporter.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseFragment;
import com.drarivel.reporter.bean.MessageEditingBean;
import com.drarivel.reporter.bean.MessageRefresh;
import com.drarivel.reporter.bean.MessageRefreshRecycler;
import com.drarivel.reporter.bean.ResponeseBean;
import com.drarivel.reporter.bean.ResponeseMemberNumBean;
import com.drarivel.reporter.bean.ResponeseTimeLineBean;
import com.drarivel.reporter.presenter.impl.GetDeleteManuscriptImpl;
import com.drarivel.reporter.presenter.impl.GetEscLikeImpl;
import com.drarivel.reporter.presenter.impl.GetLikeImpl;
import com.drarivel.reporter.presenter.impl.GetMemberNumImpl;
import com.drarivel.reporter.presenter.impl.GetTimeLineImpl;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.login.VoteExplainActivity;
import com.drarivel.reporter.ui.main.EditingActivity;
import com.drarivel.reporter.ui.main.adapter.ReporterAdapter;
import com.drarivel.reporter.ui.view.LikeView;
import com.drarivel.reporter.ui.view.MemberNumView;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.ui.view.TimeLineView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReporterFragment extends BaseFragment implements XRecyclerView.LoadingListener, MemberNumView, TimeLineView, RegisterView, LikeView {

    @BindView(R.id.mReporter_recycler)
    XRecyclerView mReporterRecycler;
    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView; once released, the
     * bound view fields are null again.
     */
    Unbinder unbinder;
    /**
     * Empty-list placeholder, shown when the timeline reports zero rows in total or when no user
     * is stored.
     */
    @BindView(R.id.mReporter_relat)
    RelativeLayout mReporterRelat;


    /**
     * Header widgets, looked up by hand from the header view because ButterKnife binds only the
     * fragment's own layout.
     */
    private TextView mReporterCareer;
    private TextView mReporterGrade;
    private Button mReporterLoginBtn;
    private TextView mReporterPraise;
    private FrameLayout mReporterTouxiangFrame;
    private ImageView mReporterTouxiangImg;
    private ImageView mReporterTouxing;
    private GetMemberNumImpl getMemberNum;
    private GetTimeLineImpl getTimeLine;


    /**
     * Replaced each time initAdapter runs, which drops any rows shown before.
     */
    private ReporterAdapter reporterAdapter;
    private List<ResponeseBean> reporterBeen = new ArrayList<>();
    private int type = 1;

    /**
     * Public, unlike the other presenters; all three take this fragment as their view.
     */
    public GetDeleteManuscriptImpl deleteManuscript;
    public GetLikeImpl getLike;
    public GetEscLikeImpl escLike;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reporter, container, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The header is inflated on its own and handed to XRecyclerView as a list header, so it
        // scrolls together with the rows.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_reporter_head, (ViewGroup) view.findViewById(android.R.id.content), false);
        // Layout params are set explicitly so the header fills the list width and wraps its
        // height, whatever parent the inflate call received.
        header.setLayoutParams(lp);
        // Binding must come before addHeaderView, because mReporterRecycler stays null until it is
        // bound.
        unbinder = ButterKnife.bind(this, view);
        mReporterRecycler.addHeaderView(header);
        // The header is not part of the bound layout, so each of its widgets is found through the
        // header view itself.
        mReporterLoginBtn = (Button) header.findViewById(R.id.mReporter_loginBtn);
        mReporterTouxing = (ImageView) header.findViewById(R.id.mReporter_touxing);
        mReporterGrade = (TextView) header.findViewById(R.id.mReporter_grade);
        mReporterCareer = (TextView) header.findViewById(R.id.mReporter_career);
        mReporterPraise = (TextView) header.findViewById(R.id.mReporter_praise);
        mReporterTouxiangImg = (ImageView) header.findViewById(R.id.mReporter_touxiang_Img);
        mReporterTouxiangFrame = (FrameLayout) header.findViewById(R.id.mReporter_touxiang_frame);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenters are created before intiView, which sends requests through getTimeLine and
        // getMemberNum. The adapter is set up before intiView so that timeline results have a list
        // to land in.
        getTimeLine = new GetTimeLineImpl(this);
        getMemberNum = new GetMemberNumImpl(this);
        deleteManuscript = new GetDeleteManuscriptImpl(this);
        getLike = new GetLikeImpl(this);
        escLike = new GetEscLikeImpl(this);
        initAdapter();
        intiView();
        // Undone in onDestroyView, so these handlers run only while the fragment's view exists.
        EventBus.getDefault().register(this);

    }

    /**
     * Re-runs the whole header setup, and the requests it starts, from the user currently stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageRefresh messageEvent) {
        intiView();
    }

    /**
     * When true, the next timeline response replaces the list; when false, it is added after the
     * existing rows. Only onLoadMore sets it to false.
     */
    private boolean flag = true;
    /**
     * Page number sent as pageNum. It starts at 1, and only onLoadMore raises it.
     */
    private int index = 1;

    /**
     * Resets paging without sending a request, so the next timeline response replaces the rows,
     * starting from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageRefreshRecycler messageEvent) {
        index = 1;
        flag = true;
    }

    /**
     * Reloads page 1 as a replacement, but only when the stored user has a non-null student
     * number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEditingBean messageEvent) {
        if (MySharePreference.getUserInfo(getActivity()) != null) {
            if (MySharePreference.getUserInfo(getActivity()).getStu_no() != null) {
                index = 1;
                flag = true;
                getTimeLine.reisgterStepM(timeLineMap());
            }
        }
    }

    /**
     * Picks one of the three header states from the stored user. Each call sets the click
     * listeners again, replacing the previous ones.
     */
    private void intiView() {
        if (MySharePreference.getUserInfo(getActivity()) != null) {
            mReporterTouxiangFrame.setVisibility(View.GONE);
            mReporterTouxing.setVisibility(View.VISIBLE);
            // With a student number, levels 1, 2 and 3 each choose a medal image and a grade text;
            // any other level leaves both as they were. Only this branch loads the timeline.
            if (!TextUtils.isEmpty(MySharePreference.getUserInfo(getActivity()).getStu_no())) {
                if (1 == MySharePreference.getUserInfo(getActivity()).getLevel()) {
                    mReporterTouxing.setImageResource(R.mipmap.reporter_medal_one);
                    mReporterGrade.setText("等级: 初级小记者");
                } else if (2 == MySharePreference.getUserInfo(getActivity()).getLevel()) {
                    mReporterTouxing.setImageResource(R.mipmap.reporter_medal);
                    mReporterGrade.setText("等级: 校园小记者");
                } else if (3 == MySharePreference.getUserInfo(getActivity()).getLevel()) {
                    mReporterTouxing.setImageResource(R.mipmap.reporter_medal_two);
                    mReporterGrade.setText("等级: 新华小记者");
                }
                getTimeLine.reisgterStepM(timeLineMap());
            } else {
                // Without a student number, the header shows the user's picture (a default image
                // if loading fails) and zero counts.
                mReporterTouxiangFrame.setVisibility(View.VISIBLE);
                mReporterTouxing.setVisibility(View.GONE);
                mReporterGrade.setText("等级: --");
                mReporterCareer.setText("生涯: 0 次 新闻采访");
                mReporterPraise.setText("获赞: 0 次 ");
                Glide.with(getActivity())
                        .load(MySharePreference.getUserInfo(getActivity()).getPic())
                        .centerCrop()
                        .error(R.mipmap.mine_touxinag)
                        .into(mReporterTouxiangImg);
                mReporterTouxing.setImageResource(R.mipmap.reporter_medal);
            }
            // Counts are requested in both logged-in states, but getMemberNum shows them only when
            // a student number exists.
            getMemberNum.reisgterStepM(memberMap());
        } else {
            // Logged out: a fresh adapter with no data clears any rows left from before, and the
            // placeholder is shown.
            initAdapter();
            mReporterRelat.setVisibility(View.VISIBLE);
            mReporterTouxiangFrame.setVisibility(View.VISIBLE);
            mReporterTouxing.setVisibility(View.GONE);
            mReporterTouxiangImg.setImageResource(R.mipmap.no_login);
            mReporterGrade.setText("等级: --");
            mReporterCareer.setText("生涯: 0 次 新闻采访");
            mReporterPraise.setText("获赞: 0 次 ");
            // Opens phone login only if nobody is stored at click time, setting
            // MyApplication.intentNum to 0 first.
            mReporterTouxiangFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MySharePreference.getUserInfo(getActivity()) == null) {
                        MyApplication.intentNum = 0;
                        Intent intent = new Intent(getActivity(), PhoneLoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
        }


        // Reads the stored user at click time. With a student number, it opens EditingActivity
        // with type caibian. Without one, a positive check_step shows showSheng and any other
        // value shows showDialog. With no user, it shows a toast.
        mReporterLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MySharePreference.getUserInfo(getActivity()) != null) {
                    if (!TextUtils.isEmpty(MySharePreference.getUserInfo(getActivity()).getStu_no())) {
                        Intent intent = new Intent(getActivity(), EditingActivity.class);
                        intent.putExtra("type", "caibian");
                        startActivity(intent);
                    } else {
                        if (MySharePreference.getUserInfo(getActivity()).getCheck_step() > 0 && !TextUtils.isEmpty("" + MySharePreference.getUserInfo(getActivity()).getCheck_step())) {
                            showSheng();
                        } else {
                            showDialog();
                        }
                    }
                } else {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请先登录");
                }
            }
        });
    }


    /**
     * Both m_id and u_id carry the user id. A user must be stored, or the getId call throws
     * NullPointerException. String concatenation turns a null token into the text null.
     */
    private Map<String, String> memberMap() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(getActivity()).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(getActivity()).getId());
        params.put("token", "" + MySharePreference.getUserInfo(getActivity()).getToken());
        return params;
    }

    /**
     * Same fields as memberMap, plus paging: 10 rows per page and the current index as the page
     * number.
     */
    private Map<String, String> timeLineMap() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(getActivity()).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(getActivity()).getId());
        params.put("token", "" + MySharePreference.getUserInfo(getActivity()).getToken());
        params.put("pageSize", "10");
        params.put("pageNum", ""+index);
        return params;
    }


    /**
     * Builds a new layout manager and an adapter that starts with null data. Pull-to-refresh is
     * turned off, and load-more reaches this fragment through the listener.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mReporterRecycler.setLayoutManager(layoutManager);
        reporterAdapter = new ReporterAdapter(getActivity(), null, this);
        mReporterRecycler.setLoadingMoreProgressStyle(4);
        mReporterRecycler.setAdapter(reporterAdapter);
        mReporterRecycler.setPullRefreshEnabled(false);
        mReporterRecycler.setLoadingListener(this);
    }

    /**
     * Unbinding nulls the bound views, so getTimeLine and the delayed load-more task both check
     * mReporterRecycler for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {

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
    }


    /**
     * Ignores the counts unless the stored user has a student number, matching the header state
     * that intiView chose.
     */
    @Override
    public void getMemberNum(ResponeseMemberNumBean numBean) {
        if (MySharePreference.getUserInfo(getActivity()) != null
                && !TextUtils.isEmpty(MySharePreference.getUserInfo(getActivity()).getStu_no())) {
            mReporterCareer.setText("生涯: " + numBean.getTotal_m_num() + " 次 新闻采访");
            mReporterPraise.setText("获赞: " + numBean.getTotal_like_num() + " 次 ");
        }
    }

    private int totalPage;

    @Override
    public void getTimeLine(ResponeseTimeLineBean timeLineBean) {
        if (mReporterRecycler == null) {
            return;
        }
        List<ResponeseTimeLineBean.ListBean> list = timeLineBean.getList();
        // The placeholder follows the server's total row count, not the size of this page.
        if (timeLineBean.getTotalRow() == 0) {
            mReporterRelat.setVisibility(View.VISIBLE);
        } else {
            mReporterRelat.setVisibility(View.GONE);
        }
        // Stored so onLoadMore can decide when to stop.
        totalPage = timeLineBean.getTotalPage();
        // flag chooses between replacing and appending. For example, after one load-more flag is
        // false, so the page 2 rows go below page 1.
        if (flag) {
            reporterAdapter.upRes(list);
            mReporterRecycler.refreshComplete();
        } else {
            reporterAdapter.addRes(list);
            mReporterRecycler.loadMoreComplete();
        }
    }

    /**
     * After a 1000 ms delay, advances index and then either stops paging or requests that page.
     * Example: with totalPage 3 and index 3, index becomes 4, which exceeds 3, so setNoMore is
     * called, no request is sent, and index stays at 4. Before any response totalPage is 0, so the
     * first load-more stops at once.
     */
    @Override
    public void onLoadMore() {
        mReporterRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked because the delay can outlast the fragment's view.
                if (mReporterRecycler == null) {
                    return;
                }
                flag = false;
                index++;
                if (index > totalPage) {
                    mReporterRecycler.setNoMore(true);
                } else {
                    getTimeLine.reisgterStepM(timeLineMap());
                }
            }
        }, 1000);
    }

    /**
     * RegisterView callback; shows a fixed confirmation toast.
     */
    @Override
    public void register() {
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "删除成功");
    }

    /**
     * Assumes a user is stored, since memberMap reads it without a check.
     */
    @Override
    public void getLike() {
        // A like or unlike changes the likes counted in the header.
        getMemberNum.reisgterStepM(memberMap());
    }


    /**
     * Single-button dialog, shown when check_step is positive; its button only dismisses it.
     */
    private void showSheng() {
        // A new dialog is built on each call, so each click creates and shows another one.
        final Dialog builder = new Dialog(getActivity(), R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.enrollment_zhifu_dialog, null);
        builder.setContentView(layout);
        TextView mDialogContext = (TextView) layout.findViewById(R.id.mDialog_context);
        final Button mDialog_guanlian = (Button) layout.findViewById(R.id.mDialog_guanlian);
        mDialogContext.setText("会员加入正在审核中");
        mDialog_guanlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Two-button dialog for users without a student number: cancel only dismisses, and the other
     * button opens VoteExplainActivity and then dismisses.
     */
    private void showDialog() {
        final Dialog builder = new Dialog(getActivity(), R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.enrollment_success_dialog, null);
        builder.setContentView(layout);
        final Button mDialogGuanlian = (Button) layout.findViewById(R.id.mDialog_guanlian);
        Button mDialogQuxiao = (Button) layout.findViewById(R.id.mDialog_quxiao);
        TextView mDialogContext = (TextView) layout.findViewById(R.id.mDialog_context);
        mDialogGuanlian.setText("去申请");
        mDialogContext.setText("需要您拥有新华小记者会员才能采编哦");
        mDialogQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        mDialogGuanlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VoteExplainActivity.class));
                builder.dismiss();
            }
        });
        builder.show();
    }
}
