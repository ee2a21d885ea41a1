/*
 * Turns failures of network calls into messages for a view and reacts to logic codes from the
 * server. process shows a localised message for an unknown host, a timeout or malformed JSON;
 * otherwise it shows a no-connection message, but only when the device is offline.
 * processCodeLogicError handles code 105 by clearing the stored user and opening the phone login
 * screen.
 */
package com.drarivel.reporter.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonSyntaxException;
import com.drarivel.reporter.MyApplication;
import com.drarivel.reporter.R;
import com.drarivel.reporter.ui.login.PhoneLoginActivity;
import com.drarivel.reporter.ui.view.IBaseView;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetErrorHandler {
    /**
     * Prints the stack trace on every call. Exception types other than the three checked give
     * null.
     */
    public static String getNetErrorMessage(Throwable throwable) {
        throwable.printStackTrace();

        if (throwable instanceof UnknownHostException) {
            return MyApplication.getInstance().getResources().getString(R.string.network_error);
        }

        if (throwable instanceof SocketTimeoutException) {
            return MyApplication.getInstance().getResources().getString(R.string.network_timeout);
        }

        if (throwable instanceof JsonSyntaxException) {
            return MyApplication.getInstance().getResources().getString(R.string.json_syntax_error);
        }

        return null;
    }

    public static void process(Throwable e, IBaseView view) {
        // getNetErrorMessage runs twice here, so the trace prints twice. An unrecognised error
        // while the device is online shows nothing.
        if (getNetErrorMessage(e) != null) view.showError(getNetErrorMessage(e));
        else if (!isNetConnected(MyApplication.getInstance())){
            view.showError(MyApplication.getInstance().getResources().getString(R.string.network_lian));
        }
    }

    public static void processCodeLogicError(int code) {
        switch (code) {
            // Only 105 is handled; any other code is ignored. Clearing userInfo makes getUserInfo
            // return null from then on.
            case 105:
                if (MyApplication.getInstance() != null) {
                    MySharePreference.saveUserInfo(MyApplication.getInstance(),null);
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the application
                    // Context, and FLAG_ACTIVITY_CLEAR_TASK removes the existing task so no screen
                    // remains behind login.
                    MyApplication.getInstance().startActivity(new Intent(MyApplication.getInstance(),PhoneLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
                break;
        }
    }
    //    判断是否有网络
    public static boolean isNetConnected(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        // False when there is no active network or when the active one reports that it is not
        // available.
        return (info != null && info.isAvailable());
    }
}
