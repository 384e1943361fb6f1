/*
 * Reads a view's RadiusView styleable attributes. When the radius, the background colour or the
 * stroke width is set, it replaces the view's background with a GradientDrawable built from them.
 * It runs at the end of each Radius* constructor, after the platform has applied
 * android:background.
 */
package com.zaltatia.libs.baselib.widget.view;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.zaltatia.libs.R;

/**
 * Background of the Radius* views: a rounded rectangle from the rv_* attributes. With none of them
 * set the view keeps its android:background.
 */
final class RadiusViewDelegate {

    private RadiusViewDelegate() {
    }

    static void apply(View view, AttributeSet attrs) {
        // Views made in code without an attribute set are left unchanged.
        if (attrs == null) {
            return;
        }
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RadiusView);
        try {
            boolean any = a.hasValue(R.styleable.RadiusView_rv_radius)
                    || a.hasValue(R.styleable.RadiusView_rv_backgroundColor)
                    || a.hasValue(R.styleable.RadiusView_rv_strokeWidth);
            // rv_strokeColor on its own does not count, since without a width no stroke is drawn.
            if (!any) {
                return;
            }
            int bgColor = 0;
            Drawable old = view.getBackground();
            // A plain colour background becomes the fill when rv_backgroundColor is absent. Any
            // other drawable is dropped, and the fill then defaults to 0.
            if (old instanceof ColorDrawable) {
                bgColor = ((ColorDrawable) old).getColor();
            }
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(a.getColor(R.styleable.RadiusView_rv_backgroundColor, bgColor));
            drawable.setCornerRadius(a.getDimension(R.styleable.RadiusView_rv_radius, 0));
            int strokeWidth = a.getDimensionPixelSize(R.styleable.RadiusView_rv_strokeWidth, 0);
            // A stroke is added only for a width of at least 1 px; its colour defaults to 0.
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, a.getColor(R.styleable.RadiusView_rv_strokeColor, 0));
            }
            view.setBackground(drawable);
        } finally {
            // Runs on the early return as well.
            a.recycle();
        }
    }
}
