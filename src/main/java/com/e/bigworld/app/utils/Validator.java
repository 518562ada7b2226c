/*
 * Checks that a string is exactly 11 digits beginning with 1; a null argument throws
 * NullPointerException from Pattern.matcher.
 */
package com.e.bigworld.app.utils;

import java.util.regex.Pattern;

public class Validator {
    /**
     * Mainland mobile numbers: 11 digits starting with 1.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    public static boolean isMobile(String mobile) {
        return MOBILE.matcher(mobile).matches();
    }
}
