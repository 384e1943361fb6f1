/*
 * Finds the views of the lease order details layout, stores them in the abstract binding's fields
 * and keeps their click listeners in step with one ICustomClick handler. The constructor maps the
 * inflated tree into a 52-slot array, hands the slots to the superclass and calls invalidateAll.
 * Slot 0 is the root, slots 1 to 17 are the tagged clickable views, and slots 18 to 51 come from
 * sViewsWithIds. setHandleClick and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes and clears those bits, and if either is set it
 * installs one shared OnClickListenerImpl, or null, on all seventeen views.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

public class ActivityLeaseOrderDetailsBindingImpl extends ActivityLeaseOrderDetailsBinding  {

    /**
     * null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. These views are found
        // by id rather than by tag and get no listener, and they start at 18 so slots 0 to 17 stay
        // free for the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 18);
        sViewsWithIds.put(R.id.iv_status, 19);
        sViewsWithIds.put(R.id.tv_store_name, 20);
        sViewsWithIds.put(R.id.iv_cover, 21);
        sViewsWithIds.put(R.id.tv_goods_title, 22);
        sViewsWithIds.put(R.id.tv_goods_desc, 23);
        sViewsWithIds.put(R.id.tv_goods_price, 24);
        sViewsWithIds.put(R.id.tv_rent_days, 25);
        sViewsWithIds.put(R.id.tv_every_day_money, 26);
        sViewsWithIds.put(R.id.tv_mianji_day, 27);
        sViewsWithIds.put(R.id.tv_user_fright, 28);
        sViewsWithIds.put(R.id.tv_user_total_money, 29);
        sViewsWithIds.put(R.id.tv_user_rent_money, 30);
        sViewsWithIds.put(R.id.tv_leave_msg, 31);
        sViewsWithIds.put(R.id.llayout_msg, 32);
        sViewsWithIds.put(R.id.tv_total_price, 33);
        sViewsWithIds.put(R.id.tv_rent_price, 34);
        sViewsWithIds.put(R.id.tv_freight, 35);
        sViewsWithIds.put(R.id.tv_bottom_total_price, 36);
        sViewsWithIds.put(R.id.llayout_zl_rule, 37);
        sViewsWithIds.put(R.id.tv_notice, 38);
        sViewsWithIds.put(R.id.tv_order_no, 39);
        sViewsWithIds.put(R.id.tv_create_time, 40);
        sViewsWithIds.put(R.id.tv_pay_time, 41);
        sViewsWithIds.put(R.id.tv_send_time, 42);
        sViewsWithIds.put(R.id.tv_get_time, 43);
        sViewsWithIds.put(R.id.tv_eng_lease_time, 44);
        sViewsWithIds.put(R.id.llayout_return_msg, 45);
        sViewsWithIds.put(R.id.tv_lois_name, 46);
        sViewsWithIds.put(R.id.tv_logis_num, 47);
        sViewsWithIds.put(R.id.llayout_bottom_status, 48);
        sViewsWithIds.put(R.id.llayout_pay, 49);
        sViewsWithIds.put(R.id.tv_pay_money, 50);
        sViewsWithIds.put(R.id.view_fake, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityLeaseOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array size: one slot per mapped view, indices 0 through 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityLeaseOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable fields are watched, which is why onFieldChange
        // always returns false. Each cast reads a fixed slot: for example bindings[21] becomes
        // ivCover because sViewsWithIds put R.id.iv_cover at 21.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[37]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[6]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[16]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[9]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[14]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[7]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[15]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[10]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[8]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[11]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[5]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[12]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[17]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[51]
            );
        // Slot 0 is the root LinearLayout, which is kept here because no public field exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the seventeen clickable views were located through tags set in the layout.
        // Clearing those tags leaves each view's tag null for the app's own use.
        this.mboundView0.setTag(null);
        this.rtvApplyAfterSale.setTag(null);
        this.rtvCancelApplyZl.setTag(null);
        this.rtvCancleOrder.setTag(null);
        this.rtvCexiaoApply.setTag(null);
        this.rtvChangeLogisMsg.setTag(null);
        this.rtvCheckLogis.setTag(null);
        this.rtvCommentOrder.setTag(null);
        this.rtvConfimOrder.setTag(null);
        this.rtvDeleteOrder.setTag(null);
        this.rtvEndLease.setTag(null);
        this.rtvRecommit.setTag(null);
        this.rtvRemindOrder.setTag(null);
        this.rtvSwitchBuy.setTag(null);
        this.rtvToPay.setTag(null);
        this.rtvWhiteLogisMsg.setTag(null);
        this.stvAddressMsg.setTag(null);
        this.tvTrackLogis.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding on that view
        // returns this instance.
        setRootTag(root);
        // Makes the first executeBindings run with flag 0x2, so listeners are set even if
        // setHandleClick is never called. In that case handleClick is null and every listener is
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a handler change or a full invalidate, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by binding id. It returns false for any id other than
        // 1, so the caller can tell that this layout has no such variable; an object with id 1
        // that is not an ICustomClick fails the cast.
        boolean variableSet = true;
        // 1: binding id of the handleClick variable
        if (1 == variableId) {
            setHandleClick((ICustomClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order: store the handler, set bit 0x1 under the lock, tell property observers that id 1
     * changed, then request the rebind that will call executeBindings.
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
        // No observable fields are registered because the local field count is 0, so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block means a concurrent setHandleClick
        // either lands in this snapshot or sets a fresh bit for the next pass; its bit is not
        // wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick handleClick = mHandleClick;
        OnClickListenerImpl handleClickOnCustomClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the handler bit and the invalidate bit. Example: after
        // setHandleClick(h) the flags are 0x1, and 0x1 & 0x3 = 1, so the cached listener takes h
        // and is installed on all views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local listener stays null, so the block below clears
                // every click listener. The cached instance keeps its previous value but is not
                // installed.
                if (handleClick != null) {
                    // read handleClick::onCustomClick
                    if (mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) {
                        // Created once, on the first non-null handler, and reused for every later
                        // handler.
                        mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same instance for a non-null value, so all the views
                    // share one listener object.
                    handleClickOnCustomClickAndroidViewViewOnClickListener = mHandleClickOnCustomClickAndroidViewViewOnClickListener.setValue(handleClick);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All seventeen views get the same listener, so the handler must tell them apart by
            // the View passed to onCustomClick.
            this.rtvApplyAfterSale.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCancelApplyZl.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCancleOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCexiaoApply.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvChangeLogisMsg.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCheckLogis.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvCommentOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvConfimOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvDeleteOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvEndLease.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvRecommit.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvRemindOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvSwitchBuy.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvToPay.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvWhiteLogisMsg.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvAddressMsg.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.tvTrackLogis.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts ICustomClick to View.OnClickListener. There is one instance per binding, and setValue
     * swaps its target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ICustomClick value;
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all instead
            // of one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through. value is non-null here because
            // executeBindings installs this object only after a non-null setValue.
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
