/*
 * Abstract binding for the activity_shop_certification_step_one layout. It keeps final references
 * to twenty views (three choose RadiusTextViews, four RadiusEditTexts, the rtvStartCer button, a
 * RecyclerView, eight TextViews and three divider Views) and one bindable ICustomClick handler.
 * Each inflate overload hands the layout id to DataBindingUtil, and each bind overload hands it to
 * ViewDataBinding.bind; the object they return is the concrete subclass. That subclass fills the
 * view fields through this constructor and implements setHandleClick. Setting the handler is what
 * makes the four clickable views call back into it.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityShopCertificationStepOneBinding extends android.databinding.ViewDataBinding {

    /**
     * Read by getHandleClick and written by the subclass's setHandleClick, which is also reached
     * through setVariable with variable id 1.
     */
    @android.databinding.Bindable
    protected ICustomClick mHandleClick;

    /**
     * The subclass supplies the views from its mapped array in this parameter order, not in layout
     * order, and passes 0 for _localFieldCount because no observable fields are tracked.
     */
    protected ActivityShopCertificationStepOneBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.zaltatia.libs.baselib.widget.view.RadiusTextView retChooseArea, com.zaltatia.libs.baselib.widget.view.RadiusTextView retChooseMarket, com.zaltatia.libs.baselib.widget.view.RadiusTextView retChooseType, com.zaltatia.libs.baselib.widget.view.RadiusEditText retDangkou, com.zaltatia.libs.baselib.widget.view.RadiusEditText retIdNum, com.zaltatia.libs.baselib.widget.view.RadiusEditText retName, com.zaltatia.libs.baselib.widget.view.RadiusEditText retPhone, com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvStartCer, android.support.v7.widget.RecyclerView rvHeader, android.widget.TextView tvEight, android.widget.TextView tvFive, android.widget.TextView tvFour, android.widget.TextView tvOne, android.widget.TextView tvSeven, android.widget.TextView tvSix, android.widget.TextView tvThree, android.widget.TextView tvTwo, android.view.View viewLine, android.view.View viewLineSpilt, android.view.View viewSpilt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retChooseArea = retChooseArea;
        this.retChooseMarket = retChooseMarket;
        this.retChooseType = retChooseType;
        this.retDangkou = retDangkou;
        this.retIdNum = retIdNum;
        this.retName = retName;
        this.retPhone = retPhone;
        this.rtvStartCer = rtvStartCer;
        this.rvHeader = rvHeader;
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.viewLine = viewLine;
        this.viewLineSpilt = viewLineSpilt;
        this.viewSpilt = viewSpilt;
    }
    /**
     * The implementation must store the handler, mark the binding dirty and request a rebind. Only
     * then are click listeners attached to the clickable views.
     */
    public abstract void setHandleClick(@Nullable ICustomClick HandleClick);
    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView retChooseArea;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView retChooseMarket;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView retChooseType;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusEditText retDangkou;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusEditText retIdNum;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusEditText retName;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusEditText retPhone;
    @NonNull
    public final com.zaltatia.libs.baselib.widget.view.RadiusTextView rtvStartCer;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHeader;
    @NonNull
    public final android.widget.TextView tvEight;
    @NonNull
    public final android.widget.TextView tvFive;
    @NonNull
    public final android.widget.TextView tvFour;
    @NonNull
    public final android.widget.TextView tvOne;
    @NonNull
    public final android.widget.TextView tvSeven;
    @NonNull
    public final android.widget.TextView tvSix;
    @NonNull
    public final android.widget.TextView tvThree;
    @NonNull
    public final android.widget.TextView tvTwo;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewLineSpilt;
    @NonNull
    public final android.view.View viewSpilt;

    /**
     * Same as the four-argument inflate, using DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityShopCertificationStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the step-one layout through DataBindingUtil; with attachToRoot false, root only
     * supplies layout parameters, following LayoutInflater rules.
     */
    @NonNull
    public static ActivityShopCertificationStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopCertificationStepOneBinding>inflate(inflater, R.layout.activity_shop_certification_step_one, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActivityShopCertificationStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the root view is neither attached nor given parent layout
     * parameters.
     */
    @NonNull
    public static ActivityShopCertificationStepOneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityShopCertificationStepOneBinding>inflate(inflater, R.layout.activity_shop_certification_step_one, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityShopCertificationStepOneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopCertificationStepOneBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from
        // activity_shop_certification_step_one.
        return (ActivityShopCertificationStepOneBinding)bind(bindingComponent, view, R.layout.activity_shop_certification_step_one);
    }
}
