/*
 * Binds the after-sale details layout and routes clicks on five of its views to a single
 * ICustomClick handler. The constructor collects 25 views through mapBindings and hands them to
 * the base class. setHandleClick or setVariable(1, …) stores the handler and raises flag 0x1.
 * invalidateAll raises 0x2. executeBindings then reads the flags and attaches one reused
 * OnClickListenerImpl to the five views. The flags in mDirtyFlags are read and written under the
 * binding's own lock, and each pass clears them before it applies the listeners.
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

public class ActivityApplyAlterSaleDetailsBindingImpl extends ActivityApplyAlterSaleDetailsBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views in this table have ids but no bound expressions, and they fill slots 6–24.
        // Slots 1–5 are not in this table; they hold the five views that receive click listeners.
        sViewsWithIds.put(R.id.tv_apply_progress, 6);
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.tv_goods_title, 8);
        sViewsWithIds.put(R.id.tv_goods_desc, 9);
        sViewsWithIds.put(R.id.tv_goods_price, 10);
        sViewsWithIds.put(R.id.tv_goods_status, 11);
        sViewsWithIds.put(R.id.tv_refund_reason, 12);
        sViewsWithIds.put(R.id.tv_refund_money, 13);
        sViewsWithIds.put(R.id.tv_refund_desc, 14);
        sViewsWithIds.put(R.id.npl_image, 15);
        sViewsWithIds.put(R.id.llayout_return_msg, 16);
        sViewsWithIds.put(R.id.tv_lois_name, 17);
        sViewsWithIds.put(R.id.tv_logis_num, 18);
        sViewsWithIds.put(R.id.llayout_zl_rule, 19);
        sViewsWithIds.put(R.id.tv_notice, 20);
        sViewsWithIds.put(R.id.tv_order_no, 21);
        sViewsWithIds.put(R.id.tv_create_time, 22);
        sViewsWithIds.put(R.id.tv_pay_time, 23);
        sViewsWithIds.put(R.id.tv_send_time, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityApplyAlterSaleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0, the five clickable views at 1–5 and the nineteen id-only views
        // at 6–24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAlterSaleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping for the clickable views: slot 1 is tvTrackLogis, 2 is rtvChexiao,
        // 3 is rtvWhiteLogisMsg, 4 is rtvChangeLogisMsg and 5 is rtvReApply. Each slot must match
        // its parameter position in the base constructor.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (NinePicturesLayout) bindings[15]
            , (RadiusTextView) bindings[4]
            , (RadiusTextView) bindings[2]
            , (RadiusTextView) bindings[5]
            , (RadiusTextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the five views that carry bindings, as is done for the root just
        // above. The id-only views are left as they are.
        this.rtvChangeLogisMsg.setTag(null);
        this.rtvChexiao.setTag(null);
        this.rtvReApply.setTag(null);
        this.rtvWhiteLogisMsg.setTag(null);
        this.tvTrackLogis.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, which stands for no variable. The 0x3 mask in executeBindings still
                // matches it, so the listeners are applied again even if the handler has not
                // changed.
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
        // other id is rejected with false.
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
            // Flag 0 marks handleClick as changed. It is OR-ed in, so a pending full invalidation
            // (0x2) is not lost.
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
            // Takes the flags and resets them inside one lock, so a change raised after this point
            // schedules its own pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ICustomClick handleClick = mHandleClick;
        // Stays null when handleClick is null, which removes the click listeners from all five
        // views.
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
        // Example: after setHandleClick(h) the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so
        // all five views get the listener. After only invalidateAll the flags are 0x2, which also
        // matches.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rtvChangeLogisMsg.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvChexiao.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvReApply.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.rtvWhiteLogisMsg.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
            this.tvTrackLogis.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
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
