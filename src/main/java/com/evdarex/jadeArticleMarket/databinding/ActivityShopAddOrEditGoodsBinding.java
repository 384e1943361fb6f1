/*
 * Holds typed references to the 29 views of R.layout.activity_shop_add_or_edit_goods: text inputs,
 * radio groups with their buttons, two RecyclerViews, an ImageView and several TextViews. The
 * layout declares no bindable variables, so the class only stores views. Static inflate and bind
 * methods obtain an instance through DataBindingUtil, which creates the concrete subclass for this
 * layout id. That subclass locates each view and passes it to the protected constructor, which
 * assigns the final fields once.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltatia.libs.baselib.widget.view.RadiusEditText;
import com.zaltatia.libs.baselib.widget.view.RadiusRadioButton;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityShopAddOrEditGoodsBinding extends ViewDataBinding {
    /**
     * Every view field is final and marked NonNull. The subclass must supply each one, since none
     * is looked up again after construction.
     */
    @NonNull
    public final ImageView ivDeal;
    @NonNull
    public final RadiusEditText retFright;
    @NonNull
    public final RadiusEditText retGoodsDesc;
    @NonNull
    public final RadiusEditText retGoodsName;
    @NonNull
    public final RadiusEditText retNum;
    @NonNull
    public final RadiusEditText retPrice;
    /**
     * The four RadioGroup fields and the eight RadiusRadioButton fields are separate references.
     * The class does not record which button belongs to which group; that comes from the layout's
     * hierarchy.
     */
    @NonNull
    public final RadioGroup rgFright;
    @NonNull
    public final RadioGroup rgIsMianshi;
    @NonNull
    public final RadioGroup rgIsRent;
    @NonNull
    public final RadioGroup rgShowType;
    @NonNull
    public final RadiusRadioButton rrbDown;
    @NonNull
    public final RadiusRadioButton rrbNoBy;
    @NonNull
    public final RadiusRadioButton rrbRefuseMianshi;
    @NonNull
    public final RadiusRadioButton rrbRefuseRent;
    @NonNull
    public final RadiusRadioButton rrbShiBy;
    @NonNull
    public final RadiusRadioButton rrbSuplyMianshi;
    @NonNull
    public final RadiusRadioButton rrbSuplyRent;
    @NonNull
    public final RadiusRadioButton rrbUp;
    @NonNull
    public final RadiusTextView rtvType;
    @NonNull
    public final RadiusTextView rtvUnit;
    /**
     * Both lists are exposed as plain RecyclerView references. Adapters and layout managers are
     * not set here and must be attached by the caller.
     */
    @NonNull
    public final RecyclerView rvChooseGoodsImg;
    @NonNull
    public final RecyclerView rvGuige;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvFrightTitle;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvUnit;
    /**
     * The parameter list is ordered alphabetically by field name. A subclass must pass its mapped
     * views in exactly this order, because many parameters share a type, so a swap of two
     * RadiusEditText or TextView arguments compiles but binds the wrong views.
     */
    protected ActivityShopAddOrEditGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDeal
        , RadiusEditText retFright
        , RadiusEditText retGoodsDesc
        , RadiusEditText retGoodsName
        , RadiusEditText retNum
        , RadiusEditText retPrice
        , RadioGroup rgFright
        , RadioGroup rgIsMianshi
        , RadioGroup rgIsRent
        , RadioGroup rgShowType
        , RadiusRadioButton rrbDown
        , RadiusRadioButton rrbNoBy
        , RadiusRadioButton rrbRefuseMianshi
        , RadiusRadioButton rrbRefuseRent
        , RadiusRadioButton rrbShiBy
        , RadiusRadioButton rrbSuplyMianshi
        , RadiusRadioButton rrbSuplyRent
        , RadiusRadioButton rrbUp
        , RadiusTextView rtvType
        , RadiusTextView rtvUnit
        , RecyclerView rvChooseGoodsImg
        , RecyclerView rvGuige
        , TextView tvFive
        , TextView tvFour
        , TextView tvFrightTitle
        , TextView tvOne
        , TextView tvThree
        , TextView tvTwo
        , TextView tvUnit
    ) {
        // The superclass receives the component, root and observable field count before the 29
        // fields are assigned in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeal = ivDeal;
        this.retFright = retFright;
        this.retGoodsDesc = retGoodsDesc;
        this.retGoodsName = retGoodsName;
        this.retNum = retNum;
        this.retPrice = retPrice;
        this.rgFright = rgFright;
        this.rgIsMianshi = rgIsMianshi;
        this.rgIsRent = rgIsRent;
        this.rgShowType = rgShowType;
        this.rrbDown = rrbDown;
        this.rrbNoBy = rrbNoBy;
        this.rrbRefuseMianshi = rrbRefuseMianshi;
        this.rrbRefuseRent = rrbRefuseRent;
        this.rrbShiBy = rrbShiBy;
        this.rrbSuplyMianshi = rrbSuplyMianshi;
        this.rrbSuplyRent = rrbSuplyRent;
        this.rrbUp = rrbUp;
        this.rtvType = rtvType;
        this.rtvUnit = rtvUnit;
        this.rvChooseGoodsImg = rvChooseGoodsImg;
        this.rvGuige = rvGuige;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvFrightTitle = tvFrightTitle;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvUnit = tvUnit;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated hierarchy is
     * added to root; with false, root only provides layout parameters.
     */
    @NonNull
    public static ActivityShopAddOrEditGoodsBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShopAddOrEditGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class generated for
        // R.layout.activity_shop_add_or_edit_goods.
        return (ActivityShopAddOrEditGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_add_or_edit_goods, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActivityShopAddOrEditGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null and false inflates detached, so the caller must add the root view to a
     * container.
     */
    @NonNull
    public static ActivityShopAddOrEditGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityShopAddOrEditGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop_add_or_edit_goods, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityShopAddOrEditGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopAddOrEditGoodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind resolves the binding for the given layout id. A view inflated from
        // a different layout does not satisfy the cast.
        return (ActivityShopAddOrEditGoodsBinding)bind(bindingComponent, view, R.layout.activity_shop_add_or_edit_goods);
    }
}
