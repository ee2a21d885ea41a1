/*
 * Lists microphone point records, one row per record, each with a title chosen by record type, its
 * creation time and a signed amount. upRes replaces and addRes appends to an internal list the
 * adapter owns, and each is followed by a full notifyDataSetChanged. onBindViewHolder reads the
 * record at the row position and sets the amount color and the sign view's visibility from whether
 * the amount is negative.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponeseMyMicrophone;

import java.util.ArrayList;
import java.util.List;

public class MicrophoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null. Callers' elements are copied in with addAll, so later changes to the caller's
     * list do not appear.
     */
    private List<ResponeseMyMicrophone.ListBean> list = new ArrayList<>();
    private Context context;

    /**
     * Starts empty, and rows arrive only through upRes or addRes.
     */
    public MicrophoneAdapter(Context context, List<ResponeseMyMicrophone.ListBean> beanList) {
        this.context = context;
       
    }

    public void upRes(List<ResponeseMyMicrophone.ListBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addRes(List<ResponeseMyMicrophone.ListBean> list) {
        this.list.size();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.activity_micro_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResponeseMyMicrophone.ListBean listBean = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // setType, called right after, sets the title text in every branch, so the visible title
        // comes from the type rather than this desc.
        viewHolder.mMicroTitle.setText(listBean.getDesc());
        viewHolder.mMicroTime.setText(listBean.getCreate_time());
        setType(viewHolder, position);
      // A negative amount shows in red with the sign view hidden, since the number already carries
      // its minus. Zero or more shows the sign view and a blue amount. For example, -5 shows "-5"
      // in red, and 5 shows the sign view beside "5".
      if(listBean.getNum()<0){
          viewHolder.mMicroAddTv.setTextColor(Color.RED);
          viewHolder.mMicroSymbol.setVisibility(View.GONE);
          viewHolder.mMicroAddTv.setText( "" + listBean.getNum());
      }else {
          viewHolder.mMicroSymbol.setVisibility(View.VISIBLE);
          viewHolder.mMicroAddTv.setTextColor(Color.parseColor("#0068B7"));
          viewHolder.mMicroAddTv.setText("" + listBean.getNum());
      }
    }




    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mMicro_title)
        TextView mMicroTitle;
        @BindView(R.id.mMicro_time)
        TextView mMicroTime;
        @BindView(R.id.mMicro_addNumTv)
        TextView mMicroAddTv;
        @BindView(R.id.mMicro_symbol)
        TextView mMicroSymbol;
        private View item;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
             }


    }

    /**
     * Types 1 through 8 each map to a string resource. Any other value, such as 0 or 9, shows the
     * literal activity-deduction label.
     */
    private void setType(ViewHolder viewHolder, int position) {

        if (1 == list.get(position).getType()){
            viewHolder.mMicroTitle.setText(R.string.microphone_login);
          }else if (2 == list.get(position).getType()){
            viewHolder.mMicroTitle.setText(R.string.microphone_yaoqing);
           }else if (3 == list.get(position).getType()){
            viewHolder.mMicroTitle.setText(R.string.microphone_binding);
           }else if (4 == list.get(position).getType()){
            viewHolder.mMicroTitle.setText(R.string.microphone_share);
           }else if (5 == list.get(position).getType()){
            viewHolder.mMicroTitle.setText(R.string.microphone_push);
           }else if (6 == list.get(position).getType()){
            viewHolder.mMicroTitle.setText(R.string.microphone_canjia);
           }else if (7 == list.get(position).getType()){
            viewHolder.mMicroTitle.setText(R.string.microphone_jiating);
         }else if (8 == list.get(position).getType()){
            viewHolder.mMicroTitle.setText(R.string.microphone_vote);
         }else {
            viewHolder.mMicroTitle.setText("活动抵扣");
          }


    }


}
