/*
 * Shows shop orders in a RecyclerView from PageShopOrderBean.ListBean items kept in the adapter's
 * own list, filled by upRes (replace) or addRes (append), each followed by a full
 * notifyDataSetChanged. onBindViewHolder sets the payment button from order_status and loads the
 * first product image with Glide. It fills the price, order number and date, plus the product name
 * and the number shown after the "快递单号：" label, both taken from the first item. Only status 0
 * leaves a click handler, which opens PaymentWebView with the whole bean.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.PageShopOrderBean;
import com.drarivel.reporter.ui.web.PaymentWebView;

import java.util.ArrayList;
import java.util.List;

public class OrderShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<PageShopOrderBean.ListBean> list;
    /**
     * The List<String> argument is not used; the adapter starts with an empty list of its own.
     */
    public OrderShopAdapter(Context context, List<String> list) {
        this.context = context;
        this.list=new ArrayList<>();
    }


    /**
     * Replaces all rows with a copy of the given beans; null empties the list.
     */
    public void upRes(List<PageShopOrderBean.ListBean> list) {
        this.list.clear();
        if (null!=list)
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows; null adds nothing, and every row is bound again.
     */
    public void addRes(List<PageShopOrderBean.ListBean> list) {
        int size=this.list.size();
        if (null!=list)
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_order_shop_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final PageShopOrderBean.ListBean listBean = list.get(position);
        // order_status picks the button: 0 is payable, 1 to 4 show "已支付", 6 shows "订单失效", and
        // anything else, e.g. 5, gives an empty label. Every branch sets or clears the click
        // listener, so a reused row never keeps a handler from an earlier order.
        if (listBean.getOrder_status() == 0) {
            viewHolder.mShopZhifu.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.mShopZhifu.setText("去支付");
            Drawable drawable = context.getResources().getDrawable(R.drawable.shape_order_zhifu);
            viewHolder.mShopZhifu.setBackgroundDrawable(drawable);
            viewHolder.mShopZhifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again on click, so the handler does nothing if the bean's status has
                    // changed since binding.
                    if (listBean.getOrder_status() == 0) {
                        Intent intent = new Intent(context, PaymentWebView.class);
                        // The whole bean is passed under "info" rather than as separate fields, so
                        // the receiving screen reads everything from it.
                        intent.putExtra("info", listBean);
                        context.startActivity(intent);
                    }
                }
            });

        } else if (1 == listBean.getOrder_status()) {
            viewHolder.mShopZhifu.setTextColor(Color.parseColor("#04B11C"));
            viewHolder.mShopZhifu.setText("已支付");
            viewHolder.mShopZhifu.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.mShopZhifu.setOnClickListener(null);
        } else if (2 == listBean.getOrder_status()) {
            viewHolder.mShopZhifu.setTextColor(Color.parseColor("#04B11C"));
            viewHolder.mShopZhifu.setText("已支付");
            viewHolder.mShopZhifu.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.mShopZhifu.setOnClickListener(null);
        } else if (3 == listBean.getOrder_status()) {
            viewHolder.mShopZhifu.setTextColor(Color.parseColor("#04B11C"));
            viewHolder.mShopZhifu.setText("已支付");
            viewHolder.mShopZhifu.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.mShopZhifu.setOnClickListener(null);
        } else if (4 == listBean.getOrder_status()) {
            viewHolder.mShopZhifu.setTextColor(Color.parseColor("#04B11C"));
            viewHolder.mShopZhifu.setText("已支付");
            viewHolder.mShopZhifu.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.mShopZhifu.setOnClickListener(null);
        } else if (6 == listBean.getOrder_status()) {
            viewHolder.mShopZhifu.setTextColor(Color.parseColor("#666666"));
            viewHolder.mShopZhifu.setText("订单失效");
            viewHolder.mShopZhifu.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.mShopZhifu.setOnClickListener(null);
        } else {
            viewHolder.mShopZhifu.setText("");
            viewHolder.mShopZhifu.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.mShopZhifu.setOnClickListener(null);
        }
        // getItems() must not be null here. The first item's images field may hold several
        // comma-separated URLs; only the first is used, e.g. "a.jpg,b.jpg" loads "a.jpg".
        if (listBean.getItems().size() != 0) {
            if (!TextUtils.isEmpty(listBean.getItems().get(0).getImages())) {
                String img = listBean.getItems().get(0).getImages();
                String[] split = img.split(",");//商品多图未知 默认取第一张
                Glide.with(context).load(split[0]).centerCrop().placeholder(R.mipmap.activity_list).error(R.mipmap.activity_list).into(viewHolder.mShopImg);
            } else {
                // Without an image the row still starts a load into the view, which replaces a
                // picture left by a reused row, with activity_list as placeholder and error image.
                Glide.with(context).load("http").centerCrop().placeholder(R.mipmap.activity_list).error(R.mipmap.activity_list).into(viewHolder.mShopImg);
            }
        }else {
            Glide.with(context).load("http").centerCrop().placeholder(R.mipmap.activity_list).error(R.mipmap.activity_list).into(viewHolder.mShopImg);
        }

        // Prefixes the yuan sign, e.g. an amount of 12.50 shows as "￥12.50".
        viewHolder.mShopQian.setText("￥" + listBean.getTotal_amount());
        viewHolder.mShopNumber.setText(listBean.getOrder_sn());
        viewHolder.mShopTime.setText(listBean.getCreate_date());
        // Name and product_sn come from the first item only; with no items the name is blank and
        // the number reads "暂无".
        if (listBean.getItems().size() != 0) {
            viewHolder.mShopName.setText(listBean.getItems().get(0).getProduct_name());
            if (!TextUtils.isEmpty(listBean.getItems().get(0).getProduct_sn())) {
                viewHolder.mShopDanhao.setText("快递单号：" + listBean.getItems().get(0).getProduct_sn());
            } else {
                viewHolder.mShopDanhao.setText("快递单号：暂无");
            }
        } else {
            viewHolder.mShopName.setText("");
            viewHolder.mShopDanhao.setText("快递单号：暂无");
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Holder whose annotated fields are filled by ButterKnife.bind in its constructor before
     * onBindViewHolder reads them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mShop_number)
        TextView mShopNumber;
        @BindView(R.id.mShop_time)
        TextView mShopTime;
        @BindView(R.id.mShop_img)
        ImageView mShopImg;
        @BindView(R.id.mShop_name)
        TextView mShopName;
        @BindView(R.id.mShop_danhao)
        TextView mShopDanhao;
        @BindView(R.id.mShop_qian)
        TextView mShopQian;
        @BindView(R.id.mShop_zhifu)
        TextView mShopZhifu;

        private View item;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }
}
