/*
 * Builds the shop profile binding from an inflated view tree. mapBindings places the root in slot
 * 0 and the 14 id-mapped views in slots 1 to 14, and the private constructor casts those slots
 * into the base class fields. The layout declares no variables or expressions, so the dirty flag
 * only records that a bind pass is due. invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

/**
 * Concrete binding for activity_shop_profile. Slot 0 is the root.
 */
public class ActivityShopProfileBindingImpl extends ActivityShopProfileBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 14 with no gaps, matching the array size of 15 requested in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_header, 1);
        sViewsWithIds.put(R.id.rtv_change_header, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_level, 4);
        sViewsWithIds.put(R.id.iv_is_vip, 5);
        sViewsWithIds.put(R.id.brb_score, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
        sViewsWithIds.put(R.id.tv_fans, 8);
        sViewsWithIds.put(R.id.tfl_tag, 9);
        sViewsWithIds.put(R.id.tv_shop_desc, 10);
        sViewsWithIds.put(R.id.tv_shop_address, 11);
        sViewsWithIds.put(R.id.rv_edit_img, 12);
        sViewsWithIds.put(R.id.rv_two, 13);
        sViewsWithIds.put(R.id.rtv_save, 14);
    }
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public ActivityShopProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShopProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the rating bar
        // comes first from slot 6, and the title EditText comes last from slot 3.
        super(bindingComponent, root, 0
            , (com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a non-zero flag, so hasPendingBindings reports true until the first bind pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; any non-zero value means a pass is owed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Returns true for any id and ignores the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
