package com.drarivel.reporter.utils;

import android.content.Context;

/**
 * Size and count helpers for the lists.
 */
public class DensityUtil {

    /**
     * dp to pixels, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A read count as shown in the lists: below ten thousand as it is, above in 万 with one
     * decimal, e.g. 12345 gives "1.2万".
     */
    public static String getNumberFormat(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return String.format(java.util.Locale.CHINA, "%.1f万", number / 10000.0);
    }
}
