/*
 * Concrete binding for activity_confim_order: it finds every view once and then keeps the click
 * listeners of seven views in step with the handler given to setHandleClick. The constructor maps
 * the root into a 31-slot array, hands the views to the parent, resets the tags and calls
 * invalidateAll so that a first pass is scheduled. setHandleClick and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock; when either bit is set, it wraps the handler in one reused OnClickListenerImpl
 * and installs that listener on all seven clickable views, or removes their listeners when the
 * handler is null.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

public class ActivityConfimOrderBindingImpl extends ActivityConfimOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 8 to 30 are the views found by id.
        // Slots 0 to 7 are the root and the seven clickable views, none of which appear in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_store_name, 8);
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.tv_goods_title, 10);
        sViewsWithIds.put(R.id.tv_goods_desc, 11);
        sViewsWithIds.put(R.id.tv_goods_price, 12);
        sViewsWithIds.put(R.id.tv_goods_num, 13);
        sViewsWithIds.put(R.id.rtv_total_num, 14);
        sViewsWithIds.put(R.id.tv_freight, 15);
        sViewsWithIds.put(R.id.tv_rent_top, 16);
        sViewsWithIds.put(R.id.et_rent_days, 17);
        sViewsWithIds.put(R.id.et_every_day_money, 18);
        sViewsWithIds.put(R.id.rtv_mianji_num, 19);
        sViewsWithIds.put(R.id.et_total_rent_money, 20);
        sViewsWithIds.put(R.id.et_rent_fright_money, 21);
        sViewsWithIds.put(R.id.et_remark, 22);
        sViewsWithIds.put(R.id.llayout_zl_rule, 23);
        sViewsWithIds.put(R.id.tv_check_lease, 24);
        sViewsWithIds.put(R.id.llayout_rent_bottom, 25);
        sViewsWithIds.put(R.id.tv_total_price_rent, 26);
        sViewsWithIds.put(R.id.tv_rent_money, 27);
        sViewsWithIds.put(R.id.tv_fright, 28);
        sViewsWithIds.put(R.id.llayout_msg, 29);
        sViewsWithIds.put(R.id.tv_total_price, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass that has a non-null handler and reused afterwards. Each later pass
     * only swaps the handler held inside it.
     */
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityConfimOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the length of the bindings array: the highest slot read is 30 (tvTotalPrice), so
        // slots 0 through 30 give 31 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityConfimOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type of the matching parent parameter; for example, slot 18
        // becomes etEveryDayMoney and slot 22 becomes etRemark. The local field count of 0 agrees
        // with onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[19]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[7]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            );
        // Resets the tag on the root and on each view in slots 1 to 7, which are exactly the views
        // that are absent from sViewsWithIds.
        this.ivAdd.setTag(null);
        this.ivJian.setTag(null);
        this.ivMianjiAdd.setTag(null);
        this.ivMianjiJian.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rtvToPay.setTag(null);
        this.stvAddAddress.setTag(null);
        this.stvAddressMsg.setTag(null);
        // Links this binding to the root view so that DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Must come last, because the pass it schedules uses the fields assigned above. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, but 0x2 still passes the 0x3 test in executeBindings, so
                // every listener is reapplied even when the handler itself did not change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set by another thread
        // is seen. The method returns true while any bit is pending.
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
        // 1 is the same id that setHandleClick passes to notifyPropertyChanged. Any other id is
        // ignored and false is returned. A value of the wrong type throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setHandleClick((ICustomClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandleClick(@Nullable ICustomClick handleClick) {
        this.mHandleClick = handleClick;
        synchronized(this) {
            // Bit 0 marks a changed handler. OR keeps any bit already pending, such as 0x2 from
            // invalidateAll, so the next pass sees both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs after this block sets its
        // bit again and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ICustomClick handleClick = mHandleClick;
        // Stays null when the handler is null. In that case the calls below remove any earlier
        // listener from all seven views.
        android.view.View.OnClickListener handleClickOnCustomClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a non-null handler setValue returns the listener itself. Example: after
                // setHandleClick(h1) and then setHandleClick(h2), the same listener object now
                // forwards to h2.
                if (handleClick != null) {
                    // read handleClick::onCustomClick
                    handleClickOnCustomClickAndroidViewViewOnClickListener = (((mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) ? (mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandleClickOnCustomClickAndroidViewViewOnClickListener).setValue(handleClick));
                }
        }
        // Same 0x3 test as above: the listeners are reassigned only when the handler changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAdd.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.ivJian.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.ivMianjiAdd.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.ivMianjiJian.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvToPay.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvAddAddress.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.stvAddressMsg.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to ICustomClick. It passes the clicked view through unchanged,
     * so one handler can tell the seven views apart.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ICustomClick value;
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            // Returns null for a null value, so the result can be stored straight into a listener
            // slot and clear it.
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
