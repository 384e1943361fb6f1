/*
 * Binds an inflated activity_store_details tree to ActivityStoreDetailsBinding. A single
 * mapBindings walk fills a 14-slot array. The private constructor casts thirteen of the slots to
 * the parent's widget fields and keeps the root LinearLayout. The layout has no expressions, so
 * the instance-locked mDirtyFlags only records whether a pass is pending. Construction and
 * invalidateAll set it and request a rebind, and executeBindings resets it to zero.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

/**
 * Concrete binding for activity_store_details. Slot 0 is the root.
 */
public class ActivityStoreDetailsBindingImpl extends ActivityStoreDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids take slots 1 to 13 after the root at slot 0, which is why 14 is passed to
        // mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_store_cover, 1);
        sViewsWithIds.put(R.id.tv_store_name, 2);
        sViewsWithIds.put(R.id.iv_left_tag, 3);
        sViewsWithIds.put(R.id.rtv_is_live, 4);
        sViewsWithIds.put(R.id.brb_score, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.tv_fans_num, 7);
        sViewsWithIds.put(R.id.rtv_attention, 8);
        sViewsWithIds.put(R.id.tv_attention, 9);
        sViewsWithIds.put(R.id.rtv_contract_store, 10);
        sViewsWithIds.put(R.id.tfl_tag, 11);
        sViewsWithIds.put(R.id.stllayyout_type, 12);
        sViewsWithIds.put(R.id.vp_choose_type, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view is found once, during this single walk. A view whose id has no entry in
        // sViewsWithIds gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityStoreDetailsBinding's parameter order, not slot order. For
        // example, brbScore comes from slot 5 (R.id.brb_score) and ivLeftTag from slot 3. If
        // either side is reordered, the other must match, or a cast fails or a view lands in the
        // wrong field.
        super(bindingComponent, root, 0
            , (com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.zaltatia.libs.baselib.widget.view.RadiusLinearLayout) bindings[8]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[10]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[12]
            , (com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[13]
            );
        // The root is cast to LinearLayout, so the layout's outer element must be a LinearLayout
        // or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag was cleared above because mapping had finished with it. This stores the binding
        // on the root so the view leads back to it.
        setRootTag(root);
        // mDirtyFlags holds all ones from its initializer at this point. This sets it to one bit
        // and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value reads as pending in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables.
        boolean variableSet = true;
        // Whatever id and value arrive, nothing is kept, and the call reports true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: only clears the flags.
        synchronized(this) {
            // Clearing under the same lock as the writers keeps hasPendingBindings from reading a
            // half-finished update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
