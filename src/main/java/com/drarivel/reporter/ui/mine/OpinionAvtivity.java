/*
 * Runs a feedback form where the user types text and a phone number and may attach up to two
 * pictures, one per slot, keyed "1" and "2". On start it asks GetQiniuTokenImpl for an upload
 * token, which comes back through getQiniuToken and is kept in a field. On submit, each chosen
 * picture is uploaded to Qiniu with that token, and each returned key is stored by slot. Once the
 * count of finished uploads equals the number of chosen pictures, feedMap builds the request for
 * GetFeedbackImpl. The success callback register clears the state and closes the screen. Layout
 * listeners shift the scroll view above the soft keyboard and hide the submit button while the
 * keyboard is open.
 */
package com.drarivel.reporter.ui.mine;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.base.BaseActivity;
import com.drarivel.reporter.bean.GetQiNiuBean;
import com.drarivel.reporter.bean.OpinionImgBean;
import com.drarivel.reporter.presenter.impl.GetFeedbackImpl;
import com.drarivel.reporter.presenter.impl.GetQiniuTokenImpl;
import com.drarivel.reporter.ui.share.PopupWindows;
import com.drarivel.reporter.ui.view.GetQiniuTokenView;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.utils.FileCache;
import com.drarivel.reporter.utils.ImageUtils;
import com.drarivel.reporter.utils.LoadingDialog;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.RegularUtils;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 意见反馈
 */

public class OpinionAvtivity extends BaseActivity implements View.OnLayoutChangeListener, RegisterView, GetQiniuTokenView {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mOpinion_introduceEt)
    EditText mOpinionIntroduceEt;
    @BindView(R.id.Opinion_selection)
    RoundedImageView OpinionSelection;
    @BindView(R.id.mOpinion_ContactEt)
    EditText mOpinionContactEt;
    @BindView(R.id.Opinion_selection_img)
    RoundedImageView OpinionSelectionImg;
    @BindView(R.id.mOpinion_btn)
    Button mOpinionBtn;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_del_imag)
    ImageView ivDelImag;
    private LinearLayout activityRootView;
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    /**
     * Minimum shrink or growth of the root view's bottom, in pixels, that onLayoutChange treats as
     * the keyboard opening or closing; set to a fifth of the screen height in intiView.
     */
    private int keyHeight = 0;
    private int screenHeight = 0;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Picks the slot the next gallery result fills: true for the first image view, false for the
     * second. Set by the click that opened the picker.
     */
    private boolean flag = true;
    /**
     * Number of Qiniu uploads that have succeeded in the current submit. It is reset to 0 before
     * uploads start, and feedback is sent when it reaches imgBeanList.size().
     */
    private int index = 0;
    /**
     * Compressed local pictures waiting to be uploaded, each tagged with its slot type "1" or "2".
     */
    private List<OpinionImgBean> imgBeanList = new ArrayList<>();
    /**
     * Uploaded Qiniu keys by slot ("1" or "2"). A null or empty value means that slot sends no
     * pic_ parameter.
     */
    private Map<String, String> mapList = new HashMap<>();
    private GetFeedbackImpl getFeedback;
    private GetQiniuTokenImpl qiniuToken;
    /**
     * Upload token delivered asynchronously by getQiniuToken. It stays null until that callback
     * runs.
     */
    private String token;
    private UploadManager uploadManager;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        StatusBarUtil.darkMode(this);
        //状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_opinion_avtivity);
        ButterKnife.bind(this);
        intiView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity on the root layout so onLayoutChange sees bottom-edge changes
        // caused by the keyboard.
        activityRootView.addOnLayoutChangeListener(this);
    }

    private void intiView() {
        getFeedback = new GetFeedbackImpl(this);
        qiniuToken = new GetQiniuTokenImpl(this);
        // Starts the token request early so the token is already stored by the time the user
        // submits pictures.
        qiniuToken.reisgterStepM(qiNiuMap());

        final ScrollView mScroll = (ScrollView) findViewById(R.id.mScroll);
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = decorView.getRootView().getHeight();
                        // The part of the root view hidden below the visible frame, which is the
                        // keyboard height. For example, a root of 1920 with a visible bottom of
                        // 1100 gives a bottom margin of 820, which lifts the scroll view above the
                        // keyboard. With no keyboard the result is about 0.
                        int heightDifference = screenHeight - (r.bottom);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mScroll.getLayoutParams();
                        // Only a changed margin asks for a layout; each layout ends here again.
                        if (layoutParams.bottomMargin != heightDifference) {
                            layoutParams.setMargins(0, 0, 0, heightDifference);
                            mScroll.requestLayout();
                        }
                    }
                });
        activityRootView = (LinearLayout) findViewById(R.id.mRel);
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        // On a 1920-pixel screen this is 384. A drop of the bottom edge from 1800 to 1000 (800 >
        // 384) counts as the keyboard opening.
        keyHeight = screenHeight / 5;//1/5屏幕高度
    }

    private Map<String, String> qiNiuMap() {
        Map<String, String> params = new HashMap<>();
        // Reads the stored user each time. m_id and u_id both carry the same user id.
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        return params;

    }

    /**
     * 意见反馈
     */
    private Map<String, String> feedMap() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("u_id", "" + MySharePreference.getUserInfo(this).getId());
        params.put("token", "" + MySharePreference.getUserInfo(this).getToken());
        params.put("content", mOpinionIntroduceEt.getText().toString().trim());
        params.put("phone", mOpinionContactEt.getText().toString().trim());
        // A picture parameter is added only for a slot whose upload key is non-empty. Deleted
        // slots are set to null and are therefore left out.
        if (!TextUtils.isEmpty(mapList.get("1"))) {
            params.put("pic_1", mapList.get("1"));
        }
        if (!TextUtils.isEmpty(mapList.get("2"))) {
            params.put("pic_2", mapList.get("2"));
        }
        return params;

    }

    private InputMethodManager manager;

    @OnClick({R.id.mGoback_Lin, R.id.Opinion_selection, R.id.iv_del, R.id.mOpinion_btn,
            R.id.Opinion_selection_img, R.id.iv_del_imag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.Opinion_selection:
                flag = true;
                PopupWindows popupWindows = new PopupWindows(this,false);
                popupWindows.getDialog(OpinionAvtivity.this, OpinionSelection);
                break;
            case R.id.iv_del:
                // Re-enables the first slot, which was made unclickable while it held a picture,
                // so it can be picked again.
                OpinionSelection.setFocusable(true);
                OpinionSelection.setClickable(true);
                // Removes the pending upload for slot "1" and clears its key, so a later submit
                // neither uploads it nor sends pic_1.
                deleteImgUrl("1");
                mapList.put("1", null);
                OpinionSelection.setImageResource(R.mipmap.opinion_img);
                ivDel.setVisibility(View.GONE);
                break;
            case R.id.mOpinion_btn:
                index = 0;
                // Both fields must be non-empty after trimming, and the contact must pass
                // RegularUtils.isMobile. A filled but non-mobile contact shows the phone-number
                // toast instead.
                if (!TextUtils.isEmpty(mOpinionIntroduceEt.getText().toString().trim()) && !TextUtils.isEmpty(mOpinionContactEt.getText().toString().trim())) {
                    if (!"".equals(mOpinionContactEt.getText().toString().trim()) && RegularUtils.isMobile(mOpinionContactEt.getText().toString().trim())) {
                        LoadingDialog.showDialogForLoading(this, "正在提交", false);
                        // With pictures, feedback is sent from the last successful upload callback
                        // in goQiNiu. Without pictures it is sent right away.
                        if (imgBeanList.size() != 0) {
                            for (int i = 0; i < imgBeanList.size(); i++) {
                                // Starts every upload at once. They may complete in any order, so
                                // completion is tracked by counting in index rather than by
                                // position.
                                goQiNiu(imgBeanList.get(i).getUrl(), imgBeanList.get(i).getType());
                            }
                        } else {
                            getFeedback.reisgterStepM(feedMap());
                        }
                    } else {
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "请输入正确的手机号");
                    }

                } else {
                    // Reached when at least one field is empty. The content check runs first, so
                    // only one toast is shown when both are empty.
                    if (TextUtils.isEmpty(mOpinionIntroduceEt.getText().toString().trim())){
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "内容不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(mOpinionContactEt.getText().toString().trim())){
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "联系方式不能为空");
                        return;
                    }
                }

                break;
            case R.id.Opinion_selection_img:
                flag = false;
                PopupWindows popupWindow = new PopupWindows(this,false);
                popupWindow.getDialog(OpinionAvtivity.this, OpinionSelectionImg);
                break;
            case R.id.iv_del_imag:
                OpinionSelectionImg.setFocusable(true);
                OpinionSelectionImg.setClickable(true);
                deleteImgUrl("2");
                mapList.put("2", null);
                OpinionSelectionImg.setImageResource(R.mipmap.opinion_img);
                ivDelImag.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the slots unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:// 开启相册
                    selectList = PictureSelector.obtainMultipleResult(data);
                    long tiem = System.currentTimeMillis();
                    // Only the first picked item is used. It is compressed, with 50 passed to
                    // ImageUtils.compressImage, into a new .jpg under the cache root named by the
                    // current time in milliseconds, so repeated picks do not overwrite each other.
                    String imageUrl = ImageUtils.compressImage(selectList.get(0).getPath(), FileCache.setRootDirectory() + tiem + ".jpg", 50);
                    if (flag) {
                        // A filled slot becomes unclickable and shows its delete icon. Only the
                        // delete button makes the slot pickable again.
                        OpinionSelection.setFocusable(false);
                        OpinionSelection.setClickable(false);
                        ivDel.setVisibility(View.VISIBLE);
                        Glide.with(this).load(imageUrl).into(OpinionSelection);
                        imgBeanList.add(new OpinionImgBean(imageUrl, "1"));

                    } else {
                        OpinionSelectionImg.setFocusable(false);
                        OpinionSelectionImg.setClickable(false);
                        ivDelImag.setVisibility(View.VISIBLE);
                        Glide.with(this).load(imageUrl).into(OpinionSelectionImg);
                        imgBeanList.add(new OpinionImgBean(imageUrl, "2"));
                    }
                    break;
                default:
                    break;


            }
        }
    }

    private void deleteImgUrl(String num) {
        for (int i = 0; i < imgBeanList.size(); i++) {
            if (num.equals(imgBeanList.get(i).getType())) {
                imgBeanList.remove(i);
            }
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Zero bottoms are skipped because they occur before the first real layout. A shrink
        // larger than keyHeight hides the submit button, and a growth larger than keyHeight shows
        // it again.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {

            mOpinionBtn.setVisibility(View.GONE);

        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {

            mOpinionBtn.setVisibility(View.VISIBLE);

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
        // Error callback shared by both presenters. It closes the submit dialog so the user can
        // retry.
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), errMsg);
    }

    @Override
    public void register() {
        // Success callback for the feedback request. It clears upload state and slot keys before
        // the screen closes.
        index = 0;
        imgBeanList.clear();
        mapList.put("1", null);
        mapList.put("2", null);
        final Timer timer = new Timer();
        // Waits 800 ms so the success toast can be seen before the dialog is dismissed and the
        // activity finishes. Cancelling inside run stops the timer after this single run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                LoadingDialog.cancelDialogForLoading();
                finish();
                timer.cancel();
            }
        }, 800);
        ToastUtil.customMsgToastShort(MyApplication.getInstance(), "提交成功");
    }
    /**
     * 获取七牛云token
     */
    @Override
    public void getQiniuToken(GetQiNiuBean getQiNiuBean) {
        token = getQiNiuBean.getToken();
    }

    /**
     * Uploads one picture file with no explicit key. On HTTP 200 it stores the key that Qiniu
     * returns in the response JSON under the picture's slot.
     */
    private void goQiNiu(String path, final String type) {
        //创建七牛对象
        Configuration config = new Configuration.Builder()
                .zone(Zone.httpAutoZone)//自动选择存储区域
                .build();
        uploadManager = new UploadManager(config);

        File file = new File(path);
        uploadManager.put(file, null, token, new UpCompletionHandler() {//UpCompletionHandler回调
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.statusCode == 200) {
                            try {
                                mapList.put(type, res.getString("key"));
                                ++index;
                                // Only the upload that brings the count up to the number of
                                // pending pictures sends the feedback. With two pictures, the
                                // second success sends it.
                                if (index == imgBeanList.size()) {
                                    getFeedback.reisgterStepM(feedMap());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Any non-200 status ends the loading dialog and shows a failure
                            // toast. The feedback request is not sent.
                            LoadingDialog.cancelDialogForLoading();
                            Toast.makeText(OpinionAvtivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
                , null);
    }
}
