/*
 * Shows a user's activity orders in a RecyclerView, one row per ResponeseActivityOrder.ListBean
 * held in a list the adapter owns. Callers replace the rows with upRes, append with addRes, or
 * mark one order paid with setState; each ends in notifyDataSetChanged, so every visible row is
 * bound again. onBindViewHolder copies the order's text into the row and picks the look of the
 * payment button from status and then pay_status. Only a valid unpaid order gets a click that
 * opens PaymentActivity carrying the order's details.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponeseActivityOrder;
import com.drarivel.reporter.ui.payment.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ResponeseActivityOrder.ListBean> list;

    /**
     * The passed list is not kept; rows exist only after upRes or addRes copies beans into the
     * adapter's own list.
     */
    public OrderActivityAdapter(Context context, List<ResponeseActivityOrder.ListBean> list) {
        this.context = context;
        this.list = new ArrayList<>();
    }


    /**
     * Copies the beans rather than keeping the caller's list; null leaves the adapter empty.
     */
    public void upRes(List<ResponeseActivityOrder.ListBean> list) {
        this.list.clear();
        if (null != list)
            this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Matches by text: id "42" equals "" + 42, so each bean with that id gets pay_status 1 and its
     * button redraws as paid. id must not be null, since id.equals would throw.
     */
    public void setState(String id) {
        for (int i = 0; i < list.size(); i++) {
            if (id.equals("" + list.get(i).getId())) {
                Log.i("TAG", "onMoonEventffff: " + list.get(i).getPay_status());
                list.get(i).setPay_status(1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows, e.g. 10 rows plus a page of 10 gives 20; null adds nothing.
     */
    public void addRes(List<ResponeseActivityOrder.ListBean> list) {
        int size = this.list.size();
        if (null != list)
            this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_order_activity_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        final ResponeseActivityOrder.ListBean listBean = list.get(position);
        viewHolder.mOrderNumber.setText(listBean.getCode());
        viewHolder.mOrderTime.setText(listBean.getCreate_time());
        viewHolder.mOrderTitle.setText(listBean.getTitle());
        viewHolder.mOrderDes.setText(listBean.getDesc());
        viewHolder.mOrderAddress.setText(listBean.getAddress());
        viewHolder.mOrderQian.setText(listBean.getPrice());

        // Rows are reused, so the listener of a previous unpaid order is dropped first; only the
        // unpaid branch below sets a new one.
        viewHolder.mOrderZhifu.setOnClickListener(null);
        // Any status other than 0 shows the "订单失效" text. With status 0, pay_status 1 is paid, 0 is
        // payable, and any other value, e.g. 2, shows "支付失败".
        if (listBean.getStatus() == 0) {
            if (listBean.getPay_status() == 1) {
                viewHolder.mOrderZhifu.setTextColor(Color.parseColor("#04B11C"));
                viewHolder.mOrderZhifu.setText("已支付");
                viewHolder.mOrderZhifu.setBackgroundColor(Color.parseColor("#ffffff"));
            } else if (listBean.getPay_status() == 0) {
                viewHolder.mOrderZhifu.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.mOrderZhifu.setText("去支付");
                Drawable drawable = context.getResources().getDrawable(R.drawable.shape_order_zhifu);
                viewHolder.mOrderZhifu.setBackgroundDrawable(drawable);
                viewHolder.mOrderZhifu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so a bean marked paid by setState after binding
                        // opens nothing.
                        if (listBean.getPay_status() == 0) {
                            Intent intent = new Intent(context, PaymentActivity.class);
                            intent.putExtra("orderId", "" + listBean.getId());
                            intent.putExtra("title", listBean.getTitle());
                            // Joins the two times with " 至 ", e.g. begin "9:00" and end "11:00"
                            // give "9:00 至 11:00".
                            intent.putExtra("time", listBean.getBegin_time() + " 至 " + listBean.getEnd_time());
                            intent.putExtra("address", listBean.getAddress());
                            intent.putExtra("price", "" + listBean.getPrice());
                            intent.putExtra("level", listBean.getApply_level());
                            intent.putExtra("microphone", listBean.getMicrophone_use());
                            intent.putExtra("decodeprice", listBean.getDecodeprice());
                            context.startActivity(intent);
                        }
                    }
                });
            } else {
                viewHolder.mOrderZhifu.setTextColor(Color.parseColor("#04B11C"));
                viewHolder.mOrderZhifu.setText("支付失败");
                viewHolder.mOrderZhifu.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } else {
            viewHolder.mOrderZhifu.setTextColor(Color.parseColor("#666666"));
            viewHolder.mOrderZhifu.setText("订单失效");
            viewHolder.mOrderZhifu.setBackgroundColor(Color.parseColor("#ffffff"));
        }


    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mOrder_number)
        TextView mOrderNumber;
        @BindView(R.id.mOrder_time)
        TextView mOrderTime;
        @BindView(R.id.mOrder_title)
        TextView mOrderTitle;
        @BindView(R.id.mOrder_des)
        TextView mOrderDes;
        @BindView(R.id.mOrder_address)
        TextView mOrderAddress;
        @BindView(R.id.mOrder_qian)
        TextView mOrderQian;
        @BindView(R.id.mOrder_zhifu)
        TextView mOrderZhifu;

        private View item;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }

}
