/*
 * Shows one timeline group's credit records as rows, each with a colored credit summary and a
 * comment link. The list is held by reference as the constructor received it and is read on every
 * bind, so it must not be null. Tapping the comment link passes that row's desc to showDialog.
 * showDialog builds a Dialog from its own layout and caps the scroll area's height when the text
 * runs long.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.TraceListBean;
import com.drarivel.reporter.utils.DensityUtil;

import java.util.List;

public class CreditItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to it appear after the next bind.
     */
    private List<TraceListBean> list;


    public CreditItemAdapter(Context context, List<TraceListBean> traceListBeen) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        list = traceListBeen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself while the
        // parent's layout params still apply.
        View view = inflater.inflate(R.layout.credit_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);


        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView des;
        private TextView ping;

        public ViewHolder(View itemView) {
            super(itemView);
            des = (TextView) itemView.findViewById(R.id.mCredit_des);
            ping = (TextView) itemView.findViewById(R.id.mCredit_ping);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        String color;
        String str;
        // The sign picks the amount color: below zero is red, zero or above is green. For example,
        // num -3 becomes <font color='#FF0000'>-3</font>, which Html.fromHtml renders in red.
        if (list.get(position).getNum() < 0) {
            color = "#FF0000";
        } else {
            color = "#00ff00";
        }
        // Types 1 to 4 each pick a credit category label. Any other type value, including 0 or a
        // negative, falls through to the honor-award label in the last branch.
        if (1 == list.get(position).getType()) {

            str = "稿件学分" + "   " + "获得" + " " + "<font color=" + "'" + color + "'" + ">" + list.get(position).getNum() + "</font>" + " 学分";
            viewHolder.des.setText(Html.fromHtml(str));

        } else if (2 == list.get(position).getType()) {
            str = "大队任务学分" + "   " + "获得" + " " + "<font color=" + "'" + color + "'" + ">" + list.get(position).getNum() + "</font>" + " 学分";
            viewHolder.des.setText(Html.fromHtml(str));

        } else if (3 == list.get(position).getType()) {

            str = "基础课程学分" + "   " + "获得" + " " + "<font color=" + "'" + color + "'" + ">" + list.get(position).getNum() + "</font>" + " 学分";
            viewHolder.des.setText(Html.fromHtml(str));

        } else if (4 == list.get(position).getType()) {

            str = "实践活动学分" + "   " + "获得" + " " + "<font color=" + "'" + color + "'" + ">" + list.get(position).getNum() + "</font>" + " 学分";
            viewHolder.des.setText(Html.fromHtml(str));
        } else {

            str = "荣誉奖励学分" + "  " + "获得" + " " + "<font color=" + "'" + color + "'" + ">" + list.get(position).getNum() + "</font>" + " 学分";
            viewHolder.des.setText(Html.fromHtml(str));

        }

        viewHolder.ping.setText("评语");
        // The listener captures this bind's position, so the dialog shows the desc of the record
        // at that index of the list.
        viewHolder.ping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(list.get(position).getDesc());
            }
        });

    }


    /**
     * Each call builds a new Dialog with the AlertDialogStyle theme around credit_dialog_copy and
     * shows it. Touches outside do not close it, and the back button in the layout dismisses it.
     */
    private void showDialog(String des) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(context).inflate(R.layout.credit_dialog_copy, null);
        final TextView mCreditDialogContent = (TextView) layout.findViewById(R.id.mCredit_dialog_content);
        mCreditDialogContent.setText(des);
        final ScrollView mScroll = ((ScrollView) layout.findViewById(R.id.mScroll));

        ViewTreeObserver vto = mCreditDialogContent.getViewTreeObserver();
        // The line count is known only after the TextView is laid out, so it is checked just
        // before drawing. Text over 7 lines fixes the ScrollView at 200dp, converted to pixels by
        // DensityUtil, while shorter text keeps the layout's own height.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mCreditDialogContent.getLineCount();
                if (mCreditDialogContent.getLineCount() > 7) {

                    ViewGroup.LayoutParams layoutParams = mScroll.getLayoutParams();
                    layoutParams.height = DensityUtil.dip2px(context, 200);
                    mScroll.setLayoutParams(layoutParams);
                }

                // Returning true lets the current draw pass go ahead.
                return true;
            }
        });
        Button mCreditDialogBack = (Button) layout.findViewById(R.id.mCredit_dialog_back);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        mCreditDialogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, and an empty list shows no rows.
        return list.size();
    }
}
