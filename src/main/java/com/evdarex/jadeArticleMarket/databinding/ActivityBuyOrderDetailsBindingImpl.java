/*
 * Concrete binding for the buy-order details layout, which wires one click handler onto twelve
 * views. The constructor has the library fill a 29-slot view array: slot 0 is the root, slots 1 to
 * 12 are the click targets, and slots 13 to 28 are the id-table views. It then forwards the slots
 * to the parent constructor and schedules a first bind. setHandleClick sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears these bits under
 * synchronized(this); if either is set, it gives all twelve views the same listener. That listener
 * is cached in a field and forwards each click to the current handler.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

public class ActivityBuyOrderDetailsBindingImpl extends ActivityBuyOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views that have no slot among 1 to 12. Their slots start at 13 because
        // the twelve click targets use slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_goods_name, 13);
        sViewsWithIds.put(R.id.iv_cover, 14);
        sViewsWithIds.put(R.id.tv_goods_title, 15);
        sViewsWithIds.put(R.id.tv_goods_desc, 16);
        sViewsWithIds.put(R.id.tv_goods_price, 17);
        sViewsWithIds.put(R.id.tv_freight, 18);
        sViewsWithIds.put(R.id.tv_remark, 19);
        sViewsWithIds.put(R.id.llayout_msg, 20);
        sViewsWithIds.put(R.id.tv_total_price, 21);
        sViewsWithIds.put(R.id.llayout_zl_rule, 22);
        sViewsWithIds.put(R.id.tv_notice, 23);
        sViewsWithIds.put(R.id.tv_order_no, 24);
        sViewsWithIds.put(R.id.tv_create_time, 25);
        sViewsWithIds.put(R.id.tv_pay_time, 26);
        sViewsWithIds.put(R.id.tv_send_time, 27);
        sViewsWithIds.put(R.id.llayout_bottom_status, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityBuyOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 29 is the root slot plus twelve click targets plus sixteen id-table
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityBuyOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[9]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[5]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[7]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[12]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[8]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[6]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[10]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            );
        // The root is the slot-0 entry. Its tag and the tags of the twelve click targets are
        // cleared once the lookup has used them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvApplyAfterSale.setTag(null);
        this.rtvCancelOrder.setTag(null);
        this.rtvCheckAfterSale.setTag(null);
        this.rtvCheckLogis.setTag(null);
        this.rtvChexiaoSs.setTag(null);
        this.rtvCommentOrder.setTag(null);
        this.rtvConfimOrder.setTag(null);
        this.rtvDeleteOrder.setTag(null);
        this.rtvRemindOrder.setTag(null);
        this.rtvRevokeAfterSale.setTag(null);
        this.stvAddressMsg.setTag(null);
        this.stvStatus.setTag(null);
        // Stores this binding on the root view, so the view can be mapped back to its binding.
        setRootTag(root);
        // Scheduling the first bind pass as the last step means it runs only after every field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Because executeBindings tests the mask 0x3, this alone makes
                // it reapply the listeners even when the handler has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use for
            // writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setHandleClick passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setHandleClick((com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick HandleClick) {
        // The field is written before the flag is ORed in, so a pending 0x2 bit survives. The new
        // value is also in place when the scheduled executeBindings reads it.
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules a bind pass so the listeners pick up
        // the new handler.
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
        // Takes and zeroes the flags in one locked step. A handler set while the views are being
        // updated raises a new bit and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the handler once, so all twelve views get a listener built from the same value.
        com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick handleClick = mHandleClick;
        OnClickListenerImpl handleClickOnCustomClickAndroidViewViewOnClickListener = null;
        // With a null handler the local listener stays null. For example, setHandleClick(null)
        // sets bit 0x1, and 0x1 & 0x3 is nonzero. No listener is built, and the block below calls
        // setOnClickListener(null) on every target, removing their listeners.
        if ((dirtyFlags & 0x3L) != 0 && handleClick != null) {
            // reuse the cached listener, only swapping its target
            if (mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) {
                mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            handleClickOnCustomClickAndroidViewViewOnClickListener = mHandleClickOnCustomClickAndroidViewViewOnClickListener.setValue(handleClick);
        }
        // Runs when the handler changed or a full rebind was requested. If neither bit is set, the
        // views keep the listeners they already have.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rtvApplyAfterSale.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCancelOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCheckAfterSale.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCheckLogis.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvChexiaoSs.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCommentOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvConfimOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvDeleteOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvRemindOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvRevokeAfterSale.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvAddressMsg.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvStatus.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * A single cached instance serves all twelve views. It passes whichever view was tapped to
     * onCustomClick, so the handler tells the buttons apart by that view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ICustomClick value;

        /**
         * Swaps the target in place and returns this, so the views share one listener object
         * across rebinds.
         */
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            // Returning null for a null value lets the caller attach no listener at all, so views
            // only receive this object while a handler is set.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCustomClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handleClick
        flag 1 (0x2L): null
    flag mapping end*/
}
