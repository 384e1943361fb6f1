/*
 * Declares the typed handle for the activity_web_view_logis layout, whose one bound view is the
 * WebView held in wvView. The inflate overloads inflate the layout by id through DataBindingUtil,
 * either attached to a given parent or detached. The bind overloads wrap a view that is already
 * inflated. Overloads without a DataBindingComponent fill in DataBindingUtil's default component.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for the logistics tracking page.
 */
public abstract class ActivityWebViewLogisBinding extends ViewDataBinding {
    @NonNull
    public final WebView wvView;
    /**
     * Only subclasses call this. They supply the WebView, which is stored once in a final field.
     */
    protected ActivityWebViewLogisBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        WebView wvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvView = wvView;
    }
    @NonNull
    public static ActivityWebViewLogisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Leaves the parent and attach choice to the caller and defaults only the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewLogisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding built for that layout id.
        // When attachToRoot is true, the view is added to root.
        return DataBindingUtil.<ActivityWebViewLogisBinding>inflate(inflater, R.layout.activity_web_view_logis, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebViewLogisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters apply only once the caller
        // adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewLogisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as a null parent with attachToRoot false. The detached view belongs to the caller.
        return DataBindingUtil.<ActivityWebViewLogisBinding>inflate(inflater, R.layout.activity_web_view_logis, null, false, bindingComponent);
    }
    public static ActivityWebViewLogisBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebViewLogisBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_web_view_logis.
        return (ActivityWebViewLogisBinding)bind(bindingComponent, view, R.layout.activity_web_view_logis);
    }
}
