/*
 * Stand-in for cn.jpush.android.api.JPushInterface (the JPush Android SDK), written from how this
 * app calls it.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;

/**
 * Push registration. With no push server here, init registers this device at once: its
 * registration id is made from the device id (Settings.Secure.ANDROID_ID), and is "" before init,
 * as before a real registration. stopPush and resumePush only switch push off and on.
 */
public class JPushInterface {
    private static boolean initialized;
    private static boolean stopped;

    public static void init(Context context) {
        initialized = true;
    }

    public static String getRegistrationID(Context context) {
        if (!initialized) {
            return "";
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return "jpush_" + (device != null ? device : "unknown");
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }
}
