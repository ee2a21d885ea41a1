/*
 * Shows the review progress of a submission as a list. intiView reads checkStatus, checkStep and
 * des from the launching Intent and hands them, with this activity, to an AuditScheduleAdapter
 * shown in a vertical RecyclerView. A GetCheckStatusImpl presenter is created with this activity
 * as its GetCheckStatusView. When a status string is delivered to getCheckStatus, it is parsed as
 * JSON and its message appears in a dialog; errors show as a short toast.
 */
package com.drarivel.reporter.ui.mine;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.QueryCheckStatusBean;
import com.drarivel.reporter.presenter.impl.GetCheckStatusImpl;
import com.drarivel.reporter.ui.main.adapter.AuditScheduleAdapter;
import com.drarivel.reporter.ui.view.GetCheckStatusView;
import com.drarivel.reporter.utils.DensityUtil;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

public class AuditScheduleActivity extends BaseActivity implements GetCheckStatusView{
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
    @BindView(R.id.mAudits_recycler)
    RecyclerView mAuditsRecycler;
    public  GetCheckStatusImpl getCheckStatu;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_auditschedule);
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        getCheckStatu = new GetCheckStatusImpl(this);
        // A missing extra falls back to 0 for both numbers and to null for des, and the adapter
        // receives those values unchanged.
        int checkStatus = getIntent().getIntExtra("checkStatus",0);
        int checkStep = getIntent().getIntExtra("checkStep",0);
        String des = getIntent().getStringExtra("des");
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mAuditsRecycler.setLayoutManager(layoutManager);
        // This activity is passed both as the first argument and as the last, next to the three
        // values read from the Intent.
        AuditScheduleAdapter scheduleAdapter=new AuditScheduleAdapter(this,checkStatus,checkStep,des,this);
        mAuditsRecycler.setAdapter(scheduleAdapter);
    }

    @OnClick({R.id.mGoback_Lin})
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
        ToastUtil.customMsgToastShort(MyApplication.getInstance(),errMsg);
    }

    @Override
    public void getCheckStatus(String queryCheckStatusBean) {
        Gson gson=new Gson();
        // The raw string is parsed here instead of in the presenter, and only the message field of
        // the parsed bean is used.
        QueryCheckStatusBean queryCheckBean = gson.fromJson(queryCheckStatusBean, QueryCheckStatusBean.class);
        showDialog(queryCheckBean.getMessage());
    }
    /**
     * Builds a Dialog in AlertDialogStyle from the credit_dialog_copy layout, with a fixed title
     * and the given text, and shows it at once; its back button dismisses it.
     */
    private void showDialog(String des) {
        final Dialog builder=new Dialog(this, R.style.AlertDialogStyle);
        View convertView = LayoutInflater.from(this).inflate(R.layout.credit_dialog_copy, null);
        TextView mCreditTitle = (TextView) convertView.findViewById(R.id.mCredit_title);
        final TextView mCreditDialogContent = (TextView) convertView.findViewById(R.id.mCredit_dialog_content);
        final ScrollView mScroll = (ScrollView) convertView.findViewById(R.id.mScroll);
        mCreditTitle.setText("详情");
        mCreditDialogContent.setText(des);
        ViewTreeObserver vto = mCreditDialogContent.getViewTreeObserver();
        // The line count is known only after the text has been laid out, so the check runs just
        // before drawing. Text longer than 7 lines caps the scroll view at 200dp: 12 lines scroll
        // inside 200dp, while 5 lines keep the height from the layout.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                mCreditDialogContent.getLineCount();
                if (mCreditDialogContent.getLineCount() > 7){
                    ViewGroup.LayoutParams layoutParams = mScroll.getLayoutParams();
                    layoutParams.height= DensityUtil.dip2px(AuditScheduleActivity.this,200);
                    mScroll.setLayoutParams(layoutParams);
                }
                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
        Button mCreditDialogBack = (Button) convertView.findViewById(R.id.mCredit_dialog_back);
        builder.setContentView(convertView);
        mCreditDialogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
    }
}
