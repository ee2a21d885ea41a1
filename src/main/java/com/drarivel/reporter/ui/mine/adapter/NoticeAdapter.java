/*
 * Shows notice messages as rows of push time, title and content, read from an internal list the
 * adapter owns. upRes replaces the rows and addRes appends a page, and each is followed by
 * notifyDataSetChanged. A null argument to upRes leaves the list empty, and a null argument to
 * addRes changes nothing.
 */
package com.drarivel.reporter.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.NoticeBean;
import com.drarivel.reporter.bean.ResponeseMyMessage;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ResponeseMyMessage.ListBean> list = new ArrayList<>();
    private Context context;

    /**
     * Starts empty, and rows come from upRes or addRes.
     */
    public NoticeAdapter(Context context, List<NoticeBean> beanList) {
        this.context = context;
    }

    public void upRes(List<ResponeseMyMessage.ListBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addRes(List<ResponeseMyMessage.ListBean> list) {
        this.list.size();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.activity_notice_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this adapter's ViewHolder. The
        // three texts come straight from the record at this position.
        ViewHolder viewHolder = (ViewHolder) holder;
        ResponeseMyMessage.ListBean listBean = list.get(position);
        viewHolder.mNoticeTime.setText(listBean.getPush_time());
        viewHolder.mNoticeTitle.setText(listBean.getTitle());
        viewHolder.mNoticeContent.setText(listBean.getContent());
    }

    @Override
    public int getItemCount() {
        // list is never null here, so this is its size, and an empty list shows nothing.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mNotice_time)
        TextView mNoticeTime;
        @BindView(R.id.mNotice_title)
        TextView mNoticeTitle;
        @BindView(R.id.mNotice_content)
        TextView mNoticeContent;
        private View item;

        public ViewHolder(View itemView) {
            super(itemView);
            item = itemView;
            ButterKnife.bind(this, item);
        }
    }
}
