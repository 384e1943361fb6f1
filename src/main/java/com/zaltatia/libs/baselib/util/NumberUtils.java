/*
 * Formats doubles as fixed-point decimal texts by rounding half up through BigDecimal; all three
 * public methods share round.
 */
package com.zaltatia.libs.baselib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number texts that Double.parseDouble can read back: '.' decimal point, no grouping.
 */
public class NumberUtils {

    /** Two decimals, e.g. 208 -> "208.00". */
    public static String doubleString(double value) {
        return round(value, 2).toPlainString();
    }

    /** One decimal, e.g. 4.85 -> "4.9". */
    public static String oneString(double value) {
        return round(value, 1).toPlainString();
    }

    /** Rounded to two decimals without trailing zeros, e.g. 8850.0 -> "8850", 4.80 -> "4.8". */
    public static String killling(double value) {
        BigDecimal d = round(value, 2).stripTrailingZeros();
        // Stripping can leave a negative scale, e.g. 8850.00 becomes 885 with scale -1;
        // setScale(0) restores 8850 with scale 0.
        if (d.scale() < 0) {
            d = d.setScale(0);
        }
        return d.toPlainString();
    }

    /**
     * Goes through Double.toString so that 4.85 is read as the decimal 4.85 rather than its
     * slightly smaller binary value, which lets HALF_UP give 4.9. NaN and infinities cannot be
     * held by BigDecimal, so they become 0, and doubleString prints "0.00" for them.
     */
    private static BigDecimal round(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            value = 0;
        }
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP);
    }
}
