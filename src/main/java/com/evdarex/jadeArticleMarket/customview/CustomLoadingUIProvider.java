/*
 * Supplies the ImageWatcher loading indicator: a centred ImageView showing an animated drawable,
 * which start shows and runs and stop halts and hides.
 */
package com.evdarex.jadeArticleMarket.customview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaltatia.libs.baselib.widget.imagewatcher.ImageWatcher;
import com.evdarex.jadeArticleMarket.R;

public class CustomLoadingUIProvider implements ImageWatcher.LoadingUIProvider {

    /**
     * A single params instance is shared by every view that initialView creates.
     */
    private final FrameLayout.LayoutParams lpCenterInParent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    @Override
    public View initialView(Context context) {
        ImageView view = new ImageView(context);
        lpCenterInParent.gravity = Gravity.CENTER;
        view.setLayoutParams(lpCenterInParent);
        view.setImageResource(R.drawable.image_load_action);
        return view;
    }

    @Override
    public void start(View view) {
        view.setVisibility(View.VISIBLE);
        // The casts require the view from initialView, with image_load_action being an
        // AnimationDrawable.
        AnimationDrawable drawable = (AnimationDrawable) ((ImageView)view).getDrawable();
        drawable.start();
    }

    @Override
    public void stop(View view) {
        AnimationDrawable drawable = (AnimationDrawable) ((ImageView)view).getDrawable();
        drawable.stop();
        view.setVisibility(View.GONE);
    }
}
