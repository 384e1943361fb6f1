/*
 * Abstract binding for the activity_shop_certification_step_two layout, exposing fourteen views
 * with no bindable variables. The views are four ImageViews, the rtvStartCer button, a
 * RecyclerView, seven TextViews and a divider View. The inflate overloads hand the layout id to
 * DataBindingUtil, and the bind overloads hand it to ViewDataBinding.bind. The object they return
 * is a concrete subclass, which supplies the views through the protected constructor. Callers
 * reach the views only through the public final fields, which stay fixed for the binding's
 * lifetime.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityShopCertificationStepTwoBinding extends android.databinding.ViewDataBinding {

    /**
     * The subclass passes the views in this parameter order, whatever their layout positions,
     * along with a local field count for observable tracking in the superclass.
     */
    protected ActivityShopCertificationStepTwoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIdBack, android.widget.ImageView ivIdFont, android.widget.ImageView ivIdHandel, android.widget.ImageView ivIdHandelWithStore, com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvStartCer, android.support.v7.widget.RecyclerView rvPic, android.widget.TextView tvFive, android.widget.TextView tvFour, android.widget.TextView tvFourWithStore, android.widget.TextView tvOne, android.widget.TextView tvThree, android.widget.TextView tvTitleOne, android.widget.TextView tvTwo, android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIdBack = ivIdBack;
        this.ivIdFont = ivIdFont;
        this.ivIdHandel = ivIdHandel;
        this.ivIdHandelWithStore = ivIdHandelWithStore;
        this.rtvStartCer = rtvStartCer;
        this.rvPic = rvPic;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvFourWithStore = tvFourWithStore;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTitleOne = tvTitleOne;
        this.tvTwo = tvTwo;
        this.viewLine = viewLine;
    }
    @NonNull
    public final android.widget.ImageView ivIdBack;
    @NonNull
    public final android.widget.ImageView ivIdFont;
    @NonNull
    public final android.widget.ImageView ivIdHandel;
    @NonNull
    public final android.widget.ImageView ivIdHandelWithStore;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvStartCer;
    /**
     * The RecyclerView has no adapter set here, so its owner must attach one.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPic;
    @NonNull
    public final android.widget.TextView tvFive;
    @NonNull
    public final android.widget.TextView tvFour;
    @NonNull
    public final android.widget.TextView tvFourWithStore;
    @NonNull
    public final android.widget.TextView tvOne;
    @NonNull
    public final android.widget.TextView tvThree;
    @NonNull
    public final android.widget.TextView tvTitleOne;
    @NonNull
    public final android.widget.TextView tvTwo;
    @NonNull
    public final android.view.View viewLine;

    /**
     * Same as the four-argument inflate, using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityShopCertificationStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the step-two layout through DataBindingUtil; with attachToRoot false, root only
     * supplies layout parameters, following LayoutInflater rules.
     */
    @NonNull
    public static ActivityShopCertificationStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopCertificationStepTwoBinding>inflate(inflater, R.layout.activity_shop_certification_step_two, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActivityShopCertificationStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false mean the root is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static ActivityShopCertificationStepTwoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopCertificationStepTwoBinding>inflate(inflater, R.layout.activity_shop_certification_step_two, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityShopCertificationStepTwoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopCertificationStepTwoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from
        // activity_shop_certification_step_two.
        return (ActivityShopCertificationStepTwoBinding)bind(bindingComponent, view, R.layout.activity_shop_certification_step_two);
    }
}
