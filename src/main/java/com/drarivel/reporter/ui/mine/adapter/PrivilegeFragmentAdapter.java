/*
 * Lists privileges in a RecyclerView from ResponsePrerogativeList.ListBean items held in the
 * adapter's own list. upRes replaces and addRes appends the rows, each refreshing the whole list.
 * onBindViewHolder loads the picture with Glide, fills four texts and makes the whole row open
 * PrivilegewebView for that item's id.
 */
package com.drarivel.reporter.ui.mine.adapter;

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
import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponsePrerogativeList;
import com.drarivel.reporter.ui.web.PrivilegewebView;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created with the field, so upRes or addRes can be called right after construction.
     */
    private List<ResponsePrerogativeList.ListBean> list = new ArrayList<>();
    private Context context;

    /**
     * The listBean argument is not stored; rows come only from upRes or addRes.
     */
    public PrivilegeFragmentAdapter(Context context, List<ResponsePrerogativeList.ListBean> listBean) {
        this.context = context;
    }


    /**
     * Appends after the existing rows; null adds nothing, and every row is bound again.
     */
    public void addRes(List<ResponsePrerogativeList.ListBean> homeInfos) {

        int size = list.size();
        if (null != homeInfos)
            list.addAll(homeInfos);
        notifyDataSetChanged();

    }

    /**
     * Clears then copies the given beans; null leaves the list empty.
     */
    public void upRes(List<ResponsePrerogativeList.ListBean> list) {
        this.list.clear();
        if (null != list)
            this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_privilege_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResponsePrerogativeList.ListBean listBean = list.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Loading into the reused ImageView replaces the last row's picture, showing activity_list
        // until this one arrives.
        Glide.with(context).load(listBean.getPic()).centerCrop().placeholder(R.mipmap.activity_list).into(viewHolder.mPrivilegeImg);
        viewHolder.mPrivilegeBiaoti.setText(listBean.getName());
        viewHolder.mPrivilegeNeirong.setText(listBean.getDesc());
        viewHolder.mPrivilegeAddressTv.setText(listBean.getAddress());
        viewHolder.mPrivilegeCardTv.setText(listBean.getPrerogative_desc());
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a reused row opens its current bean's id.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PrivilegewebView.class);
                // The id is sent as a String, e.g. 7 becomes "7".
                intent.putExtra("id", "" + listBean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mPrivilege_Img)
        ImageView mPrivilegeImg;
        @BindView(R.id.mPrivilege_biaoti)
        TextView mPrivilegeBiaoti;
        @BindView(R.id.mPrivilege_neirong)
        TextView mPrivilegeNeirong;
        @BindView(R.id.mPrivilege_addressTv)
        TextView mPrivilegeAddressTv;
        @BindView(R.id.mPrivilege_cardTv)
        TextView mPrivilegeCardTv;

        private View item;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }
}
