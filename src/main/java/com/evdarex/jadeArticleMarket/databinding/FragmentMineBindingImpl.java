/*
 * Connects the views of this fragment layout to a single click handler. The constructor maps 17
 * view slots into an array, hands them to the superclass fields, clears their tags and queues a
 * first rebind. Pending work is tracked in mDirtyFlags, where bit 0x1 means a new handler was set
 * and bit 0x2 means a full invalidate. executeBindings reads and clears those bits under the same
 * lock. When either bit is set, it attaches one shared OnClickListenerImpl to thirteen views, or
 * null when no handler is set.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusFrameLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public class FragmentMineBindingImpl extends FragmentMineBinding{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 14);
        sViewsWithIds.put(R.id.tv_is_not_login, 15);
        sViewsWithIds.put(R.id.rfl_dot, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array: slot 0 is the root and slots 1 to 16 are the
        // views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order. For
        // example, slot 16 (the dot frame) is the second argument. The 0 means no observable
        // fields are watched, which is why onFieldChange only returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (RadiusFrameLayout) bindings[16]
            , (RadiusTextView) bindings[7]
            , (RadiusTextView) bindings[6]
            , (RadiusTextView) bindings[5]
            , (RadiusTextView) bindings[4]
            , (SuperTextView) bindings[10]
            , (SuperTextView) bindings[9]
            , (SuperTextView) bindings[13]
            , (SuperTextView) bindings[11]
            , (SuperTextView) bindings[12]
            , (SuperTextView) bindings[8]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the tags leaves each view's tag free for other use once the mapping has been
        // done.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvAttention.setTag(null);
        this.rtvCollection.setTag(null);
        this.rtvOrder.setTag(null);
        this.rtvToLogin.setTag(null);
        this.stvAgentCenter.setTag(null);
        this.stvFind.setTag(null);
        this.stvHelpCenter.setTag(null);
        this.stvSetting.setTag(null);
        this.stvShare.setTag(null);
        this.stvStroeManage.setTag(null);
        this.tvNickName.setTag(null);
        this.tvUserId.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, so listeners are attached even if setHandleClick is
        // never called; in that case they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 stands for rebinding everything.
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
        // Id 1 is the handleClick variable, the same id passed to notifyPropertyChanged below. Any
        // other id returns false.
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
        // The field is stored before the dirty bit is raised, so the pass triggered by
        // requestRebind reads the new handler.
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and zeroing the flags under the lock means a setHandleClick racing with this
            // pass raises a fresh bit and another rebind, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ICustomClick handleClick = mHandleClick;
        OnClickListenerImpl handleClickListener = null;

        // Mask 0x3 covers both the handler bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler, handleClickListener stays null, and the block below clears
                // the click listeners of all thirteen views.
                if (handleClick != null) {
                    // reuse a single listener instance across rebinds
                    handleClickListener = (((mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) ? (mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandleClickOnCustomClickAndroidViewViewOnClickListener).setValue(handleClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener instance goes to every view, so the handler must tell clicks apart
            // by the View it receives.
            this.ivHeader.setOnClickListener(handleClickListener);
            this.rtvAttention.setOnClickListener(handleClickListener);
            this.rtvCollection.setOnClickListener(handleClickListener);
            this.rtvOrder.setOnClickListener(handleClickListener);
            this.rtvToLogin.setOnClickListener(handleClickListener);
            this.stvAgentCenter.setOnClickListener(handleClickListener);
            this.stvFind.setOnClickListener(handleClickListener);
            this.stvHelpCenter.setOnClickListener(handleClickListener);
            this.stvSetting.setOnClickListener(handleClickListener);
            this.stvShare.setOnClickListener(handleClickListener);
            this.stvStroeManage.setOnClickListener(handleClickListener);
            this.tvNickName.setOnClickListener(handleClickListener);
            this.tvUserId.setOnClickListener(handleClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ICustomClick value;
        /**
         * Returns null for a null value, so a caller would set no listener rather than one that
         * fails on click.
         */
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to onCustomClick.
            this.value.onCustomClick(arg0); 
        }
    }
}
