/*
 * Maps the eleven id-bearing views of R.layout.activity_bind_bank_card into slots 1 to 11, with
 * the root in slot 0, and hands them to the parent. The layout binds no variables, so the binding
 * state is only a dirty mask. invalidateAll sets the mask and schedules a pass, and
 * executeBindings resets it to zero. hasPendingBindings stays true from construction until that
 * first pass runs.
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
 * Concrete binding for R.layout.activity_bind_bank_card. Slot 0 is the root (found by its layout tag).
 * The other slots are found by id.
 */
public class ActivityBindBankCardBindingImpl extends ActivityBindBankCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, and mapBindings stores the view with that id at that index;
        // the private constructor reads the same indices back.
        sViewsWithIds.put(R.id.llayout_msg, 1);
        sViewsWithIds.put(R.id.et_card_num, 2);
        sViewsWithIds.put(R.id.et_bank_name, 3);
        sViewsWithIds.put(R.id.et_nick_name, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.llayout_card, 6);
        sViewsWithIds.put(R.id.tv_bank_name, 7);
        sViewsWithIds.put(R.id.tv_bank_address, 8);
        sViewsWithIds.put(R.id.tv_bank_num, 9);
        sViewsWithIds.put(R.id.tv_remove_card, 10);
        sViewsWithIds.put(R.id.rtv_next, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is root slot 0 plus the eleven id slots; an id put at slot 12 would need this raised
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityBindBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: et_bank_name is at slot 3, so bindings[3] is the first argument and becomes
        // etBankName, and et_card_num at slot 2 becomes etCardNum.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the invalidate-all bit, replacing the all-ones initial value, so exactly one
            // pass is pending.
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
        // No variables are declared, so every id is refused.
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
            // The mask is read and reset under the lock, so a request made during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // flag 0 (0x1L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
