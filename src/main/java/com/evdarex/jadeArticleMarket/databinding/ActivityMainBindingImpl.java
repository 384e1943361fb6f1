/*
 * Builds the activity_main binding. mapBindings places the root LinearLayout in slot 0, and the
 * pager, group and four buttons found by id in slots 1 to 6. The constructor passes them to the
 * base class. Nothing is bound to variables or observables, so setVariable and onFieldChange
 * always return false and executeBindings only clears the dirty flag set by invalidateAll.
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
 * Concrete binding for R.layout.activity_main. Slot 0 is the root (found by its layout tag).
 * The other slots are found by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_content, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.rb_home, 3);
        sViewsWithIds.put(R.id.rb_live, 4);
        sViewsWithIds.put(R.id.rb_find, 5);
        // Ids map to slots 1 to 6; the constructor's casts must use the same numbers.
        sViewsWithIds.put(R.id.rb_mine, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots: rbFind is slot 5, so bindings[5]
        // comes first and vpContent's slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected.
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
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // flag 0 (0x1L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
