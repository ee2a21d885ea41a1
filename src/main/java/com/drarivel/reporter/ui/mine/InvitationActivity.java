/*
 * Shows the current user's invitation code, read from stored user info, on a screen whose only
 * action is going back.
 */
package com.drarivel.reporter.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.Statusbar;

public class InvitationActivity extends BaseActivity {

    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mInvitation_number)
    TextView mInvitationNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up the fields by
        // id in the inflated layout and throws if any is missing. The code text is then filled
        // from the user info stored through MySharePreference.
        super.onCreate(savedInstanceState);
        Statusbar.transparencyBar(this);
        setContentView(R.layout.activity_mine_invitation);
        ButterKnife.bind(this);
        mInvitationNumber.setText(MySharePreference.getUserInfo(InvitationActivity.this).getInvitation_code());
    }

    /*
    * 点击事件
    * */
    @OnClick(R.id.mGoback_Lin)
    public void onClick(View view) {
        // Only mGoback_Lin is registered through @OnClick, so the default branch is reached only
        // when some other caller passes a different view.
        switch (view.getId()) {
            case R.id.mGoback_Lin://返回
                finish();
                break;
            default:
                break;
        }
    }
}
