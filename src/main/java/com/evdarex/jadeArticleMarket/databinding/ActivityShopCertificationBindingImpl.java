/*
 * Wraps the inflated shop-certification layout: a LinearLayout root plus one RadiusTextView handed
 * to the base class. The constructor uses the static id table to map the view tree into a two-slot
 * array, then marks the binding dirty and requests a rebind. The layout has no bindable variables
 * or observed fields, so executeBindings only takes and clears the dirty flags.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

public class ActivityShopCertificationBindingImpl extends ActivityShopCertificationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.rtv_start_cer to slot 1 of the bindings array; slot 0 is the root, which needs
        // no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rtv_start_cer, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopCertificationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array mapBindings fills: slot 0 becomes mboundView0 and slot 1 the
        // RadiusTextView passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityShopCertificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read to find the root, once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag so that hasPendingBindings reports true until the first
        // binding pass.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags under the lock, so an invalidateAll arriving afterwards
            // sets a fresh flag and triggers another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
