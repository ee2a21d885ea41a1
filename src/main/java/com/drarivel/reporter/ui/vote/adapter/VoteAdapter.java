/*
 * Lists the candidates of a vote with single selection: upRes replaces the rows, and checkPosition
 * marks the one chosen row. A tap on either the checkbox or the row records the position and
 * reports the candidate's activity and user ids through GetVoteResult. It then redraws every row,
 * so only that checkbox stays checked.
 */
package com.drarivel.reporter.ui.vote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponesePreVote;

import java.util.ArrayList;
import java.util.List;

public class VoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ResponesePreVote.UserListBean> userList;
    private GetVoteResult mGetVoteResult;
    /**
     * Index of the chosen row, where -1 means none; upRes leaves it unchanged when the rows are
     * replaced.
     */
    private int checkPosition = -1;

    public void setmGetVoteResult(GetVoteResult mGetVoteResult) {
        this.mGetVoteResult = mGetVoteResult;
    }

    /**
     * Rows start empty whatever list is passed in; upRes fills them.
     */
    public VoteAdapter(Context context, List<ResponesePreVote.UserListBean> voteBeen) {
        this.context = context;
        userList=new ArrayList<>();
    }

    /**
     * Copies the given rows into the adapter's own list, so later additions or removals in the
     * caller's list do not show; null simply empties it.
     */
    public void upRes(List<ResponesePreVote.UserListBean> list){
        userList.clear();
        if (list!=null){
            userList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_vote_item, parent, false);
        return new VoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ResponesePreVote.UserListBean userListBean = userList.get(position);
        VoteViewHolder voteViewHolder = (VoteViewHolder) holder;
        voteViewHolder.mVoteName.setText(userListBean.getUser_name());
        voteViewHolder.mVoteArticle.setText(userListBean.getUser_desc());
        // Checked state is set on every bind because a recycled holder would otherwise keep the
        // state of its previous row.
        voteViewHolder.mVoteChecbox.setChecked(position == checkPosition);
        // The listener captures position and the row's bean at bind time, and notifyDataSetChanged
        // after each tap rebinds all rows so the captured positions stay current. mGetVoteResult
        // must be set before the first tap.
        voteViewHolder.mVoteChecbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPosition = position;
                mGetVoteResult.getVoteResult(position,userListBean.getActivity_id(),userListBean.getId(),true);
                notifyDataSetChanged();
            }
        });
        // Tapping anywhere on the row does the same as tapping the checkbox.
        voteViewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPosition = position;
                mGetVoteResult.getVoteResult(position,userListBean.getActivity_id(),userListBean.getId(),true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList != null ? userList.size() : 0;
    }

    class VoteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mVote_checbox)
        CheckBox mVoteChecbox;
        @BindView(R.id.mVote_name)
        TextView mVoteName;
        @BindView(R.id.mVote_article)
        TextView mVoteArticle;
        private View item;

        public VoteViewHolder(View itemView) {
            super(itemView);
            this.item = itemView;
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Selection callback; VoteActivity uses it to keep the chosen ids for its ballot request.
     */
    public interface GetVoteResult {
        void getVoteResult(int position, int activityId, int userId, boolean flag);
    }
}
