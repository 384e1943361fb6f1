/*
 * Hands the six views of fragment_home to the base class and runs a rebind cycle that has no
 * expressions. mapBindings collects a seven-slot array from the root using the id table. The
 * private constructor casts the slots and keeps slot 0 as the root LinearLayout. invalidateAll
 * sets the single dirty bit and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

/**
 * Concrete binding for fragment_home. Slot 0 is the root.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null, so no included layouts are bound.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 index the mapBindings array; they must be unique and below 7, because slot 0 is
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_search, 1);
        sViewsWithIds.put(R.id.llayout_start_search, 2);
        sViewsWithIds.put(R.id.fl_message, 3);
        sViewsWithIds.put(R.id.rfl_red_dot, 4);
        sViewsWithIds.put(R.id.sfl_refresh, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slots 3, 1, 2, 4, 6, 5, following the base parameters. Slots 1 and 2 are both
        // LinearLayouts, so swapping them compiles and runs but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusFrameLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Still true after construction until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables.
        boolean variableSet = true;
        // Every id is accepted and nothing is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: only clears the flags.
        synchronized(this) {
            // With no expressions, clearing the bit is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
