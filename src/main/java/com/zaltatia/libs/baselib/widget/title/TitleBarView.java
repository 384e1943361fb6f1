/*
 * Builds a title bar entirely in code as a vertical stack: a status-bar spacer, a 48dp
 * RelativeLayout row and a divider line. The spacer's height stays 0 until setImmersible sets it.
 * In the row, the left text is pinned left, and a horizontal group holding the optional second
 * button and the right text is pinned right. A centre group holding the title is centred with 80dp
 * side margins. All setters change these child views and return the bar, and the static dip2px is
 * also used by other widgets for their sizes.
 */
package com.zaltatia.libs.baselib.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a left text with an icon (back), a centred title or centre views, a right text with
 * an icon and a second icon left of it, and a bottom divider. Setters return the bar for chaining.
 */
public class TitleBarView extends LinearLayout {

    /** A view (or a text) put in the centre of the bar. */
    public interface Action {
        /**
         * A View returned here is added as it is. Any other object is shown as its toString text,
         * and null as an empty text.
         */
        Object getData();

        View.OnClickListener getOnClickListener();
    }

    private static final int BAR_HEIGHT_DP = 48;

    /**
     * Spacer above the row; its height is the only part of the bar that setImmersible changes.
     */
    private final View statusView;
    private final TextView leftText;
    private final TextView titleMain;
    private final LinearLayout centerLayout;
    /**
     * Second right-hand button. It stays hidden until setRightTextLeftDrawable is given a non-zero
     * icon.
     */
    private final TextView rightLeftText;
    /**
     * The test helper clickTitle reads the fields rightText and rightLeftText by name through
     * reflection, so renaming either field breaks those tests.
     */
    private final TextView rightText;
    private final View divider;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A background given in XML is kept; only a bar without one is painted white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // 12dp of side padding for the left and right texts. The second right button gets half of
        // it, 6dp on each side.
        int padding = dip2px(12);

        statusView = new View(context);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        RelativeLayout bar = new RelativeLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dip2px(BAR_HEIGHT_DP)));

        leftText = makeText(context, 15);
        leftText.setPadding(padding, 0, padding, 0);
        RelativeLayout.LayoutParams leftLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(leftText, leftLp);

        LinearLayout rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(HORIZONTAL);
        RelativeLayout.LayoutParams rightLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(rightLayout, rightLp);
        rightLeftText = makeText(context, 15);
        rightLeftText.setPadding(padding / 2, 0, padding / 2, 0);
        rightLeftText.setVisibility(GONE);
        // Added before rightText, so it sits just to its left inside the right-hand group.
        rightLayout.addView(rightLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        rightText = makeText(context, 15);
        rightText.setPadding(padding, 0, padding, 0);
        rightLayout.addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        centerLayout = new LinearLayout(context);
        centerLayout.setOrientation(HORIZONTAL);
        centerLayout.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams centerLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        centerLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The 80dp margins on both sides leave room for the side texts. A long title is cut at
        // that bound with the end ellipsis set below.
        centerLp.leftMargin = dip2px(80);
        centerLp.rightMargin = dip2px(80);
        // Added after the side views, so where they overlap the centre group is drawn above them.
        bar.addView(centerLayout, centerLp);
        titleMain = makeText(context, 18);
        titleMain.setSingleLine(true);
        titleMain.setEllipsize(TextUtils.TruncateAt.END);
        centerLayout.addView(titleMain, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Half a dp rounds to 0 px on densities below 1: at 0.75 it is 0.375 + 0.5 = 0.875,
        // truncated to 0. Math.max keeps the line at least 1 px high.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dip2px(0.5f))));
    }

    /**
     * Shared style for every text in the bar. The 4dp drawable padding separates an icon from its
     * text.
     */
    private static TextView makeText(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setCompoundDrawablePadding(dip2px(4));
        return tv;
    }

    /**
     * Uses the system display metrics rather than a view's context, so it works without any view.
     * Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 1.5 is 4.5, plus
     * 0.5 is 5.0, giving 5 px.
     */
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public TitleBarView setTitleMainText(CharSequence title) {
        titleMain.setText(title);
        return this;
    }

    /**
     * A marquee scrolls only while the view is selected, so it is selected here, and -1 repeats it
     * without end. Turning it off restores the end ellipsis from the constructor.
     */
    public TitleBarView setTitleMainTextMarquee(boolean enable) {
        if (enable) {
            titleMain.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleMain.setMarqueeRepeatLimit(-1);
            titleMain.setSelected(true);
        } else {
            titleMain.setEllipsize(TextUtils.TruncateAt.END);
            titleMain.setSelected(false);
        }
        return this;
    }

    public TitleBarView setLeftText(CharSequence text) {
        leftText.setText(text);
        return this;
    }

    public TitleBarView setLeftTextDrawable(int resId) {
        // The icon goes to the left of the text; 0 removes it.
        leftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    public TitleBarView setLeftVisible(boolean visible) {
        leftText.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBarView setOnLeftTextClickListener(View.OnClickListener listener) {
        leftText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setRightText(CharSequence text) {
        rightText.setText(text);
        return this;
    }

    public TitleBarView setRightTextSize(int unit, float size) {
        rightText.setTextSize(unit, size);
        return this;
    }

    public TitleBarView setRightTextColor(int color) {
        rightText.setTextColor(color);
        return this;
    }

    /** Icon of the right text; 0 removes it. */
    public TitleBarView setRightTextDrawable(int resId) {
        rightText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    public TitleBarView setOnRightTextClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
        return this;
    }

    /** Icon of the second button, just left of the right text; 0 hides it. */
    public TitleBarView setRightTextLeftDrawable(int resId) {
        rightLeftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        rightLeftText.setVisibility(resId == 0 ? GONE : VISIBLE);
        return this;
    }

    public TitleBarView setOnRightLeftTextClickListener(View.OnClickListener listener) {
        rightLeftText.setOnClickListener(listener);
        return this;
    }

    public TitleBarView setRightVisible(boolean visible) {
        rightText.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBarView setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Lets the activity draw under a transparent (or, with isTransStatusBar false, a
     * half-transparent) status bar. isPlusStatusBar adds the status-bar height above the bar.
     */
    public TitleBarView setImmersible(Activity activity, boolean immersible, boolean isTransStatusBar, boolean isPlusStatusBar) {
        // Below Lollipop the window is left alone, but the spacer is still sized below. Clearing
        // the translucent flag and enabling system-bar backgrounds is what lets setStatusBarColor
        // take effect. The layout flags let the content extend under the status bar while its
        // insets stay stable.
        if (immersible && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The non-transparent choice is black at alpha 102 of 255, about 40 percent.
            window.setStatusBarColor(isTransStatusBar ? Color.TRANSPARENT : Color.argb(102, 0, 0, 0));
        }
        ViewGroup.LayoutParams lp = statusView.getLayoutParams();
        // The spacer takes the status-bar height only when both immersible and isPlusStatusBar are
        // true. Otherwise it goes back to 0, so a call with immersible false removes an earlier
        // spacer.
        lp.height = immersible && isPlusStatusBar ? getStatusBarHeight() : 0;
        statusView.setLayoutParams(lp);
        return this;
    }

    /**
     * Reads the platform dimen by its name. The identifier is 0 when no such resource exists, and
     * the height is then 0.
     */
    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** Puts the action's view (or text) into the centre at the given position, in place of the title. */
    public TitleBarView addCenterAction(Action action, int position) {
        // The centre group can hold several actions; each one is placed at its own position next
        // to the hidden title.
        Object data = action.getData();
        View view;
        if (data instanceof View) {
            view = (View) data;
        } else {
            TextView tv = makeText(getContext(), 18);
            tv.setText(data == null ? "" : data.toString());
            view = tv;
        }
        // A null listener leaves untouched any listener the passed view already has.
        if (action.getOnClickListener() != null) {
            view.setOnClickListener(action.getOnClickListener());
        }
        // The title stays in the group, only hidden, so it still counts in the child count used
        // below.
        titleMain.setVisibility(GONE);
        // Clamps the position to the range 0 to child count. With only the hidden title present,
        // -3 becomes 0 and 5 becomes 1, which appends. A view that already has a parent makes
        // addView throw.
        int index = Math.max(0, Math.min(position, centerLayout.getChildCount()));
        centerLayout.addView(view, index, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return this;
    }
}
