/*
 * Typed entry points for the activity_search layout, exposing its five views with ids, including
 * the RadiusEditText et_content, the RecyclerView rv_content and the LinearLayout llayout_search.
 * Inflate overloads build a new tree, and bind overloads wrap one already inflated from the
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * forward. A subclass finds the views and passes them to the protected constructor, which only
 * stores them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evdarex.jadeArticleMarket.R;
import com.zaltatia.libs.baselib.widget.view.RadiusEditText;

/**
 * Binding for the search screen: query field and result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final RadiusEditText etContent;
    @NonNull
    public final ImageView ivClean;
    @NonNull
    public final LinearLayout llayoutSearch;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvSearch;
    /**
     * Only a subclass calls this, with views it has already found; the parameters are in
     * field-name order, so their order says nothing about where the views sit in the layout.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RadiusEditText etContent,
        ImageView ivClean,
        LinearLayout llayoutSearch,
        RecyclerView rvContent,
        TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivClean = ivClean;
        this.llayoutSearch = llayoutSearch;
        this.rvContent = rvContent;
        this.tvSearch = tvSearch;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned root
        // stays detached; with true, the tree is also added to root.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned root view has no parent layout parameters until the
        // caller adds it somewhere.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_search.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
