/*
 * Stores user and application-form data in one private preferences file named "Care". Whole
 * objects are kept as Gson JSON under fixed keys, next to single strings such as the token, phone
 * and push registration id. The preferences object and a single editor are created lazily from the
 * first Context passed in and reused by every later call. Each write ends with apply(), which
 * saves in the background. Readers return null when a key was never written or was cleared.
 */
package com.drarivel.reporter.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.drarivel.reporter.bean.ApplyBean;
import com.drarivel.reporter.bean.ApplyBeanTwo;
import com.drarivel.reporter.bean.ResponseUserInfo;

public class MySharePreference {
    /**
     * Once set, it is kept for the life of the process, and later Context arguments are not used
     * to rebuild it.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * One editor serves every setter; because apply() follows each put, edits do not wait
     * uncommitted in it.
     */
    private static SharedPreferences.Editor sp_editor = null;

    public static SharedPreferences getPrefInstance(Context c) {
        if (null == sharedPreferences) {
            sharedPreferences = c.getSharedPreferences("Care", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static SharedPreferences.Editor getEditorInstance(Context c) {
        if (null == sp_editor) {
            sp_editor = getPrefInstance(c).edit();
        }
        return sp_editor;
    }

    public static ResponseUserInfo getUserInfo(Context context) {
        String userInfoJson = getPrefInstance(context).getString("userInfo", null);
        // A missing key and an empty string both give null. Other text goes to Gson, which throws
        // JsonSyntaxException if the JSON is malformed.
        return !TextUtils.isEmpty(userInfoJson) ? new Gson().fromJson(userInfoJson, ResponseUserInfo.class) : null;
    }
    public static void saveUserInfo(Context context,ResponseUserInfo userInfo){
        if (context != null){
            if (userInfo != null){
                String userInfoJson = new Gson().toJson(userInfo);
                getEditorInstance(context).putString("userInfo", userInfoJson).apply();
            }else {
                // In SharedPreferences, putting a null string removes the key, so getUserInfo then
                // returns null and URL builders treat the user as signed out.
                getEditorInstance(context).putString("userInfo", null).apply();
            }
        }
    }
    /**
     * Same save-or-clear pattern as saveUserInfo, under the key "applyBean"; a null context makes
     * the call do nothing.
     */
    public static void saveApplyBean(Context context,ApplyBean applyBean){
        if (context != null){
            if (applyBean != null){
                String userInfoJson = new Gson().toJson(applyBean);
                getEditorInstance(context).putString("applyBean", userInfoJson).apply();
            }else {
                getEditorInstance(context).putString("applyBean", null).apply();
            }
        }
    }
    public static ApplyBean getApplyBean(Context context) {
        String userInfoJson = getPrefInstance(context).getString("applyBean", null);
        return !TextUtils.isEmpty(userInfoJson) ? new Gson().fromJson(userInfoJson, ApplyBean.class) : null;
    }
    /**
     * Works like saveApplyBean, but under its own key "applyBeanTwo", so the two forms never
     * overwrite each other.
     */
    public static void saveApplyBeanTwo(Context context,ApplyBeanTwo applyBean){
        if (context != null){
            if (applyBean != null){
                String userInfoJson = new Gson().toJson(applyBean);
                getEditorInstance(context).putString("applyBeanTwo", userInfoJson).apply();
            }else {
                getEditorInstance(context).putString("applyBeanTwo", null).apply();
            }
        }
    }
    public static ApplyBeanTwo getApplyBeanTwo(Context context) {
        String userInfoJson = getPrefInstance(context).getString("applyBeanTwo", null);
        return !TextUtils.isEmpty(userInfoJson) ? new Gson().fromJson(userInfoJson, ApplyBeanTwo.class) : null;
    }
    /**
     * These single values live under their own keys, apart from the token inside the userInfo
     * JSON. Unlike the object savers, these setters have no null-context check.
     */
    public static void setToken(Context context, String token) {//token
        getEditorInstance(context).putString("token", token).apply();
    }

    public static String getToken(Context context) {
        return getPrefInstance(context).getString("token", null);
    }

    /**
     * The int is stored as text, so getUserId returns, for example, "42", and null if it was never
     * set.
     */
    public static void setUserId(Context context, int id) {//userid
        getEditorInstance(context).putString("id", String.valueOf(id)).apply();
    }

    public static String getUserId(Context context) {
        return getPrefInstance(context).getString("id", null);
    }

    public static void setPhone(Context context, String token) {//电话
        getEditorInstance(context).putString("phone", token).apply();
    }

    public static String getPhone(Context context) {
        return getPrefInstance(context).getString("phone", null);
    }

    public static void setJpushId(Context context, String id) {//极光id
        getEditorInstance(context).putString("registrationId", id).apply();
    }

    public static String getJpushId(Context context) {
        return getPrefInstance(context).getString("registrationId", null);
    }
    public static void setName (Context context, String id) {//名字
        getEditorInstance(context).putString("name", id).apply();
    }

    public static String getName (Context context) {
        return getPrefInstance(context).getString("name", null);
    }

    public static void setPic(Context context, String url) {//头像
        getEditorInstance(context).putString("headurl", url).apply();
    }

    /**
     * Reads the "headurl" key that setPic writes.
     */
    public static String getpic(Context context) {
        return getPrefInstance(context).getString("headurl", null);
    }
    public static void setTime (Context context,String time) {//时间
        getEditorInstance(context).putString("time", time).apply();
    }

    public static String getTime (Context context) {
        return getPrefInstance(context).getString("time",null);
    }
}
