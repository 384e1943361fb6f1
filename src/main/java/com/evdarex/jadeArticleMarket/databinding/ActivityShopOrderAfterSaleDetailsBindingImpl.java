/*
 * Wires the after-sale order details layout to a single ICustomClick handler. mapBindings fills a
 * 33-slot array with the root, five tagged buttons and 27 id-only views, the private constructor
 * casts those slots into the base class fields, and invalidateAll schedules the first bind.
 * Setting handleClick marks a dirty bit and requests a rebind. executeBindings later clears the
 * bits under the object's lock and hands one shared OnClickListenerImpl, or null, to all five
 * buttons. The dirty flags are shared between the setter and the bind pass, so every read and
 * write of them happens inside synchronized(this).
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

/**
 * Concrete binding for activity_shop_order_after_sale_details. Slot 0 is the root;
 * slots 1 to 5 are the click-bound views, found by their tag binding_N.
 */
public class ActivityShopOrderAfterSaleDetailsBindingImpl extends ActivityShopOrderAfterSaleDetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Ids use slots 6 to 32, after the
        // tagged slots, so these numbers must not clash with the binding_N tags and must stay
        // below the array size of 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_no, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tv_after_sale_type, 8);
        sViewsWithIds.put(R.id.iv_goods_cover, 9);
        sViewsWithIds.put(R.id.tv_goods_name, 10);
        sViewsWithIds.put(R.id.tv_goods_attr, 11);
        sViewsWithIds.put(R.id.tv_goods_price, 12);
        sViewsWithIds.put(R.id.tv_goods_status, 13);
        sViewsWithIds.put(R.id.llayout_total_goods_price, 14);
        sViewsWithIds.put(R.id.tv_refund_reason, 15);
        sViewsWithIds.put(R.id.llayout_order_total, 16);
        sViewsWithIds.put(R.id.tv_refund_money, 17);
        sViewsWithIds.put(R.id.llayout_actual_total, 18);
        sViewsWithIds.put(R.id.tv_refund_desc, 19);
        sViewsWithIds.put(R.id.llayout_order_num, 20);
        sViewsWithIds.put(R.id.rv_profe, 21);
        sViewsWithIds.put(R.id.llayout_zl_rule, 22);
        sViewsWithIds.put(R.id.tv_notice, 23);
        sViewsWithIds.put(R.id.tv_order_no_bottom, 24);
        sViewsWithIds.put(R.id.tv_create_time, 25);
        sViewsWithIds.put(R.id.tv_pay_time, 26);
        sViewsWithIds.put(R.id.tv_send_time, 27);
        sViewsWithIds.put(R.id.llayout_return_msg, 28);
        sViewsWithIds.put(R.id.tv_logis_name, 29);
        sViewsWithIds.put(R.id.tv_logis_nums, 30);
        sViewsWithIds.put(R.id.tv_return_msg, 31);
        sViewsWithIds.put(R.id.llayout_bottom_status, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityShopOrderAfterSaleDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 is the array length, one more than the highest slot, 32; adding a view means
        // growing this count along with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityShopOrderAfterSaleDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange never has anything to
        // react to. Arguments follow the base constructor's parameter order, not slot order, so
        // each cast must pair the right slot with the right field; for example, slot 9 holds the
        // goods cover image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[1]
            , (com.evdarex.jadeArticleMarket.customview.NinePicturesLayout) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding_N tags on the root and the five buttons frees View.getTag for app
        // code once lookup is done.
        this.mboundView0.setTag(null);
        this.rtvRefuseOrder.setTag(null);
        this.rtvRefuseConfim.setTag(null);
        this.rtvConfimGet.setTag(null);
        this.rtvAgreeOrder.setTag(null);
        this.tvTrackLogis.setTag(null);
        // Storing this binding on the root lets the static bind helpers find the binding for this
        // view.
        setRootTag(root);
        // Runs last so all fields are set before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 1, which no variable owns. It still falls inside the 0x3 mask checked
            // in executeBindings, so a full invalidation reapplies the listeners even when
            // handleClick is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means executeBindings has work left; after it runs, flags stay 0 until
            // the next setter or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is BR.handleClick.
        if (1 == variableId) {
            // A value for id 1 that is not an ICustomClick throws ClassCastException here, while
            // an unknown id just returns false.
            setHandleClick((ICustomClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandleClick(@Nullable ICustomClick HandleClick) {
        // The field is written before the dirty bit, so the bind pass that the bit triggers reads
        // the new handler.
        this.mHandleClick = HandleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules executeBindings;
        // a null handler is accepted.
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
            // Copying and zeroing the flags in one locked step means a setter called during this
            // pass sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ICustomClick handleClick = mHandleClick;
        OnClickListenerImpl handleClickOnCustomClickAndroidViewViewOnClickListener = null;

        // Example: after setHandleClick alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // listeners are reapplied; with flags 0 the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // When handleClick is null the local stays null, and setOnClickListener(null) below
            // removes any listener the buttons had.
            if (handleClick != null) {
                // The listener object is created once and reused; each pass only swaps its stored
                // handler, so the buttons keep the same listener instance across rebinds.
                if (mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) {
                    mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handleClickOnCustomClickAndroidViewViewOnClickListener = mHandleClickOnCustomClickAndroidViewViewOnClickListener.setValue(handleClick);
            }
            // One listener serves every tagged view; the handler tells them apart by id.

            this.rtvRefuseOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvRefuseConfim.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvConfimGet.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvAgreeOrder.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.tvTrackLogis.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Shared by all five buttons and replaced on every bind pass through setValue.
         */
        private ICustomClick value;
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            // Returning this lets the caller store and attach in one expression; a null handler
            // yields no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. executeBindings attaches this listener only
            // after setValue has stored a non-null handler.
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
