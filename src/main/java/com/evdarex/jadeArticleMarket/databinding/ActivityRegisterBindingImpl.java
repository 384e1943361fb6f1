/*
 * Binds the registration layout to one click handler shared by four views: llayoutDeal,
 * rtvRegister, rtvToSignMerchant and scbGetCode. Construction fills a 10-slot array. Slot 0 is the
 * root NestedScrollView, slots 1–4 are the clickable views found by their binding tags, and slots
 * 5–9 are the text fields from sViewsWithIds. The constructor then calls invalidateAll.
 * setHandleClick, or setVariable with id 1, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the lock and gives all four views the
 * same listener.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Null because no included layouts are bound by this binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ret_phpne, 5);
        sViewsWithIds.put(R.id.ret_code, 6);
        sViewsWithIds.put(R.id.ret_pwd, 7);
        sViewsWithIds.put(R.id.ret_confim_pwd, 8);
        sViewsWithIds.put(R.id.ret_invite_code, 9);
    }
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * One cached listener instance serves all four clickable views and is reused on every rebind.
     */
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of slots, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[6]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[8]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[9]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[5]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[7]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.SendCodeButton) bindings[1]
            );
        // Clearing the binding tags on each tagged view removes the markers used to locate it
        // during mapBindings.
        this.llayoutDeal.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvRegister.setTag(null);
        this.rtvToSignMerchant.setTag(null);
        this.scbGetCode.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Forces a first full pass, so the four views get their listeners (null until a handler is
        // set) on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the invalidate-all bit, which replaces the initial all-ones value;
                // the mask 0x3 still selects the listener block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the handleClick variable; any other id changes nothing and returns false.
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
            // Uses the same lock executeBindings holds while taking and clearing the flags, so
            // this bit cannot be dropped by a rebind that is already running.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind defers the work to executeBindings, so several quick changes collapse into
        // one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing it under the lock lets setters that arrive during the pass
            // re-mark the binding.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ICustomClick handleClick = mHandleClick;
        OnClickListenerImpl handleClickOnCustomClickAndroidViewViewOnClickListener = null;

        // Example: after only setHandleClick the flags are 0x1, and 0x1 & 0x3 = 1, so the listener
        // is recomputed; a fresh invalidateAll gives 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handleClick != null) {
                    // read handleClick::onCustomClick(android.view.View)
                    if (mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) {
                        mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue hands back the same instance for a non-null handler, so all four
                    // views share one listener object.
                    handleClickOnCustomClickAndroidViewViewOnClickListener = mHandleClickOnCustomClickAndroidViewViewOnClickListener.setValue(handleClick);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views receive the same value, so a null handler clears all four listeners
            // together.
            this.llayoutDeal.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvRegister.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvToSignMerchant.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.scbGetCode.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ICustomClick value;
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            // A null value returns null, so the caller passes null to setOnClickListener and
            // removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through, so the single ICustomClick receives whichever of
            // the four views fired.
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
