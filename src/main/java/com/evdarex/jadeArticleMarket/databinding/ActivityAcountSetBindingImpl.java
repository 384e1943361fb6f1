/*
 * Concrete binding for activity_acount_set. A static table gives the three row view ids slots 1 to
 * 3, and the constructor lets mapBindings walk the view tree into a four-slot array whose slot 0
 * is the root LinearLayout; the superclass keeps the rows. The layout binds no variables, so the
 * dirty flags only record that a pass was requested. executeBindings clears them and sets nothing
 * on any view.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

public class ActivityAcountSetBindingImpl extends ActivityAcountSetBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Each number is an index into the array mapBindings returns; slot 0 is kept for the root
        // view, so the rows start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stv_bind_phone, 1);
        sViewsWithIds.put(R.id.stv_bind_wechat, 2);
        sViewsWithIds.put(R.id.stv_change_pwd, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public ActivityAcountSetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must be at least one more than the highest slot in sViewsWithIds (3), or the
        // casts below would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAcountSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding on the root so later
        // lookups on that view find it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag has no variable behind it; it only makes hasPendingBindings
                // report true until the next executeBindings.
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
        // No variables exist here, yet every id is accepted, ignored and answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so a change flagged during a pass survives
        // for the next one; the copy is never read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
