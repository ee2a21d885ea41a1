/*
 * Shows a web page whose URL comes from the "url" intent extra, in a WebView built in code and
 * placed inside mWebLiner, with a progress bar and text that stay visible until loading reports
 * 100. Both the on-screen back control and the device back key leave the same way. They start
 * PreferredActivity when MyApplication.bannerNum is 1 and MainActivity otherwise, using clear-top
 * and single-top flags. onDestroy detaches and destroys the WebView.
 */
package com.drarivel.reporter.ui.web;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.ui.main.MainActivity;
import com.drarivel.reporter.ui.main.PreferredActivity;
import com.drarivel.reporter.utils.StatusBarUtil;

public class BannerWebView extends BaseActivity {


    /**
     * Created in intiView rather than bound from the layout, and set back to null in onDestroy
     * once it has been destroyed.
     */
    private WebView webView;
    @BindView(R.id.mShop_progress)
    ProgressBar mShopProgress;
    @BindView(R.id.mShop_text)
    TextView mShopText;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.mWeb_liner)
    LinearLayout mWebLiner;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_banner_web_view);
        ButterKnife.bind(this);
        intiView();
    }

    //初始化控件
    private void intiView() {
        String url = getIntent().getStringExtra("url");
        // Built from the application-wide instance rather than this activity, and attached to
        // mWebLiner before configuration and layout params are applied.
        webView = new WebView(MyApplication.getInstance());
        mWebLiner.addView(webView);
        WebViewUtils.configWebView(webView, BannerWebView.this, BannerWebView.this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only exactly 100 hides the indicators; any other report, such as 40, shows them
                // again, so a later navigation brings them back.
                if (newProgress == 100) {
                    mShopText.setVisibility(View.GONE);
                    mShopProgress.setVisibility(View.GONE);
                } else {
                    mShopText.setVisibility(View.VISIBLE);
                    mShopProgress.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.loadUrl(url);
    }


    @OnClick({R.id.mGoback_Lin})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                // bannerNum 1 chooses PreferredActivity; 0 and every other value, such as 2, go to
                // MainActivity.
                if (MyApplication.bannerNum == 0) {
                    intent = new Intent(this, MainActivity.class);
                } else if (1 == MyApplication.bannerNum) {
                    intent = new Intent(this, PreferredActivity.class);
                } else {
                    intent = new Intent(this, MainActivity.class);
                }
                // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target in the task is
                // reused and the activities above it, this one included, are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }

    /**
     * 监听手机中的返回按钮
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving depends on the same intent flags as
        // onClick rather than on finish().
        Intent intent;
        if (MyApplication.bannerNum == 0) {
            intent = new Intent(this, MainActivity.class);
        } else if (1 == MyApplication.bannerNum) {
            intent = new Intent(this, PreferredActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset below keep this block from running twice on a destroyed
        // WebView; removing it from mWebLiner first takes it out of the view tree before destroy.
        if (webView != null) {
            mWebLiner.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

}
