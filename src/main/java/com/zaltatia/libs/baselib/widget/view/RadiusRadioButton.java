/*
 * RadioButton whose background RadiusViewDelegate may replace after construction. The shorter
 * constructors pass android.R.attr.radioButtonStyle so that the default radio-button look, with
 * its check mark, is kept.
 */
package com.zaltatia.libs.baselib.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatRadioButton;

/**
 * A RadioButton with a rounded background from the rv_* attributes.
 */
public class RadiusRadioButton extends AppCompatRadioButton {

    public RadiusRadioButton(Context context) {
        this(context, null);
    }

    public RadiusRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public RadiusRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RadiusViewDelegate.apply(this, attrs);
    }
}
