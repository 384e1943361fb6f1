/*
 * Declares the five views of fragment_find_goods and the static factory methods that produce a
 * binding for that layout. Inflate overloads without a component delegate to ones that take
 * DataBindingUtil's default. Those in turn call DataBindingUtil.inflate with the
 * fragment_find_goods id, either into a given parent or parentless and unattached. The bind pair
 * wraps a view that was already inflated. The abstract class only stores the views it is handed;
 * the concrete subclass decides which slot becomes which field.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evdarex.jadeArticleMarket.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusLinearLayout;

/**
 * Binding for the find-goods tab: search bar, release entry and the category pages.
 */
public abstract class FragmentFindGoodsBinding extends ViewDataBinding {
    /**
     * Bound from the llayout_search id.
     */
    @NonNull
    public final LinearLayout llayoutSearch;
    @NonNull
    public final RadiusLinearLayout rllStartSearch;
    @NonNull
    public final SlidingTabLayout stllayyoutType;
    @NonNull
    public final TextView tvReleaseFind;
    @NonNull
    public final ViewPager vpChooseType;
    /**
     * Parameters are ordered by field name, so the subclass must pass views in this order, not in
     * slot order.
     */
    protected FragmentFindGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llayoutSearch,
        RadiusLinearLayout rllStartSearch,
        SlidingTabLayout stllayyoutType,
        TextView tvReleaseFind,
        ViewPager vpChooseType) {
        // _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llayoutSearch = llayoutSearch;
        this.rllStartSearch = rllStartSearch;
        this.stllayyoutType = stllayyoutType;
        this.tvReleaseFind = tvReleaseFind;
        this.vpChooseType = vpChooseType;
    }
    @NonNull
    public static FragmentFindGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // root may be null only if attachToRoot is false. With true, the tree is added to root,
        // and the binding still refers to the fragment_find_goods views.
        return DataBindingUtil.<FragmentFindGoodsBinding>inflate(inflater, R.layout.fragment_find_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, and attachToRoot is false: the caller must add the returned root view itself,
        // and the root element's layout parameters are not applied.
        return DataBindingUtil.<FragmentFindGoodsBinding>inflate(inflater, R.layout.fragment_find_goods, null, false, bindingComponent);
    }
    public static FragmentFindGoodsBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing fragment_find_goods view instead of inflating, casting the base result to
     * this type.
     */
    public static FragmentFindGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from fragment_find_goods.
        return (FragmentFindGoodsBinding)bind(bindingComponent, view, R.layout.fragment_find_goods);
    }
}
