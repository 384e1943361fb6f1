/*
 * Binds the activity_login layout to an ICustomClick handler. mapBindings fills seven slots: the
 * root in 0, four click-bound RadiusTextViews in 1 to 4, and the RadiusEditText views ret_phoen
 * and ret_pwd in 5 and 6. The constructor passes these to the base class. setHandleClick stores
 * the handler, sets dirty bit 0x1 and queues a rebind. executeBindings takes and clears the bits
 * under this object's lock and, when either bit is set, gives all four text views the same
 * listener, or null when no handler is set.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

/**
 * Concrete binding for R.layout.activity_login. Slot 0 is the root (found by its layout tag).
 * Slots 1 to 4 are the click-bound views, found by their binding_N tags; the others are
 * found by id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ret_phoen, 5);
        // Only the two edit texts are mapped by id; the click-bound views are found through their
        // binding tags.
        sViewsWithIds.put(R.id.ret_pwd, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 the root, 1 to 4 the tagged views, 5 and 6 the edit texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] and [6] go first, then slots 2, 1, 3 and 4, in the parameter order the base
        // constructor expects.
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[5]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[6]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[1]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the four click-bound views once mapping has used them.
        this.rtvForgetPwd.setTag(null);
        this.rtvLogin.setTag(null);
        this.rtvToRegiste.setTag(null);
        this.rtvWechatLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; 0x2 still passes the 0x3 mask, so all four listeners are
            // set on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is BR.handleClick.
        if (1 == variableId) {
            setHandleClick((ICustomClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandleClick(@Nullable ICustomClick handleClick) {
        // The handler is stored before the flag is set, so a pass run after the flag is set sees
        // it.
        this.mHandleClick = handleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ICustomClick handleClick = mHandleClick;
        OnClickListenerImpl listener = null;
        // With neither bit set, the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handleClick != null) {
                if (mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) {
                    mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Example: setHandleClick(null) makes listener null here, so all four views lose
                // their click listener on this pass.
                listener = mHandleClickOnCustomClickAndroidViewViewOnClickListener.setValue(handleClick);
            }
            // One listener serves every click-bound view; the handler tells them apart by id.
            this.rtvForgetPwd.setOnClickListener(listener);
            this.rtvLogin.setOnClickListener(listener);
            this.rtvToRegiste.setOnClickListener(listener);
            this.rtvWechatLogin.setOnClickListener(listener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ICustomClick value;

        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            // The null return lets executeBindings hand the result straight to setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCustomClick(arg0);
        }
    }

    // flag 0 (0x1L): handleClick; flag 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
