// Small working replacement for SuperTextView 2.x: a row with left texts (top, middle, bottom) on
// the left, right texts (top, middle, bottom) and an icon on the right. Empty texts are hidden.
// From XML it takes android:text as the left text.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private final TextView leftTopView;
    private final TextView leftView;
    private final TextView leftBottomView;
    private final TextView rightTopView;
    private final TextView rightView;
    private final TextView rightBottomView;
    private final ImageView rightIconView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(15);

        LinearLayout right = column(Gravity.RIGHT);
        right.setId(generateViewId());
        LinearLayout left = column(Gravity.LEFT);
        leftTopView = text(left, 12, Color.parseColor("#999999"));
        leftView = text(left, 15, Color.parseColor("#333333"));
        leftBottomView = text(left, 12, Color.parseColor("#999999"));
        LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftLp.addRule(ALIGN_PARENT_LEFT);
        leftLp.addRule(LEFT_OF, right.getId());
        leftLp.addRule(CENTER_VERTICAL);
        leftLp.leftMargin = padding;
        addView(left, leftLp);

        rightIconView = new ImageView(context);
        rightIconView.setId(generateViewId());
        rightIconView.setAdjustViewBounds(true);
        rightIconView.setMaxWidth(dp(60));
        rightIconView.setMaxHeight(dp(60));
        LayoutParams iconLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconLp.addRule(ALIGN_PARENT_RIGHT);
        iconLp.addRule(CENTER_VERTICAL);
        iconLp.rightMargin = padding;
        addView(rightIconView, iconLp);

        rightTopView = text(right, 12, Color.parseColor("#999999"));
        rightView = text(right, 14, Color.parseColor("#999999"));
        rightBottomView = text(right, 12, Color.parseColor("#999999"));
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightLp.addRule(LEFT_OF, rightIconView.getId());
        rightLp.addRule(CENTER_VERTICAL);
        rightLp.rightMargin = dp(5);
        addView(right, rightLp);

        if (attrs != null) {
            // Only android:text is read, unlike SuperTextView, whose own attributes such as
            // sLeftTextString set the texts.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = a.getText(0);
            a.recycle();
            setLeftString(text);
        }
    }

    public SuperTextView setLeftTopString(CharSequence string) {
        return set(leftTopView, string);
    }

    public SuperTextView setLeftString(CharSequence string) {
        return set(leftView, string);
    }

    public SuperTextView setLeftBottomString(CharSequence string) {
        return set(leftBottomView, string);
    }

    public SuperTextView setRightTopString(CharSequence string) {
        return set(rightTopView, string);
    }

    public SuperTextView setRightString(CharSequence string) {
        return set(rightView, string);
    }

    public SuperTextView setRightBottomString(CharSequence string) {
        return set(rightBottomView, string);
    }

    /** 0 clears the icon. */
    public SuperTextView setRightIcon(int resId) {
        if (resId == 0) {
            rightIconView.setImageDrawable(null);
        } else {
            rightIconView.setImageResource(resId);
        }
        return this;
    }

    public ImageView getRightIconIV() {
        return rightIconView;
    }

    private SuperTextView set(TextView view, CharSequence string) {
        view.setText(string);
        view.setVisibility(TextUtils.isEmpty(string) ? GONE : VISIBLE);
        return this;
    }

    private LinearLayout column(int gravity) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(gravity);
        return column;
    }

    private TextView text(LinearLayout parent, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setVisibility(GONE);
        parent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
