/*
 * Shows vote tallies as a list, one row per ResponeseVoteResult. Each row holds the candidate's
 * name and a vote count ending in 票. It also holds a whole-number percentage, shown both as text
 * and as the progress-bar fill.
 */
package com.drarivel.reporter.ui.vote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivel.reporter.R;
import com.drarivel.reporter.bean.ResponeseVoteResult;

import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held as passed in rather than copied, and it must be non-null because getItemCount reads its
     * size.
     */
    private List<ResponeseVoteResult> dialogs;

    public DialogAdapter(Context context, List<ResponeseVoteResult> dialogs) {
        this.context = context;
        this.dialogs = dialogs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vote_dialog_item, parent, false);
        return new VoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ResponeseVoteResult responeseVoteResult = dialogs.get(position);
        VoteViewHolder voteViewHolder = (VoteViewHolder) holder;
        voteViewHolder.mVoteProgressName.setText(responeseVoteResult.getUser_name());
        voteViewHolder.voteNumber.setText(responeseVoteResult.getUser_vote() + "票");
        // Integer share of the total, truncated: 3 votes out of 7 gives 300 / 7 = 42, so the row
        // shows "42%" and progress 42. A total of 0 yields 0 instead of dividing by zero.
        int voteNum = responeseVoteResult.getTotal_vote() == 0 ? 0
                : responeseVoteResult.getUser_vote() * 100 / responeseVoteResult.getTotal_vote();
        voteViewHolder.percentageNumber.setText(voteNum + "%");
        voteViewHolder.customProgressBar.setProgress(voteNum);
    }

    @Override
    public int getItemCount() {
        return dialogs.size();
    }

    /**
     * Holder whose view fields are filled by ButterKnife.bind against the inflated
     * vote_dialog_item row.
     */
    class VoteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mVote_Progress_name)
        TextView mVoteProgressName;
        @BindView(R.id.customProgressBar)
        ProgressBar customProgressBar;
        @BindView(R.id.vote_number)
        TextView voteNumber;
        @BindView(R.id.percentage_number)
        TextView percentageNumber;
        @BindView(R.id.mVote_progress_linear)
        LinearLayout mVoteProgressLinear;
        private View item;

        public VoteViewHolder(View itemView) {
            super(itemView);
            this.item = itemView;
            ButterKnife.bind(this, item);
        }
    }
}
