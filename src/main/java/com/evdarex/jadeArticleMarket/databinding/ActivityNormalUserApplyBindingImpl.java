/*
 * Concrete binding that finds the layout's views once, when it is constructed, and afterwards only
 * tracks a dirty flag, since the layout has no variables or expressions. The public constructor
 * has mapBindings walk the tree into an array, using sViewsWithIds to place each id. The private
 * constructor casts the slots to their view types, hands slot 1 up to the superclass and keeps
 * slot 0 as the root, then tags the root and requests the first rebind. invalidateAll,
 * hasPendingBindings and executeBindings always reach mDirtyFlags under the instance lock.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

/**
 * Concrete binding for R.layout.activity_normal_user_apply. Slot 0 is the root (found by its layout tag).
 * The other slots are found by id.
 */
public class ActivityNormalUserApplyBindingImpl extends ActivityNormalUserApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot given here must equal the index the private constructor casts, bindings[1].
        sViewsWithIds.put(R.id.rtv_to_cer_shop, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNormalUserApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 is the root slot plus one id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityNormalUserApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with only the invalidate-all bit; requestRebind is
            // called after the lock is released.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
            mDirtyFlags = 0;
        }
    }

    // flag 0 (0x1L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
