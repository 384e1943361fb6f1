/*
 * Connects the buy-order details layout to its views and routes taps on the action views to a
 * single ICustomClick handler. The public constructor maps the layout into 33 slots using the id
 * table in the static block, and the private constructor casts the slots into the superclass
 * fields. setHandleClick, also reached through setVariable with id 1, stores the handler and sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings consumes both bits to attach
 * one shared OnClickListenerImpl to nine views, or to clear their listeners when the handler is
 * null. The dirty word is read and written under synchronized(this).
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

public class ActivityShopBuyOrderDetailsBindingImpl extends ActivityShopBuyOrderDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 10 to 32 are assigned here. Slots 0 to 9 are absent from this table, and the
        // constructor clears the tags of exactly the views taken from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_status, 10);
        sViewsWithIds.put(R.id.tv_oreder_no, 11);
        sViewsWithIds.put(R.id.tv_create_time, 12);
        sViewsWithIds.put(R.id.tv_pay_time, 13);
        sViewsWithIds.put(R.id.tv_send_time, 14);
        sViewsWithIds.put(R.id.tv_get_time, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.stv_status, 17);
        sViewsWithIds.put(R.id.tv_goods_name, 18);
        sViewsWithIds.put(R.id.iv_goods_cover, 19);
        sViewsWithIds.put(R.id.tv_goods_name_sub, 20);
        sViewsWithIds.put(R.id.tv_goods_attr, 21);
        sViewsWithIds.put(R.id.tv_freight, 22);
        sViewsWithIds.put(R.id.tv_leave_msg, 23);
        sViewsWithIds.put(R.id.llayout_total_goods_price, 24);
        sViewsWithIds.put(R.id.tv_goods_price, 25);
        sViewsWithIds.put(R.id.llayout_order_total, 26);
        sViewsWithIds.put(R.id.tv_order_total_price, 27);
        sViewsWithIds.put(R.id.llayout_actual_total, 28);
        sViewsWithIds.put(R.id.tv_pay_money, 29);
        sViewsWithIds.put(R.id.llayout_order_num, 30);
        sViewsWithIds.put(R.id.tv_order_no, 31);
        sViewsWithIds.put(R.id.llayout_bottom_status, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mLinearLayout;
    /**
     * Listener kept across rebinds, so changing the handler repoints this one object instead of
     * allocating a new listener each time.
     */
    @Nullable
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Adapts ICustomClick to View.OnClickListener by forwarding each click, with the clicked view,
     * to the held handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ICustomClick value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCustomClick(arg0);
        }

        /**
         * Returns null for a null handler, so the caller ends up setting no listener rather than
         * one that would call through null. Otherwise it returns itself for chaining.
         */
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            return value == null ? null : this;
        }

    }
    public ActivityShopBuyOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root at index 0 plus indices up to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityShopBuyOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional casts must line up with the superclass constructor's parameter order. For
        // example, bindings[19], the iv_goods_cover slot, becomes ivGoodsCover, and bindings[1]
        // becomes stvAddressMsg.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[24]
                , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[5]
                , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[6]
                , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[2]
                , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[8]
                , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[9]
                , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[3]
                , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
                , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[7]
                , (com.allen.library.SuperTextView) bindings[1]
                , (com.allen.library.SuperTextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
        );
        this.mLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root and on the nine views that later receive the click
        // listener, which are the views in slots 0 to 9.
        this.mLinearLayout.setTag(null);
        this.rtvAgree.setTag(null);
        this.rtvAgreeGet.setTag(null);
        this.rtvCancelOrder.setTag(null);
        this.rtvChangeLogisNum.setTag(null);
        this.rtvCheckLogis.setTag(null);
        this.rtvRefuse.setTag(null);
        this.rtvRefuseGet.setTag(null);
        this.rtvSendGoods.setTag(null);
        this.stvAddressMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit, kept apart from the 0x1 used by setHandleClick. Both
            // fall under the 0x3 mask in executeBindings, so either one triggers listener wiring.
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
        // Id 1 is the handleClick variable, the same id passed to notifyPropertyChanged in
        // setHandleClick. Any other id is rejected by returning false.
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
        // The field is written outside the lock and only the dirty bit is guarded.
        // notifyPropertyChanged then informs registered callbacks about id 1 before a rebind is
        // requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick handleClick = mHandleClick;
        OnClickListenerImpl handleClickListener = null;

        // Worked case: right after construction the flags are 0x2. Since 0x2 & 0x3 is nonzero and
        // the handler is null, handleClickListener stays null and the nine views get a null
        // listener. After setHandleClick(h), the flags are 0x1, so the cached listener is created
        // or reused, pointed at h, and attached.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handleClick != null) {
                    // read handleClick::onCustomClick, reusing the cached listener
                    handleClickListener = (((mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) ? (mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandleClickOnCustomClickAndroidViewViewOnClickListener).setValue(handleClick));
                }
        }
        // All nine views share one listener, so the handler tells taps apart only by the View it
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rtvAgree.setOnClickListener(handleClickListener);
            this.rtvAgreeGet.setOnClickListener(handleClickListener);
            this.rtvCancelOrder.setOnClickListener(handleClickListener);
            this.rtvChangeLogisNum.setOnClickListener(handleClickListener);
            this.rtvCheckLogis.setOnClickListener(handleClickListener);
            this.rtvRefuse.setOnClickListener(handleClickListener);
            this.rtvRefuseGet.setOnClickListener(handleClickListener);
            this.rtvSendGoods.setOnClickListener(handleClickListener);
            this.stvAddressMsg.setOnClickListener(handleClickListener);
        }
    }
}
