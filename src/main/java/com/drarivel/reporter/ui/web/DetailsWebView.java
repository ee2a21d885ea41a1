package com.drarivel.reporter.ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports where it is scrolled to: onScroll gets the absolute scroll position
 * (getScrollX, getScrollY), not the change since the last call.
 */
public class DetailsWebView extends WebView {
    private OnScrollChangedCallback onScrollChangedCallback;

    public DetailsWebView(Context context) {
        super(context);
    }

    public DetailsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScroll(l, t);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    public interface OnScrollChangedCallback {
        void onScroll(int dx, int dy);
    }
}
