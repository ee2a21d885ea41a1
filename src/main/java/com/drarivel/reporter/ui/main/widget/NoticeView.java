/*
 * Shows a list of notices one line at a time. The constructors set a 3-second flip interval and
 * half-second slide animations: the incoming line rises from one view height below, and the
 * outgoing line leaves one height upward. addNotice rebuilds the children from the notices'
 * titles. Each line's listener captures its index and title, but reads onNoticeClickListener only
 * at click time, so the listener can be set before or after addNotice.
 */
package com.drarivel.reporter.ui.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.drarivel.reporter.bean.ResponseIndexMessageBean;

import java.util.List;

/**
 * The home tab's scrolling notices: one line each, flipping upwards every few seconds once
 * startFlipping is called. A tap on a line reports its position and text.
 */
public class NoticeView extends ViewFlipper {
    /**
     * Null until setOnNoticeClickListener is called; while null, taps on a line do nothing.
     */
    private OnNoticeClickListener onNoticeClickListener;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * RELATIVE_TO_SELF values are fractions of the view's own size. slide(1f, 0f) moves from one
     * full height below to the resting place; slide(0f, -1f) moves from rest to one height above.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Replaces the lines with these notices.
     */
    public void addNotice(List<ResponseIndexMessageBean> notices) {
        // Old lines are removed first, so repeated calls replace the notices instead of appending
        // to them.
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // Captured per line; for example, the third notice always reports position 2 with its
            // own title.
            final int position = i;
            final String notice = notices.get(i).getTitle();
            TextView textView = new TextView(getContext());
            textView.setText(notice);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNoticeClickListener != null) {
                        onNoticeClickListener.onNotieClick(position, notice);
                    }
                }
            });
            // Each line fills the whole flipper, which shows one child at a time.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }

    public interface OnNoticeClickListener {
        /**
         * position is the line's index in the list given to addNotice, and notice is that entry's
         * title.
         */
        void onNotieClick(int position, String notice);
    }
}
