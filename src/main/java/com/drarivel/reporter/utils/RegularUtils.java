package com.drarivel.reporter.utils;

import java.util.regex.Pattern;

/**
 * Format checks of what members type.
 */
public class RegularUtils {
    /** A mainland mobile number: 11 digits, starting with 1 and then 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        return MOBILE.matcher(phone).matches();
    }
}
