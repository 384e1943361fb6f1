package com.evdarex.jadeArticleMarket.customview.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a score from 0 to 5 (partial stars are drawn in part). It takes
 * touches only once an OnRatingChangeListener is set: a tap or drag then picks whole stars, at
 * least one.
 */
public class BaseRatingBar extends View {
    private static final int NUM_STARS = 5;
    private static final int FILLED = 0xFFFFB300;
    private static final int EMPTY = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
        setClickable(listener != null);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        float value = Math.max(0, Math.min(NUM_STARS, rating));
        if (value == this.rating) {
            return;
        }
        this.rating = value;
        invalidate();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, value);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int wantH = (int) (16 * density) + getPaddingTop() + getPaddingBottom();
        int h = resolveSize(wantH, heightMeasureSpec);
        int starSize = h - getPaddingTop() - getPaddingBottom();
        int wantW = starSize * NUM_STARS + (int) (4 * density) * (NUM_STARS - 1) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), h);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * cell + (cell - size) / 2f;
            buildStar(left, top, size);
            paint.setColor(EMPTY);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(FILLED);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.45f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingChangeListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float cell = cellWidth();
                if (cell > 0) {
                    int stars = (int) Math.ceil((event.getX() - getPaddingLeft()) / cell);
                    setRating(Math.max(1, Math.min(NUM_STARS, stars)));
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
