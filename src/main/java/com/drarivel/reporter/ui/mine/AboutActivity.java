/*
 * Shows the about-us screen: onCreate styles the status bar, inflates the layout, binds the views
 * with ButterKnife and then starts a request through a GetAboutUsImpl presenter that receives this
 * activity as its AboutUsView. When a ResponseAboutUs is delivered to getAboutUs, the logo is
 * loaded with Glide and the content text is shown. The loading and error callbacks do nothing, so
 * a failed request leaves the layout's defaults on screen.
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

import com.bumptech.glide.Glide;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.ResponseAboutUs;
import com.drarivel.reporter.presenter.impl.GetAboutUsImpl;
import com.drarivel.reporter.ui.view.AboutUsView;
import com.drarivel.reporter.utils.StatusBarUtil;

public class AboutActivity extends BaseActivity implements AboutUsView{
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mAbout_des)
    TextView mAboutDes;
    @BindView(R.id.mAbout_desTwo)
    TextView mAboutDesTwo;
    @BindView(R.id.mAbout_img)
    ImageView mAboutImg;
    private GetAboutUsImpl getAboutUs;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_about);
        // Binding has to follow setContentView so the annotated fields point at real views before
        // intiView or any callback uses them.
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        getAboutUs = new GetAboutUsImpl(this);
        getAboutUs.reisgterStep();
    }

    @OnClick({R.id.mGoback_Lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {

    }

    @Override
    public void getAboutUs(ResponseAboutUs responseAboutUs) {

        // With a null logo no Glide request is made and the image view keeps what the layout gives
        // it; a load that fails shows the gaojian_des mipmap instead.
        if(responseAboutUs.getLogo()!=null){
            Glide.with(this).load(responseAboutUs.getLogo()).centerCrop().error(R.mipmap.gaojian_des).into(mAboutImg);
        }
        mAboutDes.setText(responseAboutUs.getContent());
        // Only the first description view is filled, and the second is set to GONE so it takes no
        // space in the layout.
        mAboutDesTwo.setVisibility(View.GONE);
    }
}
