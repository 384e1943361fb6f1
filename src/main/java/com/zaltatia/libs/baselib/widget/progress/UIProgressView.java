/*
 * Builds a modal loading dialog entirely in code: a vertical box holding an indeterminate spinner
 * above a message, drawn on a rounded GradientDrawable inside a transparent window. The
 * constructor picks the colours from the style. The setters later change the same spinner, text
 * and drawable, so they work before or after show(). All sizes pass through TitleBarView.dip2px,
 * which uses the system density.
 */
package com.zaltatia.libs.baselib.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltatia.libs.baselib.widget.title.TitleBarView;

/**
 * Small loading dialog: a rounded box with a spinner and a message. Style 1 is a light box,
 * style 2 a dark one; the setters change colours, radius and dim.
 */
public class UIProgressView extends Dialog {
    private final ProgressBar progressBar;
    private final TextView messageView;
    /**
     * Kept so that setBgColor and setBgRadius change the shape after it has been set as the box
     * background.
     */
    private final GradientDrawable background;

    public UIProgressView(Context context, int style) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only style 2 is dark. Every other value, 0 included, gives the white box with black text
        // and spinner.
        boolean dark = style == 2;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = TitleBarView.dip2px(16);
        box.setPadding(padding, padding, padding, padding);
        // Minimum width keeps a short or empty message from shrinking the box below 100dp.
        box.setMinimumWidth(TitleBarView.dip2px(100));
        background = new GradientDrawable();
        background.setColor(dark ? Color.BLACK : Color.WHITE);
        background.setCornerRadius(TitleBarView.dip2px(8));
        box.setBackground(background);

        progressBar = new ProgressBar(context);
        box.addView(progressBar, new LinearLayout.LayoutParams(TitleBarView.dip2px(36), TitleBarView.dip2px(36)));
        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(dark ? Color.WHITE : Color.BLACK);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textLp.topMargin = TitleBarView.dip2px(10);
        box.addView(messageView, textLp);
        // Spinner tint follows the style: white on the dark box, black on the light one.
        setLoadingColor(dark ? Color.WHITE : Color.BLACK);
        setContentView(box);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the rounded box show, without the dialog's
            // default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public UIProgressView setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public UIProgressView setLoadingColor(int color) {
        // Indeterminate tint lists exist only from Lollipop. On older versions this does nothing,
        // and the spinner keeps its theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
        return this;
    }

    public UIProgressView setTextColor(int color) {
        messageView.setTextColor(color);
        return this;
    }

    public UIProgressView setBgColor(int color) {
        background.setColor(color);
        return this;
    }

    /** Corner radius in dp. */
    public UIProgressView setBgRadius(float radius) {
        // Converted to pixels here, unlike the colour setters. For example, 8 on a density-2
        // screen gives a 16 px radius.
        background.setCornerRadius(TitleBarView.dip2px(radius));
        return this;
    }

    /**
     * Dim of the area behind the dialog, from 0 (none) to 1 (black).
     */
    public UIProgressView setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
        return this;
    }

    @Override
    public void dismiss() {
        // Safe when never shown or when the window is already gone.
        try {
            // Calls the platform dismiss only while the dialog shows. Any exception it throws is
            // swallowed, so a repeated or late call returns quietly.
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception ignored) {
        }
    }
}
