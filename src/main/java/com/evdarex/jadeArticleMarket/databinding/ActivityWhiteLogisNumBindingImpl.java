/*
 * Gives direct references to the views of activity_white_logis_num and runs the data-binding
 * rebind cycle without evaluating any expressions. The public constructor has mapBindings walk the
 * root's view tree into a nine-slot array using the id table. The private constructor casts each
 * slot into the base class. invalidateAll sets a dirty bit and requests a rebind, executeBindings
 * only clears that bit, and hasPendingBindings reports whether it is still set.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

/**
 * Concrete binding for activity_white_logis_num. Slot 0 is the root.
 */
public class ActivityWhiteLogisNumBindingImpl extends ActivityWhiteLogisNumBinding {

    /**
     * Null, so mapBindings receives no table of included layouts and binds only views from this
     * layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; every slot must be distinct
     * and below the array size of 9, because slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stv_choose_logis_com, 1);
        sViewsWithIds.put(R.id.et_logis_num, 2);
        sViewsWithIds.put(R.id.llayout_user_lase_send, 3);
        sViewsWithIds.put(R.id.tv_total_money, 4);
        sViewsWithIds.put(R.id.tv_rent_money, 5);
        sViewsWithIds.put(R.id.tv_over_money, 6);
        sViewsWithIds.put(R.id.rtv_cancel, 7);
        sViewsWithIds.put(R.id.rtv_confim, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWhiteLogisNumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: eight ids from the table plus the root, so adding an id to the
        // table means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWhiteLogisNumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: slot 2 goes first
        // and slot 1 fifth. A cast in the wrong position either throws ClassCastException or, for
        // slots 4 to 6, which are all TextViews, silently hands over the wrong view. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[7]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root layout before setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so its all-ones value is replaced
        // by 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; only the flag write needs the monitor.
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
        // Ignores both arguments and reports success for any id, because there is nothing to
        // store.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions: only clears the flags.
        synchronized(this) {
            // Once this is 0, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
