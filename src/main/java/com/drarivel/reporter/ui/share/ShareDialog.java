/*
 * Bottom sheet dialog with five share targets and a cancel button. Each target calls onShare on
 * the stored callback with a fixed code from 1 to 5 and then dismisses; cancel only dismisses. The
 * two-argument constructor supplies the default layout, style, full width and wrap-content height,
 * then stores the callback.
 */
package com.drarivel.reporter.ui.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.drarivel.reporter.R;

public class ShareDialog extends Dialog {
    private onClickback callback;


    public ShareDialog(Context context, onClickback callback) {
        this(context, R.layout.share_popupwindows, R.style.MyDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callback = callback;
    }

    /**
     * Sets the content view before setListener, which finds each button with findViewById, so the
     * layout must contain all six button ids.
     */
    public ShareDialog(Context context, int layoutResID, int style, int width, int height) {
        super(context, style);
        setContentView(layoutResID);
        setCanceledOnTouchOutside(true);

        // Width and height go into the window's current attributes, for example MATCH_PARENT by
        // WRAP_CONTENT from the two-argument constructor.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);
        setListener();
    }

    /**
     * The listeners read callback only when clicked, so assigning it after this call in the
     * two-argument constructor still works. If the five-argument constructor is used alone,
     * callback stays null.
     */
    private void setListener() {
        findViewById(R.id.mShare_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onShare(1);
                dismiss();
            }
        });
        findViewById(R.id.mShare_pengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onShare(2);
                dismiss();

            }
        });
        findViewById(R.id.mShare_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onShare(3);
                dismiss();
            }
        });
        findViewById(R.id.mShare_qqkongjian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onShare(4);
                dismiss();
            }
        });
        findViewById(R.id.mShare_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onShare(5);
                dismiss();
            }
        });
        findViewById(R.id.mShare_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // The window animation and bottom gravity are applied after super.show(), on every show.
        super.show();
        // 设置窗口的动画
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.BOTTOM);
    }


    public interface onClickback {
        /**
         * @param couOwnerChk 分享的平台  1 微信  2 朋友圈 3 qq 4 qq空间 5微博
         */
        void onShare(int couOwnerChk);
    }
}
