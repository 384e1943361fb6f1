/*
 * A frame that switches between its own inflated children and one of four state views laid over
 * them. After inflation, the children present at that moment are recorded as content, and the four
 * state views are appended hidden at full size. Each public switch then calls show(), which makes
 * exactly one state view visible and hides the content. Called with null, it shows the content and
 * hides every state view. The getters expose the state views so callers can attach listeners, for
 * example a retry.
 */
package com.zaltatia.libs.baselib.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps its XML children (the content) and switches between the content and a loading, empty,
 * error or no-network view drawn in their place.
 */
public class EasyStatusView extends FrameLayout {
    private final View loadingView;
    private final View emptyView;
    private final View errorView;
    private final View noNetworkView;
    /**
     * Filled once in onFinishInflate. Children added later are not in it, so show() never hides
     * them.
     */
    private final List<View> contentViews = new ArrayList<>();

    public EasyStatusView(Context context) {
        this(context, null);
    }

    public EasyStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout loading = new FrameLayout(context);
        ProgressBar bar = new ProgressBar(context);
        loading.addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = loading;
        // Fixed texts; callers can replace them through the getters.
        emptyView = makeText(context, "暂无数据");
        errorView = makeText(context, "加载失败，点击重试");
        noNetworkView = makeText(context, "网络不可用，点击重试");
    }

    private static TextView makeText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return tv;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is captured before the state views are added, so they never count as
        // content.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
        for (View v : new View[]{loadingView, emptyView, errorView, noNetworkView}) {
            v.setVisibility(GONE);
            // Appended after the content, so they are drawn over it and fill the whole frame.
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private void show(View state) {
        for (View v : contentViews) {
            // The content becomes GONE rather than INVISIBLE, so it takes no layout space while a
            // state shows.
            v.setVisibility(state == null ? VISIBLE : GONE);
        }
        for (View v : new View[]{loadingView, emptyView, errorView, noNetworkView}) {
            v.setVisibility(v == state ? VISIBLE : GONE);
        }
    }

    public void loading() {
        show(loadingView);
    }

    public void empty() {
        show(emptyView);
    }

    public void error() {
        show(errorView);
    }

    public void noNet() {
        show(noNetworkView);
    }

    public void content() {
        show(null);
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public View getNoNetworkView() {
        return noNetworkView;
    }
}
