/*
 * Fills the three view fields of fragment_chat_list and takes part in the rebind cycle with a
 * single dirty bit and no expressions. The public constructor has mapBindings collect a four-slot
 * array from the root. The private constructor casts slots 1 to 3 into the base class and keeps
 * slot 0 as the root LinearLayout. invalidateAll marks the binding dirty and asks for a rebind,
 * and executeBindings just clears the mark.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

/**
 * Concrete binding for fragment_chat_list. Slot 0 is the root.
 */
public class FragmentChatListBindingImpl extends FragmentChatListBinding {

    /**
     * Null, so mapBindings binds no nested layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the array from mapBindings; they must stay unique and below 4, since slot
     * 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.esv_main, 1);
        sViewsWithIds.put(R.id.sfl_refresh, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChatListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root plus the status view, refresh layout and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 1, then 3, then 2, matching the base constructor's parameters rather
        // than slot numbers. All three types differ, so a misplaced cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.EasyStatusView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests the first rebind.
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
                // Any set bit counts as pending, including the 0x1 left by construction until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables.
        boolean variableSet = true;
        // Accepts every id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: only clears the flags.
        synchronized(this) {
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
