/*
 * Shows one of two help screens, chosen by the "type" intent extra. For "microphone" it shows a
 * fixed rules text in mHelpTv; for anything else it shows a credit-rules title and two tall
 * images. The choice is made once in intiView, after ButterKnife has bound the views. The back
 * container is the only clickable view, and it finishes the activity.
 */
package com.drarivel.reporter.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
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
import com.drarivel.reporter.utils.ImageUtils;
import com.drarivel.reporter.utils.StatusBarUtil;

public class HelpActivity extends BaseActivity {


    @BindView(R.id.view)
    View view;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mHelpTv)
    TextView mHelpTv;
    @BindView(R.id.mExplainImag_top)
    ImageView mExplainImag;
    @BindView(R.id.mExplainImag_down)
    ImageView mExplainImag_down;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(this.getWindow(),true);
        StatusBarUtil.darkModeForFlyme4(this.getWindow(),true);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        // A null value, or any value other than "microphone" such as the "Credit" sent by
        // CreditActivity, falls to the else branch. equals is called on the literal, so a null
        // extra does not throw.
        String type = getIntent().getStringExtra("type");
        if("microphone".equals(type)){
            // The text and the two images are mutually exclusive: each branch shows one kind and
            // hides the other.
            mHelpTv.setVisibility(View.VISIBLE);
            mExplainImag.setVisibility(View.GONE);
            mExplainImag_down.setVisibility(View.GONE);
            mTitle.setText("小话筒说明规则");
            mHelpTv.setText("【登录注册】可获得200个小话筒\n【好友邀请码】可获得200个小话筒\n【绑定新华小记者会员】可获得500个小话筒\n【分享资讯和活动】可获得100个小话筒\n【发布稿件】可获得100个小话筒\n【报名参加稿件】可获得100个小话筒\n【成功加入新华小记者】可获得1000个小话筒\n【参与投票活动】可获得100个小话筒\n\n\t 最终解释权为新华小记者APP所有\n");
        }else{
            mHelpTv.setVisibility(View.GONE);
            mExplainImag.setVisibility(View.VISIBLE);
            mExplainImag_down.setVisibility(View.VISIBLE);
            mTitle.setText("学分规则说明");

            // Both images are decoded through ImageUtils with the same 600 and 4606 arguments and
            // then set as bitmaps.
            mExplainImag.setImageBitmap(ImageUtils.decodeSampledBitmapFromResource(getResources(), R.mipmap.xuefen_top, 600, 4606));
            mExplainImag_down.setImageBitmap(ImageUtils.decodeSampledBitmapFromResource(getResources(), R.mipmap.xuefen_down, 600, 4606));
        }



    }

    /**
     * Only the back container is bound to this handler, so the switch has one case.
     */
    @OnClick(R.id.mGoback_Lin)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
        }
    }
}
