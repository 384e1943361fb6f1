// Small working replacement for blankj utilcode's SpanUtils: builds a styled text from appended
// segments; each style call decorates the segment appended last.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

public final class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int segmentStart;

    public SpanUtils() {
    }

    public SpanUtils append(CharSequence text) {
        segmentStart = builder.length();
        builder.append(text == null ? "null" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return setSpan(new ForegroundColorSpan(color));
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        return setSpan(clickSpan);
    }

    public SpannableStringBuilder create() {
        return builder;
    }

    private SpanUtils setSpan(Object span) {
        if (builder.length() > segmentStart) {
            builder.setSpan(span, segmentStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
