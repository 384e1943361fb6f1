/*
 * Holds the four typed views of the start-live form, along with the static factories that inflate
 * activity_start_live or bind an existing tree. Every inflate overload ends in
 * DataBindingUtil.inflate, and those without a component use the app-wide default. A concrete
 * subclass resolves the views and hands them to the protected constructor, which only stores them
 * in final fields.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.evdarex.jadeArticleMarket.R;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusEditText;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;

/**
 * Binding for the start-live form: title, category tags and cover.
 */
public abstract class ActivityStartLiveBinding extends ViewDataBinding {
    @NonNull
    public final RadiusEditText retTitle;
    @NonNull
    public final RadiusTextView rtvLogin;
    @NonNull
    public final RecyclerView rvChooseCover;
    @NonNull
    public final TagFlowLayout tflTag;
    protected ActivityStartLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RadiusEditText retTitle,
        RadiusTextView rtvLogin,
        RecyclerView rvChooseCover,
        TagFlowLayout tflTag) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.retTitle = retTitle;
        this.rtvLogin = rtvLogin;
        this.rvChooseCover = rvChooseCover;
        this.tflTag = tflTag;
    }
    @NonNull
    public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot adds the view to root only when root is non-null.
        return DataBindingUtil.<ActivityStartLiveBinding>inflate(inflater, R.layout.activity_start_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root element's layout params are not applied until the caller
        // attaches the view.
        return DataBindingUtil.<ActivityStartLiveBinding>inflate(inflater, R.layout.activity_start_live, null, false, bindingComponent);
    }
    public static ActivityStartLiveBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument form casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_start_live.
        return (ActivityStartLiveBinding)bind(bindingComponent, view, R.layout.activity_start_live);
    }
}
