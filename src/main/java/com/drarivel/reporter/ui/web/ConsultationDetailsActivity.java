/*
 * Shows one article in a WebView and adds a like toggle, sharing and a read-count update around
 * it. onCreate binds the views and calls intiView, which reads the intent extras, starts the
 * details request, builds the like, unlike and share presenters, configures the WebView and loads
 * the page URL. The presenters report back through getArticleDetails, getLike and showError. When
 * the page first finishes loading, the handler posts the raised read count on EventBus and passes
 * it into the page's JavaScript. isLike and likeNum carry the like state between the click handler
 * and getLike, and an a_id of "-1" makes the page URL, share link and details request use id
 * instead.
 */
package com.drarivel.reporter.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.MessageLikeNumBean;
import com.drarivel.reporter.bean.MessageSeeNumBean;
import com.drarivel.reporter.bean.ResponeseArticleDetailsBean;
import com.drarivel.reporter.presenter.impl.GetArticleDetailsImpl;
import com.drarivel.reporter.presenter.impl.GetArticleLikeImpl;
import com.drarivel.reporter.presenter.impl.GetEscLikeImpl;
import com.drarivel.reporter.presenter.impl.GetShareImpl;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.share.ShareDialog;
import com.drarivel.reporter.ui.view.ArticleDetailsView;
import com.drarivel.reporter.ui.view.LikeView;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.utils.ConstantValues;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Serves as the view for the details, like and register presenters; the register callback does
 * nothing.
 */
public class ConsultationDetailsActivity extends BaseActivity implements ArticleDetailsView, LikeView, RegisterView {
    @BindView(R.id.mConsultWeb)
    DetailsWebView mConsultWeb;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mConsult_share)
    ImageView mConsultShare;
    @BindView(R.id.mConsult_relat)
    LinearLayout mConsultRelat;
    @BindView(R.id.mConsult_like_Cbx)
    CheckBox mConsultLikeCbx;
    @BindView(R.id.liner)
    LinearLayout liner;
    @BindView(R.id.mShop_text)
    TextView mShopText;
    @BindView(R.id.mShop_progress)
    ProgressBar mShopProgress;
    @BindView(R.id.mConsult_title)
    TextView mConsultTitle;
    @BindView(R.id.liner_one)
    LinearLayout liner_one;
    CheckBox mConsultFabulousCbx;
    //所有权限的状态
    private boolean isGrantedAll;
    //资讯类型
    private String type;
    //资讯id
    private String id;
    //资讯a_id，为-1时使用id
    private String a_id;
    //返回详情数据
    private ResponeseArticleDetailsBean detailsBean;
    //微信分享是否安装
    private boolean isPackageWei;
    //QQ分享是否安装
    private boolean isPackageQQ;
    //计次（判断阅读量只能加一）
    private int index = 0;
    //接收阅读数变化的值
    private int seeNum;
    //点赞数
    private int likeNum;
    //判断是点赞还是取消点赞
    private boolean isLike = true;
    //点赞实现类
    private GetArticleLikeImpl articleLike;
    //取消点赞实现类
    private GetEscLikeImpl getEscLike;
    //分享获取积分
    private GetShareImpl getScore;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the UI thread and may touch the WebView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is sent every time progress hits 100, which can happen more than once per
            // page and again after onPause reloads; the index check lets only the first one
            // through. Example: a seeNum extra of 10 becomes 11 in intiView, and 11 is posted and
            // pushed into the page exactly once.
            if (msg.what == 0 && index == 0) {
                //发送阅读数的数量
                EventBus.getDefault().post(new MessageSeeNumBean(seeNum, a_id));
                mConsultWeb.loadUrl("javascript:updatereadnumforjs()");
                mConsultWeb.loadUrl("javascript:updatereadnum('" + seeNum + "')");
                ++index;
            }
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        //设置当前页面
        setContentView(R.layout.activity_consultation_details);
        // Binding has to follow setContentView so the bound fields resolve, and intiView reads
        // them right away.
        ButterKnife.bind(this);
        intiView();
    }

    private void intiView() {
        //判断手机上是否安装QQ和微信
        installClient();
        //判断手机是否有SD卡读写和读取权限
        requestPermissionList(this);
        id = getIntent().getStringExtra("id");
        a_id = getIntent().getStringExtra("a_id");
        type = getIntent().getStringExtra("type");
        likeNum = getIntent().getIntExtra("likeNum", 0);
        seeNum = getIntent().getIntExtra("seeNum", 0);
        // An a_id of "-1" means the article is addressed by id alone; the same test picks id over
        // a_id in detailsMap, share and the page URL below.
        if ("-1".equals(a_id)) {
            liner.setVisibility(View.GONE);
        } else {
            liner.setVisibility(View.VISIBLE);
        }
        // The count is raised before the page loads, so the value the handler later posts already
        // includes this visit.
        ++seeNum;
        // Zero shows a prompt text, exactly 100 shows "99+", and any other value is shown as the
        // number itself, so 42 shows "42".
        if (likeNum == 0) {
            mConsultLikeCbx.setText("赞一个");
        } else if (100 == likeNum) {
            mConsultLikeCbx.setText("99+");
        } else {
            mConsultLikeCbx.setText("" + likeNum);
        }
        //请求详情数据
        GetArticleDetailsImpl articleDetails = new GetArticleDetailsImpl(this);
        // The response comes back through getArticleDetails, which stores detailsBean and sets the
        // like state; until then isLike stays true and share leaves out the title.
        articleDetails.reisgterStepM(detailsMap());
        //实例化分享获取积分方法
        getScore = new GetShareImpl(this);
        //点赞实现方法
        articleLike = new GetArticleLikeImpl(this);
		/*取消点赞实现方法*/
        getEscLike = new GetEscLikeImpl(this);
        //获取控件的高
        int height = mConsultRelat.getLayoutParams().height;
        //配置WebView
        WebViewUtils.configWebView(mConsultWeb, this, this);
        // Back presses are consumed while the WebView has history, but goBack runs only on
        // ACTION_DOWN so one press steps back one page; at the first page the key falls through to
        // the activity.
        mConsultWeb.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mConsultWeb.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        mConsultWeb.goBack();
                    }
                    return true;
                }
                return false;
            }
        });
        // 设置setWebChromeClient对象
        mConsultWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Both the spinner and the read-count message depend on exactly 100; any lower
                // value keeps the label and spinner visible.
                if (newProgress == 100) {

                    handler.sendEmptyMessage(0);
                    mShopText.setVisibility(View.GONE);
                    mShopProgress.setVisibility(View.GONE);
                } else {

                    mShopText.setVisibility(View.VISIBLE);
                    mShopProgress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ConsultationDetailsActivity.this);
                builder.setTitle("Alert");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ConsultationDetailsActivity.this);
                builder.setTitle("Confirm");
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                builder.setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });
                builder.setCancelable(false);
                builder.create().show();
                return true;
            }

        });
        // With a_id of "-1" the id is passed in both positions; the Log calls rebuild the same URL
        // for logging.
        if ("-1".equals(a_id)) {
            mConsultWeb.loadUrl(ConstantValues.newsType(id, type, id, 0));
            Log.i("TAG", "intiView:dd " + ConstantValues.newsType(id, type, id, 0));
        } else {
            mConsultWeb.loadUrl(ConstantValues.newsType(id, type, a_id, 0));
            Log.i("TAG", "intiView: " + ConstantValues.newsType(id, type, a_id, 0));
        }
    }

    //获取详情接口参数
    private Map<String, String> detailsMap() {
        // a_id falls back to id when it is "-1", matching the page URL; m_id is added only for a
        // logged-in user, so a guest request carries just a_id, id and type.
        Map<String, String> map = new HashMap<>();
        if (!"-1".equals(a_id)) {
            map.put("a_id", a_id);
        } else {
            map.put("a_id", id);
        }
        map.put("id", id);
        if (MySharePreference.getUserInfo(this) != null) {
            map.put("m_id", MySharePreference.getUserInfo(this).getId() + "");
        }
        map.put("type", type);
        return map;
    }

    //获取点赞接口参数
    private Map<String, String> likeMap() {
        // Unlike detailsMap, a_id is sent as received, with no fallback to id.
        Map<String, String> map = new HashMap<>();

        map.put("a_id", a_id);
        if (MySharePreference.getUserInfo(this) != null) {
            map.put("m_id", MySharePreference.getUserInfo(this).getId() + "");
        }
        map.put("type", type);
        return map;
    }

    //取消点赞接口参数
    private Map<String, String> escLike() {
        // m_id and u_id both take the user id; with no user only target_id and type would go out,
        // though onClick sends this only when logged in.
        Map<String, String> map = new HashMap<>();
        if (MySharePreference.getUserInfo(this) != null) {
            map.put("m_id", MySharePreference.getUserInfo(this).getId() + "");
            map.put("u_id", MySharePreference.getUserInfo(this).getId() + "");
            map.put("token", MySharePreference.getUserInfo(this).getToken() + "");
        }
        map.put("target_id", a_id);
        map.put("type", type);
        return map;
    }

    //分享接口参数
    private Map<String, String> shareMap() {
        // Reads user info directly; it is reached only from umShareListener.onResult, after
        // openShareDialog, which onClick opens only when user info is present.
        Map<String, String> map = new HashMap<>();
        map.put("m_id", MySharePreference.getUserInfo(this).getId() + "");
        map.put("u_id", MySharePreference.getUserInfo(this).getId() + "");
        map.put("token", MySharePreference.getUserInfo(this).getToken() + "");
        map.put("target_id", a_id);
        map.put("type", type);
        return map;
    }

    @OnClick({R.id.mGoback_Lin, R.id.mConsult_share, R.id.mConsult_like_Cbx})
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            //返回
            case R.id.mGoback_Lin:
                // Mirrors the hardware back key: steps back through WebView history and finishes
                // the activity only at the first page.
                if (mConsultWeb.canGoBack()) {
                    mConsultWeb.goBack();
                } else {
                    finish();
                }
                break;
            //分享
            //分享通知 1微信好友2微信朋友圈3QQ好友4QQ空间5新浪微博
            case R.id.mConsult_share:
                if (MySharePreference.getUserInfo(this) != null) {
                    openShareDialog();
                } else {
                    MyApplication.intentNum = 2;
                    i = new Intent(this, PhoneLoginActivity.class);
                    startActivity(i);
                }
                break;
            case R.id.mConsult_like_Cbx:
                if (MySharePreference.getUserInfo(this) != null) {
                    // isLike picks the request; the checkbox has already toggled itself on click,
                    // and getLike sets the final checked state when the request succeeds.
                    if (isLike) {
                        articleLike.reisgterStepM(likeMap());
                    } else {
                        getEscLike.reisgterStepM(escLike());
                    }
                } else {
                    // A guest's click has already toggled the checkbox, so it is reset before the
                    // login screen opens.
                    mConsultLikeCbx.setChecked(false);
                    MyApplication.intentNum = 2;
                    i = new Intent(this, PhoneLoginActivity.class);
                    startActivity(i);
                }
                break;
        }
    }

    //弹出分享框
    private void openShareDialog() {
        (new ShareDialog(ConsultationDetailsActivity.this, new ShareDialog.onClickback() {
            @Override
            public void onShare(int tag) {
                // Tags 1 to 5 follow the order listed in onClick. For WeChat the share is
                // attempted first and the install hint shown after; the QQ case needs isGrantedAll
                // and otherwise only asks for permissions again, so that tap shares nothing.
                switch (tag) {
                    case 1://wx
                        share(SHARE_MEDIA.WEIXIN);
                        if (!isPackageWei) {
                            ToastUtil.customMsgToastShort(ConsultationDetailsActivity.this, "请下载微信客户端");
                        }
                        break;
                    case 2://wx_circle
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case 3://qq
                        if (isGrantedAll) {
                            share(SHARE_MEDIA.QQ);
                            if (!isPackageQQ) {
                                ToastUtil.customMsgToastShort(ConsultationDetailsActivity.this, "请下载QQ客户端");
                            }
                        } else {
                            requestPermissionList(ConsultationDetailsActivity.this);
                        }
                        break;
                    case 4://qzone
                        share(SHARE_MEDIA.QZONE);
                        break;
                    case 5://sina
                        share(SHARE_MEDIA.SINA);
                        break;
                }

            }
        })).show();
    }

    /**
     * The title comes from detailsBean, which getArticleDetails stores, and is left out until it
     * arrives. The shared link is built with the last argument 1, where the WebView load uses 0.
     */
    private void share(SHARE_MEDIA shareMedia) {
        UMWeb web = null;
        if (!"-1".equals(a_id)) {
            web = new UMWeb(ConstantValues.newsType(id, type, a_id, 1));
        } else {
            web = new UMWeb(ConstantValues.newsType(id, type, id, 1));
        }
        if (detailsBean != null) {
            web.setTitle(detailsBean.getTitle());//标题
        }
        // The thumbnail is the app's own mipmap image, independent of the article.
        UMImage image = new UMImage(ConsultationDetailsActivity.this, R.mipmap.log);
        web.setThumb(image);
        // The outcome is delivered to umShareListener; onActivityResult forwards results to
        // UMShareAPI so the SDK can report it.
        new ShareAction(ConsultationDetailsActivity.this)
                .setPlatform(shareMedia)//传入平台
                .withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();

    }

    //友盟分享结果监听
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only a successful share reports to the score endpoint; errors and cancels just show
            // a toast.
            getScore.reisgterStepM(shareMap());
            ToastUtil.customMsgToastShort(ConsultationDetailsActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.customMsgToastShort(ConsultationDetailsActivity.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.customMsgToastShort(ConsultationDetailsActivity.this, "分享取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        // The toast uses the application context rather than the activity.
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    //返回详情数据
    @Override
    public void getArticleDetails(ResponeseArticleDetailsBean bean) {
        detailsBean = bean;
        mConsultTitle.setText(bean.getTitle());
        // The like state is applied only for a logged-in user. Otherwise isLike keeps its default
        // true.
        if (MySharePreference.getUserInfo(this) != null) {
            if (bean.isIs_like()) {
                //判断是否点过赞
                mConsultLikeCbx.setChecked(true);
                isLike = false;
            } else {
                mConsultLikeCbx.setChecked(false);
                isLike = true;
            }
        }
    }

    //返回点赞数据
    @Override
    public void getLike() {
        // The branch follows isLike as it stood when the request was sent, since nothing changes
        // it in between. Example: likeNum 5 with isLike true becomes 6, the box is checked, isLike
        // turns false and the event carries 6 and true; the next tap undoes this back to 5.
        if (isLike) {
            mConsultLikeCbx.setChecked(true);
            isLike = false;
            likeNum += 1;
            mConsultLikeCbx.setText(likeNum + "");
            EventBus.getDefault().post(new MessageLikeNumBean(likeNum, a_id, true));
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), "点赞成功");
        } else {
            mConsultLikeCbx.setChecked(false);
            isLike = true;
            likeNum -= 1;
            mConsultLikeCbx.setText(likeNum + "");
            EventBus.getDefault().post(new MessageLikeNumBean(likeNum, a_id, false));
            ToastUtil.customMsgToastShort(MyApplication.getInstance(), "取消点赞");
        }
    }

    //判断手机是否安装微信和QQ的方法
    private void installClient() {
        // Scans the full installed-package list once at startup; the flags start false and are not
        // refreshed if a client is installed later.
        PackageManager manager = MyApplication.getInstance().getPackageManager();
        List<PackageInfo> pinfo = manager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    isPackageQQ = true;
                } else if (pn.equals("com.tencent.mm")) {
                    isPackageWei = true;
                }
            }
        }
    }

    private void requestPermissionList(Activity context) {
        // requestEach emits one result per permission, and each result overwrites isGrantedAll, so
        // the flag holds whichever result is emitted last.
        new RxPermissions(context)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe(new Action1<Permission>() {
            @Override
            public void call(Permission permission) {
                if (permission.granted) {
                    isGrantedAll = true;
                } else {
                    isGrantedAll = false;
                }
            }
        });
    }

    @Override
    public void register() {

    }

    @Override
    protected void onPause() {
        // Reloading replays the progress callbacks, but once the first load has reached 100 index
        // is 1, so the read count is not posted again.
        mConsultWeb.reload();
        super.onPause();
    }
}
