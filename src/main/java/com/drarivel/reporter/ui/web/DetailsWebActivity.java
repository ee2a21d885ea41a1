/*
 * Shows one activity's detail page in a WebView and drives its native controls: a header that
 * fades in as the page scrolls, a collect toggle, sharing, and one action button for applying or
 * voting. onResume asks the details presenter for the activity by id; getActivityDetails then
 * stores the result, picks the apply or vote page URL and sets the button's label and enabled
 * state from the returned flags. Button taps branch on login, membership and level checks, and
 * open a dialog, another screen or a presenter request. Presenter callbacks update the page
 * through javascript calls and post EventBus messages with the latest collect state. The activity
 * also receives those messages itself on the main thread.
 */
package com.drarivel.reporter.ui.web;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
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
import com.drarivel.reporter.bean.ActivityDetailsBean;
import com.drarivel.reporter.bean.MessageCollectionBean;
import com.drarivel.reporter.bean.MessageDetailsWebBean;
import com.drarivel.reporter.bean.PreferredEvenBean;
import com.drarivel.reporter.bean.ResponeseApplyBean;
import com.drarivel.reporter.bean.ResponeseVoteResult;
import com.drarivel.reporter.presenter.impl.GetActivityDetailsImpl;
import com.drarivel.reporter.presenter.impl.GetApplyImpl;
import com.drarivel.reporter.presenter.impl.GetCollectionImpl;
import com.drarivel.reporter.presenter.impl.GetEscCollectionImpl;
import com.drarivel.reporter.presenter.impl.GetShareImpl;
import com.drarivel.reporter.presenter.impl.GetVoteResultImpl;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.login.VoteExplainActivity;
import com.drarivel.reporter.ui.payment.BaoMingActivity;
import com.drarivel.reporter.ui.share.ShareDialog;
import com.drarivel.reporter.ui.view.ActivityDetailsView;
import com.drarivel.reporter.ui.view.ApplyView;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.ui.view.SureCollectionView;
import com.drarivel.reporter.ui.view.VoteResultView;
import com.drarivel.reporter.ui.vote.VoteActivity;
import com.drarivel.reporter.ui.vote.adapter.DialogAdapter;
import com.drarivel.reporter.utils.ConstantValues;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class DetailsWebActivity extends BaseActivity implements ActivityDetailsView, SureCollectionView, VoteResultView,
        RegisterView, ApplyView {
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mDetails_share)
    ImageView mDetailsShare;
    @BindView(R.id.mDetails_like)
    ImageView mDetailsLike;
    @BindView(R.id.mDetails_title)
    TextView mDetailsTitle;
    /**
     * Header bar whose background alpha follows the scroll offset; its layout height, read once in
     * intiView, is the scroll distance over which it becomes opaque.
     */
    @BindView(R.id.mVote_relat)
    LinearLayout mVoteRelat;
    @BindView(R.id.mShop_text)
    TextView mShopText;
    @BindView(R.id.mShop_progress)
    ProgressBar mShopProgress;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mDetailsWeb)
    DetailsWebView mDetailsWeb;
    @BindView(R.id.sureVote_btn)
    Button sureVoteBtn;
    /**
     * Presenters created with this activity as their view, so results come back through the view
     * callbacks this class implements; getActivityDetails must exist before onResume first runs.
     */
    private GetActivityDetailsImpl getActivityDetails;
    private GetCollectionImpl getCollection;
    private GetEscCollectionImpl getEscCollection;
    private GetApplyImpl getApply;
    private GetVoteResultImpl getVoteResult;
    /**
     * Sends shareMap after a share succeeds, from umShareListener.onResult.
     */
    private GetShareImpl getScore;
    /**
     * Activity id used in every request map and page URL; set once in intiView from the launching
     * intent.
     */
    private String id;
    private int type;
    /**
     * True means the item is not collected yet, so tapping like collects it; false means it is
     * collected and a tap uncollects.
     */
    private boolean isCollect = true;
    /**
     * Last vertical scroll offset, kept so SureCollection can pick the like icon that matches the
     * header's current look.
     */
    private int heightDy = 0;
    /**
     * Updated by each storage permission result; SHARE_MEDIA.QQ sharing is only attempted while
     * this is true.
     */
    private boolean isGrantedAll;
    /**
     * Set by installClient when a matching package is installed; used only to show a download hint
     * after sharing.
     */
    private boolean isPackageQQ;
    private boolean isPackageWei;
    /**
     * Null until the first details response; the like and share paths check for it before using
     * it.
     */
    private ActivityDetailsBean detailsBean;
    /**
     * Non-empty only when launched with type "baoming" and an activity_id extra; it selects the
     * priced or free apply path in onClick.
     */
    private String activityId;
    /**
     * Last dialog opened by showDialog(), showFailDialog or showMianDialog, kept so showError and
     * getApply can dismiss it; showSheng and the vote result dialog use locals instead.
     */
    private Dialog builder;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_detailsweb);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; needed so onMoonEvent receives the
        // MessageDetailsWebBean that getApply posts.
        EventBus.getDefault().register(this);
        // The loading text and progress bar stay visible on every progress update below 100 and
        // hide once the page reports 100.
        mDetailsWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mShopText.setVisibility(View.GONE);
                    mShopProgress.setVisibility(View.GONE);
                } else {
                    mShopText.setVisibility(View.VISIBLE);
                    mShopProgress.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs before onResume, which needs getActivityDetails and id to be set.
        intiView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads details on every resume, so the button state and collect icon refresh after
        // returning from login, voting or payment.
        getActivityDetails.reisgterStepM(detailsMap());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageDetailsWebBean messageEvent) {
        String type = messageEvent.getType();
        if ("1".equals(type)) {
            mDetailsWeb.loadUrl("javascript:updateApply(true)");
        } else {
            mDetailsWeb.loadUrl("javascript:updateVote(true)");
        }
    }

    /**
     * Builds presenters, resolves id, checks installed clients, asks for storage permissions, and
     * wires WebView back-key and scroll handling.
     */
    private void intiView() {
        getActivityDetails = new GetActivityDetailsImpl(this);
        requestPermissionList(this);
        installClient();
        // Hidden until getActivityDetails has data, so the button cannot be tapped before
        // detailsBean is set.
        sureVoteBtn.setVisibility(View.GONE);
        String type = getIntent().getStringExtra("type");
        // For "baoming" launches activity_id takes priority over id; e.g. activity_id "" with id
        // "12" gives id "12", while activity_id "7" gives id "7".
        if ("baoming".equals(type)) {
            activityId = getIntent().getStringExtra("activity_id");
            String aId = getIntent().getStringExtra("id");
            if (!TextUtils.isEmpty(activityId)) {
                id = activityId;
            } else {
                id = aId;
            }
        } else {
            id = getIntent().getStringExtra("id");
        }
        getCollection = new GetCollectionImpl(this);
        getEscCollection = new GetEscCollectionImpl(this);
        getApply = new GetApplyImpl(this);
        getScore = new GetShareImpl(this);
        getVoteResult = new GetVoteResultImpl(this);
        // Read once here and captured by the scroll callback below, so later changes to the
        // header's layout height do not change the fade range.
        int height = mVoteRelat.getLayoutParams().height;
        WebViewUtils.configWebView(mDetailsWeb, this, this);
        // The back key is consumed for both down and up while the page has history, but goBack
        // runs only on ACTION_DOWN so one press steps back once.
        mDetailsWeb.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mDetailsWeb.canGoBack()) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        mDetailsWeb.goBack();
                    }
                    return true;
                }
                return false;
            }
        });
        mDetailsWeb.setOnScrollChangedCallback(new DetailsWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int dx, int dy) {
                heightDy = dy;
                // Up to 140 px the header is fully transparent with light icons; this branch is
                // checked first, so the fade branch below only covers offsets from 141 up to
                // height.
                if (dy <= 140) {
                    //顶部图处于最顶部，标题栏透明
                    if (isCollect) {
                        mDetailsLike.setImageResource(R.mipmap.details_like);
                    }
                    mVoteRelat.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mDetailsTitle.setTextColor(Color.parseColor("#ffffff"));
                    mDetailsShare.setImageResource(R.mipmap.details_share);
                    mGobackImg.setImageResource(R.mipmap.vote_back);
                } else if (dy > 0 && dy <= height) {
                    if (isCollect) {
                        mDetailsLike.setImageResource(R.mipmap.details_like_black);
                    }
                    // Example with height 300: dy 150 gives scale 0.5 and alpha 127, so the header
                    // is half opaque; past height it is fully opaque.
                    float scale = (float) dy / height;
                    float alpha = (255 * scale);
                    mVoteRelat.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    mDetailsTitle.setTextColor(Color.parseColor("#000000"));
                    mDetailsShare.setImageResource(R.mipmap.details_share_black);
                    mGobackImg.setImageResource(R.mipmap.preferrred_out);
                } else {
                    if (isCollect) {
                        mDetailsLike.setImageResource(R.mipmap.details_like_black);
                    }
                    mDetailsShare.setImageResource(R.mipmap.details_share_black);
                    mGobackImg.setImageResource(R.mipmap.preferrred_out);
                    mVoteRelat.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mDetailsTitle.setTextColor(Color.parseColor("#000000"));
                }
            }
        });
    }

    /**
     * SureCollectionView callback shared by the collect and uncollect presenters; it flips
     * isCollect, updates the icon, notifies EventBus listeners and tells the page the new state.
     */
    @Override
    public void SureCollection() {
        // The count starts from the value the caller passed in (0 if absent) and moves by one with
        // each toggle; the new count is kept in the intent for the next toggle.
        int total_num = getIntent().getIntExtra("total_num", 0);
        if (isCollect) {
            mDetailsLike.setImageResource(R.mipmap.details_like_black_yes);
            isCollect = false;
            total_num = total_num + 1;
            EventBus.getDefault().post(new PreferredEvenBean(total_num, id));
            ToastUtil.customMsgToastShort(this, "收藏成功");
            mDetailsWeb.loadUrl("javascript:updateCollection(true)");
        } else {
            total_num = total_num - 1;
            // Uses the same 140 px threshold as the scroll callback, so the uncollected icon
            // matches the transparent or opaque header.
            if (heightDy <= 140) {
                mDetailsLike.setImageResource(R.mipmap.details_like);
            } else {
                mDetailsLike.setImageResource(R.mipmap.details_like_black);
            }
            isCollect = true;
            EventBus.getDefault().post(new PreferredEvenBean(total_num, id));
            ToastUtil.customMsgToastShort(this, "取消收藏成功");
            mDetailsWeb.loadUrl("javascript:updateCollection(false)");
        }
        // Writing the count back into the intent makes the next toggle start from it; e.g. 10
        // becomes 11 on collect, and uncollecting then returns 10.
        getIntent().putExtra("total_num", total_num);
    }

    /**
     * m_id is added only when a user is logged in, so anonymous loads send just the id.
     */
    private Map<String, String> detailsMap() {
        Map<String, String> params = new HashMap<String, String>();
        if (MySharePreference.getUserInfo(this) != null) {
            params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        }
        params.put("id", id);
        return params;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        // Any presenter error closes the last stored dialog, so a failed apply does not leave its
        // confirm dialog open.
        if (builder != null) {
            builder.dismiss();
        }
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    @Override
    public void getActivityDetails(ActivityDetailsBean detailsBean) {
        this.detailsBean = detailsBean;
        sureVoteBtn.setVisibility(View.VISIBLE);
        mDetailsTitle.setText(detailsBean.getTitle());
        // When nobody is logged in the collect flag from the server is ignored and isCollect keeps
        // its current value.
        if (MySharePreference.getUserInfo(this) != null) {
            if (detailsBean.isIs_collection()) {
                mDetailsLike.setImageResource(R.mipmap.details_like_black_yes);
                isCollect = false;
            } else {
                mDetailsLike.setImageResource(R.mipmap.details_like);
                isCollect = true;
            }
        }
        // Type 1 loads the apply page; any other type loads the vote page, both with 0 as the
        // second URL argument, while share() uses 1.
        if (1 == detailsBean.getType()) {
            mDetailsWeb.loadUrl(ConstantValues.activityBaoMing(id, 0));
            Log.i("TAG", "getActivityDetails: " + ConstantValues.activityBaoMing(id, 0));
            if (detailsBean.isIs_apply()) {
                sureVoteBtn.setBackgroundResource(R.color.frame);
                sureVoteBtn.setEnabled(false);
                sureVoteBtn.setText("已报名");
            } else {
                // When not yet applied, apply_status 1 disables the button as not started, 2
                // enables it, and any other value disables it as closed.
                if (1 == detailsBean.getApply_status()) {
                    sureVoteBtn.setBackgroundResource(R.color.frame);
                    sureVoteBtn.setEnabled(false);
                    sureVoteBtn.setText("报名未开始");
                } else {
                    if (2 == detailsBean.getApply_status()) {
                        sureVoteBtn.setBackgroundResource(R.color.care);
                        sureVoteBtn.setEnabled(true);
                        sureVoteBtn.setText("立即报名");
                    } else {
                        sureVoteBtn.setBackgroundResource(R.color.frame);
                        sureVoteBtn.setEnabled(false);
                        sureVoteBtn.setText("报名截止");
                    }
                }
            }
        } else {
            sureVoteBtn.setVisibility(View.VISIBLE);
            mDetailsWeb.loadUrl(ConstantValues.activityTouPiao(id, 0));
            // This branch leaves the enabled state as it was, so an already-voted user can still
            // tap and reach the vote result dialog through onClick.
            if (detailsBean.isIs_vote()) {
                sureVoteBtn.setBackgroundResource(R.color.frame);
                sureVoteBtn.setText("已投票");
            } else {
                if (1 == detailsBean.getStatus()) {
                    sureVoteBtn.setBackgroundResource(R.color.frame);
                    sureVoteBtn.setEnabled(false);
                    sureVoteBtn.setText("投票未开始");
                } else {
                    if (2 == detailsBean.getStatus()) {
                        sureVoteBtn.setBackgroundResource(R.color.care);
                        sureVoteBtn.setText("投票中");
                    } else {
                        sureVoteBtn.setBackgroundResource(R.color.frame);
                        sureVoteBtn.setEnabled(false);
                        sureVoteBtn.setText("投票截止");
                    }
                }
            }
        }
    }


    /**
     * Single handler for back, like, share and the action button; share, like and action all send
     * users who are not logged in to the login screen after setting MyApplication.intentNum to 1.
     */
    @OnClick({R.id.mGoback_Lin, R.id.mDetails_like, R.id.mDetails_share, R.id.sureVote_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                // Back steps through page history first; only with no history does it post the
                // collect state and close, as onBackPressed does.
                if (mDetailsWeb.canGoBack()) {
                    mDetailsWeb.goBack();
                } else {
                    EventBus.getDefault().post(new MessageCollectionBean(isCollect, "" + id));
                    finish();
                }
                break;
            case R.id.mDetails_share:
                if (MySharePreference.getUserInfo(this) != null) {
                    openShareDialog();
                } else {
                    MyApplication.intentNum = 1;
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case R.id.mDetails_like:
                if (MySharePreference.getUserInfo(this) != null) {
                    // Taps before the first details response do nothing, since collectionMap needs
                    // detailsBean's id.
                    if (detailsBean == null) {
                        break;
                    }
                    if (isCollect) {
                        getCollection.reisgterStepM(collectionMap());
                    } else {
                        getEscCollection.reisgterStepM(collectionMap());
                    }
                } else {
                    MyApplication.intentNum = 1;
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                }
                break;
            case R.id.sureVote_btn:
                // Type 1 is the apply flow and every other type is the vote flow, matching the
                // page choice in getActivityDetails.
                if (1 == detailsBean.getType()) {
                    if (MySharePreference.getUserInfo(this) != null) {
                        if (MySharePreference.getUserInfo(this).getStu_no() != null) {
                            // The user's level is turned into text and looked for inside
                            // apply_level; e.g. level 3 passes for "1,3" and fails for "1,2".
                            if (detailsBean.getApply_level().contains("" + MySharePreference.getUserInfo(this).getLevel())) {
                                // With an activity_id a priced activity opens the confirm dialog
                                // before applying, while a price of 0 or less applies at once;
                                // without one, the organization restriction dialog is shown.
                                if (!TextUtils.isEmpty(activityId)) {
                                    if (Double.parseDouble(detailsBean.getPrice()) > 0) {
                                        showFailDialog("Success");
                                    } else {
                                        getApply.reisgterStepM(applyMap());
                                    }
                                } else {
                                    showMianDialog(detailsBean.getOrganization());
                                }
                            } else {
                                showFailDialog("fail");
                            }
                        } else {
                            // Users without a stu_no go to the review dialog when check_step is
                            // above 0, otherwise to the dialog that leads to VoteExplainActivity.
                            if ((MySharePreference.getUserInfo(this).getCheck_step() > 0) && (!TextUtils.isEmpty("" + MySharePreference.getUserInfo(this).getCheck_step()))) {
                                showSheng();
                            } else {
                                showDialog();
                            }
                        }
                    } else {
                        Intent intent = new Intent(this, PhoneLoginActivity.class);
                        MyApplication.intentNum = 1;
                        startActivity(intent);
                    }

                } else {
                    if (MySharePreference.getUserInfo(this) != null) {
                        // Users who already voted get the result list through getVoteResult;
                        // others go to VoteActivity with the bean's id.
                        if (detailsBean.isIs_vote()) {
                            getVoteResult.reisgterStepM(voteResultMap());
                        } else {
                            Intent intent = new Intent(this, VoteActivity.class);
                            intent.putExtra("id", "" + detailsBean.getId());
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(this, PhoneLoginActivity.class);
                        MyApplication.intentNum = 1;
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * Used for both collect and uncollect; type "1" marks the target kind, while shareMap sends
     * "3". Needs a logged-in user, as its caller checks.
     */
    private Map<String, String> collectionMap() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params.put("target_id", "" + detailsBean.getId());
        params.put("type", "1");
        return params;
    }


    /**
     * Sent with the resolved id as activity_id, so the apply goes to the same activity the page
     * shows.
     */
    private Map<String, String> applyMap() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params.put("activity_id", id);
        return params;
    }

    /**
     * Stores its dialog in builder so its buttons and showError can dismiss it.
     */
    private void showDialog() {
        builder = new Dialog(this, R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(this).inflate(R.layout.enrollment_success_dialog, null);
        builder.setContentView(layout);
        Button mDialogGuanlian = layout.findViewById(R.id.mDialog_guanlian);
        mDialogGuanlian.setText("去申请");
        Button mDialogQuxiao = layout.findViewById(R.id.mDialog_quxiao);
        mDialogQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        mDialogGuanlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DetailsWebActivity.this, VoteExplainActivity.class));
                builder.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Uses a local dialog, so showError does not dismiss it.
     */
    private void showSheng() {
        Dialog builder = new Dialog(this, R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(this).inflate(R.layout.enrollment_zhifu_dialog, null);
        builder.setContentView(layout);
        TextView mDialogContext = layout.findViewById(R.id.mDialog_context);
        Button mDialog_guanlian = layout.findViewById(R.id.mDialog_guanlian);
        mDialogContext.setText("会员加入正在审核中");
        mDialog_guanlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }


    /**
     * "Success" shows the priced-slot notice and its button sends the apply request, leaving the
     * dialog open for getApply to dismiss; any other value shows the level mismatch notice and the
     * button only closes it.
     */
    private void showFailDialog(final String typpe) {
        builder = new Dialog(this, R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(this).inflate(R.layout.enrollment_shibai_dialog, null);
        builder.setContentView(layout);
        ImageView mDialogImage = layout.findViewById(R.id.mDialog_image);
        TextView mDialogBaoqian = layout.findViewById(R.id.mDialog_baoqian);
        TextView mDialogContext = layout.findViewById(R.id.mDialog_context);
        Button mDialogGuanlian = layout.findViewById(R.id.mDialog_guanlian);
        if ("Success".equals(typpe)) {
            mDialogImage.setImageResource(R.mipmap.payment_success);
            mDialogBaoqian.setVisibility(View.GONE);
            mDialogContext.setText("已经为您锁定活动名额，请在15分钟内 完成订单支付：否则名额就是别人的啦~");
        } else {
            mDialogImage.setImageResource(R.mipmap.ku_dialog);
            mDialogBaoqian.setVisibility(View.VISIBLE);
            mDialogContext.setText("很抱歉 您的级别与该活动可报名级别不符不能参与 该活动的报名");
        }
        mDialogGuanlian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("Success".equals(typpe)) {
                    getApply.reisgterStepM(applyMap());
                } else {
                    builder.dismiss();
                }

            }
        });
        builder.show();
    }

    /**
     * The exact value "free" shows the free success text; any other value is inserted into the
     * restriction text as the allowed organization.
     */
    private void showMianDialog(String city) {
        builder = new Dialog(this, R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(this).inflate(R.layout.enrollment_mianfei_dialog, null);
        builder.setContentView(layout);
        Button mDialogQuxiao = layout.findViewById(R.id.mDialog_guanlian);
        TextView mDialogContext = layout.findViewById(R.id.mDialog_context);
        TextView mDialogBaoqian = layout.findViewById(R.id.mDialog_baoqian);
        if ("free".equals(city)) {
            mDialogBaoqian.setVisibility(View.GONE);
            mDialogContext.setText("报名成功，记得准时参加哦!");
        } else {
            mDialogBaoqian.setVisibility(View.VISIBLE);
            mDialogContext.setText("该活动仅限" + city + "组委会的小记者才能报名");
        }
        mDialogQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void register() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getApply(final ResponeseApplyBean applyBean) {
        // Price is parsed again here; above 0 the stored confirm dialog is closed, the page is
        // told to refresh its apply state via onMoonEvent, and the returned bean goes to
        // BaoMingActivity.
        if (Double.parseDouble(detailsBean.getPrice()) > 0) {
            builder.dismiss();
            EventBus.getDefault().post(new MessageDetailsWebBean("1"));
            Intent intent = new Intent(DetailsWebActivity.this, BaoMingActivity.class);
            intent.putExtra("applyBean", applyBean);
            startActivity(intent);
        } else {
            // Free applies reload details so the button changes to already applied, then show the
            // free success dialog.
            getActivityDetails.reisgterStepM(detailsMap());
            showMianDialog("free");
        }
    }


    /**
     * Callbacks from the share library; only a successful result reports the share to the server.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }


        @Override
        public void onResult(SHARE_MEDIA platform) {
            getScore.reisgterStepM(shareMap());
            ToastUtil.customMsgToastShort(DetailsWebActivity.this, "分享成功");
        }


        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.customMsgToastShort(DetailsWebActivity.this, "分享失败");
        }


        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.customMsgToastShort(DetailsWebActivity.this, "分享取消");
        }
    };

    /**
     * Used only for already-voted users, who are logged in at that point.
     */
    private Map<String, String> voteResultMap() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", MySharePreference.getUserInfo(this).getToken());
        return params;
    }

    /**
     * Reports a completed share for the current id; type "3" marks it as a share.
     */
    private Map<String, String> shareMap() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", MySharePreference.getUserInfo(this).getToken());
        params.put("target_id", id);
        params.put("type", "3");
        return params;
    }


    /**
     * Maps the dialog's choices 1 to 5 onto share platforms; other values are ignored.
     */
    private void openShareDialog() {
        new ShareDialog(this, new ShareDialog.onClickback() {
            @Override
            public void onShare(int id) {
                switch (id) {
                    case 1:
                        share(SHARE_MEDIA.WEIXIN);
                        // The share is started first and the hint shown only when the client
                        // package was not found during installClient.
                        if (!isPackageWei) {
                            ToastUtil.customMsgToastShort(DetailsWebActivity.this, "请下载微信客户端");
                        }
                        break;
                    case 2:
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case 3:
                        // Without granted storage permissions this tap only asks for them again;
                        // the user must tap again to share.
                        if (isGrantedAll) {
                            share(SHARE_MEDIA.QQ);
                            if (!isPackageQQ) {
                                ToastUtil.customMsgToastShort(DetailsWebActivity.this, "请下载QQ客户端");
                            }
                        } else {
                            requestPermissionList(DetailsWebActivity.this);
                        }
                        break;
                    case 4:
                        share(SHARE_MEDIA.QZONE);
                        break;
                    case 5:
                        share(SHARE_MEDIA.SINA);
                        break;
                    default:
                        break;
                }

            }
        }).show();
    }

    /**
     * Shares the same page type the activity shows, with 1 as the second URL argument, the bean's
     * title and description, and the app icon as thumbnail.
     */
    private void share(SHARE_MEDIA platform) {
        if (detailsBean == null) {
            return;
        }
        UMWeb web;
        if (1 == detailsBean.getType()) {
            web = new UMWeb(ConstantValues.activityBaoMing(id, 1));
        } else {
            web = new UMWeb(ConstantValues.activityTouPiao(id, 1));
        }
        web.setTitle(detailsBean.getTitle());
        web.setDescription(detailsBean.getDesc());
        web.setThumb(new UMImage(this, R.mipmap.log));
        new ShareAction(this).setPlatform(platform).withMedia(web).setCallback(umShareListener).share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share library can deliver its result to umShareListener after the
        // target app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Lists vote results in a fixed-size dialog kept in a local variable, so showError does not
     * dismiss it.
     */
    private void showDialog(List<ResponeseVoteResult> dialogBeen) {
        Dialog builder = new Dialog(this, R.style.AlertDialogStyle);
        View layout = LayoutInflater.from(this).inflate(R.layout.vote_dialog, null);
        Button mVoteBackBtn = layout.findViewById(R.id.mVote_backBtn);
        RecyclerView dialogRecycler = layout.findViewById(R.id.mVote_dialog_recycler);
        builder.setContentView(layout);
        Window dialogWindow = builder.getWindow();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // dialog height grows with the number of results
        if (dialogBeen.size() == 1) {
            // On a 1920 by 1080 display one result gives a 480 px high, 972 px wide dialog; two
            // results give 672 px and three or more give 864 px.
            layoutParams.height = (int) (display.getHeight() * 0.25);
            layoutParams.width = (int) (display.getWidth() * 0.9);
            dialogWindow.setAttributes(layoutParams);
        } else if (dialogBeen.size() == 2) {
            layoutParams.height = (int) (display.getHeight() * 0.35);
            layoutParams.width = (int) (display.getWidth() * 0.9);
            dialogWindow.setAttributes(layoutParams);
        } else {
            layoutParams.height = (int) (display.getHeight() * 0.45);
            layoutParams.width = (int) (display.getWidth() * 0.9);
            dialogWindow.setAttributes(layoutParams);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dialogRecycler.setLayoutManager(layoutManager);
        DialogAdapter dialogAdapter = new DialogAdapter(this, dialogBeen);
        dialogRecycler.setAdapter(dialogAdapter);
        builder.setContentView(layout);
        // Outside taps are ignored, so only the back button closes the result list.
        builder.setCanceledOnTouchOutside(false);
        mVoteBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void getVoteResult(List<ResponeseVoteResult> voteResults) {
        // VoteResultView callback; each response opens a new result dialog.
        showDialog(voteResults);
    }


    /**
     * Scans every installed package once at start, so clients installed later are only seen on the
     * next launch.
     */
    private void installClient() {
        PackageManager p = MyApplication.getInstance().getPackageManager();
        List<PackageInfo> pinfo;
        pinfo = p.getInstalledPackages(0);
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

    private void requestPermissionList(Activity activity) {
        final RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        // Each permission result overwrites the flag, so its value follows
                        // whichever result was delivered most recently.
                        if (permission.granted) {
                            isGrantedAll = true;
                        } else {
                            isGrantedAll = false;
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Posts the current collect state and id before closing, the same message the header back
        // button sends.
        EventBus.getDefault().post(new MessageCollectionBean(isCollect, "" + id));
        finish();
    }
}
