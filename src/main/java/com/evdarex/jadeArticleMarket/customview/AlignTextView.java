/*
 * Draws TextView text justified to the full width by spreading characters apart, replacing the
 * normal drawing when the text is a plain String. onDraw walks the lines of the layout TextView
 * has already computed and measures each line's natural width. It hands lines to drawScaledText,
 * which shares the leftover width evenly between characters. The last line of a multi-line text
 * stays left-aligned, and a single line is justified only when the alignOnlyOneLine XML attribute
 * is true.
 */
package com.evdarex.jadeArticleMarket.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import com.zaltatia.libs.baselib.widget.title.TitleBarView;
import com.evdarex.jadeArticleMarket.R;

public class AlignTextView extends AppCompatTextView {

    private boolean alignOnlyOneLine;
    private final Paint paint = new Paint();
    private Path mPath;

    public AlignTextView(Context context) {
        this(context, null);
    }
    public AlignTextView(Context context,  @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //获取拓展的XML属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        alignOnlyOneLine = typedArray.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        typedArray.recycle();
        mPath = new Path();

        paint.setColor(getResources().getColor(R.color.color_397EE6));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TitleBarView.dip2px(1));
        paint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence charSequence = getText();
        // Anything other than a plain String, such as a Spanned, keeps normal rendering, since the
        // per-character drawing below uses one plain paint.
        if (!(charSequence instanceof String)) {
            super.onDraw(canvas);
            return;
        }
        String textStr = (String) charSequence;
        // super.onDraw is skipped on this path, so the current text colour and drawable state have
        // to be put on the paint by hand.
        getPaint().setColor(getCurrentTextColor());
        getPaint().drawableState = getDrawableState();
        Layout layout = getLayout();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float lineWidth = StaticLayout.getDesiredWidth(textStr, lineStart, lineEnd, getPaint());
            // Layout baselines are relative to the text area, so the top padding is added.
            int y = layout.getLineBaseline(i) + getPaddingTop();
            // With one line and the flag set, that line is stretched; without the flag the same
            // line takes the last-line branch and is drawn left-aligned.
            if (alignOnlyOneLine && layout.getLineCount() == 1) {
                String lineString = textStr.substring(lineStart, lineEnd);
                drawScaledText(canvas, lineString, y, lineWidth);
                break;
            } else {
                if (i == layout.getLineCount() - 1) {
                    // The rest of the string is taken from the line start, so nothing after the
                    // final break is dropped.
                    String lastLineStr = textStr.substring(lineStart);
                    canvas.drawText(lastLineStr, getPaddingLeft(), y, getPaint());
                    break;
                }

                String lineString = textStr.substring(lineStart, lineEnd);
                drawScaledText(canvas, lineString, y, lineWidth);
            }
        }
    }

    /**
     * Spreads the free width evenly between characters: with a measured width of 300, 10 px
     * padding on each side, a natural line width of 250 and 11 characters, each of the 10 gaps
     * gets (300 - 250 - 20) / 10 = 3 px.
     */
    private void drawScaledText(Canvas canvas, String lineString, float y, float lineWidth) {
        float x = getPaddingLeft();
        if (lineString.length() < 1) {
            return;
        }
        boolean lastChar = lineString.charAt(lineString.length() - 1) == '\n';

        //获取句子分段字符长度
        int lastIndex = lineString.length() - 1;

        //单个字符间隔距离
        float d = (getMeasuredWidth() - lineWidth
                - getPaddingLeft() - getPaddingRight()) / lastIndex;
        // A line ending in a newline closes a paragraph and is drawn as is; a one-character line
        // has no gap to widen.
        if (lastChar || lastIndex == 0) {
            canvas.drawText(lineString, x, y, getPaint());
            return;
        }

        // Each character is drawn at x, then x advances by that character's own width plus the
        // shared gap d.
        for (int i = 0; i < lineString.length(); i++) {
            String s = String.valueOf(lineString.charAt(i));
            float cw = StaticLayout.getDesiredWidth(s, getPaint());
            canvas.drawText(s, x, y, getPaint());
            x += (cw + d);
        }
    }
}
