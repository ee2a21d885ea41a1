/*
 * Runs a single-choice vote screen. It reads a vote id from the launching intent, asks a presenter
 * for the vote's title, time window and candidate list, and hands the candidates to VoteAdapter.
 * Tapping a candidate calls back into getVoteResult(position, ...), which records the chosen
 * activity and candidate ids and sets flag. The confirm button submits those ids with the stored
 * user's id and token, but only when a user is stored and a choice exists. The register() callback
 * then requests the tallies and posts an EventBus message. The tallies appear in a dialog whose
 * back button closes this screen.
 */
package com.drarivel.reporter.ui.vote;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.MessageDetailsWebBean;
import com.drarivel.reporter.bean.ResponesePreVote;
import com.drarivel.reporter.bean.ResponeseVoteResult;
import com.drarivel.reporter.presenter.impl.GetPreVoteImpl;
import com.drarivel.reporter.presenter.impl.GetVoteImpl;
import com.drarivel.reporter.presenter.impl.GetVoteResultImpl;
import com.drarivel.reporter.ui.view.PreVoteView;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.ui.view.VoteResultView;
import com.drarivel.reporter.ui.vote.adapter.DialogAdapter;
import com.drarivel.reporter.ui.vote.adapter.VoteAdapter;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;
import com.drarivel.reporter.view.RecycleViewDivider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//投票
public class VoteActivity extends BaseActivity implements VoteAdapter.GetVoteResult, PreVoteView, VoteResultView, RegisterView {
    @BindView(R.id.mVote_bg)
    ImageView mVoteBg;
    @BindView(R.id.mVote_liner)
    LinearLayout mVoteLiner;
    @BindView(R.id.mVote_view)
    View mVoteView;
    @BindView(R.id.mVote_recy)
    RecyclerView mVoteRecy;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_timeTv)
    TextView mVoteTimeTv;
    @BindView(R.id.sureVote_btn)
    Button sureVoteBtn;
    @BindView(R.id.mVote_title)
    TextView mVoteTitle;

    /**
     * True once the adapter has reported a selection; the adapter only ever passes true, and
     * nothing in this class sets it back to false.
     */
    private boolean flag = false;
    private VoteAdapter voteAdapter;
    /**
     * Vote id taken from the intent's "id" extra and sent with both the pre-vote and the result
     * requests; it is null when the extra is absent.
     */
    private String id;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_vote);
        // ButterKnife.bind has to follow setContentView because it looks up each @BindView id in
        // the inflated layout, and intiView relies on mVoteRecy being set.
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        // id has to be read before voteMap() runs two lines down, since that map copies it into
        // the request.
        id = getIntent().getStringExtra("id");
        getPreVote = new GetPreVoteImpl(this);
        // Starts loading the vote details with the vote id; getPreVote(ResponesePreVote) is the
        // PreVoteView callback that fills the screen.
        getPreVote.reisgterStepM(voteMap());
        getVoteResult = new GetVoteResultImpl(this);
        getVote = new GetVoteImpl(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mVoteRecy.setLayoutManager(layoutManager);
        mVoteRecy.addItemDecoration(new RecycleViewDivider(this, 0, true));
        // The adapter starts empty and is filled later by upRes; registering this activity as the
        // selection listener must happen before any row can be tapped.
        voteAdapter = new VoteAdapter(this, null);
        mVoteRecy.setAdapter(voteAdapter);
        voteAdapter.setmGetVoteResult(this);
    }

    /**
     * Pre-vote request parameters are just the vote id, e.g. {id=42} for an intent extra of "42".
     */
    private Map<String, String> voteMap() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return params;
    }

    /**
     * Result request parameters are the vote id plus the stored user's id, converted to a string,
     * and the user's token.
     */
    private Map<String, String> voteResultMap() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", MySharePreference.getUserInfo(this).getToken());
        return params;
    }

    //获取投票结果
    private GetVoteResultImpl getVoteResult;
    //获取投票数据
    private GetPreVoteImpl getPreVote;
    //选票
    private GetVoteImpl getVote;

    /**
     * Ballot parameters put the stored user's id in both m_id and u_id, along with the token,
     * while activity_id and user_id carry the candidate picked in the adapter. If no user is
     * stored, only the two candidate fields are sent, e.g. {activity_id=5, user_id=17}.
     */
    private Map<String, String> voteMubiaoMap() {
        Map<String, String> params = new HashMap<>();
        if (MySharePreference.getUserInfo(this) != null) {
            params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
            params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
            params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        }
        params.put("activity_id", "" + activityId);
        params.put("user_id", "" + userId);
        return params;
    }

    @OnClick({R.id.mGoback_Lin, R.id.sureVote_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.sureVote_btn:
                // Confirming needs both a stored user and a recorded selection; otherwise a short
                // toast prompts for login or for a choice, and nothing is sent.
                if (MySharePreference.getUserInfo(this) != null) {
                    if (flag) {
                        getVote.reisgterStepM(voteMubiaoMap());
                    } else {
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请选择");
                    }
                } else {
                    ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请先登录");
                }
                break;
        }
    }

    /**
     * Ids of the selected candidate, copied from the adapter row. Both stay 0 until the first
     * selection, and flag keeps the ballot from being sent before then.
     */
    private int activityId;
    private int userId;

    /**
     * Selection callback from VoteAdapter, run on each row or checkbox tap; position is not kept,
     * only the two ids and the flag.
     */
    @Override
    public void getVoteResult(int position, int activityId, int userId, boolean flag) {
        this.flag = flag;
        this.activityId = activityId;
        this.userId = userId;
    }


    /**
     * Builds the results dialog from the tallies, sizes it against the display and lists one
     * DialogAdapter row per result.
     */
    private void showDialog(List<ResponeseVoteResult> dialogBeen) {
        final Dialog builder = new Dialog(this, R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(this).inflate(R.layout.vote_dialog, null);
        Button mVoteBackBtn = (Button) layout.findViewById(R.id.mVote_backBtn);
        RecyclerView dialogRecycler = (RecyclerView) layout.findViewById(R.id.mVote_dialog_recycler);
        builder.setContentView(layout);
        Window dialogWindow = builder.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();//获取屏幕
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Height grows with the number of results while width stays at 90%. On a 1080x1920
        // display, two results give 972x672. Zero results, or three or more, use 45% of the
        // height, i.e. 864.
        if (dialogBeen.size() == 1) {
            p.height = (int) (d.getHeight() * 0.25);
            p.width = (int) (d.getWidth() * 0.9);
            dialogWindow.setAttributes(p);
        } else if (dialogBeen.size() == 2) {
            p.height = (int) (d.getHeight() * 0.35);
            p.width = (int) (d.getWidth() * 0.9);
            dialogWindow.setAttributes(p);
        } else {
            p.height = (int) (d.getHeight() * 0.45);
            p.width = (int) (d.getWidth() * 0.9);
            dialogWindow.setAttributes(p);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dialogRecycler.setLayoutManager(layoutManager);
        DialogAdapter dialogAdapter = new DialogAdapter(this, dialogBeen);
        dialogRecycler.setAdapter(dialogAdapter);
        builder.setContentView(layout);
        // Outside taps do not close the dialog; its back button finishes the activity as well as
        // dismissing the dialog.
        builder.setCanceledOnTouchOutside(false);
        mVoteBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * No loading indicator is shown for any presenter request; both loading hooks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Presenter errors are shown as a short toast with the message as received.
     */
    @Override
    public void showError(String errMsg) {
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    /**
     * Fills the header with the title and a "begin 至 end" range, then replaces the adapter's rows;
     * a null candidate list leaves the list empty.
     */
    @Override
    public void getPreVote(ResponesePreVote preVote) {
        mVoteTitle.setText(preVote.getTitle());
        mVoteTimeTv.setText(preVote.getBegin_time() + " 至 " + preVote.getEnd_time());
        List<ResponesePreVote.UserListBean> userList = preVote.getUserList();
        voteAdapter.upRes(userList);
    }

    /**
     * Tallies callback; each result becomes one progress row in the dialog.
     */
    @Override
    public void getVoteResult(List<ResponeseVoteResult> voteResults) {
        showDialog(voteResults);
    }


    /**
     * RegisterView callback: requests the tallies for this vote and posts
     * MessageDetailsWebBean("2") on the default EventBus for any subscribers.
     */
    @Override
    public void register() {
        getVoteResult.reisgterStepM(voteResultMap());
        EventBus.getDefault().post(new MessageDetailsWebBean("2"));
    }
}
