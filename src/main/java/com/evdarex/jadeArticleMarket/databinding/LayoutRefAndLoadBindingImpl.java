/*
 * Concrete binding for the refresh-and-load layout: it finds the FrameLayout root and three child
 * views in one pass and stores them in the parent's final fields. There are no variables or
 * observed fields, so binding does no view work. The methods only set and clear the dirty flag
 * behind hasPendingBindings.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

public class LayoutRefAndLoadBindingImpl extends LayoutRefAndLoadBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a bindings slot from 1 to 3. Slot 0 holds the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.esv_main, 1);
        sViewsWithIds.put(R.id.sfl_refresh, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutRefAndLoadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 means the root plus three id slots. It must stay in step with the slots
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRefAndLoadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: rvContent comes from slot 3 and sflRefresh from slot
        // 2.
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.EasyStatusView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears any tag on the root before setRootTag records this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks one pending rebind until executeBindings clears it.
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
        // Keeps nothing and reports success for any variable id.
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
        // Copies and zeroes the flags under the lock that invalidateAll also takes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
