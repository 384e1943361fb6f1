/*
 * Declares the six views of fragment_home and the static inflate and bind helpers for that layout.
 * Two-argument and three-argument inflate forms pass DataBindingUtil's default component onward.
 * The remaining forms call DataBindingUtil.inflate with the fragment_home id, either into a
 * supplied parent or with no parent and no attaching. bind wraps a tree already inflated from
 * fragment_home. The protected constructor stores whatever views the concrete subclass casts, so
 * the subclass owns the mapping from slots to fields.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.evdarex.jadeArticleMarket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusFrameLayout;

/**
 * Binding for the home tab: search bar, message entry and the refreshable list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Bound from fl_message.
     */
    @NonNull
    public final FrameLayout flMessage;
    @NonNull
    public final LinearLayout llayoutSearch;
    @NonNull
    public final LinearLayout llayoutStartSearch;
    /**
     * Bound from rfl_red_dot.
     */
    @NonNull
    public final RadiusFrameLayout rflRedDot;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SmartRefreshLayout sflRefresh;
    /**
     * Views are taken in field-name order, so the subclass must pass them in this order; the two
     * LinearLayouts are easy to swap without any error.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flMessage,
        LinearLayout llayoutSearch,
        LinearLayout llayoutStartSearch,
        RadiusFrameLayout rflRedDot,
        RecyclerView rvContent,
        SmartRefreshLayout sflRefresh) {
        // _localFieldCount is forwarded as is; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flMessage = flMessage;
        this.llayoutSearch = llayoutSearch;
        this.llayoutStartSearch = llayoutStartSearch;
        this.rflRedDot = rflRedDot;
        this.rvContent = rvContent;
        this.sflRefresh = sflRefresh;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as calling the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the tree is added to root, and the returned binding still
        // points to the fragment_home views.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false: nothing is attached, and the root element's layout parameters
        // go unused.
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that already exists instead of inflating, casting the base result to this type.
     */
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from fragment_home.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
