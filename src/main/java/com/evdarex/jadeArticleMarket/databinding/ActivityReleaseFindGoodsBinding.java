/*
 * Gives typed access to the five views of the release-find-goods layout: two text inputs, a
 * release button, a cover-picker list and a tag flow layout. The static inflate overloads inflate
 * R.layout.activity_release_find_goods, and bind wraps a view already inflated from it. Both
 * routes go through DataBindingUtil, which builds the concrete subclass that fills the fields. No
 * bindable variable is declared, so callers only read views from it.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusEditText;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

/**
 * Abstract so the layout-specific subclass can supply the rebinding methods; the view fields are
 * assigned once in the constructor.
 */
public abstract class ActivityReleaseFindGoodsBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RadiusEditText retContent;
    @NonNull
    public final RadiusEditText retTitle;
    @NonNull
    public final RadiusTextView rtvRelease;
    @NonNull
    public final RecyclerView rvChooseCover;
    @NonNull
    public final TagFlowLayout tflTag;

    /**
     * Views arrive already cast by the subclass, in this parameter order; _localFieldCount is 0
     * because nothing is observed.
     */
    protected ActivityReleaseFindGoodsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadiusEditText retContent, RadiusEditText retTitle, RadiusTextView rtvRelease, RecyclerView rvChooseCover
        , TagFlowLayout tflTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retContent = retContent;
        this.retTitle = retTitle;
        this.rtvRelease = rtvRelease;
        this.rvChooseCover = rvChooseCover;
        this.tflTag = tflTag;
    }
    @NonNull
    public static ActivityReleaseFindGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no application-wide component was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReleaseFindGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // detached.
        return android.databinding.DataBindingUtil.<ActivityReleaseFindGoodsBinding>inflate(inflater, R.layout.activity_release_find_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReleaseFindGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReleaseFindGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return android.databinding.DataBindingUtil.<ActivityReleaseFindGoodsBinding>inflate(inflater, R.layout.activity_release_find_goods, null, false, bindingComponent);
    }
    public static ActivityReleaseFindGoodsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReleaseFindGoodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the library's mapper builds the Impl subclass for this layout id.
        return (ActivityReleaseFindGoodsBinding)bind(bindingComponent, view, R.layout.activity_release_find_goods);
    }
}
