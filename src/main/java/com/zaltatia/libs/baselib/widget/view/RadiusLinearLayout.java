/*
 * LinearLayout whose constructors all lead to the three-argument one. That constructor lets
 * RadiusViewDelegate replace the background from the rv_* attributes; 0 is passed when there is no
 * default style.
 */
package com.zaltatia.libs.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout with a rounded background from the rv_* attributes.
 */
public class RadiusLinearLayout extends LinearLayout {

    public RadiusLinearLayout(Context context) {
        this(context, null);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RadiusViewDelegate.apply(this, attrs);
    }
}
