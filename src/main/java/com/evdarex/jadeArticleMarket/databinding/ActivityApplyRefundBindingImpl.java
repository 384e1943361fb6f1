/*
 * Binds the refund-application layout and routes clicks on three views to one ICustomClick
 * handler. mapBindings collects 12 views, and the constructor hands them to the base class.
 * setHandleClick, or setVariable with id 1, stores the handler and raises flag 0x1, while
 * invalidateAll raises 0x2. executeBindings takes and clears the flags under the binding's lock.
 * It then attaches a single reused OnClickListenerImpl to the commit button and the two
 * SuperTextView rows, or removes their listeners when the handler is null.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4–11 hold the views that have ids but no bound expressions. Slots 1–3 are not in
        // this table; they hold the three views that receive click listeners.
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.tv_goods_title, 5);
        sViewsWithIds.put(R.id.tv_goods_desc, 6);
        sViewsWithIds.put(R.id.tv_goods_price, 7);
        sViewsWithIds.put(R.id.tv_refund_money, 8);
        sViewsWithIds.put(R.id.tv_refund_top, 9);
        sViewsWithIds.put(R.id.et_refund_edit_reason, 10);
        sViewsWithIds.put(R.id.rv_choose_profe, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityApplyRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the clickable views at 1–3 and the id-only views at 4–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is stvGoodsStatus, 2 is stvRefundReason and 3 is rtvApplyCommit. Slot 8 is cast
        // to EditText because tvRefundMoney is declared as one.
        super(bindingComponent, root, 0
            , (EditText) bindings[10]
            , (ImageView) bindings[4]
            , (RadiusTextView) bindings[3]
            , (RecyclerView) bindings[11]
            , (SuperTextView) bindings[1]
            , (SuperTextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags only on the three views that carry bindings, as is done for the root
        // just above.
        this.rtvApplyCommit.setTag(null);
        this.stvGoodsStatus.setTag(null);
        this.stvRefundReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, which stands for no variable. It still satisfies the 0x3 mask in
                // executeBindings, so the first pass applies the listeners even before a handler
                // is set.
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
    public void setHandleClick(@Nullable ICustomClick handleClick) {
        this.mHandleClick = handleClick;
        synchronized(this) {
            // Adds flag 0 with OR, so a pending full invalidation (0x2) is kept.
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
            // Takes the flags and resets them inside one lock, so a later change raises its own
            // flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ICustomClick handleClick = mHandleClick;
        // Stays null when no handler is set, which clears the listeners on all three views.
        OnClickListenerImpl handleClickOnCustomClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (handleClick != null) {
                    // read HandleClick::onCustomClick(android.view.View)
                    if (this.mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) {
                        handleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mHandleClickOnCustomClickAndroidViewViewOnClickListener = handleClickOnCustomClickAndroidViewViewOnClickListener;
                    } else {
                        handleClickOnCustomClickAndroidViewViewOnClickListener = this.mHandleClickOnCustomClickAndroidViewViewOnClickListener;
                    }
                    handleClickOnCustomClickAndroidViewViewOnClickListener = handleClickOnCustomClickAndroidViewViewOnClickListener.setValue(handleClick);
                }
        }
        // Example: setHandleClick(null) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rtvApplyCommit.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvGoodsStatus.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvRefundReason.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ICustomClick value;
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
