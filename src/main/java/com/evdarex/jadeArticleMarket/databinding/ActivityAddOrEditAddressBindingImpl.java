/*
 * Concrete binding for activity_add_or_edit_address. A static id table places fifteen views in
 * slots 2 to 16, the delete view, absent from the table, takes slot 1, and the root
 * ConstraintLayout takes slot 0. The constructor passes those slots to the superclass in its
 * parameter order. The one variable, the click handler, flows from setVariable or setHandleClick
 * to dirty bit 0x1 and requestRebind, then to executeBindings. There it is wrapped in a reused
 * OnClickListenerImpl and set on the delete view.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

public class ActivityAddOrEditAddressBindingImpl extends ActivityAddOrEditAddressBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.view_one, 3);
        sViewsWithIds.put(R.id.tv_two, 4);
        sViewsWithIds.put(R.id.view_two, 5);
        sViewsWithIds.put(R.id.stv_choose_address, 6);
        sViewsWithIds.put(R.id.tv_three, 7);
        sViewsWithIds.put(R.id.view_three, 8);
        sViewsWithIds.put(R.id.view_four, 9);
        sViewsWithIds.put(R.id.llayout_set, 10);
        sViewsWithIds.put(R.id.st_set_default, 11);
        sViewsWithIds.put(R.id.view_five, 12);
        sViewsWithIds.put(R.id.gl_line, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.et_phone, 15);
        sViewsWithIds.put(R.id.et_address, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout layoutRoot;
    // variables
    private OnClickListenerImpl mHandleClickListener;

    public ActivityAddOrEditAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot used, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddOrEditAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order to match the superclass parameters; for example etAddress
        // comes from slot 16, etName from 14 and the delete view from 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[1]
            , (android.widget.Switch) bindings[11]
            , (com.allen.library.SuperTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Clears the delete view's tag just as the root's is cleared, before setRootTag stores
        // this binding on the root.
        this.rtvDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag with no variable. Because executeBindings tests the
                // mask 0x3, the first pass still applies the listener, a null one if no handler
                // has been set yet.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the handler property; any other id changes nothing and returns false.
        if (1 == variableId) {
            setHandleClick((ICustomClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1 under the lock, notifies observers of property 1 and
     * schedules a rebind; null is accepted and later removes the delete view's listener.
     */
    public void setHandleClick(@Nullable ICustomClick HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read outside the lock, so the pass uses whatever handler was last stored
        // when it runs.
        ICustomClick handleClick = mHandleClick;
        android.view.View.OnClickListener handleClickListener = null;

        // Mask 0x3 covers the handler flag and the initial flag. Right after construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null. Otherwise one OnClickListenerImpl is
                // created on first use and reused, with only its handler swapped.
                if (handleClick != null) {
                    // read handleClick::onCustomClick
                    handleClickListener = (((mHandleClickListener == null) ? (mHandleClickListener = new OnClickListenerImpl()) : mHandleClickListener).setValue(handleClick));
                }
        }
        // The listener is applied only when a relevant flag was dirty, so passes with no change
        // leave the view's listener as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rtvDelete.setOnClickListener(handleClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that clicks are forwarded to; each rebind replaces it in place through setValue.
         */
        private ICustomClick value;
        /**
         * Returns null for a null handler, so the caller installs no listener; otherwise it
         * returns this instance for chaining.
         */
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null handler, so value is set
            // whenever this instance is the installed listener.
            this.value.onCustomClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
