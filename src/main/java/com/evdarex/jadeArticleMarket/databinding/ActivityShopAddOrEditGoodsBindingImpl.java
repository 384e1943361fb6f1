/*
 * Binds the add-or-edit goods layout to typed view references, with no data variables. The public
 * constructor runs mapBindings over the root view, which fills a 30-slot array using the
 * id-to-slot table built in the static block. The private constructor then casts each slot to its
 * widget type and passes them to the ActivityShopAddOrEditGoodsBinding superclass in the order its
 * constructor expects. The only state is one dirty-flag word guarded by synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdarex.jadeArticleMarket.R;

public class ActivityShopAddOrEditGoodsBindingImpl extends ActivityShopAddOrEditGoodsBinding {

    /**
     * Null tells mapBindings that no included layouts need their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 29 are taken here and
        // slot 0 holds the scroll view, so the array needs 30 entries. Adding a view means adding
        // a new unique slot here, raising the count passed to mapBindings, and adding a matching
        // positional cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_choose_goods_img, 1);
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.ret_goods_name, 3);
        sViewsWithIds.put(R.id.tv_two, 4);
        sViewsWithIds.put(R.id.rtv_type, 5);
        sViewsWithIds.put(R.id.tv_three, 6);
        sViewsWithIds.put(R.id.ret_price, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.rtv_unit, 9);
        sViewsWithIds.put(R.id.tv_four, 10);
        sViewsWithIds.put(R.id.ret_num, 11);
        sViewsWithIds.put(R.id.tv_fright_title, 12);
        sViewsWithIds.put(R.id.rg_is_rent, 13);
        sViewsWithIds.put(R.id.rrb_suply_rent, 14);
        sViewsWithIds.put(R.id.rrb_refuse_rent, 15);
        sViewsWithIds.put(R.id.iv_deal, 16);
        sViewsWithIds.put(R.id.rg_is_mianshi, 17);
        sViewsWithIds.put(R.id.rrb_suply_mianshi, 18);
        sViewsWithIds.put(R.id.rrb_refuse_mianshi, 19);
        sViewsWithIds.put(R.id.rg_fright, 20);
        sViewsWithIds.put(R.id.rrb_shi_by, 21);
        sViewsWithIds.put(R.id.rrb_no_by, 22);
        sViewsWithIds.put(R.id.ret_fright, 23);
        sViewsWithIds.put(R.id.rg_show_type, 24);
        sViewsWithIds.put(R.id.rrb_up, 25);
        sViewsWithIds.put(R.id.rrb_down, 26);
        sViewsWithIds.put(R.id.tv_five, 27);
        sViewsWithIds.put(R.id.ret_goods_desc, 28);
        sViewsWithIds.put(R.id.rv_guige, 29);
    }
    @NonNull
    private final android.support.v4.widget.NestedScrollView mNestedScrollView;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1, so a binding
     * counts as pending from the moment the object is created.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopAddOrEditGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 must exceed the largest slot index in sViewsWithIds (29); a smaller count
        // would leave a mapped view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityShopAddOrEditGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never reacting
        // to one. The casts are positional: bindings[16] goes to the first view parameter,
        // bindings[23] to the second, and so on, so reordering either list miswires the superclass
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[23]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[28]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[3]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[11]
            , (com.zaltatia.libs.baselib.widget.view.RadiusEditText) bindings[7]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[24]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[26]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[22]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[19]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[15]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[21]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[18]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[14]
            , (com.zaltatia.libs.baselib.widget.view.RadiusRadioButton) bindings[25]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[5]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mNestedScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the tag on the scroll view once mapBindings has located it.
        this.mNestedScrollView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so a read does not interleave with invalidateAll or executeBindings writing the
        // flags from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; the method returns true for any id and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes hasPendingBindings report false
        // afterwards. With no variables or expressions, there is nothing further to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
