/*
 * Static screen that explains voting. It shows a downsampled explanation bitmap, the apply button
 * opens ApplyOneActivity, and the back row finishes the activity. Its click listeners are set by
 * hand here, so the binding class only assigns fields.
 */
package com.drarivel.reporter.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.ui.apply.ApplyOneActivity;
import com.drarivel.reporter.utils.ImageUtils;
import com.drarivel.reporter.utils.StatusBarUtil;

public class VoteExplainActivity extends BaseActivity {
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mExplainImag)
    ImageView mExplainImag;
    @BindView(R.id.mApply_btn)
    Button mApplyBtn;
    @RequiresApi(api = 23)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this); //状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加的状态栏字体颜色设置属性
        StatusBarUtil.darkModeForM(this.getWindow(),true); //小米
        StatusBarUtil.darkModeForFlyme4(this.getWindow(),true);//魅族
        setContentView(R.layout.activity_voteexplain);
        // Binding must follow setContentView, and intiView must follow binding, because it uses
        // mExplainImag, mApplyBtn and mGobackLin.
        ButterKnife.bind(this);
        intiView();

    }

    private void intiView() {
        // The bitmap comes from ImageUtils with a requested size of 600 by 4606. How it is sampled
        // is decided inside that helper.
        mExplainImag.setImageBitmap(ImageUtils.decodeSampledBitmapFromResource(getResources(),R.mipmap.vote_explain,600,4606));
        // Applying does not finish this screen, so going back from ApplyOneActivity returns here.
        mApplyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VoteExplainActivity.this,ApplyOneActivity.class));
            }
        });
        mGobackLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });

    }
}
