/*
 * Shows a fixed six-step application progress timeline in a RecyclerView, with one row per step.
 * Each row's icon, badge colour, label and connecting line depend on the current step and its
 * audit status. The constructor turns chaeckStep into a per-step state list once. onBindViewHolder
 * sets each row's fixed title and description by position, then has showState style the row from
 * that list and chaeckStatus. On the current step's row, the check-info control sends the user's
 * id through the owning activity. When the current step has failed, tapping its badge opens a
 * dialog with the reason text, which can lead to the first application screen.
 */
package com.drarivel.reporter.ui.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.apply.ApplyOneActivity;
import com.drarivel.reporter.ui.mine.AuditScheduleActivity;
import com.drarivel.reporter.utils.DensityUtil;
import com.drarivel.reporter.utils.MySharePreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuditScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The current step, counted from 1; a value of 0 puts every row into the unopened state.
     */
    private int chaeckStep;
    /**
     * The audit result of the current step: 0 draws it grey, 1 draws it blue as passed, and any
     * other value draws it red with a dialog.
     */
    private int chaeckStatus;
    /**
     * Reason text shown in the dialog when the current step is marked as failed.
     */
    private String des;
    private AuditScheduleActivity auditScheduleActivity;

    /**
     * Row state by position, six entries: 0 is done, 1 is a later step, 2 is the current step and
     * 3 means nothing has started.
     */
    private List<Integer> list = new ArrayList<>();

    public AuditScheduleAdapter(Context context, int chaeckStatus, int chaeckStep, String des,AuditScheduleActivity auditScheduleActivity) {
        this.auditScheduleActivity = auditScheduleActivity;
        this.chaeckStatus = chaeckStatus;
        this.chaeckStep = chaeckStep;
        this.context = context;
        this.des = des;
        // The loop covers steps 1 to 6. For example, chaeckStep 3 gives [0,0,2,1,1,1] and 0 gives
        // all 3. A value above 6 gives all 0, and a negative one gives all 1, because i is then
        // never below or equal to it.
        for(int i=1;i<=6;i++){
            if(chaeckStep==0){
                list.add(3);
            }else if(i<chaeckStep){
                list.add(0);
            }else if(i==chaeckStep){
                list.add(2);
            }else {
                list.add(1);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.audit_schedule_item, parent, false);
        return new HomeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HomeViewHolder homeViewHolder = (HomeViewHolder) holder;
        // Rows are numbered from 1 for display.
        homeViewHolder.mAuditNum.setText(position+1+"");
        // Only the row whose 1-based number equals chaeckStep shows the check-info control. Its
        // click passes the current user's id map to the activity's getCheckStatu.
        if (chaeckStep ==(position+1)) {
            homeViewHolder.mAuditCheckInfo.setVisibility(View.VISIBLE);
            homeViewHolder.mAuditCheckInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    auditScheduleActivity.getCheckStatu.reisgterStepM(checkMap());
                }
            });
        }else {
            // Other rows hide the control, so a recycled holder that last showed the current step
            // does not display it.
            homeViewHolder. mAuditCheckInfo.setVisibility(View.GONE);
        }
            // Holders are recycled, so every row after the first restores the layout params saved
            // in the constructor. This undoes the top margin that row 0 adds below.
            if (position != 0) {
                homeViewHolder.mAuditLiner.setLayoutParams(homeViewHolder.mAuditLinerParams);
            }
            // Each position has a fixed title and description, and every case then styles the row
            // through showState with the same position.
            switch (position) {
                case 0:
                    // Copies the current params before adding an 18dp top margin, converted to
                    // pixels for the screen density, so that only the first row is pushed down.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(homeViewHolder.mAuditLiner.getLayoutParams());
                    layoutParams.setMargins(0, DensityUtil.dip2px(context, 18), 0, 0);
                    homeViewHolder.mAuditLiner.setLayoutParams(layoutParams);
                    homeViewHolder.mAuditTvAcceptTime.setText("填写新华小记者申请书");
                    homeViewHolder.mAuditContext.setText("地方组委会领取新华小记者申请书及在线填写申请书");
                    showState(homeViewHolder, position);
                    break;
                case 1:
                    homeViewHolder.mAuditTvAcceptTime.setText("资料审核");
                    homeViewHolder.mAuditContext.setText("3-5个工作日。对原始资料是否真实、可靠，是否完整、全面的审查和补充");
                    showState(homeViewHolder, position);
                    break;
                case 2:
                    homeViewHolder.mAuditTvAcceptTime.setText("了解新华小记者");
                    homeViewHolder.mAuditContext.setText("了解新华小记者活动带来的素质教育效果。学习新华小记者章程和新华小记者之歌。认识新华小记者旗帜和徽章");
                    showState(homeViewHolder, position);
                    break;
                case 3:
                    homeViewHolder.mAuditTvAcceptTime.setText("学生及家长面试");

                    homeViewHolder.mAuditContext.setText("家长面试：孩子综合素质评估、性格及行为习惯、家庭教育情况调查、了解学生潜在才能学生面试：考察学生个人情况");
                    showState(homeViewHolder, position);
                    break;
                case 4:
                    homeViewHolder.mAuditTvAcceptTime.setText("宣誓仪式");
                    homeViewHolder.mAuditContext.setText("在国旗下庄严宣誓！时刻牢记：新华小记者口号：新华小记者拥有持续向上的力量！");
                    showState(homeViewHolder, position);

                    break;
                case 5:
                    homeViewHolder.mAuditTvAcceptTime.setText("办理新华小记者会员证");
                    homeViewHolder.mAuditContext.setText("办理【新华小记者会员证】，持会员证享受各种特权和福利");
                    showState(homeViewHolder, position);

                    break;
            }

    }

    @Override
    public int getItemCount() {
        // Fixed at six to match the six-entry list built in the constructor and the six cases in
        // onBindViewHolder.
        return 6;
    }

    private void showState(HomeViewHolder homeViewHolder, int position) {

        // Cleared first because only the failed-current-step branch sets a listener, and a
        // recycled holder must not keep an old one.
        homeViewHolder.mAuditRelease.setOnClickListener(null);
        // States 3 and 1 draw the same grey style, while state 0 draws the finished blue style.
        if (3==list.get(position)) {
            homeViewHolder.mAuditTouxiang.setImageResource(R.mipmap.jindu_hui);
            homeViewHolder.mAuditRelease.setBackgroundResource(R.drawable.shape_ellipse_glay);
            homeViewHolder.mAuditRelease.setText("未开启");
            homeViewHolder.mAuditLins.setBackgroundColor(Color.parseColor("#BEBEBE"));

        }else if(list.get(position)==0){
            //蓝色版青色
            homeViewHolder.mAuditTouxiang.setImageResource(R.mipmap.jindu_bule);
            homeViewHolder.mAuditRelease.setBackgroundResource(R.drawable.shape_audit_lv);
            homeViewHolder.mAuditRelease.setText("已完成");
            homeViewHolder.mAuditLins.setBackgroundColor(Color.parseColor("#0068B7"));
        }else if(1==list.get(position)){
            homeViewHolder.mAuditTouxiang.setImageResource(R.mipmap.jindu_hui);
            homeViewHolder.mAuditRelease.setBackgroundResource(R.drawable.shape_ellipse_glay);
            homeViewHolder.mAuditRelease.setText("未开启");
            homeViewHolder.mAuditLins.setBackgroundColor(Color.parseColor("#BEBEBE"));

        }else{
            // State 2 is the current step, and its look depends on chaeckStatus.
            if(chaeckStatus==0){
                homeViewHolder.mAuditTouxiang.setImageResource(R.mipmap.jindu_hui);
                homeViewHolder.mAuditRelease.setBackgroundResource(R.drawable.shape_ellipse_glay);
                homeViewHolder.mAuditRelease.setText("未开启");
                homeViewHolder.mAuditLins.setBackgroundColor(Color.parseColor("#BEBEBE"));
            }
            else {
                if (chaeckStatus == 1) {
                    homeViewHolder.mAuditTouxiang.setImageResource(R.mipmap.jindu_bule);
                    homeViewHolder.mAuditRelease.setBackgroundResource(R.drawable.shape_audit_lv);
                    // When the step has passed, position 0 gets a different label from later
                    // steps.
                    if(position==0){
                        homeViewHolder.mAuditRelease.setText("资料提交");

                    }else {
                        homeViewHolder.mAuditRelease.setText("审核通过");

                    }
                    homeViewHolder.mAuditLins.setBackgroundColor(Color.parseColor("#0068B7"));
                } else {
                    //未通过
                    homeViewHolder.mAuditTouxiang.setImageResource(R.mipmap.jindu_ban_blue);
                    homeViewHolder.mAuditRelease.setBackgroundResource(R.drawable.shape_ellipse_red);
                    homeViewHolder.mAuditRelease.setText("未通过");
                    homeViewHolder.mAuditLins.setBackgroundColor(Color.parseColor("#BEBEBE"));
                    homeViewHolder.mAuditRelease.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog(des);
                        }
                    });
                }
            }

        }

    }


    /**
     * Holds one row's bound views; the fields are not private so the binding class can assign them
     * directly.
     */
    class HomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mAudit_touxiang)
        ImageView mAuditTouxiang;
        @BindView(R.id.mAudit_num)
        TextView  mAuditNum;
        @BindView(R.id.rela)
        RelativeLayout rela;
        @BindView(R.id.mAudit_lins)
        TextView mAuditLins;
        @BindView(R.id.mAudit_rlTimeline)
        RelativeLayout   mAuditRlTimeline;
        @BindView(R.id.mAudit_tvAcceptTime)
        TextView         mAuditTvAcceptTime;
        @BindView(R.id.mAudit_release)
        TextView         mAuditRelease;
        @BindView(R.id.mAudit_context)
        TextView   mAuditContext;
        @BindView(R.id.mCredit_rlCenter)
        LinearLayout mCreditRlCenter;
        @BindView(R.id.mAudit_liner)
        LinearLayout mAuditLiner;
        @BindView(R.id.mAudit_check_info)
        TextView mAuditCheckInfo;
        private View item;
        /**
         * The original params of mAuditLiner, saved before any bind so rows after the first can be
         * reset to them.
         */
        private ViewGroup.LayoutParams mAuditLinerParams;

        public HomeViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            // Binding has to happen before mAuditLiner's params are read below, or the field would
            // still be null.
            ButterKnife.bind(this, item);
            mAuditLinerParams = mAuditLiner.getLayoutParams();
        }
    }

    private void showDialog(String des) {
        // Builds the dialog from a custom layout inflated with no parent. Both buttons dismiss it.
        final Dialog builder = new Dialog(context, R.style.AlertDialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.audit_schedule_dialog, null);

        builder.setContentView(view);
        Button mDialogGuanlian = (Button) view.findViewById(R.id.mDialog_guanlian);
        Button mDialogQuxiao = (Button) view.findViewById(R.id.mDialog_quxiao);
        TextView mDialogContext = (TextView) view.findViewById(R.id.mDialog_context);
        mDialogContext.setText(""+des);

        mDialogGuanlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the first application screen from the adapter's context, then closes the
                // dialog.
                context.startActivity(new Intent(context,ApplyOneActivity.class));
                builder.dismiss();
            }
        });

        mDialogQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        builder.show();
    }
    /**
     * The request parameters hold only m_id, which is the stored user's id, read through the
     * application instance and turned into a string.
     */
    private Map<String,String> checkMap(){
        Map<String,String> parmas=new HashMap<>();
        parmas.put("m_id",""+MySharePreference.getUserInfo(MyApplication.getInstance()).getId());
        return parmas;
    }
}
