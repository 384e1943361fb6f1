/*
 * Typed entry points for the activity_normal_user_apply layout, whose only view with an id is
 * rtv_to_cer_shop. The inflate overloads build a new view tree through DataBindingUtil, and the
 * bind overloads wrap a tree already inflated from this layout. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() and forwards, so every path ends in one of two
 * library calls. The concrete subclass finds the view and hands it to the protected constructor,
 * which stores it in the public field.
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

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_normal_user_apply: its views with ids, as public final fields.
 */
public abstract class ActivityNormalUserApplyBinding extends ViewDataBinding {
    @NonNull
    public final RadiusTextView rtvToCerShop;

    /**
     * Only subclasses call this, passing the view they have already found; nothing here searches
     * the tree.
     */
    protected ActivityNormalUserApplyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RadiusTextView rtvToCerShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvToCerShop = rtvToCerShop;
    }

    @NonNull
    public static ActivityNormalUserApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNormalUserApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned root
        // view stays detached.
        return DataBindingUtil.<ActivityNormalUserApplyBinding>inflate(inflater, R.layout.activity_normal_user_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNormalUserApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNormalUserApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityNormalUserApplyBinding>inflate(inflater, R.layout.activity_normal_user_apply, null, false, component);
    }

    public static ActivityNormalUserApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNormalUserApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The library result is cast to this type, so the view must come from
        // activity_normal_user_apply.
        return (ActivityNormalUserApplyBinding) bind(component, view, R.layout.activity_normal_user_apply);
    }
}
