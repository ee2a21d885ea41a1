/*
 * Shows the details of one privilege item, with header fields in native views and its HTML body in
 * a WebView. intiView attaches a WebView to mPrivileFrame and asks GetPrerogativeDetailsImpl for
 * the item named by the "id" extra. The presenter calls back into this class as a
 * PrerogativeDetailsView, and getPrerogativeDetails fills the views and loads the HTML. When that
 * HTML finishes loading, the WebViewClient runs imgReset to fit the images to the page width.
 * onDestroy detaches and destroys the WebView before the base class tears down.
 */
package com.drarivel.reporter.ui.web;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.ResponsePrerogativeDetails;
import com.drarivel.reporter.presenter.impl.GetPrerogativeDetailsImpl;
import com.drarivel.reporter.ui.view.PrerogativeDetailsView;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PrivilegewebView extends BaseActivity implements PrerogativeDetailsView {

    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mMicro_relative)
    RelativeLayout mMicroRelative;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.mPrivile_img)
    ImageView mPrivileImg;
    @BindView(R.id.mPrivile_biaoti)
    TextView mPrivileBiaoti;
    @BindView(R.id.mPrivile_addressTv)
    TextView mPrivileAddressTv;
    @BindView(R.id.mPrivile_cardTv)
    TextView mPrivileCardTv;
    @BindView(R.id.mPrivile_content)
    TextView mPrivileContent;
    @BindView(R.id.mPrivile_frame)
    FrameLayout mPrivileFrame;
    @BindView(R.id.mPrivile_relat)
    RelativeLayout mPrivile_relat;
    private WebView webView;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏深色模式
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        //魅族Flyme适配
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_privilege_webview);
        ButterKnife.bind(this);
        intiView();
    }

    @Override
    protected void onDestroy() {
        // The WebView was added in code, so it is removed from the frame and destroyed here before
        // super.onDestroy runs.
        if (webView != null) {
            mPrivileFrame.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }

    private void intiView() {
        // Created with the application context rather than this activity and attached to the frame
        // in code.
        webView = new WebView(MyApplication.getInstance());
        mPrivileFrame.addView(webView);
        //设置webView属性
        WebViewUtils.configWebView(webView, this, this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // imgReset needs the loaded DOM, so it runs only after the page finishes; loading
                // of network images is then switched on.
                imgReset();
                view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true keeps the system
                // from handling the navigation itself.
                view.loadUrl(url);
                return true;
            }
        });
        String id = getIntent().getStringExtra("id");
        GetPrerogativeDetailsImpl getPrerogativeDetails = new GetPrerogativeDetailsImpl(this);
        // The request is sent only after the WebView exists, because the callback writes the HTML
        // body into it.
        getPrerogativeDetails.reisgterStepM(detailsMap(id));
    }

    private Map<String, String> detailsMap(String id) {
        Map<String, String> params = new HashMap<>();
        // Without a stored user, only id is sent. Example: a logged-in user with id 42 gives
        // m_id=42, u_id=42, that user's token and the id extra; id is null if the extra is
        // missing.
        if (MySharePreference.getUserInfo(this) != null) {
            params.put("m_id", MySharePreference.getUserInfo(this).getId() + "");
            params.put("u_id", MySharePreference.getUserInfo(this).getId() + "");
            params.put("token", MySharePreference.getUserInfo(this).getToken() + "");
        }
        params.put("id", id);
        return params;
    }

    @OnClick({R.id.mGoback_Lin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            default:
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
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    @Override
    public void getPrerogativeDetails(ResponsePrerogativeDetails prerogativeDetails) {
        // The description block is hidden when desc is null or empty and shown otherwise; the same
        // text fills mPrivileContent below.
        if (TextUtils.isEmpty(prerogativeDetails.getDesc())) {
            mPrivile_relat.setVisibility(View.GONE);
        } else {
            mPrivile_relat.setVisibility(View.VISIBLE);
        }
        // The same drawable serves as the placeholder while loading and as the fallback if loading
        // fails.
        Glide.with(this).load(prerogativeDetails.getPic()).asBitmap()
                .placeholder(R.mipmap.activity_list)
                .error(R.mipmap.activity_list)
                .into(mPrivileImg);
        mPrivileBiaoti.setText(prerogativeDetails.getName());
        mPrivileAddressTv.setText(prerogativeDetails.getAddress());
        mPrivileContent.setText(prerogativeDetails.getDesc());
        //加载数据
        if (!TextUtils.isEmpty(prerogativeDetails.getContent())) {
            // The HTML is loaded as data with an empty base URL. Empty content leaves the WebView
            // blank; non-empty content triggers onPageFinished and, through it, imgReset.
            webView.loadDataWithBaseURL("", prerogativeDetails.getContent(), "text/html", "utf-8", "");
        }
    }

    /**
     * 图片自适应
     */
    private void imgReset() {
        //Safe to apply patches after the page finished loading
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }
}
