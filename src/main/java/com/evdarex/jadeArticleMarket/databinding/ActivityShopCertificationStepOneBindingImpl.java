/*
 * Concrete binding for the step-one layout. The constructor maps a 21-slot view array and marks
 * the binding for a full pass. Slot 0 is the root, slots 1–4 are the clickable views, and slots
 * 5–20 come from the id table. setHandleClick stores the handler, sets flag 0x1 and requests a
 * rebind. When flag 0x1 or 0x2 is set, executeBindings wraps the handler in one reused
 * OnClickListenerImpl and installs it on the three choose views and the start button. With no
 * handler it installs null instead.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

public class ActivityShopCertificationStepOneBindingImpl extends ActivityShopCertificationStepOneBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and placed in slots 5–20; slots 1–4
        // are not listed, and the constructor reads them as the clickable views.
        sViewsWithIds.put(R.id.tv_one, 5);
        sViewsWithIds.put(R.id.tv_two, 6);
        sViewsWithIds.put(R.id.tv_three, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.tv_four, 9);
        sViewsWithIds.put(R.id.tv_five, 10);
        sViewsWithIds.put(R.id.tv_six, 11);
        sViewsWithIds.put(R.id.tv_seven, 12);
        sViewsWithIds.put(R.id.tv_eight, 13);
        sViewsWithIds.put(R.id.view_spilt, 14);
        sViewsWithIds.put(R.id.ret_name, 15);
        sViewsWithIds.put(R.id.ret_phone, 16);
        sViewsWithIds.put(R.id.ret_id_num, 17);
        sViewsWithIds.put(R.id.ret_dangkou, 18);
        sViewsWithIds.put(R.id.view_line_spilt, 19);
        sViewsWithIds.put(R.id.rv_header, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached across passes, so a new handler is swapped in through setValue without allocating a
     * new listener.
     */
    private com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationStepOneBindingImpl.OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityShopCertificationStepOneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 0 for the root, 1–4 for the clickable views, 5–20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityShopCertificationStepOneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; for example bindings[2] becomes
        // retChooseArea, bindings[1] retChooseMarket and bindings[4] rtvStartCer.
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[1]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[18]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[17]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[15]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[16]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on the four views whose click listeners this class manages.
        this.retChooseArea.setTag(null);
        this.retChooseMarket.setTag(null);
        this.retChooseType.setTag(null);
        this.rtvStartCer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind, and it falls inside executeBindings' 0x3 mask.
                // Listeners are therefore re-applied even if no handler was ever set.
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
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            // Throws ClassCastException if a non-null variable is not an ICustomClick.
            setHandleClick((ICustomClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandleClick(@Nullable ICustomClick HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 full-rebind flag is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered for id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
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
            // Snapshot and reset under the lock, so a setHandleClick during the pass sets a new
            // flag and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as null so that, without a handler, the listener calls below clear any previous
        // listeners.
        com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationStepOneBindingImpl.OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener = null;

        ICustomClick mHandleClick = this.mHandleClick;

        // The 0x3 mask fires when the handler changed (0x1) or all bindings were invalidated
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



            // The first non-null handler creates the cached listener and later handlers reuse it;
            // setValue returns that same listener when given a non-null handler.
            if (mHandleClick != null) {
                // read HandleClick::onCustomClick
                mHandleClickOnCustomClickAndroidViewViewOnClickListener = (((this.mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) ? (this.mHandleClickOnCustomClickAndroidViewViewOnClickListener = new com.evdarex.jadeArticleMarket.databinding.ActivityShopCertificationStepOneBindingImpl.OnClickListenerImpl()) : this.mHandleClickOnCustomClickAndroidViewViewOnClickListener).setValue(mHandleClick));
            }
        }
        // Example: setHandleClick(null) sets 0x1 and the local listener stays null. All four views
        // then receive setOnClickListener(null), which removes the earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.retChooseArea.setOnClickListener(mHandleClickOnCustomClickAndroidViewViewOnClickListener);
            this.retChooseMarket.setOnClickListener(mHandleClickOnCustomClickAndroidViewViewOnClickListener);
            this.retChooseType.setOnClickListener(mHandleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvStartCer.setOnClickListener(mHandleClickOnCustomClickAndroidViewViewOnClickListener);
        }
    }
    // Forwards view clicks to the bound ICustomClick handler
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * A single instance serves all four views, so the handler must tell them apart by the View
         * it receives.
         */
        private ICustomClick value;
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            // Returns null for a null handler, so a caller would install no listener rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue received a non-null handler, so value
            // is set whenever this runs.
            this.value.onCustomClick(arg0); 
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HandleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
