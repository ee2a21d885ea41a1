/*
 * Shows short and long toast messages using the custom toast_layout view at 70% opacity. Three
 * lazily built Toast objects are kept in static fields. One is a short toast stretched along the
 * bottom, one a short centred toast, and one a long centred toast that both customToastLong
 * overloads share. Every method does nothing when given a null Context.
 */
package com.drarivel.reporter.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.drarivel.reporter.R;

public class ToastUtil {

    /**
     * Each toast is built once and then reused, so a new message replaces the one on screen
     * instead of queueing. The first caller's Context is kept, except that customMsgToastShort
     * keeps the application Context.
     */
    private static Toast toastShort, toastShort2, toastLong;

    /**
     * 自定义短处Toast
     */
    public static void customMsgToastShort(Context context, String msg) {
        if (null != context) {
            if (toastShort == null) {
                Context appContext = context.getApplicationContext();
                // Inflating with a null parent gives the view no LayoutParams from a parent; the
                // toast window lays it out.
                View layout = LayoutInflater.from(appContext).inflate(R.layout.toast_layout, null);
                toastShort = new Toast(appContext);
                // FILL_HORIZONTAL stretches the toast across the screen, and the y offset of 320
                // raises it that many pixels above the bottom edge.
                toastShort.setGravity(Gravity.BOTTOM
                        | Gravity.FILL_HORIZONTAL, 0, 320);
                toastShort.setDuration(Toast.LENGTH_SHORT);
                toastShort.setView(layout);
                toastShort.getView().setAlpha(0.7f);
            }
            // Only the text changes on reuse; gravity, duration and opacity stay as set when the
            // toast was built.
            toastShort.setText(msg);
            toastShort.show();
        }

    }

    /**
     * 自定义短处Toast
     */
    public static void customToastShort(Context context, @StringRes int msgId) {
        if (null != context) {
            if (toastShort2 == null) {
                View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
                toastShort2 = new Toast(context);
                // Centred with no offset, unlike the bottom-anchored toast in customMsgToastShort.
                toastShort2.setGravity(Gravity.CENTER, 0, 0);
                toastShort2.setDuration(Toast.LENGTH_SHORT);
                toastShort2.setView(layout);
                toastShort2.getView().setAlpha(0.7f);
            }
            // The resource id is resolved with the Context passed now, which may differ from the
            // one the toast was built with.
            toastShort2.setText(context.getResources().getText(msgId));
            toastShort2.show();
        }
    }

    /**
     * 自定义长处Toast
     */
    public static void customToastLong(Context context, @StringRes int msgId) {
        if (null != context) {
            // Whichever customToastLong overload runs first builds toastLong and the other reuses
            // it, so any change to its setup must be made in both.
            if (toastLong == null) {
                View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
                toastLong = new Toast(context);
                toastLong.setGravity(Gravity.CENTER, 0, 0);
                toastLong.setDuration(Toast.LENGTH_LONG);
                toastLong.setView(layout);
                toastLong.getView().setAlpha(0.7f);
            }
            toastLong.setText(context.getResources().getText(msgId));
            toastLong.show();
        }

    }

    /**
     * 自定义长处Toast
     */
    public static void customToastLong(Context context, String msg) {
        if (null != context) {
            if (toastLong == null) {
                View layout = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
                toastLong = new Toast(context);
                toastLong.setGravity(Gravity.CENTER, 0, 0);
                toastLong.setDuration(Toast.LENGTH_LONG);
                toastLong.setView(layout);
                toastLong.getView().setAlpha(0.7f);
            }
            // A plain string goes straight to setText; a null msg gets no check here before it
            // reaches the toast.
            toastLong.setText(msg);
            toastLong.show();
        }

    }
}
