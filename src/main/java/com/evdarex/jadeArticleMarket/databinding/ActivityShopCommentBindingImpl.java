/*
 * Binds the shop comment layout: a LinearLayout root holding a RadioGroup and four buttons, plus
 * one included layout_ref_and_load layout, with no variables of its own. mapBindings fills a
 * 7-slot array from the include table and the id table. The private constructor casts slots 2 to 6
 * into the parent's fields and keeps slot 1, the included binding, as a child. Invalidation, the
 * pending check, the lifecycle owner and execution are all forwarded to that child, so the
 * included layout stays in step with this one.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

public class ActivityShopCommentBindingImpl extends ActivityShopCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the included binding at 1 and ids at 2 to 6. The entry says
        // the view at index 0 holds an include tagged layout_ref_and_load, whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_ref_and_load"}, new int[]{1},
                new int[]{R.layout.layout_ref_and_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_screen, 2);
        sViewsWithIds.put(R.id.rrb_all, 3);
        sViewsWithIds.put(R.id.rrb_good, 4);
        sViewsWithIds.put(R.id.rrb_center, 5);
        sViewsWithIds.put(R.id.rrb_bad, 6);
    }
    @Nullable
    private final com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding includedLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopCommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShopCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the slot numbers. rrb_bad at 6 is
        // passed before rrb_center at 5 and rrb_good at 4, so each cast must be checked against
        // the id table.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[6]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[5]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[4]
            );
        this.includedLayout = (com.evdarex.jadeArticleMarket.databinding.LayoutRefAndLoadBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full rebind also reaches the included views.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included layout is dirty.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes with the same lifecycle as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings in the same pass. The cleared flags are not used for
        // any view writes here.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
