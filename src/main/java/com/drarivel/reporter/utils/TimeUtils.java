package com.drarivel.reporter.utils;

/**
 * Times stored in the preferences: seconds since 1970, as text.
 */
public class TimeUtils {

    /**
     * Now, in seconds since 1970, as text.
     */
    public static String getCurrentTimeSecond() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * The time from now to the stored time, in whole hours: negative when the stored time is
     * earlier (-72 is three days ago). A stored value that is no time (empty, blank) gives 0.
     */
    public static long getTimeDifference(String stored, String now) {
        try {
            return (Long.parseLong(stored.trim()) - Long.parseLong(now.trim())) / 3600;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
