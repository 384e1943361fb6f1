/*
 * TextView whose background RadiusViewDelegate may replace after construction. The shorter
 * constructors pass android.R.attr.textViewStyle to keep the default look. SendCodeButton builds
 * on it.
 */
package com.zaltatia.libs.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatTextView;

/**
 * A TextView with a rounded background from the rv_* attributes.
 */
public class RadiusTextView extends AppCompatTextView {

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RadiusViewDelegate.apply(this, attrs);
    }
}
