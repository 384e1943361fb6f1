package com.evdarex.jadeArticleMarket.tools;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Input filter for amounts: no sign, one decimal point, at most digits decimals (default 2).
 */
public class MoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";

    public MoneyValueFilter() {
        // false disallows a sign and true allows a decimal point.
        super(false, true);
    }

    private int digits = 2;

    public MoneyValueFilter setDigits(int t) {
        digits = t;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        // if changed, replace the source
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;
        // if deleting, source is empty
        // and deleting can't break anything
        if (len == 0) {
            return source;
        }

        // A dot typed at the start becomes "0.", so the field never begins with ".".
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }

        // While the field holds exactly "0", anything but a dot is rejected, so "05" can't be
        // formed.
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }
        // find the position of the decimal .
        int dlen = dest.length();
        // Input after an existing dot is checked against digits. With digits 2, typing "4" into
        // "12.3" gives 4-3+1=2 and is accepted; a further "5" gives 3 and is rejected.
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // being here means, that a number has
                // been inserted after the dot
                // check if the amount of digits is right
                return (dlen - (i + 1) + len > digits) ?
                        "" :
                        new SpannableStringBuilder(source, start, end);
            }
        }

        // A dot being inserted is rejected if more than digits characters would follow it. For
        // example, a dot before "345" leaves 3, which fails with digits 2.
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                // being here means, dot has been inserted
                // check if the amount of digits is right
                if ((dlen - dend) + (end - (i + 1)) > digits) {
                    return "";
                } else {
                    break;
                }
            }
        }

        // if the dot is after the inserted part,
        // nothing can break
        return new SpannableStringBuilder(source, start, end);
    }
}
