// Small working replacement for XPopup 1.x's BasePopupView: a full-screen view with a dimmed
// background holding the layout of getImplLayoutId() (inflated in the constructor, so its views can
// be looked up before show), limited to getMaxWidth() / getMaxHeight() (0 = no limit). show()
// puts it in its own Dialog window over the activity and runs initPopupContent() the first time;
// a tap on the dimmed area or Back dismisses it; a dismissed popup can be shown again. It is also
// dismissed when its activity is destroyed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x80000000;

    private final FrameLayout popupContainer;
    private boolean contentInitialized;
    private Dialog dialog;
    private Activity hostActivity;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(SHADOW_COLOR);
        popupContainer = new PopupContainer(context);
        popupContainer.setClickable(true);
        addView(popupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, popupGravity()));
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            popupContainer.addView(LayoutInflater.from(context).inflate(layoutId, popupContainer, false));
        }
    }

    /** Gravity of the content inside the screen. */
    abstract int popupGravity();

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, when the popup is shown the first time. */
    protected void initPopupContent() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        show(getContext());
        return this;
    }

    /** Shows the popup in a window over the activity of host. */
    public void show(Context host) {
        if (isShow()) {
            return;
        }
        Activity activity = findActivity(host);
        if (activity == null) {
            activity = findActivity(getContext());
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!contentInitialized) {
            contentInitialized = true;
            initPopupContent();
        }
        detachFromParent();
        final Dialog window = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        window.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window w = window.getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        window.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onWindowDismissed(window);
            }
        });
        dialog = window;
        watchActivity(activity);
        // The popup appears at once in this stub, unlike XPopup, which animates the shadow and
        // content in.
        window.show();
    }

    public void dismiss() {
        if (dialog != null) {
            Dialog window = dialog;
            dialog = null;
            // The popup closes at once in this stub, unlike XPopup, which animates it out before
            // removing it.
            window.dismiss();
        }
    }

    private void onWindowDismissed(Dialog window) {
        if (dialog == window) {
            dialog = null;
        }
        if (dialog == null) {
            unwatchActivity();
        }
    }

    private void detachFromParent() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    private void watchActivity(final Activity activity) {
        unwatchActivity();
        hostActivity = activity;
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    dismiss();
                    unwatchActivity();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void unwatchActivity() {
        if (lifecycleCallbacks != null && hostActivity != null) {
            hostActivity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = null;
        hostActivity = null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A tap on the dimmed area outside the content dismisses the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    /** Holds the impl layout and applies the max width / height and the minimum height. */
    private final class PopupContainer extends FrameLayout {

        PopupContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int maxWidth = getMaxWidth();
            int maxHeight = getMaxHeight();
            if (maxWidth > 0 && maxWidth < width) {
                width = maxWidth;
            }
            if (maxHeight > 0 && maxHeight < height) {
                height = maxHeight;
            }
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            ViewGroup.LayoutParams lp = content == null ? null : content.getLayoutParams();
            boolean matchWidth = lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
            boolean matchHeight = lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, matchWidth ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, matchHeight ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int minHeight = Math.min(BasePopupView.this.getMinimumHeight(), height);
            if (minHeight > 0 && getMeasuredHeight() < minHeight) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY));
            }
        }
    }
}
