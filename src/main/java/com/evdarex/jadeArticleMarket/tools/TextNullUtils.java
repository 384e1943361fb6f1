/*
 * Turns null or empty strings into safe defaults: an empty string for plain text, or a zero
 * formatted through NumberUtils for amounts, and compares two strings so that null and empty count
 * as equal.
 */
package com.evdarex.jadeArticleMarket.tools;

import android.text.TextUtils;

import com.zaltatia.libs.baselib.util.NumberUtils;

/**
 * <pre>
 *     desc   : 文本null值工具
 * </pre>
 */
public class TextNullUtils {

    public static String getEmptyString(String content){
        return TextUtils.isEmpty(content)?"":content;
    }

    public static String getEmptyZeroString(String content){
        // Empty input becomes zero, but any non-numeric text makes Double.parseDouble throw
        // NumberFormatException, which is not caught here.
        content= TextUtils.isEmpty(content)?"0.00":content;
        return NumberUtils.doubleString(Double.parseDouble(content));
    }

    public static String getEmptyZeroOneString(String content){
        content= TextUtils.isEmpty(content)?"0.0":content;
        return NumberUtils.oneString(Double.parseDouble(content));
    }

    /**
     * 判断两个字符串前后是否一样，规避空指针问题
     */
    public static boolean judgeEqual(String text1, String text2) {
        // Both null and "" become "" here, so judgeEqual(null, "") returns true.
        text1 = TextNullUtils.getEmptyString(text1);
        text2 = TextNullUtils.getEmptyString(text2);
        return text1.equals(text2);
    }

}
