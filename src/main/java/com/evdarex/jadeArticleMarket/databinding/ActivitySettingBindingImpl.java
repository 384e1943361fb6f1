/*
 * Connects one click handler to the six views of the settings layout. setHandleClick or
 * setVariable with id 1 stores the handler, sets flag 0x1 and requests a rebind. executeBindings
 * then wraps the handler in a reused OnClickListenerImpl and gives that same listener to every
 * view. Because of this, clicks from all six views reach onCustomClick, and the view passed in
 * tells them apart. A dirty mask guarded by the object's lock tracks whether the handler changed
 * (0x1) or a full rebind is owed (0x2).
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id. All seven slots come from the binding tags the layout puts on
        // views with expressions, which is why each of the six views has its tag cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at index 0 and the six clickable views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the layout's tag numbering, not the parameter order. For example,
        // rtvLogout is slot 6 and stvVersion is slot 4.
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is cleared once mapping has used it.
        this.rtvLogout.setTag(null);
        this.stvAccountSafe.setTag(null);
        this.stvAddressManage.setTag(null);
        this.stvClearCache.setTag(null);
        this.stvUserDeal.setTag(null);
        this.stvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The first pass therefore runs with handleClick still
                // null and sets a null listener on every view.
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
        // Id 1 is the handleClick property. Any other id returns false so the caller knows it was
        // not used.
        if (1 == variableId) {
            setHandleClick((ICustomClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable ICustomClick HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            // ORing keeps a pending full rebind. For example, 0x2 becomes 0x3, and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 1 changed before the views are updated.
        notifyPropertyChanged(1);
        // The listeners are only replaced once executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setHandleClick that arrives
            // during the pass leaves 0x1 set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every view in this pass gets a listener built from the same
        // handler.
        com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick handleClick = mHandleClick;
        android.view.View.OnClickListener handleClickOnCustomClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 means either the handler changed or everything is invalid. A pass with neither
        // leaves the listeners alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // A single listener object is created lazily and reused. setValue swaps in the current
            // handler, so a new handler does not allocate a new listener.
            if (handleClick != null) {
                // read handleClick::onCustomClick
                handleClickOnCustomClickAndroidViewViewOnClickListener = (((mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) ? (mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandleClickOnCustomClickAndroidViewViewOnClickListener).setValue(handleClick));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener, or null when there is no handler, goes to all six views.
            this.rtvLogout.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvAccountSafe.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvAddressManage.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvClearCache.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvUserDeal.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvVersion.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ICustomClick value;
        /**
         * Returning null for a null handler lets executeBindings attach no listener rather than
         * one that would call into nothing.
         */
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise and the views then get null.
            this.value.onCustomClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
