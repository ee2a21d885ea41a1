package com.drarivel.reporter;

import android.app.Activity;
import android.app.Application;

import com.drarivel.reporter.utils.MySharePreference;

import java.util.LinkedList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: holds the state that screens share and the list of open activities, so that
 * exit() can finish them all.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /** Area code of the chosen city or committee; null for all. */
    public static String code;
    /** Where login returns to: 0 MainActivity, 1 DetailsWebActivity, 2 ConsultationDetailsActivity. */
    public static int intentNum;
    /** Which list opened BannerWebView: 0 home, 1 events, 2 news. */
    public static int bannerNum;
    private final List<Activity> activityList = new LinkedList<>();
    private String weixinAppid;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        JPushInterface.init(this);
        MySharePreference.setJpushId(this, JPushInterface.getRegistrationID(this));
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /** Finishes every open activity. */
    public void exit() {
        for (Activity activity : new LinkedList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    public String getWeixinAppid() {
        return weixinAppid;
    }

    public void setWeixinAppid(String weixinAppid) {
        this.weixinAppid = weixinAppid;
    }
}
