/*
 * Resolves the start-live form's views from an inflated tree and keeps a dirty flag that only
 * records whether a bind pass is due. mapBindings fills a 5-slot array, with the root at 0 and the
 * four id-mapped views at 1 to 4. The private constructor casts them into the base fields, then
 * invalidateAll schedules a pass. Because the layout has no variables or expressions, that pass
 * only clears the flag.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

/**
 * Concrete binding for activity_start_live. Slot 0 is the root.
 */
public class ActivityStartLiveBindingImpl extends ActivityStartLiveBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ret_title, 1);
        sViewsWithIds.put(R.id.tfl_tag, 2);
        sViewsWithIds.put(R.id.rv_choose_cover, 3);
        sViewsWithIds.put(R.id.rtv_login, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStartLiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past the highest slot in the id map, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStartLiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: slot 1 is the title, slot 4 the
        // RadiusTextView, slot 3 the cover list and slot 2 the tags.
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[1]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and discards the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can mark this binding dirty.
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
