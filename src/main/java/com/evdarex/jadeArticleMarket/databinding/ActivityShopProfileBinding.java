/*
 * Declares the typed view fields for the shop profile layout and the static factories that create
 * or attach a binding for it. The inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.activity_shop_profile and differ only in parent, attach flag and binding component. The
 * bind overloads wrap a view tree that already exists. A concrete subclass resolves each view from
 * the inflated tree and passes it to the protected constructor, which only stores it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar;
import com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;

/**
 * Binding for the shop profile screen (view and edit mode).
 */
public abstract class ActivityShopProfileBinding extends ViewDataBinding {
    /**
     * Every field is final and non-null. Each is set once in the constructor from the inflated
     * tree and stays fixed for the binding's life.
     */
    @NonNull
    public final BaseRatingBar brbScore;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivIsVip;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final RadiusTextView rtvChangeHeader;
    @NonNull
    public final RadiusTextView rtvSave;
    @NonNull
    public final RecyclerView rvEditImg;
    @NonNull
    public final RecyclerView rvTwo;
    @NonNull
    public final TagFlowLayout tflTag;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvScore;
    /**
     * The address, description and title fields are EditText rather than TextView, so the user can
     * type into them.
     */
    @NonNull
    public final EditText tvShopAddress;
    @NonNull
    public final EditText tvShopDesc;
    @NonNull
    public final EditText tvTitle;
    protected ActivityShopProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        BaseRatingBar brbScore,
        ImageView ivHeader,
        ImageView ivIsVip,
        ImageView ivLevel,
        RadiusTextView rtvChangeHeader,
        RadiusTextView rtvSave,
        RecyclerView rvEditImg,
        RecyclerView rvTwo,
        TagFlowLayout tflTag,
        TextView tvFans,
        TextView tvScore,
        EditText tvShopAddress,
        EditText tvShopDesc,
        EditText tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.brbScore = brbScore;
        this.ivHeader = ivHeader;
        this.ivIsVip = ivIsVip;
        this.ivLevel = ivLevel;
        this.rtvChangeHeader = rtvChangeHeader;
        this.rtvSave = rtvSave;
        this.rvEditImg = rvEditImg;
        this.rvTwo = rvTwo;
        this.tflTag = tflTag;
        this.tvFans = tvFans;
        this.tvScore = tvScore;
        this.tvShopAddress = tvShopAddress;
        this.tvShopDesc = tvShopDesc;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityShopProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root only supplies layout params.
        return DataBindingUtil.<ActivityShopProfileBinding>inflate(inflater, R.layout.activity_shop_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied until the
        // caller adds the view somewhere.
        return DataBindingUtil.<ActivityShopProfileBinding>inflate(inflater, R.layout.activity_shop_profile, null, false, bindingComponent);
    }
    public static ActivityShopProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_shop_profile.
        return (ActivityShopProfileBinding)bind(bindingComponent, view, R.layout.activity_shop_profile);
    }
}
