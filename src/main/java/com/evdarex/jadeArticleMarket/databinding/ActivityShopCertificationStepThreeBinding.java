/*
 * Abstract binding for the activity_shop_certification_step_three layout, holding a RadiusTextView
 * button and two TextViews and declaring no bindable variables. The inflate overloads pass the
 * layout id to DataBindingUtil, and the bind overloads pass it to ViewDataBinding.bind. The object
 * they return is the concrete subclass, which supplies the three views through the constructor.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityShopCertificationStepThreeBinding extends android.databinding.ViewDataBinding {

    /**
     * The subclass passes the views from its mapped array in this parameter order and passes 0 for
     * _localFieldCount, since nothing observable is tracked.
     */
    protected ActivityShopCertificationStepThreeBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvStartCer, android.widget.TextView tvSubTitle, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvStartCer = rtvStartCer;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvStartCer;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Same as the four-argument inflate, using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityShopCertificationStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the step-three layout; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityShopCertificationStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopCertificationStepThreeBinding>inflate(inflater, R.layout.activity_shop_certification_step_three, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActivityShopCertificationStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false mean the view is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static ActivityShopCertificationStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopCertificationStepThreeBinding>inflate(inflater, R.layout.activity_shop_certification_step_three, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view, using the default component.
     */
    public static ActivityShopCertificationStepThreeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopCertificationStepThreeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from activity_shop_certification_step_three.
        return (ActivityShopCertificationStepThreeBinding)bind(bindingComponent, view, R.layout.activity_shop_certification_step_three);
    }
}
