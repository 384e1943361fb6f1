// Small working replacement for blankj utilcode's RegexUtils: the two checks the app uses.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    /** An 11-digit number starting with 1. */
    private static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";
    /** A scheme, "://" and no whitespace. */
    private static final String REGEX_URL = "[a-zA-z]+://[^\\s]*";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isURL(CharSequence input) {
        return isMatch(REGEX_URL, input);
    }

    private static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
