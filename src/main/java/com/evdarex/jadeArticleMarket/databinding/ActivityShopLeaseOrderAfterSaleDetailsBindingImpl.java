/*
 * Connects the after-sale details layout to one click handler. At construction the view tree is
 * scanned once into a 33-slot array, and each view is passed to the parent constructor by slot.
 * Setting the handler or calling invalidateAll raises bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the instance lock and gives one shared
 * listener to the four buttons in slots 1 to 4. A null handler yields a null listener, so those
 * buttons are left with no click listener.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.NinePicturesLayout;

public class ActivityShopLeaseOrderAfterSaleDetailsBindingImpl extends ActivityShopLeaseOrderAfterSaleDetailsBinding  {

    /**
     * There are no included layouts, so null is passed as the includes table to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array for slots 5 to 32. Slot 0 (the root)
        // and slots 1 to 4 are absent here; they are the views whose tags the constructor clears
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_no, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_after_sale_type, 7);
        sViewsWithIds.put(R.id.iv_goods_cover, 8);
        sViewsWithIds.put(R.id.tv_goods_price, 9);
        sViewsWithIds.put(R.id.tv_goods_name, 10);
        sViewsWithIds.put(R.id.tv_goods_attr, 11);
        sViewsWithIds.put(R.id.tv_goods_status, 12);
        sViewsWithIds.put(R.id.llayout_total_goods_price, 13);
        sViewsWithIds.put(R.id.tv_refund_reason, 14);
        sViewsWithIds.put(R.id.llayout_order_total, 15);
        sViewsWithIds.put(R.id.tv_refund_money, 16);
        sViewsWithIds.put(R.id.llayout_actual_total, 17);
        sViewsWithIds.put(R.id.tv_refund_desc, 18);
        sViewsWithIds.put(R.id.llayout_order_num, 19);
        sViewsWithIds.put(R.id.rv_profe, 20);
        sViewsWithIds.put(R.id.llayout_zl_rule, 21);
        sViewsWithIds.put(R.id.tv_notice, 22);
        sViewsWithIds.put(R.id.tv_order_no_bottom, 23);
        sViewsWithIds.put(R.id.tv_create_time, 24);
        sViewsWithIds.put(R.id.tv_pay_time, 25);
        sViewsWithIds.put(R.id.tv_send_time, 26);
        sViewsWithIds.put(R.id.llayout_return_msg, 27);
        sViewsWithIds.put(R.id.tv_logis_name, 28);
        sViewsWithIds.put(R.id.tv_logis_nums, 29);
        sViewsWithIds.put(R.id.tv_track_logis, 30);
        sViewsWithIds.put(R.id.tv_return_msg, 31);
        sViewsWithIds.put(R.id.llayout_bottom_status, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.evdarex.jadeArticleMarket.databinding.ActivityShopLeaseOrderAfterSaleDetailsBindingImpl.OnClickListenerImpl mHandleClickListener;

    public ActivityShopLeaseOrderAfterSaleDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count and must stay above every index used below; the highest is 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityShopLeaseOrderAfterSaleDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // report. The casts follow the parent constructor's parameter order, not slot order: slot
        // 8 goes first and slot 17 second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[1]
            , (com.evdarex.jadeArticleMarket.customview.NinePicturesLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            );
        // Tags served only to locate the root and the four buttons during mapping; clearing them
        // frees setTag on these views for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvAgreeOrder.setTag(null);
        this.rtvConfimGet.setTag(null);
        this.rtvRefuseConfim.setTag(null);
        this.rtvRefuseOrder.setTag(null);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass,
        // so the buttons get their listener, possibly null, even if no handler is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to clear the flags, so a
            // change made from another thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false so the caller knows
        // nothing was applied. A non-ICustomClick value for id 1 makes the cast throw
        // ClassCastException.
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
        // The field is written before the flag is raised, and executeBindings reads mHandleClick
        // only after taking the flags, so that pass sees this value.
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a rebind instead of binding at once, so several setter calls in a row collapse
        // into one pass.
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
            // Copying and clearing in one locked step means a setter that runs during the pass
            // raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ICustomClick handleClick = mHandleClick;

        // 0x3 covers bit 0 (handler set) and bit 1 (invalidateAll), so either one rewires the
        // buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdarex.jadeArticleMarket.databinding.ActivityShopLeaseOrderAfterSaleDetailsBindingImpl.OnClickListenerImpl mHandleClickAndroidViewViewOnClickListener = null;
            if (handleClick != null) {
                // One listener is created lazily and reused; setValue swaps the handler inside it,
                // so setting a new handler allocates nothing.
                if (mHandleClickListener == null) {
                    mHandleClickListener = new com.evdarex.jadeArticleMarket.databinding.ActivityShopLeaseOrderAfterSaleDetailsBindingImpl.OnClickListenerImpl();
                }
                // setValue returns null for a null handler, and that null is what reaches
                // setOnClickListener.
                mHandleClickAndroidViewViewOnClickListener = mHandleClickListener.setValue(handleClick);
            }

            if ((dirtyFlags & 0x3L) != 0) {

                this.rtvAgreeOrder.setOnClickListener(mHandleClickAndroidViewViewOnClickListener);
                this.rtvConfimGet.setOnClickListener(mHandleClickAndroidViewViewOnClickListener);
                this.rtvRefuseConfim.setOnClickListener(mHandleClickAndroidViewViewOnClickListener);
                this.rtvRefuseOrder.setOnClickListener(mHandleClickAndroidViewViewOnClickListener);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick forwards to this without a null check. That holds while the listener is
         * attached, because setValue returns this only for a non-null value.
         */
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
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
