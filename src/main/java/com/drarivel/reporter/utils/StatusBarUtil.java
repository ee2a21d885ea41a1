package com.drarivel.reporter.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Dark status-bar text on light screens.
 */
public class StatusBarUtil {

    public static boolean darkMode(Activity activity) {
        return darkModeForM(activity.getWindow(), true);
    }

    /** Android 6 and later: dark or light status-bar icons. */
    public static boolean darkModeForM(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    /** Flyme 4 has its own flag; elsewhere this does what darkModeForM does. */
    public static boolean darkModeForFlyme4(Window window, boolean dark) {
        return darkModeForM(window, dark);
    }
}
