/*
 * Shows a full-screen popup that slides in from the bottom with camera, album and cancel choices,
 * and starts a PictureSelector picker for the first two. Both pickers share one set of settings:
 * theme, 4:3 crop ratio, single selection, and the constructor's flag, which turns cropping and
 * the circular dimmed layer on or off together. Each picker is launched on the context given to
 * the constructor and reports to that activity under PictureConfig.CHOOSE_REQUEST, so this class
 * never receives the chosen media. Call getDialog after construction to show the popup; each
 * choice dismisses it right after starting its picker.
 */
package com.drarivel.reporter.ui.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.drarivel.reporter.R;

import java.util.ArrayList;
import java.util.List;

/***
 *  头像弹框
 *
 */


public class PopupWindows extends PopupWindow {

    /**
     * Must be an Activity, because both pickers cast it before calling PictureSelector.create.
     */
    private Context context;
    private int maxSelectNum = 9;
    /**
     * Passed to both pickers as the preselected media; nothing in this class adds to it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int chooseMode = PictureMimeType.ofImage();//默认展示所有图片
    private int themeId;
    /**
     * Set to 4 and 3 by intiView and passed to withAspectRatio, which gives a 4:3 crop box.
     */
    private int aspect_ratio_x, aspect_ratio_y;
    /**
     * When true, both pickers crop and use a circular dimmed layer; the constructor always
     * overwrites the false default.
     */
    private boolean flag = false;

    private ImageView imagBtn;

    public PopupWindows(Context context, boolean flag) {
        super(context);
        this.context = context;
        this.flag = flag;
        intiView();
    }


    /**
     * Inflates item_popupwindows again on every call, starts the fade and slide-in animations,
     * shows the popup at the bottom of parent's window, then wires the three buttons.
     */
    public void getDialog(Activity activity, View parent) {

        intiView();

        View view = View.inflate(activity, R.layout.item_popupwindows, null);
        view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_ins));
        LinearLayout ll_popup = (LinearLayout) view
                .findViewById(R.id.ll_popup);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(activity,
                R.anim.push_bottom_in_2));

        // Both dimensions fill the window, so the inflated root covers the whole screen and the
        // layout places ll_popup inside it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        // With a background set, outside touches dismiss the popup, and being focusable lets it
        // receive the back key.
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        update();

        TextView bt1 = (TextView) view
                .findViewById(R.id.item_popupwindows_camera);
        TextView bt2 = (TextView) view
                .findViewById(R.id.item_popupwindows_Photo);

        Button bt4 = (Button) view
                .findViewById(R.id.item_popupwindows_cancel);
        // The picker is started before dismiss and runs on the stored activity, not on this popup.
        bt1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openCarme();
                dismiss();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openAlbum();
                dismiss();
            }
        });
        bt4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * 打开相册
     */
    private void openAlbum() {
        // Opens the gallery in single-selection mode with a camera button in the grid. Apart from
        // the open call, its only setting that differs from openCarme is the hidden crop frame.
        PictureSelector.create((Activity) context)
                .openGallery(chooseMode)
                .theme(themeId)
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compressGrade(3)// luban压缩档次，默认3档 Luban.FIRST_GEAR、Luban.CUSTOM_GEAR
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(flag)// 是否裁剪
                .compress(false)// 是否压缩
                .glideOverride(90, 90)
                // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(flag)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * Uses the same settings as openAlbum, except that it opens the camera directly and shows the
     * crop frame.
     */
    private void openCarme() {
        PictureSelector.create((Activity) context)
                .openCamera(chooseMode)
                .theme(themeId)
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .compressGrade(3)// luban压缩档次，默认3档 Luban.FIRST_GEAR、Luban.CUSTOM_GEAR
                .isCamera(true)// 是否显示拍照按钮
                .compress(false)// 是否压缩
                .enableCrop(flag)// 是否裁剪
                .glideOverride(90, 90)
                // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(aspect_ratio_x, aspect_ratio_y)// 裁剪比例
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(flag)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(true)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /**
     * Resets the theme to picture_default_style and the crop ratio to 4:3. It runs in the
     * constructor and again on each getDialog call, so any other values in these fields are
     * replaced before each show.
     */
    private void intiView() {
        themeId = R.style.picture_default_style;
        aspect_ratio_x = 4;
        aspect_ratio_y = 3;

    }

}
