/*
 * EditText whose background RadiusViewDelegate may replace once the platform constructor has run.
 * The shorter constructors pass android.R.attr.editTextStyle so that the default edit-text look is
 * kept.
 */
package com.zaltatia.libs.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatEditText;

/**
 * An EditText with a rounded background from the rv_* attributes.
 */
public class RadiusEditText extends AppCompatEditText {

    public RadiusEditText(Context context) {
        this(context, null);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RadiusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RadiusViewDelegate.apply(this, attrs);
    }
}
