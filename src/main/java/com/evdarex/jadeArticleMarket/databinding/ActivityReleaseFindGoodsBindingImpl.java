/*
 * Supplies the concrete binding for the release-find-goods layout. Construction maps the view tree
 * into six slots: slot 0 is the root LinearLayout, and slots 1–5 are the views listed in
 * sViewsWithIds. The views pass to the parent constructor, then invalidateAll runs. There is no
 * variable, so executeBindings has nothing to apply and only clears mDirtyFlags.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

public class ActivityReleaseFindGoodsBindingImpl extends ActivityReleaseFindGoodsBinding  {

    /**
     * Null because no included layouts are bound by this binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view this binding keeps is found by id; none carries a binding tag, so only
        // the root is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ret_title, 1);
        sViewsWithIds.put(R.id.ret_content, 2);
        sViewsWithIds.put(R.id.tfl_tag, 3);
        sViewsWithIds.put(R.id.rv_choose_cover, 4);
        sViewsWithIds.put(R.id.rtv_release, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReleaseFindGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseFindGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[1]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.zaltatia.libs.baselib.widget.flowlayout.TagFlowLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on it find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the invalidate-all bit; assigning it also replaces the
                // initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store; the method returns true without inspecting variableId or
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
