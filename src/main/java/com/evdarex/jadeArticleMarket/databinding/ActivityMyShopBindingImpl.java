/*
 * Builds the shop binding from an inflated tree and keeps its nine buttons wired to one click
 * handler. setHandleClick or setVariable stores the handler and raises flag 0x1. The scheduled
 * executeBindings takes and clears the flags under the lock. If either defined flag is set, it
 * points all nine buttons at one reused OnClickListenerImpl that wraps the handler, or at null
 * when there is none.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

/**
 * Concrete binding for R.layout.activity_my_shop. Slot 0 is the root (found by its layout tag).
 * Slots 1 to 9 are the click-bound views, found by their binding_N tags; the others are
 * found by id.
 */
public class ActivityMyShopBindingImpl extends ActivityMyShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the non-clickable views are looked up by id, in slots 10 to 13; the constructor
        // reads the same numbers.
        sViewsWithIds.put(R.id.tv_my_money, 10);
        sViewsWithIds.put(R.id.tv_today_earnings_money, 11);
        sViewsWithIds.put(R.id.tv_total_earnings_money, 12);
        sViewsWithIds.put(R.id.rv_goods_new, 13);
    }

    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * Created on the first binding pass that has a handler and reused afterwards, so rebinding
     * does not allocate a new listener.
     */
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityMyShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root 0, click-bound views 1 to 9, id-mapped views 10 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMyShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the base parameter order: rtvBankCard takes slot 3 and rtvRecharge slot
        // 1, so a button's field position and slot differ.
        super(bindingComponent, root, 0
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[4]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[1]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[9]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[7]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[5]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[8]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding_N tags mapBindings matched on, so the buttons' tags are free.
        this.rtvBankCard.setTag(null);
        this.rtvOrderDetails.setTag(null);
        this.rtvPassword.setTag(null);
        this.rtvRecharge.setTag(null);
        this.rtvReleaseGoods.setTag(null);
        this.rtvShopGoodsManage.setTag(null);
        this.rtvShopMainPage.setTag(null);
        this.rtvShopOrder.setTag(null);
        this.rtvShopProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the invalidate-all bit, which the 0x3 mask in executeBindings also catches, so
            // the first pass sets the listeners even before a handler is given.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 1 is BR.handleClick.
        if (1 == variableId) {
            setHandleClick((ICustomClick) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandleClick(@Nullable ICustomClick handleClick) {
        // Stored before the flag is raised, so a pass triggered by the flag always reads the new
        // handler.
        this.mHandleClick = handleClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the handler property changed; several calls before
        // the pass coalesce into one rebind that uses the latest handler.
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
        ICustomClick handleClick = mHandleClick;
        OnClickListenerImpl listener = null;
        // Trace: after setHandleClick(h) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener is set. After setHandleClick(null) the block also runs, but listener stays null
        // and every button loses its click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handleClick != null) {
                if (mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) {
                    mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue mutates the shared instance, so views already holding it switch to the
                // new handler at once, before the setOnClickListener calls below.
                listener = mHandleClickOnCustomClickAndroidViewViewOnClickListener.setValue(handleClick);
            }
            // One listener serves every click-bound view; the handler tells them apart by id.
            this.rtvBankCard.setOnClickListener(listener);
            this.rtvOrderDetails.setOnClickListener(listener);
            this.rtvPassword.setOnClickListener(listener);
            this.rtvRecharge.setOnClickListener(listener);
            this.rtvReleaseGoods.setOnClickListener(listener);
            this.rtvShopGoodsManage.setOnClickListener(listener);
            this.rtvShopMainPage.setOnClickListener(listener);
            this.rtvShopOrder.setOnClickListener(listener);
            this.rtvShopProfile.setOnClickListener(listener);
        }
    }

    /**
     * Adapts an ICustomClick to View.OnClickListener so that one object can serve every button.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ICustomClick value;

        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and remove the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through unchanged. value is non-null whenever this instance
            // is attached, since executeBindings attaches it only after a non-null setValue.
            this.value.onCustomClick(arg0);
        }
    }

    // flag 0 (0x1L): handleClick; flag 1 (0x2L): invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
