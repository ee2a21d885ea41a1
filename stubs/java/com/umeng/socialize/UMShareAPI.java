/*
 * Stand-in for com.umeng.socialize.UMShareAPI (Umeng U-Share), written from how this app calls it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in. With no sign-in service here, getPlatformInfo signs this device in: it
 * reports onStart and then onComplete on the main thread with an account made from the platform
 * and the device id (Settings.Secure.ANDROID_ID), so the same device is always the same account.
 */
public class UMShareAPI {
    /** The action code onComplete gets for getPlatformInfo. */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final Context context;
    private UMShareConfig config;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (device == null) {
            device = "unknown";
        }
        String uid = platform.name().toLowerCase() + "_" + device;
        final Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("unionID", uid);
        data.put("name", platform.name() + "用户");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    /** The stand-in opens no platform screens, so it has no results to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
