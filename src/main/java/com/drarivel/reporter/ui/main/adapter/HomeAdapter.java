/*
 * Lists index page activities in a RecyclerView, using the same row layout as the collection list,
 * and opens DetailsWebActivity when a row is tapped. upRes replaces the adapter's own list and
 * refreshes all rows. onBindViewHolder then fills each row from its ResponeseIndexPageBean. Image,
 * title, start time and count are set for every row. Type 1 beans get an address, an apply status
 * badge and a "baoming" click, and type 2 beans get a description, a vote status badge and a
 * "toupiao" click.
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
import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponeseIndexPageBean;
import com.drarivel.reporter.ui.web.DetailsWebActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * Adapter-owned copy of the data; only upRes changes it.
     */
    private List<ResponeseIndexPageBean> listBean = new ArrayList<>();

    /**
     * Keeps only the context for inflation, image loading and navigation; rows appear after upRes.
     */
    public HomeAdapter(Context mContext, List<ResponeseIndexPageBean> basicSucaiSource) {
        this.context = mContext;
    }

    public void upRes(List<ResponeseIndexPageBean> basicSucaiSource) {
        listBean.clear();
        // Null input leaves the list empty, yet the view is still refreshed.
        if (basicSucaiSource != null)
            listBean.addAll(basicSucaiSource);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_preferred_item, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResponeseIndexPageBean reporterBean  = listBean.get(position);
        final HomeViewHolder homeViewHolder = (HomeViewHolder) holder;

        // Loads the image as a Bitmap into a BitmapImageViewTarget whose setResource puts the
        // bitmap straight onto the rounded view; the activity_list image covers loading and
        // failure.
        Glide.with(context)
                .load(reporterBean.getPic())
                .asBitmap()
                .placeholder(R.mipmap.activity_list)
                .error(R.mipmap.activity_list)
                .into(new BitmapImageViewTarget(homeViewHolder.mSmallImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        homeViewHolder.mSmallImg.setImageBitmap(resource);
                    }
                });
        homeViewHolder.mBiaoti.setText(reporterBean.getTitle());
        homeViewHolder.mHomeTimeTv.setText(reporterBean.getBegin_time());
        // The count gets a fixed suffix, e.g. a total_num of 12 shows "12个小伙伴".
        homeViewHolder.mPreferLikeTv.setText(reporterBean.getTotal_num()+"个小伙伴");

        // Only types 1 and 2 set the icon, description, badge and listener; for any other type
        // those views keep whatever the recycled row showed last.
        if (reporterBean.getType() == 1) {//招募类活动
            homeViewHolder.mPreferAddressImg.setImageResource(R.mipmap.home_address_imag);
            homeViewHolder.mNeirong.setText(reporterBean.getAddress());

            // apply_status 1 and 2 use the blue badge with different text; any other value, e.g. 0
            // or 3, falls through to the grey closed badge.
            if (1 == reporterBean.getApply_status()){
                homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse_blue);
                homeViewHolder.mPreferVoteTv.setText("报名未开始");
            }else if (2 == reporterBean.getApply_status()){
                homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse_blue);
                homeViewHolder.mPreferVoteTv.setText("报名中");
            }else {
                homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse_glay);
                homeViewHolder.mPreferVoteTv.setText("报名截止");
            }

            // Sends apply_activity_id and the bean id as a string; unlike the collection list, no
            // total_num extra is added.
            homeViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, DetailsWebActivity.class);
                    intent.putExtra("type", "baoming");
                    intent.putExtra("activity_id", reporterBean.getApply_activity_id());
                    intent.putExtra("id", reporterBean.getId() + "");
                    context.startActivity(intent);
                }
            });
        }else if (reporterBean.getType() == 2) {//投票性质的活动
            homeViewHolder.mPreferAddressImg.setImageResource(R.mipmap.privilege_introduction);
            homeViewHolder.mNeirong.setText(reporterBean.getDesc());

            // The vote badge reads status, not apply_status; 1 and 2 get shape_ellipse, and any
            // other value gets the grey badge.
            if (1 == reporterBean.getStatus()){
                homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse);
                homeViewHolder.mPreferVoteTv.setText("投票未开始");
            }else if (2 == reporterBean.getStatus()){
                homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse);
                homeViewHolder.mPreferVoteTv.setText("投票中");
            }else {
                homeViewHolder.mPreferVoteTv.setBackgroundResource(R.drawable.shape_ellipse_glay);
                homeViewHolder.mPreferVoteTv.setText("投票结束");
            }
            homeViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Vote mode passes only the type and the id, as a string.
                    Intent intent = new Intent(context, DetailsWebActivity.class);
                    intent.putExtra("type", "toupiao");
                    intent.putExtra("id", reporterBean.getId() + "");
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listBean != null ? listBean.size() : 0;
    }

    /**
     * Holds the row root, which receives the click listener, plus the views ButterKnife binds from
     * it.
     */
    class HomeViewHolder extends RecyclerView.ViewHolder{

        private View item;
        @BindView(R.id.mPrefer_Img)
        RoundedImageView mSmallImg;
        @BindView(R.id.mPrefer_biaoti)
        TextView mBiaoti;
        @BindView(R.id.mPrefer_neirong)
        TextView mNeirong;
        @BindView(R.id.mPrefer_voteTv)
        TextView mPreferVoteTv;
        @BindView(R.id.mHome_timeTv)
        TextView mHomeTimeTv;
        @BindView(R.id.mPrefer_likeTv)
        TextView mPreferLikeTv;
        @BindView(R.id.mPrefer_address_img)
        ImageView mPreferAddressImg;

        public HomeViewHolder(View itemView) {
            super(itemView);
            this.item = itemView;
            // Fills the @BindView fields from the row; they are null before this call.
            ButterKnife.bind(this, this.item);
        }
    }
}
