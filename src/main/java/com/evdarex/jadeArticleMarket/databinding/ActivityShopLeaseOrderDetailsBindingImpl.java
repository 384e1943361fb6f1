/*
 * Wires one click handler onto fourteen views of an inflated layout and keeps the rest of the
 * layout's views reachable as fields. The constructor collects views from the root into an indexed
 * array using the static id table, hands them to the superclass, clears their binding tags and
 * schedules a first bind. Setting the handler sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the instance lock, then attaches a shared
 * OnClickListenerImpl, or null, to every clickable view. The dirty bits are the state that
 * setHandleClick, invalidateAll, executeBindings and hasPendingBindings share.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

public class ActivityShopLeaseOrderDetailsBindingImpl extends ActivityShopLeaseOrderDetailsBinding  {

    /**
     * No included sub-layouts, so null is passed straight through to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, covering slots 15 to 61. Slots 0 to 14 are
     * not listed here; they hold the root and the fourteen views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot index here must match the cast at the same index in the private constructor,
        // and the highest index must stay below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_top_top_msg, 15);
        sViewsWithIds.put(R.id.tv_oreder_no, 16);
        sViewsWithIds.put(R.id.tv_create_time, 17);
        sViewsWithIds.put(R.id.tv_pay_time, 18);
        sViewsWithIds.put(R.id.tv_send_time, 19);
        sViewsWithIds.put(R.id.tv_get_time, 20);
        sViewsWithIds.put(R.id.tv_refuse_reason, 21);
        sViewsWithIds.put(R.id.tv_status, 22);
        sViewsWithIds.put(R.id.llayout_top_msg, 23);
        sViewsWithIds.put(R.id.tv_top_status, 24);
        sViewsWithIds.put(R.id.tv_goods_name, 25);
        sViewsWithIds.put(R.id.iv_goods_cover, 26);
        sViewsWithIds.put(R.id.tv_goods_name_sub, 27);
        sViewsWithIds.put(R.id.tv_goods_attr, 28);
        sViewsWithIds.put(R.id.tv_rent_days, 29);
        sViewsWithIds.put(R.id.tv_every_day_money, 30);
        sViewsWithIds.put(R.id.tv_mianji_day, 31);
        sViewsWithIds.put(R.id.tv_user_fright, 32);
        sViewsWithIds.put(R.id.tv_user_total_money, 33);
        sViewsWithIds.put(R.id.tv_user_rent_money, 34);
        sViewsWithIds.put(R.id.tv_leave_msg, 35);
        sViewsWithIds.put(R.id.llayout_msg, 36);
        sViewsWithIds.put(R.id.tv_total_price, 37);
        sViewsWithIds.put(R.id.tv_rent_price, 38);
        sViewsWithIds.put(R.id.tv_freight, 39);
        sViewsWithIds.put(R.id.tv_bottom_total_price, 40);
        sViewsWithIds.put(R.id.tv_auctual_price, 41);
        sViewsWithIds.put(R.id.llayout_order_num, 42);
        sViewsWithIds.put(R.id.tv_order_no, 43);
        sViewsWithIds.put(R.id.llayout_order_msg, 44);
        sViewsWithIds.put(R.id.tv_order_no_msg, 45);
        sViewsWithIds.put(R.id.tv_create_time_msg, 46);
        sViewsWithIds.put(R.id.tv_pay_time_msg, 47);
        sViewsWithIds.put(R.id.tv_send_time_msg, 48);
        sViewsWithIds.put(R.id.tv_get_time_msg, 49);
        sViewsWithIds.put(R.id.tv_end_lease_time_msg, 50);
        sViewsWithIds.put(R.id.tv_msg_feiyong, 51);
        sViewsWithIds.put(R.id.llayout_return_msg, 52);
        sViewsWithIds.put(R.id.tv_lois_name, 53);
        sViewsWithIds.put(R.id.tv_logis_num, 54);
        sViewsWithIds.put(R.id.llayout_refuse_return_msg, 55);
        sViewsWithIds.put(R.id.tv_return_msg, 56);
        sViewsWithIds.put(R.id.tv_refund_reason, 57);
        sViewsWithIds.put(R.id.llayout_zl_type, 58);
        sViewsWithIds.put(R.id.tv_left_zl_time, 59);
        sViewsWithIds.put(R.id.tv_zl_end, 60);
        sViewsWithIds.put(R.id.llayout_bottom_status, 61);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ActivityShopLeaseOrderDetailsBindingImpl.OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 62-slot array, indices 0 to 61, which matches the highest
     * index in the id table. It then delegates to the private constructor.
     */
    public ActivityShopLeaseOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type the superclass expects at that argument position, so a
     * slot holding a view of another class fails with ClassCastException here. The 0 passed as the
     * local field count means no observable fields are tracked, which is why onFieldChange returns
     * false.
     */
    private ActivityShopLeaseOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[58]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[14]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[5]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[7]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[9]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[6]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[13]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[11]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[8]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[10]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[60]
            );
        // Slot 0 is the root LinearLayout, kept so its tag can be cleared like the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the fourteen clickable views once mapBindings has found them, so the
        // views' tags no longer hold binding markers.
        this.rtvAgreeLease.setTag(null);
        this.rtvApply.setTag(null);
        this.rtvCancelOrder.setTag(null);
        this.rtvChangeLogisNum.setTag(null);
        this.rtvCheckLogis.setTag(null);
        this.rtvDelete.setTag(null);
        this.rtvEndLease.setTag(null);
        this.rtvGetGoods.setTag(null);
        this.rtvRefuse.setTag(null);
        this.rtvRefuseEnd.setTag(null);
        this.rtvRefuseGet.setTag(null);
        this.rtvSendGoods.setTag(null);
        this.stvAddressMsg.setTag(null);
        this.tvTrackLogis.setTag(null);
        // Associates this binding with root, so later lookups of the binding from that view find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty so the first pending bind assigns listeners even if
        // setHandleClick is never called; in that case every clickable view gets a null listener.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x2, the full-rebind bit, rather than OR-ing it in; the
     * all-ones starting value of mDirtyFlags is overwritten here during construction. Example: if
     * a setHandleClick had left 0x1, this leaves 0x2, and because both lie inside the 0x3 mask,
     * executeBindings still reapplies the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings. It reads under the same lock the setters
     * write under, so it sees their latest flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, handleClick, is recognised; any other id returns false without touching
     * state. A value of the wrong type for id 1 throws ClassCastException from the cast, while
     * null passes the cast and clears the handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the handleClick variable
        if (1 == variableId) {
            setHandleClick((com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets dirty bit 0x1 and requests a rebind. The views' listeners change
     * only when executeBindings runs, not inside this call.
     */
    @Override
    public void setHandleClick(@Nullable com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick HandleClick) {
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the handleClick variable, that its value changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Snapshots and zeroes the dirty bits inside the lock. A setter that runs during the work
     * below therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick handleClick = mHandleClick;
        ActivityShopLeaseOrderDetailsBindingImpl.OnClickListenerImpl handleClickOnCustomClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the handler bit 0x1 and the full-rebind bit 0x2. Example: flags
        // 0x2 after construction give 0x2 & 0x3 = 0x2, so listeners are assigned on the first
        // bind.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener instance is created once and then reused. A null handler skips this
                // and leaves the local listener null, so every view below gets
                // setOnClickListener(null) and stops reacting to clicks. The cached
                // OnClickListenerImpl keeps its previous handler but is not attached.
                if (handleClick != null) {
                    // read handleClick::onCustomClick(android.view.View)
                    handleClickOnCustomClickAndroidViewViewOnClickListener = (((mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) ? (mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandleClickOnCustomClickAndroidViewViewOnClickListener).setValue(handleClick));

                }
        }
        // All fourteen views share one listener, so the clicked View passed to onCustomClick is
        // the only way to tell them apart.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rtvAgreeLease.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvApply.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCancelOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvChangeLogisNum.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCheckLogis.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvDelete.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvEndLease.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvGetGoods.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvRefuse.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvRefuseEnd.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvRefuseGet.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvSendGoods.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvAddressMsg.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.tvTrackLogis.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Always false, because the constructor passes zero local fields and no observable fields are
     * registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Adapts ICustomClick to View.OnClickListener; the single cached instance serves every rebind
     * and every clickable view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick value;

        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * remove the listener; otherwise it returns this for chaining.
         */
        public OnClickListenerImpl setValue(com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. executeBindings attaches this listener only
            // after giving it a non-null value through setValue.
            this.value.onCustomClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
