/*
 * Lets a user fill in or edit a manuscript: a title, a tagline, three text blocks, three captioned
 * picture slots and one voice recording. Media are uploaded to Qiniu, then the manuscript is
 * saved, and optionally committed, through presenter objects. The intent extra "content" pre-fills
 * the form, and the extra "type" chooses the path: "caibian" sends the request built by
 * manuscrMap, anything else sends an update for the id in "manuscriptId". listImgs holds what
 * still has to be uploaded and mapList holds what each slot will send. Upload callbacks fill
 * mapList, and once every counted upload has succeeded the save request goes out; draftFlag then
 * decides whether a commit follows before the screen closes.
 */
package com.drarivel.reporter.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.drarivel.reporter.bean.EditingAddBean;
import com.drarivel.reporter.bean.EditingBean;
import com.drarivel.reporter.bean.EditingImgBean;
import com.drarivel.reporter.bean.GetQiNiuBean;
import com.drarivel.reporter.bean.MessageEditingBean;
import com.drarivel.reporter.bean.MessageInfo;
import com.drarivel.reporter.bean.ResponeseTimeLineBean;
import com.drarivel.reporter.presenter.impl.GetCommitManuscriptImpl;
import com.drarivel.reporter.presenter.impl.GetDeleteManuscriptImpl;
import com.drarivel.reporter.presenter.impl.GetManuscriptImpl;
import com.drarivel.reporter.presenter.impl.GetQiniuTokenImpl;
import com.drarivel.reporter.presenter.impl.GetUpdateManuscriptImpl;
import com.drarivel.reporter.ui.share.PopupWindows;
import com.drarivel.reporter.ui.view.AddManuscriptView;
import com.drarivel.reporter.ui.view.CommitManuscriptView;
import com.drarivel.reporter.ui.view.GetQiniuTokenView;
import com.drarivel.reporter.ui.view.RegisterView;
import com.drarivel.reporter.utils.AudioRecoderUtils;
import com.drarivel.reporter.utils.ConstantValues;
import com.drarivel.reporter.utils.EditTextUtils;
import com.drarivel.reporter.utils.FileCache;
import com.drarivel.reporter.utils.ImageUtils;
import com.drarivel.reporter.utils.LoadingDialog;
import com.drarivel.reporter.utils.MySharePreference;
import com.drarivel.reporter.utils.StatusBarUtil;
import com.drarivel.reporter.utils.ToastUtil;
import com.drarivel.reporter.utils.Utils;
import com.drarivel.reporter.view.PopupWindowFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance receives recording progress from AudioRecoderUtils and the results of every
 * presenter built in intiView, so all network and recording callbacks meet here and share the
 * fields below.
 */
public class EditingActivity extends BaseActivity implements AudioRecoderUtils.OnAudioStatusUpdateListener, AddManuscriptView,
        RegisterView,CommitManuscriptView,GetQiniuTokenView {
    @BindView(R.id.mGobackImg)
    ImageView mGobackImg;
    @BindView(R.id.mGoback_Lin)
    LinearLayout mGobackLin;
    @BindView(R.id.mTitle)
    TextView mTitle;
    @BindView(R.id.mMicrop_lin)
    LinearLayout mMicropLin;
    @BindView(R.id.mEditing_img_one)
    RoundedImageView mEditingImgOne;
    @BindView(R.id.mEditing_shuoming_one)
    EditText mEditingShuomingOne;
    @BindView(R.id.mEditing_num_one)
    TextView mEditingNumOne;
    @BindView(R.id.mEditing_delete_one)
    ImageView mEditingDeleteOne;
    @BindView(R.id.mEditing_jianjie_Et)
    EditText mEditingJianjieEt;
    @BindView(R.id.mEditing_num_two)
    TextView mEditingNumTwo;
    @BindView(R.id.mEditing_img_two)
    RoundedImageView mEditingImgTwo;
    @BindView(R.id.mEditing_shuoming_two)
    EditText mEditingShuomingTwo;
    @BindView(R.id.mEditing_shuonum_two)
    TextView mEditingShuonumTwo;
    @BindView(R.id.mEditing_delete_two)
    ImageView mEditingDeleteTwo;
    @BindView(R.id.mEditing_content_one)
    EditText mEditingContentOne;
    @BindView(R.id.mEditing_num_three)
    TextView mEditingNumThree;
    @BindView(R.id.mEditing_img_three)
    RoundedImageView mEditingImgThree;
    @BindView(R.id.mEditing_shuoming_three)
    EditText mEditingShuomingThree;
    @BindView(R.id.mEditing_shuonum_three)
    TextView mEditingShuonumThree;
    @BindView(R.id.mEditing_delete_three)
    ImageView mEditingDeleteThree;
    @BindView(R.id.mEditing_content_two)
    EditText mEditingContentTwo;
    @BindView(R.id.mEditing_audio_play_btn)
    LinearLayout mEditingAudioPlayBtn;
    @BindView(R.id.mEditing_audio_tiem)
    TextView mEditingAudioTiem;
    @BindView(R.id.mEditing_audio_img)
    ImageView mEditingAudioImg;
    @BindView(R.id.mEditing_audio_delete)
    ImageView mEditingAudioDelete;
    @BindView(R.id.mEditing_biaoti_Et)
    EditText mEditingBiaotiEt;
    @BindView(R.id.mEditing_content_three)
    EditText mEditingContentThree;
    @BindView(R.id.mEditing_release)
    Button mEditingRelease;
    @BindView(R.id.mEditing_dian)
    ImageView mEditingDian;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.mEditing_audio_btn)
    LinearLayout mEditingAudioBtn;
    @BindView(R.id.mMicro_relative)
    RelativeLayout mMicroRelative;
    @BindView(R.id.mVote_relat)
    RelativeLayout mVoteRelat;
    @BindView(R.id.editing_view)
    View editingView;
    @BindView(R.id.mEditing_one_tiem)
    TextView mEditingOneTiem;
    @BindView(R.id.mEditing_shuonum_one)
    TextView mEditingShuonumOne;
    /**
     * Result of the picture picker; onActivityResult replaces it on each pick and uses only its
     * first item.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the trimmed form text that getContent copies from the views; the map builders read
     * from here, not from the views, so getContent must run before any of them.
     */
    private EditingBean editingBean;
    /**
     * Picture slot last tapped, 1 to 3; onActivityResult places the picked image by it, and any
     * other value ends up in slot three.
     */
    private int type=0;
    private boolean flag = true;
    private MediaPlayer mediaPlayer;
    /**
     * Path and duration of the current recording. onStop sets it for a fresh recording, setContent
     * sets it to a remote record, and the delete button clears it; getContent turns a non-empty
     * path into the slot "4" upload.
     */
    private MessageInfo messageInfo;
    private AudioRecoderUtils audioRecoderUtils;
    /**
     * Length of the running recording in whole seconds, taken from onUpdate; below 3 a recording
     * is discarded, and at 60 the touch handler ends it.
     */
    private int endTime;
    private TextView mPopVoiceText;
    private TextView recordingTime;
    private ImageView mImageView;
    private PopupWindowFactory popupWindowFactory;
    private Bitmap bitmap;
    private AnimationDrawable animationDrawable;
    private GetManuscriptImpl getManuscript;
    private GetDeleteManuscriptImpl getDeleteManuscript;
    private GetUpdateManuscriptImpl updateManuscript;
    private GetCommitManuscriptImpl getCommitManuscript;
    private GetQiniuTokenImpl qiniuToken;
    /**
     * Set to true by the release button and false by the save button; the add and update callbacks
     * read it to decide whether a commit request follows.
     */
    private boolean draftFlag=true;
    /**
     * Upload token stored by getQiniuToken from the request started in intiView; each goQiNiu call
     * passes whatever value it holds at that moment.
     */
    private String token;
    private UploadManager uploadManager;
    /**
     * Media entries (path or URL plus slot "1" to "4") that count for the "at least one picture"
     * check and are walked by getContent to start uploads.
     */
    private List<EditingImgBean> listImgs = new ArrayList<>();
    /**
     * Value each slot sends: "1" to "3" for pic_1 to pic_3 and "4" for record. It starts as the
     * remote URL from setContent, becomes the Qiniu key after an upload, and is null after a
     * delete, which leaves the field out of the request.
     */
    private Map<String,String> mapList = new HashMap<>();
    /**
     * Number of uploads that succeeded in the current attempt; when it equals num the save request
     * is sent.
     */
    private int index=0;
    /**
     * Stays true when a non-caibian attempt finds nothing local to upload, so the update is sent
     * at once instead of from an upload callback.
     */
    private boolean flagMusic = true;
    /**
     * Number of uploads started in the current attempt.
     */
    private int num=0;
    /**
     * The intent's "type" extra; only the value "caibian" selects the new-manuscript path in
     * getContent and goQiNiu.
     */
    private String caibianType;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mediaRecorderIntiView has to run before setContent, because setContent writes the remote
        // record path into the messageInfo created there.
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        StatusBarUtil.darkModeForM(getWindow(), true);
        StatusBarUtil.darkModeForFlyme4(getWindow(), true);
        setContentView(R.layout.activity_editing);
        ButterKnife.bind(this);
        editingBean = new EditingBean();
        intiView();
        mediaRecorderIntiView();
        setContent();
        bindToVoiceText();
        monitorEditText();
    }


    private void setContent(){
        // Pre-fills the form from a serialized list item. A missing extra leaves the form empty
        // and the media lists untouched.
        final ResponeseTimeLineBean.ListBean content= (ResponeseTimeLineBean.ListBean) getIntent().getSerializableExtra("content");
        if(content!=null) {
            mEditingJianjieEt.setText(content.getTagline());
            mEditingBiaotiEt.setText(content.getTitle());
            mEditingContentOne.setText(content.getContent_1());
            mEditingContentTwo.setText(content.getContent_2());
            mEditingContentThree.setText(content.getContent_3());
            mEditingShuomingOne.setText(content.getPic_1_desc());
            mEditingShuomingTwo.setText(content.getPic_2_desc());
            mEditingShuomingThree.setText(content.getPic_3_desc());
            // A pre-filled picture is put in both mapList and listImgs. It therefore counts for
            // the picture check, and it is sent as its existing URL unless the user deletes or
            // replaces it.
            if (!TextUtils.isEmpty(content.getPic_1())){
                mEditingDeleteOne.setVisibility(View.VISIBLE);
                editingBean.setUrlOne(content.getPic_1());
                mapList.put("1",content.getPic_1());
                listImgs.add(new EditingImgBean(content.getPic_1(),"1"));
            }
            if (!TextUtils.isEmpty(content.getPic_2())){
                mEditingDeleteTwo.setVisibility(View.VISIBLE);
                mapList.put("2",content.getPic_2());
                listImgs.add(new EditingImgBean(content.getPic_2(),"2"));
            }
            if (!TextUtils.isEmpty(content.getPic_3())){
                mEditingDeleteThree.setVisibility(View.VISIBLE);
                mapList.put("3",content.getPic_3());
                listImgs.add(new EditingImgBean(content.getPic_3(),"3"));
            }
            // A remote record swaps the record button for the play button. Its length is shown
            // only once startPlay has prepared it.
            if (!TextUtils.isEmpty(content.getRecord())){
                mapList.put("4",content.getRecord());
                messageInfo.setFilepath(content.getRecord());
                mEditingDian.setVisibility(View.GONE);
                mEditingAudioBtn.setVisibility(View.GONE);
                mEditingAudioPlayBtn.setVisibility(View.VISIBLE);
            }

            // Glide is called for all three slots even when a URL is empty; a failed load shows
            // the editing_img placeholder.
            Glide.with(this).load(content.getPic_1())
                    .error(R.mipmap.editing_img)
                    .into(mEditingImgOne);
            Glide.with(this).load(content.getPic_2())
                    .error(R.mipmap.editing_img)
                    .into(mEditingImgTwo);
            Glide.with(this).load(content.getPic_3())
                    .error(R.mipmap.editing_img)
                    .into(mEditingImgThree);

        }
    }

    /**
     * Removes every entry of the given slot. The i-- keeps the index on the element that slides
     * into the removed position; for example, deleting "4" from [1,4,4,2] removes index 1, checks
     * index 1 again, removes it, and leaves [1,2].
     */
    private void deleteImgUrl(String num){
        for (int i = 0; i < listImgs.size(); i++) {
            if (num.equals(listImgs.get(i).getType())){
                listImgs.remove(i--);
            }
        }
    }

    private void intiView(){
        // Read once here, and getContent and goQiNiu compare it later.
        caibianType = getIntent().getStringExtra("type");
        getManuscript = new GetManuscriptImpl(this);
        updateManuscript = new GetUpdateManuscriptImpl(this);
        getDeleteManuscript = new GetDeleteManuscriptImpl(this);
        getCommitManuscript = new GetCommitManuscriptImpl(this);
        qiniuToken = new GetQiniuTokenImpl(this);
        // The token request goes out at startup so that uploads started from getContent can use
        // the token stored by getQiniuToken.
        qiniuToken.reisgterStepM(qiNiuMap());
        final ScrollView mEditingScroll = (ScrollView) findViewById(R.id.mEditing_scroll);
        final View decorView = getWindow().getDecorView();
        // 键盘弹出时给滚动区域留出底部空间
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // Keyboard height is the root view height minus the bottom of the visible frame.
                // For example, 1920 minus 1200 gives a 720 bottom margin while the keyboard is
                // open, and 1920 minus 1920 gives 0 once it closes.
                int screenHeight = decorView.getRootView().getHeight();
                int heightDifference = screenHeight - rect.bottom;
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mEditingScroll.getLayoutParams();
                // Only a change asks for a new layout; asking on every layout pass lays out forever.
                if (p.bottomMargin == heightDifference) return;
                p.setMargins(0, 0, 0, heightDifference);
                mEditingScroll.requestLayout();
            }
        });
    }

    /**
     * Identity fields for the token request; m_id and u_id both carry the stored user id, and
     * token carries the session token.
     */
    private Map<String,String> qiNiuMap(){
        Map<String,String> params = new HashMap<>();
        params.put("m_id",""+ MySharePreference.getUserInfo(this).getId());
        params.put("token",""+MySharePreference.getUserInfo(this).getToken());
        params.put("u_id",""+MySharePreference.getUserInfo(this).getId());
        return params;
    }

    /**
     * Builds the new-manuscript request. Identity plus org_id are always present, and every other
     * field is added only when non-empty.
     */
    private Map<String,String> manuscrMap(){
        Map<String,String> params = new HashMap<>();
        params.put("m_id",""+MySharePreference.getUserInfo(this).getId());
        params.put("u_id",""+MySharePreference.getUserInfo(this).getId());
        params.put("token",""+MySharePreference.getUserInfo(this).getToken());
        params.put("org_id",""+MySharePreference.getUserInfo(this).getOrg_id());
        // Typed text is URL-encoded through ConstantValues before sending, while the picture and
        // record values from mapList are sent as they are.
        if (!TextUtils.isEmpty(editingBean.getTitle())){
            params.put("title", ConstantValues.toURLEncoded(editingBean.getTitle()));
        }
        if (!TextUtils.isEmpty(editingBean.getJianJie())){
            params.put("tagline", ConstantValues.toURLEncoded(editingBean.getJianJie()));
        }
        if (!TextUtils.isEmpty(editingBean.getContentOne())){
            params.put("content_1", ConstantValues.toURLEncoded(editingBean.getContentOne()));
        }
        if (!TextUtils.isEmpty(editingBean.getContentTwo())){
            params.put("content_2", ConstantValues.toURLEncoded(editingBean.getContentTwo()));
        }
        if (!TextUtils.isEmpty(editingBean.getContentThree())){
            params.put("content_3", ConstantValues.toURLEncoded(editingBean.getContentThree()));
        }
        // A null slot after a delete or after a successful callback reset counts as empty here, so
        // that picture is simply left out.
        if (!TextUtils.isEmpty(mapList.get("1"))){
            params.put("pic_1", mapList.get("1"));
        }
        if (!TextUtils.isEmpty(mapList.get("2"))){
            params.put("pic_2", mapList.get("2"));
        }
        if (!TextUtils.isEmpty(mapList.get("3"))){
            params.put("pic_3", mapList.get("3"));
        }
        if (!TextUtils.isEmpty(editingBean.getShuomingOne())){
            params.put("pic_1_desc", ConstantValues.toURLEncoded( editingBean.getShuomingOne()));
        }
        if (!TextUtils.isEmpty(editingBean.getShuomingTwo())){
            params.put("pic_2_desc", ConstantValues.toURLEncoded(editingBean.getShuomingTwo()));
        }
        if (!TextUtils.isEmpty(editingBean.getShuomingThree())){
            params.put("pic_3_desc", ConstantValues.toURLEncoded( editingBean.getShuomingThree()));
        }
        if (!TextUtils.isEmpty(mapList.get("4"))){
            params.put("record", mapList.get("4"));
        }


        return params;
    }

    /**
     * Same fields as manuscrMap, except that it carries the manuscript id instead of org_id.
     */
    private Map<String,String> updaeManuscrMap(String manuscriptId){
        Map<String,String> params = new HashMap<>();
        params.put("m_id",""+MySharePreference.getUserInfo(this).getId());
        params.put("u_id",""+MySharePreference.getUserInfo(this).getId());
        params.put("token",""+MySharePreference.getUserInfo(this).getToken());
        params.put("id",manuscriptId);
        if (!TextUtils.isEmpty(editingBean.getTitle())){
            params.put("title", ConstantValues.toURLEncoded(editingBean.getTitle()));
        }
        if (!TextUtils.isEmpty(editingBean.getJianJie())){
            params.put("tagline", ConstantValues.toURLEncoded(editingBean.getJianJie()));
        }
        if (!TextUtils.isEmpty(editingBean.getContentOne())){
            params.put("content_1", ConstantValues.toURLEncoded(editingBean.getContentOne()));
        }
        if (!TextUtils.isEmpty(editingBean.getContentTwo())){
            params.put("content_2", ConstantValues.toURLEncoded(editingBean.getContentTwo()));
        }
        if (!TextUtils.isEmpty(editingBean.getContentThree())){
            params.put("content_3", ConstantValues.toURLEncoded(editingBean.getContentThree()));
        }
        if (!TextUtils.isEmpty(mapList.get("1"))){
            params.put("pic_1", mapList.get("1"));
        }
        if (!TextUtils.isEmpty(mapList.get("2"))){
            params.put("pic_2", mapList.get("2"));
        }
        if (!TextUtils.isEmpty(mapList.get("3"))){
            params.put("pic_3", mapList.get("3"));
        }
        if (!TextUtils.isEmpty(editingBean.getShuomingOne())){
            params.put("pic_1_desc", ConstantValues.toURLEncoded( editingBean.getShuomingOne()));
        }
        if (!TextUtils.isEmpty(editingBean.getShuomingTwo())){
            params.put("pic_2_desc", ConstantValues.toURLEncoded(editingBean.getShuomingTwo()));
        }
        if (!TextUtils.isEmpty(editingBean.getShuomingThree())){
            params.put("pic_3_desc", ConstantValues.toURLEncoded( editingBean.getShuomingThree()));
        }
        if (!TextUtils.isEmpty(mapList.get("4"))){
            params.put("record", mapList.get("4"));
        }


        return params;
    }

    /**
     * Commit needs only identity and the manuscript id, which comes from the add result or from
     * the intent.
     */
    private Map<String,String> commitManuscrMap(int num){
        Map<String,String> params = new HashMap<>();
        params.put("m_id",""+MySharePreference.getUserInfo(this).getId());
        params.put("u_id",""+MySharePreference.getUserInfo(this).getId());
        params.put("token",""+MySharePreference.getUserInfo(this).getToken());
        params.put("id",""+num);
        return params;
    }

    /**
     * 录音控件初始化
     */
    private void mediaRecorderIntiView() {
        // The popup view and its text, time and level icon are created once and reused for every
        // recording.
        View view = View.inflate(this, R.layout.layout_microphone, null);
        popupWindowFactory = new PopupWindowFactory(this, view);
        recordingTime = (TextView) view.findViewById(R.id.tv_recording_time);
        mImageView = (ImageView) view.findViewById(R.id.iv_recording_icon);
        mPopVoiceText = (TextView) view.findViewById(R.id.tv_recording_text);
        audioRecoderUtils = new AudioRecoderUtils();
        // 录音回调
        audioRecoderUtils.setOnAudioStatusUpdateListener(this);
        messageInfo = new MessageInfo();
    }

    /**
     * 绑定发送语音事件
     */
    public void bindToVoiceText() {
        // Touch states are kept in the button's tag: "1" means recording, and "3" means the
        // 60-second limit has already stopped this gesture. Releasing while the tag is "2" cancels
        // instead of saving.
        mEditingAudioBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //获得相对于这个view左上角的x坐标值
                int x = (int) event.getX();
                int y = (int) event.getY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //起始坐标
                        popupWindowFactory.showAtLocation(v,Gravity.CENTER, 0, 0);
                        mPopVoiceText.setText("手指上滑，结束录音");
                        mEditingAudioBtn.setTag("1");
                        // Recording starts on finger down, and progress then arrives through
                        // onUpdate.
                        audioRecoderUtils.startRecord(EditingActivity.this);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Once the limit has stopped recording, the later up or cancel event must
                        // not stop it again.
                        if (!"3".equals(mEditingAudioBtn.getTag())) {
                            releaseOperation();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if ("3".equals(mEditingAudioBtn.getTag())) {
                            break;
                        }
                        // endTime only changes in onUpdate, so the limit is checked on finger
                        // moves. Hitting exactly 60 keeps the recording, shows the 60-second toast
                        // and marks the gesture with "3".
                        if(endTime==60){
                            releaseOperation();
                            mHandler.sendEmptyMessage(109);
                            mEditingAudioBtn.setTag("3");
                        }else {
                            if (wantToCancle(x, y)) {
                                mPopVoiceText.setText("手指上滑，结束录音");
                                mEditingAudioBtn.setTag("1");
                            } else {
                                mPopVoiceText.setText("手指上滑，结束录音");
                                mEditingAudioBtn.setTag("1");
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        if (!"3".equals(mEditingAudioBtn.getTag())) {
                            releaseOperation();
                        }
                        break;
                    default:
                        break;
                }
                // Consuming every event keeps the down, move and up sequence coming to this
                // listener.
                return true;
            }
        });
    }

    /**
     * Stops any playback first, so that recording and playing never overlap, then closes the
     * popup.
     */
    private void releaseOperation() {
        mediaDestroy();
        popupWindowFactory.dismiss();
        if (mEditingAudioBtn.getTag().equals("2")) {
            audioRecoderUtils.cancelRecord();
        } else {
            // Because endTime is whole seconds, a 2.9-second recording gives 2 and is thrown away
            // with the too-short toast, while 3.0 seconds gives 3 and is kept and shown as "3".
            if (endTime >= 3) {
                audioRecoderUtils.stopRecord(true);
                mEditingAudioBtn.setVisibility(View.GONE);
                mEditingAudioPlayBtn.setVisibility(View.VISIBLE);
                mEditingAudioTiem.setText(""+endTime);
            } else {
                audioRecoderUtils.stopRecord(false);
                mHandler.sendEmptyMessage(102);
            }
        }
    }

    /**
     * Toggles playback. With no player, startPlay builds one; otherwise the existing player is
     * paused or resumed and the animation follows. A null path does nothing.
     */
    public void play() {
        String soundEntities = messageInfo.getFilepath();
        if (soundEntities != null) {
            if(mediaPlayer!=null){
                if (mediaPlayer.isPlaying()) {
                    //下次重新播放需重新创建mediaPlayer，此处不需重置，调用stop()后，必须要重新实例化一个MediaPlayer对象
                    mediaPlayer.pause();
                    stopAnimation();
                }else{
                    startAnimation();
                    mediaPlayer.start();
                }
            }else{
                startPlay(soundEntities);
            }

        }
    }

    /**
     * 定义一个boolean值，用来判断手指是否在范围中
     */
    private boolean wantToCancle(int x, int y) {
        if (x < 0 || x > mEditingAudioBtn.getWidth()) { // 判断手指是否移出到控件外
            return true;
        }
        // 判断手指是否移出到控件外
        if (y < -50 || y > mEditingAudioBtn.getHeight() + 50) {
            return true;
        }
        return false;
    }

    @Override
    public void onUpdate(double db, long time) {
        // Milliseconds become whole seconds by truncation, for example 59999 to 59.
        endTime = (int) (time/1000);
        // Maps the level from db onto 3000 to 9000, so db 0 gives 3000 and db 50 gives 6000.
        mImageView.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
        recordingTime.setText(Utils.long2String(time));
    }

    @Override
    public void onStop(long time, String filePath) {
        // The path and duration saved here are what getContent later turns into the slot "4"
        // upload.
        recordingTime.setText(Utils.long2String(0));
        messageInfo.setFilepath(filePath);
        messageInfo.setVoiceTime(time);
    }

    @Override
    public void onError() {

    }

    /**
     * Validates the form, then starts one attempt of upload and save. Title and tagline are
     * required, at least one text block must be filled, and listImgs must hold at least one entry.
     * The recording is added only after that check, so a recording alone does not pass it.
     */
    private void getContent(){
        // Each save or submit counts its own uploads, so a retry after a failed upload can send.
        num = 0;
        index = 0;
        flagMusic = true;
        // All fields are trimmed, so whitespace-only text counts as empty in the checks below.
        String jianJie =  mEditingJianjieEt.getText().toString().trim();
        String title =  mEditingBiaotiEt.getText().toString().trim();
        String contentOne =  mEditingContentOne.getText().toString().trim();
        String contentTwo =  mEditingContentTwo.getText().toString().trim();
        String contentThree =  mEditingContentThree.getText().toString().trim();
        String shuomingOne =  mEditingShuomingOne.getText().toString().trim();
        String shuomingTwo =  mEditingShuomingTwo.getText().toString().trim();
        String shuomingThree =  mEditingShuomingThree.getText().toString().trim();

        editingBean.setJianJie(jianJie);
        editingBean.setTitle(title);
        editingBean.setContentOne(contentOne);
        editingBean.setContentTwo(contentTwo);
        editingBean.setContentThree(contentThree);
        editingBean.setShuomingOne(shuomingOne);
        editingBean.setShuomingTwo(shuomingTwo);
        editingBean.setShuomingThree(shuomingThree);
        if (!TextUtils.isEmpty(editingBean.getJianJie())
                &&!TextUtils.isEmpty(editingBean.getTitle())
                ){
            if (TextUtils.isEmpty(editingBean.getContentOne())
                    && TextUtils.isEmpty(editingBean.getContentTwo())
                    && TextUtils.isEmpty(editingBean.getContentThree())){
                ToastUtil.customMsgToastShort(MyApplication.getInstance(),"最少填写一个图片内容");
            }else{
                if ("caibian".equals(caibianType)){
                    // The caibian path uploads every entry, remote or local, and num counts them
                    // all, so the request is sent from the last upload callback.
                    if (listImgs.size() == 0){
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(),"最少选择一张图片");
                    }else{
                        LoadingDialog.showDialogForLoading(this, "正在保存", false);
                        if (listImgs.size() != 0) {
                            // The recording is added anew on every attempt, so an earlier one goes first.
                            deleteImgUrl("4");
                            if (!TextUtils.isEmpty(messageInfo.getFilepath())) {
                                listImgs.add(new EditingImgBean(messageInfo.getFilepath(), "4"));
                            }
                            for (int i = 0; i < listImgs.size(); i++) {
                                num++;
                                goQiNiu(listImgs.get(i).getUrl(),listImgs.get(i).getType());
                            }
                        }
                    }
                }else{
                    // Read here for the no-upload case below; the upload callback reads it again
                    // itself.
                    String manuscriptId = getIntent().getStringExtra("manuscriptId");
                    if (listImgs.size() == 0){
                        ToastUtil.customMsgToastShort(MyApplication.getInstance(),"最少选择一张图片");
                    }else{
                        LoadingDialog.showDialogForLoading(this, "正在提交", false);
                        if (listImgs.size() != 0) {
                            // The recording is added anew on every attempt, so an earlier one goes first.
                            deleteImgUrl("4");
                            if (!TextUtils.isEmpty(messageInfo.getFilepath())) {
                                listImgs.add(new EditingImgBean(messageInfo.getFilepath(), "4"));
                            }
                            for (int i = 0; i < listImgs.size(); i++) {
                                // Entries whose URL contains "http" are already on the server, so
                                // only local files are uploaded and counted. For example, pic 1
                                // local, pic 2 remote and a local recording give num 2, and the
                                // update waits for both callbacks.
                                if(listImgs.get(i).getUrl()!=null && !listImgs.get(i).getUrl().contains("http")){
                                    num++;
                                    goQiNiu(listImgs.get(i).getUrl(), listImgs.get(i).getType());
                                    flagMusic =false;
                                }
                            }
                            // When every entry is remote, no callback will ever send the update,
                            // so it is sent here with the URLs already in mapList.
                            if (flagMusic){
                                updateManuscript.reisgterStepM(updaeManuscrMap(manuscriptId));
                            }
                        }
                    }
                }

            }
        }else{
            ToastUtil.customMsgToastShort(MyApplication.getInstance(),"请填写标题和宣传标语");
        }

    }

    /**
     * Each watcher shows the trimmed length against its limit. The update happens only while the
     * length is at most 300, so a longer text keeps its last shown count.
     */
    private void monitorEditText(){
        mEditingContentOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEditingContentOne.getText().toString().trim().length()<=300) {
                    // For example, 120 characters after trimming shows "120/300".
                    mEditingNumOne.setText(mEditingContentOne.getText().toString().trim().length() + "/300");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEditingContentTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEditingContentTwo.getText().toString().trim().length()<=300) {
                    mEditingNumTwo.setText(mEditingContentTwo.getText().toString().trim().length() + "/300");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEditingContentThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEditingContentThree.getText().toString().trim().length()<=300) {
                    mEditingNumThree.setText(mEditingContentThree.getText().toString().trim().length() + "/300");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEditingShuomingOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEditingShuomingOne.getText().toString().trim().length()<=300) {
                    // Caption counters use the same 300 bound but show their length over 20.
                    mEditingShuonumOne.setText(mEditingShuomingOne.getText().toString().trim().length() + "/20");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEditingShuomingTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEditingShuomingTwo.getText().toString().trim().length()<=300) {
                    mEditingShuonumTwo.setText(mEditingShuomingTwo.getText().toString().trim().length() + "/20");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEditingShuomingThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mEditingShuomingThree.getText().toString().trim().length()<=300) {
                    mEditingShuonumThree.setText(mEditingShuomingThree.getText().toString().trim().length() + "/20");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.mGoback_Lin, R.id.mMicrop_lin, R.id.mEditing_img_one,R.id.mEditing_delete_one,R.id.mEditing_img_two,
            R.id.mEditing_delete_two,R.id.mEditing_img_three,R.id.mEditing_delete_three,R.id.mEditing_audio_btn,R.id.mEditing_audio_play_btn,R.id.mEditing_audio_delete,R.id.mEditing_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGoback_Lin:
                finish();
                break;
            case R.id.mMicrop_lin:
                // Save path: after a successful add or update, the screen closes with "saved" and
                // no commit request is sent.
                draftFlag=false;
                getContent();
                break;
            case R.id.mEditing_img_one:
                type=1;
                // The keyboard is hidden before the picker dialog opens on this slot.
                hideKey(mEditingImgOne);
                PopupWindows popupWindows  = new PopupWindows(this,false);
                popupWindows.getDialog(this,mEditingImgOne);
                break;
            case R.id.mEditing_delete_one:
                // Delete makes the slot tappable again and clears it from both listImgs and
                // mapList, so neither the uploads nor the request carry it.
                mEditingImgOne.setFocusable(true);
                mEditingImgOne.setClickable(true);
                deleteImgUrl("1");
                mapList.put("1",null);
                mEditingImgOne.setImageResource(R.mipmap.editing_img);
                mEditingDeleteOne.setVisibility(View.GONE);
                break;
            case R.id.mEditing_img_two:
                type=2;
                hideKey(mEditingImgTwo);
                PopupWindows popupWindowsTwo  = new PopupWindows(this,false);
                popupWindowsTwo.getDialog(this,mEditingImgTwo);
                break;
            case R.id.mEditing_delete_two:
                mEditingImgTwo.setFocusable(true);
                mEditingImgTwo.setClickable(true);
                deleteImgUrl("2");
                mapList.put("2",null);
                mEditingImgTwo.setImageResource(R.mipmap.editing_img);
                mEditingDeleteTwo.setVisibility(View.GONE);
                break;
            case R.id.mEditing_img_three:
                type=3;
                hideKey(mEditingImgThree);
                PopupWindows popupWindowsThree  = new PopupWindows(this,false);
                popupWindowsThree.getDialog(this,mEditingImgThree);
                break;
            case R.id.mEditing_delete_three:
                mEditingImgThree.setFocusable(true);
                mEditingImgThree.setClickable(true);
                deleteImgUrl("3");
                mapList.put("3",null);
                mEditingImgThree.setImageResource(R.mipmap.editing_img);
                mEditingDeleteThree.setVisibility(View.GONE);
                break;
            case R.id.mEditing_audio_play_btn:
                play();
                break;
            case R.id.mEditing_audio_delete:
                // Resets the recorder UI to the record button and, if playback is running, stops
                // and releases the player.
                endTime = 0;
                mEditingAudioBtn.setVisibility(View.VISIBLE);
                mEditingAudioPlayBtn.setVisibility(View.GONE);
                if (mediaPlayer!= null&&mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                String soundEntities = messageInfo.getFilepath();
                // The local recording file is removed from disk; a remote path only fails the
                // exists check.
                File file = new File(soundEntities);
                if (file.exists()) {
                    file.delete();
                }
                messageInfo.setFilepath(null);
                // Clearing slot "4" in both structures keeps the record out of the next upload and
                // out of the request.
                deleteImgUrl("4");
                mapList.put("4",null);
                break;
            case R.id.mEditing_release:
                // Submit path: after a successful add or update, a commit request follows.
                draftFlag=true;
                getContent();
                break;

        }
    }
    private void hideKey(View v) {
        // Keyboard is closed with the window token of the tapped view.
        EditTextUtils.hideKeyboard(v.getWindowToken(),this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    long tiem = System.currentTimeMillis();
                    // The first picked image is compressed into the cache root under a millisecond
                    // timestamp name, and that copy, not the original, is shown and uploaded.
                    String imageUrl= ImageUtils.compressImage(selectList.get(0).getPath(),FileCache.setRootDirectory()+tiem+".jpg",50);
                    if (1==type){
                        // A filled slot is made non-clickable, so it cannot be picked again until
                        // its delete button re-enables it.
                        mEditingImgOne.setFocusable(false);
                        mEditingImgOne.setClickable(false);
                        mEditingDeleteOne.setVisibility(View.VISIBLE);
                        Glide.with(this).load(imageUrl).into(mEditingImgOne);
                        listImgs.add(new EditingImgBean(imageUrl,"1"));
                    }else if (2==type){
                        mEditingImgTwo.setFocusable(false);
                        mEditingImgTwo.setClickable(false);
                        mEditingDeleteTwo.setVisibility(View.VISIBLE);
                        Glide.with(this).load(imageUrl).into(mEditingImgTwo);
                        listImgs.add(new EditingImgBean(imageUrl,"2"));
                    }else{
                        mEditingImgThree.setFocusable(false);
                        mEditingImgThree.setClickable(false);
                        mEditingDeleteThree.setVisibility(View.VISIBLE);
                        Glide.with(this).load(imageUrl).into(mEditingImgThree);
                        listImgs.add(new EditingImgBean(imageUrl,"3"));
                    }
                    break;
            }
        }
    }

    /**
     * Turns message codes into toasts: 101 failure, 102 recording too short, 103 playback
     * finished, 104 playback error, 109 the 60-second limit.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    showToastMsg("失败");

                    break;
                case 102:
                    showToastMsg("时间太短，请重新录音");
                    break;
                case 103:
                    showToastMsg("播放完成");
                    break;
                case 104:
                    showToastMsg("抱歉播放发生了问题");
                    break;
                case 109:
                    showToastMsg("60秒播报哦!");
                    break;
            }
        }
    };

    /**
     * 提示
     *
     * @param msg
     */
    protected void showToastMsg(String msg) {
        ToastUtil.customMsgToastShort(this, msg);
    }

    /**
     * Creates and prepares the player only when none exists. Preparation is synchronous, so for a
     * remote record this call waits for the source. The duration is shown in whole seconds, for
     * example 45300 ms as "45".
     */
    private void startPlay(String mFile) {
        try {
            if(mediaPlayer==null) {
                mediaPlayer =  new MediaPlayer();
                Uri uri = Uri.parse(mFile);
                mediaPlayer.setDataSource(this, uri);//播放网络音频
                mediaPlayer.setVolume(1.0f,1.0f);
                mediaPlayer.setLooping(false);
                mediaPlayer.prepare();
                int duration = mediaPlayer.getDuration();
                int num = duration/1000;
                mEditingAudioTiem.setText(""+num);
                mEditingDian.setVisibility(View.VISIBLE);
            }
            // Completion reports the end and releases the player, so the next play builds a new
            // one from the stored path.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playEndOrFail(true);
                    stopAnimation();
                    flag = true;
                }
            });
            // 错误监听
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopAnimation();
                    flag = true;
                    mp.release();
                    mediaPlayer = null;
                    return true;
                }
            });
            // 播放
            mediaPlayer.start();
            startAnimation();
        } catch (IOException e) {
            e.printStackTrace();
            // A data-source or prepare failure shows the playback error toast and tears down the
            // half-built player.
            playEndOrFail(false);
        }
    }

    /**
     * Listeners are detached before the player is destroyed, so no callback reaches a released
     * player.
     */
    private void playEndOrFail(boolean isEnd) {
        if (isEnd) {
            mHandler.sendEmptyMessage(103);
        } else {
            mHandler.sendEmptyMessage(104);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaDestroy();
        }

    }
    @Override
    protected void onPause() {
        // Leaving the screen stops playback; the next play starts over from the stored path.
        super.onPause();
        mediaDestroy();
    }

    /**
     * Stop, reset and release are followed by nulling the field, which play and startPlay treat as
     * "no player".
     */
    private void mediaDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Sets the animationDrawable that stopAnimation needs, so stopAnimation must only follow a
     * call here.
     */
    private void startAnimation() {
        mEditingAudioImg.setImageResource(R.drawable.audio_anim);
        animationDrawable = (AnimationDrawable) mEditingAudioImg
                .getDrawable();
        animationDrawable.start();
    }
    private void stopAnimation() {
        animationDrawable.stop();
        mEditingAudioImg.setImageResource(R.mipmap.editing_play);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errMsg) {
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.customMsgToastShort(MyApplication.getInstance(),errMsg);
    }

    @Override
    public void getAddManuscript(EditingAddBean base) {
        int rs = base.getRs();
        listImgs.clear();
        mapList.put("1",null);
        mapList.put("2",null);
        mapList.put("3",null);
        if(draftFlag){
            getCommitManuscript.reisgterStepM(commitManuscrMap(rs));
        }else{
            SignOut();
            ToastUtil.customMsgToastShort(MyApplication.getInstance(),"保存成功");
        }
    }

    @Override
    public void register() {
        listImgs.clear();
        mapList.put("1",null);
        mapList.put("2",null);
        mapList.put("3",null);
        if(draftFlag){
            String manuscriptId = getIntent().getStringExtra("manuscriptId");
            int i = Integer.parseInt(manuscriptId);
            getCommitManuscript.reisgterStepM(commitManuscrMap(i));
        }else{
            SignOut();
            ToastUtil.customMsgToastShort(MyApplication.getInstance(),"保存成功");
        }

    }

    @Override
    public void getCommitManuscript() {
        listImgs.clear();
        mapList.put("1",null);
        mapList.put("2",null);
        mapList.put("3",null);
        SignOut();
        ToastUtil.customMsgToastShort(MyApplication.getInstance(),"提交成功");
    }

    /**
     * After 800 ms, posts MessageEditingBean(true) on the default EventBus, finishes the activity
     * and closes the loading dialog. The timer cancels itself after that single run.
     */
    private void SignOut() {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //要执行的内容
                EventBus.getDefault().post(new MessageEditingBean(true));
                finish();
                LoadingDialog.cancelDialogForLoading();
                timer.cancel();
            }
        }, 800);
    }

    /**
     * Uploads one file with a fresh UploadManager, and the zone is picked automatically. The type
     * parameter tells the callback which mapList slot receives the returned key.
     */
    private void goQiNiu(String path, final String type){
        Configuration config = new Configuration.Builder()
                .zone(Zone.httpAutoZone)
                .build();
        uploadManager = new UploadManager(config);
        // 默认不指定key的情况下，以文件内容的hash值作为文件名
        File file = new File(path);
        uploadManager.put(file, null, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if(info.statusCode == 200) {
                            try {
                                mapList.put(type,res.getString("key"));
                                index++;
                                // The save request is sent exactly when the successful uploads
                                // reach the number started in this attempt. For example, with num
                                // 3 the third success sends it.
                                if (index==num){
                                    if ("caibian".equals(caibianType)){
                                        getManuscript.reisgterStepM(manuscrMap());
                                    }else{
                                        String manuscriptId = getIntent().getStringExtra("manuscriptId");
                                        updateManuscript.reisgterStepM(updaeManuscrMap(manuscriptId));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed upload closes the dialog and leaves index short of num, so
                            // this attempt sends no request; a new press resets the counters in
                            // getContent.
                            LoadingDialog.cancelDialogForLoading();
                            Toast.makeText(EditingActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, null);
    }

    @Override
    public void getQiniuToken(GetQiNiuBean getQiNiuBean) {
        // Stored for later uploads; a goQiNiu call made earlier used whatever value the field held
        // then.
        token =getQiNiuBean.getToken();
    }

}
