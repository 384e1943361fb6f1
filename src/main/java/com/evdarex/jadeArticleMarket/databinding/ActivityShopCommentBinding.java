/*
 * Exposes the five views of the shop comment layout, a RadioGroup and four RadiusRadioButton
 * views, as public final fields. Static factories either inflate that layout or attach to a view
 * that is already inflated. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_shop_comment, and every bind overload ends in ViewDataBinding.bind with the
 * same id. The shorter forms fill in DataBindingUtil's default component, and concrete subclasses
 * supply the views through the protected constructor.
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

import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityShopCommentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup rgScreen;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusRadioButton rrbAll;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusRadioButton rrbBad;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusRadioButton rrbCenter;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusRadioButton rrbGood;
    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields a subclass can
     * track. The views must be passed in the order of these parameters, since each one is assigned
     * to the field of the same name.
     */
    protected ActivityShopCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup rgScreen
        , com.zaltatia.libs.baselib.widget.view.RadiusRadioButton rrbAll
        , com.zaltatia.libs.baselib.widget.view.RadiusRadioButton rrbBad
        , com.zaltatia.libs.baselib.widget.view.RadiusRadioButton rrbCenter
        , com.zaltatia.libs.baselib.widget.view.RadiusRadioButton rrbGood
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgScreen = rgScreen;
        this.rrbAll = rrbAll;
        this.rrbBad = rrbBad;
        this.rrbCenter = rrbCenter;
        this.rrbGood = rrbGood;
    }
    @NonNull
    public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters, and a null root supplies none.
        return (ActivityShopCommentBinding)DataBindingUtil.<ActivityShopCommentBinding>inflate(inflater, R.layout.activity_shop_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the layout comes back unattached and without parent
        // layout parameters.
        return (ActivityShopCommentBinding)DataBindingUtil.<ActivityShopCommentBinding>inflate(inflater, R.layout.activity_shop_comment, null, false, bindingComponent);
    }
    public static ActivityShopCommentBinding bind(@NonNull View view) {
        // Uses the default component; otherwise identical to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells bind which binding class to create for the given view, and the
        // result is cast to this abstract type for the caller.
        return (ActivityShopCommentBinding)bind(bindingComponent, view, R.layout.activity_shop_comment);
    }
}
