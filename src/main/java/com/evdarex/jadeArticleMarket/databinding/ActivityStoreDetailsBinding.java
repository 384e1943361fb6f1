/*
 * Declares the typed handle for the activity_store_details layout. It holds thirteen views as
 * public final fields, set once through the constructor: the store cover and name, rating bar and
 * score, fan count, follow and contact controls, live marker, tag flow layout, tab strip and
 * pager. Callers get an instance in one of two ways: by inflating the layout through one of four
 * inflate overloads, or by wrapping an already inflated view with bind. The overloads that take no
 * DataBindingComponent fill in DataBindingUtil's default component and delegate to the fuller
 * form. A subclass supplies the views and handles the rebind state.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusLinearLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;

/**
 * Binding for the store page: header, tags and the goods/info/comment pages.
 */
public abstract class ActivityStoreDetailsBinding extends ViewDataBinding {
    @NonNull
    public final BaseRatingBar brbScore;
    @NonNull
    public final ImageView ivLeftTag;
    @NonNull
    public final ImageView ivStoreCover;
    @NonNull
    public final RadiusLinearLayout rtvAttention;
    @NonNull
    public final RadiusTextView rtvContractStore;
    @NonNull
    public final RadiusTextView rtvIsLive;
    @NonNull
    public final SlidingTabLayout stllayyoutType;
    @NonNull
    public final TagFlowLayout tflTag;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvFansNum;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final ViewPager vpChooseType;
    /**
     * Only subclasses can call this. They must pass the views in exactly this order, because each
     * argument lands in the field of the same position. The local field count goes straight to
     * ViewDataBinding.
     */
    protected ActivityStoreDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        BaseRatingBar brbScore,
        ImageView ivLeftTag,
        ImageView ivStoreCover,
        RadiusLinearLayout rtvAttention,
        RadiusTextView rtvContractStore,
        RadiusTextView rtvIsLive,
        SlidingTabLayout stllayyoutType,
        TagFlowLayout tflTag,
        TextView tvAttention,
        TextView tvFansNum,
        TextView tvScore,
        TextView tvStoreName,
        ViewPager vpChooseType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brbScore = brbScore;
        this.ivLeftTag = ivLeftTag;
        this.ivStoreCover = ivStoreCover;
        this.rtvAttention = rtvAttention;
        this.rtvContractStore = rtvContractStore;
        this.rtvIsLive = rtvIsLive;
        this.stllayyoutType = stllayyoutType;
        this.tflTag = tflTag;
        this.tvAttention = tvAttention;
        this.tvFansNum = tvFansNum;
        this.tvScore = tvScore;
        this.tvStoreName = tvStoreName;
        this.vpChooseType = vpChooseType;
    }
    /**
     * The caller picks the parent and whether to attach to it; only the binding component is
     * defaulted.
     */
    @NonNull
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and returns the binding built for that layout,
        // typed by the explicit type argument. When attachToRoot is true, the view is added to
        // root.
        return DataBindingUtil.<ActivityStoreDetailsBinding>inflate(inflater, R.layout.activity_store_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and unattached. Per LayoutInflater, the root element's layout
     * parameters are therefore not applied until the caller adds the view to a container.
     */
    @NonNull
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, adding only the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false match the one-argument form above. The view comes back
        // detached and is owned by the caller.
        return DataBindingUtil.<ActivityStoreDetailsBinding>inflate(inflater, R.layout.activity_store_details, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was inflated elsewhere, such as one set as content by other code, using
     * the default component.
     */
    public static ActivityStoreDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_store_details.
        return (ActivityStoreDetailsBinding)bind(bindingComponent, view, R.layout.activity_store_details);
    }
}
