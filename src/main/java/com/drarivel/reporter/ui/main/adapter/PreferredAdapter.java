/*
 * Shows a mixed RecyclerView list of activity rows and ad banners, with banners at positions 3, 7,
 * 11 and so on. upRes replaces the data and addRes appends to it; both rebuild the banner layout
 * through bannerLength, which sets count and integerMap. getItemCount, getItemViewType and
 * onBindViewHolder then read that shared state to map each adapter position either to an ad or to
 * a list item. Regular rows show a sign-up or a vote activity with a status label, and a click
 * opens a detail page. Banner rows open the ad's url in a web view.
 */
package com.drarivel.reporter.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ReporteractivityAdBean;
import com.drarivel.reporter.bean.ResponseActivityListBean;
import com.drarivel.reporter.ui.web.BannerWebView;
import com.drarivel.reporter.ui.web.DetailsWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter that inserts an ad banner after every three regular items.
 */
public class PreferredAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keys are adapter positions that hold a banner, each mapped to 1. getItemViewType treats any
     * position missing from the map as a regular row.
     */
    private Map<Integer, Integer> integerMap = new HashMap<>();
    /**
     * Number of banner rows currently added into getItemCount.
     */
    private int count = 0;
    private int num = 0;
    private List<ReporteractivityAdBean> adBeen = new ArrayList<>();
    private List<ResponseActivityListBean.ListBean> list = new ArrayList<>();
    private Context context;

    /**
     * Only the context is stored here; rows arrive through upRes or addRes. The context is used to
     * inflate rows, load images and start activities.
     */
    public PreferredAdapter(Context context, List<ResponseActivityListBean.ListBean> listBean, List<ReporteractivityAdBean> adBeen) {
        this.context = context;
    }

    public void upRes(List<ResponseActivityListBean.ListBean> list, List<ReporteractivityAdBean> adBeen) {
        this.list.clear();
        this.adBeen.clear();
        // With count reset and both lists cleared, a null list leaves the adapter with zero rows
        // after the notify below.
        count = 0;
        if (list != null) {
            this.adBeen.addAll(adBeen);
            this.list.addAll(list);
            bannerLength();
        }
        notifyDataSetChanged();
    }

    public void addRes(List<ResponseActivityListBean.ListBean> list, List<ReporteractivityAdBean> adBeen) {
        if (list != null) {
            this.list.addAll(list);
            this.adBeen.addAll(adBeen);

            // Banner positions are recomputed from the full list size after appending, not from
            // the new page alone.
            bannerLength();
        }
        notifyDataSetChanged();
    }

    private void bannerLength() {
        // Without ads no banner is counted, so adapter positions map straight onto list indexes.
        if (adBeen.size() > 0) {
            // One banner per full group of three items: 7 items give count 2, and 2 items give 0.
            count = list.size() / 3;
            if (list.size() > 0) {
                for (int i = 1; i <= count; i++) {
                    // j equals 4i - 1, the last slot of each block of four rows, so i = 1, 2, 3
                    // gives 3, 7, 11. With 7 items the rows run items 0-2, banner, items 3-5,
                    // banner, item 6, nine rows in all.
                    int j = i * 3 + (i - 1);
                    integerMap.put(j, 1);
                }
            }
        }
    }

    public void setLikeNum(int likeNum, String id) {
        for (int i = 0; i < list.size(); i++) {
            // The numeric id is turned into text for the comparison. Every matching row takes the
            // new count, which is later bound into the like label.
            if (id.equals("" + list.get(i).getId())) {
                list.get(i).setTotal_num(likeNum);
            }
        }
        notifyDataSetChanged();
    }

    private static final int TYPE_LISTVIEW_BANNER = 0;    // 轮播条
    private static final int TYPE_LISTVIEW_NORMAL = 1;    // 正常的列表项


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two types, so holder is always set by one of the
        // branches.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_LISTVIEW_BANNER) {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_preferred_banner_item, parent, false);
            holder = new BannerViewHolder(view);
        } else if (viewType == TYPE_LISTVIEW_NORMAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_preferred_item, parent, false);
            holder = new HomeViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // A position is a banner only when ads exist, it is 3 or more, and bannerLength marked it.
        // The map yields null for unmarked positions, which falls to a regular row.
        if (adBeen.size() > 0) {
            if (position >= 3) {//从第四条开始
                //是否是每加的图片
                if (integerMap.get(position) != null && 1 == integerMap.get(position)) {
                    return TYPE_LISTVIEW_BANNER;
                } else {
                    return TYPE_LISTVIEW_NORMAL;
                }
            } else {
                return TYPE_LISTVIEW_NORMAL;
            }
        } else {
            return TYPE_LISTVIEW_NORMAL;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // i counts the banners before this position. Banners sit at 4k + 3, so positions 4k to 4k
        // + 2 have k banners ahead of them. Position 8 gives i = 2 and list index 8 - 2 = 6; with
        // no ads i stays 0, and positions equal list indexes.
        final int i;
        if (adBeen.size() != 0) {
            i = position / 4;
        } else {
            i = 0;
        }
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_LISTVIEW_NORMAL:   // 数据项
                final HomeViewHolder homeViewHolder = ((HomeViewHolder) holder);
                final ResponseActivityListBean.ListBean listBean = list.get(position - i);
                // Loads the picture as a bitmap, showing the default activity image while loading
                // and on error. The target writes the bitmap straight into the view.
                Glide.with(context).load(listBean.getPic()).asBitmap().placeholder(R.mipmap.activity_list).error(R.mipmap.activity_list).into(new BitmapImageViewTarget(homeViewHolder.mPreferImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        homeViewHolder.mPreferImg.setImageBitmap(resource);
                    }
                });
                homeViewHolder.mPreferBiaoti.setText(listBean.getTitle());
                homeViewHolder.mHomeTimeTv.setText(listBean.getApply_begin_time());
                homeViewHolder.mPreferLikeTv.setText(listBean.getTotal_num() + "个小伙伴");
                // Type 1 is a sign-up activity, which shows its address. Every other type is
                // handled as a vote, which shows its description.
                if (1 == listBean.getType()) {
                    homeViewHolder.mPreferAddressImg.setImageResource(R.mipmap.home_address_imag);
                    homeViewHolder.mPreferNeirong.setText(listBean.getAddress());
                    // A row the user has already signed up for shows that label whatever its
                    // status. Otherwise apply_status 1 means not yet open, 2 means open, and any
                    // other value shows the grey closed label.
                    if (listBean.isIs_apply()) {
                        homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse_blue);
                        homeViewHolder.mPreferVoteTv.setText("已报名");
                    } else {
                        if (1 == listBean.getApply_status()) {
                            homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse_blue);
                            homeViewHolder.mPreferVoteTv.setText("报名未开始");
                        } else if (2 == listBean.getApply_status()) {
                            homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse_blue);
                            homeViewHolder.mPreferVoteTv.setText("报名中");
                        } else {
                            homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse_glay);
                            homeViewHolder.mPreferVoteTv.setText("报名截止");
                        }
                    }

                    // The listener is set again on every bind because holders are recycled. It
                    // captures this row's listBean, so a click opens the details for the row now
                    // shown.
                    homeViewHolder.item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DetailsWebActivity.class);
                            // The type extra tells the details page which kind of activity was
                            // opened. Only sign-up rows also pass activity_id.
                            intent.putExtra("type", "baoming");
                            intent.putExtra("id", "" + listBean.getId());
                            intent.putExtra("activity_id", listBean.getApply_activity_id());
                            intent.putExtra("total_num", listBean.getTotal_num());
                            context.startActivity(intent);
                        }
                    });
                } else {
                    homeViewHolder.mPreferAddressImg.setImageResource(R.mipmap.privilege_introduction);
                    homeViewHolder.mPreferNeirong.setText(listBean.getDesc());
                    // Same order as the sign-up case: a vote already cast wins, then status 1 not
                    // started, status 2 open, and anything else ended in grey.
                    if (listBean.isIs_vote()) {
                        homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse);
                        homeViewHolder.mPreferVoteTv.setText("已投票");
                    } else {
                        if (1 == listBean.getStatus()) {
                            homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse);
                            homeViewHolder.mPreferVoteTv.setText("投票未开始");
                        } else if (2 == listBean.getStatus()) {
                            homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse);
                            homeViewHolder.mPreferVoteTv.setText("投票中");
                        } else {
                            homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse_glay);
                            homeViewHolder.mPreferVoteTv.setText("投票结束");
                        }
                    }
                    homeViewHolder.item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DetailsWebActivity.class);
                            intent.putExtra("type", "toupiao");
                            intent.putExtra("id", "" + listBean.getId());
                            intent.putExtra("total_num", listBean.getTotal_num());
                            context.startActivity(intent);
                        }
                    });
                }

                break;

            case TYPE_LISTVIEW_BANNER:  // 广告项
                final BannerViewHolder bannerHolder = ((BannerViewHolder) holder);
                ReporteractivityAdBean adBean;
                // For the banner at row 4k + 3, i is k, which picks the k-th ad. When k equals the
                // number of ads or more, the last ad is reused.
                if (i >= adBeen.size()) {
                    adBean = adBeen.get(adBeen.size() - 1);
                } else {
                    adBean = adBeen.get(i);
                }
                Glide.with(context).load(adBean.getPic()).asBitmap().placeholder(R.mipmap.activity_list).error(R.mipmap.activity_list).into(new BitmapImageViewTarget(bannerHolder.mPreferBannerImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        bannerHolder.mPreferBannerImg.setImageBitmap(resource);
                    }
                });
                bannerHolder.mPreferBannerBiaoti.setText(adBean.getTitle());
                final ReporteractivityAdBean bean = adBean;
                // The listener reads bean, so each banner click opens the url of the ad chosen for
                // this position.
                bannerHolder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyApplication.bannerNum = 1;
                        Intent intent = new Intent(context, BannerWebView.class);
                        intent.putExtra("url", bean.getUrl());
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Total rows are the items plus the banners counted by bannerLength. For 6 items with ads
        // that is 8, and the last row is a banner.
        return list != null ? (list.size() + count) : 0;
    }

    /**
     * Holder for a banner row. ButterKnife.bind fills the annotated fields through
     * PreferredAdapter$BannerViewHolder_ViewBinding, and item keeps the row view so
     * onBindViewHolder can attach the click listener to the whole row.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mPrefer_banner_img)
        RoundedImageView mPreferBannerImg;
        @BindView(R.id.mPrefer_likeTv)
        TextView mPreferLikeTv;
        @BindView(R.id.mPrefer_banner_biaoti)
        TextView mPreferBannerBiaoti;

        private View item;

        public BannerViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Holder for a regular activity row, using the same binding pattern, with item kept as the
     * click target for the whole row.
     */
    class HomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mPrefer_Img)
        RoundedImageView mPreferImg;
        @BindView(R.id.mPrefer_voteTv)
        TextView mPreferVoteTv;
        @BindView(R.id.mPrefer_likeTv)
        TextView mPreferLikeTv;
        @BindView(R.id.mPrefer_biaoti)
        TextView mPreferBiaoti;
        @BindView(R.id.mPrefer_neirong)
        TextView mPreferNeirong;
        @BindView(R.id.mHome_timeTv)
        TextView mHomeTimeTv;
        @BindView(R.id.mPrefer_address_img)
        ImageView mPreferAddressImg;

        private View item;

        public HomeViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }
}
