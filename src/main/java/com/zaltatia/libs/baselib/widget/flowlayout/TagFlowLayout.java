/*
 * Rebuilds all of its children whenever setAdapter is called. It asks the adapter for one view per
 * position and wraps each in its own FrameLayout, which FlowLayout then arranges. Each frame's
 * click handler passes the inner tag view and its position to the listener. When the listener
 * returns false, the handler updates the selected state across all tags.
 */
package com.zaltatia.libs.baselib.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FlowLayout filled from a TagAdapter. Each tag is wrapped in a clickable frame, so taps are
 * seen even on tags that are not clickable or enabled themselves. A tap whose listener returns
 * false marks that tag selected (and the others not); returning true leaves the selection alone.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /**
     * Replaces every existing child. A null adapter leaves the layout empty. Later changes to the
     * adapter's data show only after another setAdapter call.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final FrameLayout frame = new FrameLayout(getContext());
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            MarginLayoutParams frameLp;
            if (tagLp instanceof MarginLayoutParams) {
                // The tag's margins move to its frame.
                frameLp = new MarginLayoutParams((MarginLayoutParams) tagLp);
                frameLp.width = LayoutParams.WRAP_CONTENT;
                frameLp.height = LayoutParams.WRAP_CONTENT;
                // The inner view keeps its own width and height but gives its margins to the
                // frame, so they are not applied twice.
                tagView.setLayoutParams(new FrameLayout.LayoutParams(tagLp.width, tagLp.height));
            } else {
                frameLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (tagLp != null) {
                    tagView.setLayoutParams(new FrameLayout.LayoutParams(tagLp.width, tagLp.height));
                }
            }
            frame.addView(tagView);
            addView(frame, frameLp);
            // Captured per frame so each click reports its own index.
            final int position = i;
            frame.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, taps change nothing, not even the selection.
                    if (mOnTagClickListener == null) {
                        return;
                    }
                    if (!mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this)) {
                        select(position);
                    }
                }
            });
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Relies on every child being a frame built by setAdapter, with the tag view at index
            // 0.
            View child = ((ViewGroup) getChildAt(i)).getChildAt(0);
            // Only the tapped tag ends up selected; a position beyond the children leaves every
            // tag unselected.
            child.setSelected(i == position);
        }
    }
}
