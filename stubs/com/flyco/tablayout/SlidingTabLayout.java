// Small working replacement for FlycoTabLayout's SlidingTabLayout: a scrollable row of tabs titled
// from a ViewPager adapter's page titles, with an indicator under the current tab that follows the
// pager; tapping a tab moves the pager. Each tab can show a small red dot (showDot / hideMsg).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_UNSELECTED = Color.parseColor("#999999");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private boolean tabSpaceEqual;
    private int currentTab;
    private float currentOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentTab = position;
            currentOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs goes only to HorizontalScrollView. Flyco's SlidingTabLayout reads its tl_ attributes
     * for colors, text sizes and the indicator, but this stub ignores them and uses fixed values.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = vp;
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager adapter's titles. */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        currentTab = viewPager.getCurrentItem();
        currentOffset = 0;
        updateTabSelection(currentTab);
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void showDot(int position) {
        View dot = dotAt(position);
        if (dot != null) {
            dot.setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        View dot = dotAt(position);
        if (dot != null) {
            dot.setVisibility(GONE);
        }
    }

    /** Places tab position's dot leftPadding dp right of the title, raised bottomPadding dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        View dot = dotAt(position);
        if (dot != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dot.getLayoutParams();
            lp.leftMargin = dp(leftPadding);
            lp.topMargin = -dp(bottomPadding);
            dot.setLayoutParams(lp);
        }
    }

    private void addTab(final int position, CharSequence title) {
        RelativeLayout tab = new RelativeLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setId(generateViewId());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(titleView, titleLp);

        View dot = new View(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#FF3B30"));
        dot.setBackground(circle);
        dot.setVisibility(GONE);
        RelativeLayout.LayoutParams dotLp = new RelativeLayout.LayoutParams(dp(6), dp(6));
        dotLp.addRule(RelativeLayout.RIGHT_OF, titleView.getId());
        dotLp.addRule(RelativeLayout.ALIGN_TOP, titleView.getId());
        tab.addView(dot, dotLp);

        tab.setPadding(dp(15), 0, dp(15), 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This stub has no OnTabSelectListener: a tap only moves the pager, and tapping
                // the current tab does nothing. Flyco's SlidingTabLayout calls onTabSelect or
                // onTabReselect here.
                if (viewPager != null && viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        tabsContainer.addView(tab, position, tabLayoutParams());
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return tabSpaceEqual
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private View dotAt(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return null;
        }
        return ((ViewGroup) tabsContainer.getChildAt(position)).getChildAt(1);
    }

    private void updateTabSelection(int position) {
        currentTab = position;
        currentOffset = 0;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = (TextView) ((ViewGroup) tabsContainer.getChildAt(i)).getChildAt(0);
            title.setTextColor(i == position ? COLOR_SELECTED : COLOR_UNSELECTED);
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        scrollToCurrentTab();
        invalidate();
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null || getWidth() == 0) {
            return;
        }
        int target = tab.getLeft() + (int) (currentOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollToCurrentTab();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null && currentOffset > 0) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        float center = (left + right) / 2;
        float half = dp(10);
        float height = dp(2);
        canvas.drawRect(center - half, getHeight() - height, center + half, getHeight(), indicatorPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
