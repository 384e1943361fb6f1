/*
 * Binds the pay-password layout without any variables. A static table sends six child views to
 * fixed slots in the mapped array, the constructor passes them to the superclass in its own
 * parameter order, and the root LinearLayout is kept locally. One dirty bit records whether a
 * binding pass is owed, and that pass only clears the bit because nothing in the layout is
 * computed.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

public class ActivitySetPayPasswordBindingImpl extends ActivitySetPayPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot indexes start at 1 because mapBindings puts the root at 0. Six ids plus the root
        // give the 7 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(R.id.ret_code, 2);
        sViewsWithIds.put(R.id.scb_get_code, 3);
        sViewsWithIds.put(R.id.ret_pwd, 4);
        sViewsWithIds.put(R.id.ret_confim_pwd, 5);
        sViewsWithIds.put(R.id.rtv_register, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetPayPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with R.id.ret_confim_pwd is written to index 5 of the 7-element
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetPayPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. Index 2 feeds retCode, 5 feeds
        // retConfimPwd and 4 feeds retPwd, so changing either list without the other misassigns
        // views or fails a cast.
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[5]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[4]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[6]
            , (com.zaltatia.libs.baselib.widget.view.SendCodeButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root. Clearing its tag and calling setRootTag make this binding
        // retrievable from the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass is requested here so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit overwrites the all-ones initial value, which the field
                // initializer set when the superclass constructor returned.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, checked under the lock, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the id and value are ignored.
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
            // The mask is snapshotted and reset atomically, so a change that arrives during the
            // pass sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
