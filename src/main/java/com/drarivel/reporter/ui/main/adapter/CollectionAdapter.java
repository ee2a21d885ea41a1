/*
 * Lists the entries of a ResponeseMyCollection in a RecyclerView, one activity_preferred_item row
 * per ListBean, and opens DetailsWebActivity when a row is tapped. Data enters through upRes,
 * which replaces the list, and addRes, which appends to it; both copy into the adapter's own list
 * and refresh every row, and setLikeNum removes entries by activity id. onCreateViewHolder
 * inflates a row and binds its views through HomeViewHolder. onBindViewHolder then fills that row
 * from the entry at its position and picks the text and click target by activity type.
 */
package com.drarivel.reporter.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponeseMyCollection;
import com.drarivel.reporter.ui.web.DetailsWebActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    /**
     * Backing list, starting empty; only upRes, addRes and setLikeNum change it, and each then
     * calls notifyDataSetChanged.
     */
    private List<ResponeseMyCollection.ListBean> list = new ArrayList<>();

    /**
     * Stores the context used to inflate rows, load images and start activities; rows appear only
     * after upRes or addRes.
     */
    public CollectionAdapter(Context mContext, List<ResponeseMyCollection.ListBean> listBean){
        this.context = mContext;
    }

    public void upRes(List<ResponeseMyCollection.ListBean> listBean){
        // Clearing first makes this a full replace; a null argument leaves the list empty but
        // still refreshes the view.
        list.clear();
        if (listBean != null) {
            list.addAll(listBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current entries, e.g. 10 existing plus 10 new gives 20 rows; null adds
     * nothing but still refreshes.
     */
    public void addRes(List<ResponeseMyCollection.ListBean> listBean){
        if (listBean != null) {
            list.addAll(listBean);
        }
        notifyDataSetChanged();
    }

    /**
     * flag 为 true 时，从列表中移除该活动对应的条目
     * @param flag       是否移除
     * @param activityId 活动 id
     */
    public void setLikeNum(boolean flag, String activityId) {

        // The entry's numeric activity_id is turned into a string before comparing, so an id of 12
        // matches "12"; with flag false nothing is removed.
        for (int i = 0; i < list.size(); i++){
            if (activityId.equals(list.get(i).getActivity_id()+"") && flag){
                list.remove(i);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_preferred_item, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResponeseMyCollection.ListBean listBean  = list.get(position);
        final HomeViewHolder homeViewHolder = (HomeViewHolder) holder;

        // This list never shows the status label, so it is hidden on every bind.
        homeViewHolder.mPreferVoteTv.setVisibility(View.GONE);
        // centerCrop fills the rounded image; the activity_list image shows while loading and when
        // loading fails.
        Glide.with(context)
                .load(listBean.getPic())
                .centerCrop()
                .placeholder(R.mipmap.activity_list)
                .error(R.mipmap.activity_list)
                .into(homeViewHolder.mSmallImg);
        // Type 1 shows the address and opens the page in "baoming" mode with apply_activity_id and
        // id; every other type shows the description and opens "toupiao" mode without
        // apply_activity_id.
        if (1 == listBean.getActivity_type()) {
            homeViewHolder.mPreferAddressImg.setImageResource(R.mipmap.home_address_imag);
            homeViewHolder.mBiaoti.setText(listBean.getTitle());
            homeViewHolder.mNeirong.setText(listBean.getAddress());
            // The count gets a fixed suffix, e.g. a total_num of 5 shows "5个小伙伴".
            homeViewHolder.mPreferLikeTv.setText(listBean.getTotal_num()+"个小伙伴");
            homeViewHolder.mHomeTimeTv.setText(listBean.getBegin_time());
            // The listener is set again on every bind, so a recycled row opens the entry it now
            // shows; that is why listBean is captured as final.
            homeViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, DetailsWebActivity.class);
                    intent.putExtra("type", "baoming");
                    intent.putExtra("activity_id", listBean.getApply_activity_id());
                    intent.putExtra("id", listBean.getActivity_id() + "");
                    intent.putExtra("total_num", listBean.getTotal_num());
                    context.startActivity(intent);
                }
            });
        }else {
            homeViewHolder.mPreferAddressImg.setImageResource(R.mipmap.privilege_introduction);
            homeViewHolder.mBiaoti.setText(listBean.getTitle());
            homeViewHolder.mNeirong.setText(listBean.getDescription());
            homeViewHolder.mPreferLikeTv.setText(listBean.getTotal_num()+"个小伙伴");
            homeViewHolder.mHomeTimeTv.setText(listBean.getBegin_time());
            homeViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                Intent intent = new Intent(context, DetailsWebActivity.class);
                intent.putExtra("type", "toupiao");
                intent.putExtra("id", listBean.getActivity_id() + "");
                intent.putExtra("total_num",listBean.getTotal_num());
                context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the row's root view for click handling plus the views bound from it.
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
            // Fills the @BindView fields; they stay null until this call.
            ButterKnife.bind(this, this.item);
        }
    }
}
