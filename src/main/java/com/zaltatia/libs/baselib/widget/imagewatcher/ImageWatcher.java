/*
 * Stays GONE until show copies the given URL list, installs a fresh pager adapter at the clamped
 * position and makes itself visible above its siblings; dismiss hides it again. Each page is built
 * on demand with its own gesture detector and a load request passed to the Loader. The Loader's
 * callbacks drive an optional loading view and fall back to an error image. Entering and leaving
 * are reported to OnStateChangedListener at once, with no animation. The loader and loading
 * provider are read when a page is created, and the other settings when they are used.
 */
package com.zaltatia.libs.baselib.widget.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer laid over an activity: swipe between pictures, double-tap to zoom,
 * tap to close, long press reported to a listener.
 */
public class ImageWatcher extends FrameLayout {
    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, String url, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickImage, int position, String uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, String uri, int actionTag);
    }

    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface Loader {
        void load(Context context, String url, LoadCallback lc);
    }

    private final ViewPager pager;
    private Loader loader;
    private int errorImageRes;
    private OnPictureLongPressListener longPressListener;
    private OnStateChangedListener stateChangedListener;
    private LoadingUIProvider loadingUIProvider;
    /**
     * Starts empty and is replaced by a copy on each show, so the caller may change its list
     * afterwards without affecting open pages.
     */
    private List<String> urls = new ArrayList<>();
    private ImageView clickedImage;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        // A clickable view consumes touches, so taps on empty areas do not reach the views
        // underneath.
        setClickable(true);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hidden until show; isShowing tests exactly this visibility.
        setVisibility(GONE);
    }

    void setLoader(Loader loader) {
        this.loader = loader;
    }

    void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    void setOnPictureLongPressListener(OnPictureLongPressListener l) {
        longPressListener = l;
    }

    void setOnStateChangedListener(OnStateChangedListener l) {
        stateChangedListener = l;
    }

    void setLoadingUIProvider(LoadingUIProvider provider) {
        loadingUIProvider = provider;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show(ImageView clicked, List<String> urls, int position) {
        this.clickedImage = clicked;
        // A null list becomes an empty one.
        this.urls = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
        // A new adapter on every show drops the pages built for earlier lists.
        pager.setAdapter(new Adapter());
        // Clamps into range. With an empty list, size-1 is -1, min gives -1 and max lifts it to 0,
        // so position 0 is reported with a null URL.
        int pos = Math.max(0, Math.min(position, this.urls.size() - 1));
        pager.setCurrentItem(pos, false);
        setVisibility(VISIBLE);
        // Moves this view to the top of its parent's child order so it covers the activity's other
        // content.
        bringToFront();
        notifyState(pos, STATE_ENTER_DISPLAYING);
    }

    public void dismiss() {
        // Guards against hiding twice, so the exit state is reported only once per show.
        if (!isShowing()) {
            return;
        }
        int pos = pager.getCurrentItem();
        setVisibility(GONE);
        notifyState(pos, STATE_EXIT_HIDING);
    }

    private void notifyState(int pos, int state) {
        if (stateChangedListener == null) {
            return;
        }
        // Out-of-range positions, as with an empty list, pass a null URL.
        String url = pos >= 0 && pos < urls.size() ? urls.get(pos) : null;
        // No animation runs, so the update callback is sent once with the final value 1, before
        // the state change itself.
        stateChangedListener.onStateChangeUpdate(this, clickedImage, pos, url, 1f, state);
        stateChangedListener.onStateChanged(this, pos, url, state);
    }

    private class Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            FrameLayout page = new FrameLayout(getContext());
            final ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The loading view is optional and sits above the image in the page.
            final View loadingView = loadingUIProvider == null ? null : loadingUIProvider.initialView(getContext());
            if (loadingView != null) {
                page.addView(loadingView);
            }
            final String url = urls.get(position);
            final GestureDetector detector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true here lets the page keep receiving the rest of the gesture;
                    // without it, taps, double taps and long presses would not be detected.
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // Runs only once no second tap has followed, so a double tap zooms instead of
                    // closing the viewer.
                    dismiss();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Toggles between 1x and 2x around the tapped point. It scales the view itself
                    // rather than its image matrix.
                    float scale = image.getScaleX() > 1f ? 1f : 2f;
                    image.setPivotX(e.getX());
                    image.setPivotY(e.getY());
                    image.setScaleX(scale);
                    image.setScaleY(scale);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (longPressListener != null) {
                        longPressListener.onPictureLongPress(image, url, position);
                    }
                }
            });
            page.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return detector.onTouchEvent(event);
                }
            });
            // With no loader, the page stays an empty image with any loading view left as created.
            if (loader != null) {
                loader.load(getContext(), url, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        stopLoading(loadingView);
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        if (loadingView != null && loadingUIProvider != null) {
                            loadingUIProvider.start(loadingView);
                        }
                        // The placeholder shows while loading, under the started loading view.
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        stopLoading(loadingView);
                        // A non-zero errorImageRes takes priority over the loader's error
                        // drawable.
                        if (errorImageRes != 0) {
                            image.setImageResource(errorImageRes);
                        } else {
                            image.setImageDrawable(errorDrawable);
                        }
                    }
                });
            }
            container.addView(page);
            return page;
        }

        private void stopLoading(View loadingView) {
            if (loadingView != null && loadingUIProvider != null) {
                loadingUIProvider.stop(loadingView);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // A removed page is built again by instantiateItem when needed, including a new load
            // request.
            container.removeView((View) object);
        }
    }
}
