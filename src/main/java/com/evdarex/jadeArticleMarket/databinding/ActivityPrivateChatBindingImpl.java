/*
 * Connects the private chat layout to its click handler. Construction maps the view tree into a
 * 14-slot array: slot 0 is the root LinearLayout, slot 1 is the send button, and slots 2–13 come
 * from sViewsWithIds. The slots go to the parent constructor, and then invalidateAll runs. Setting
 * the handler, directly or through setVariable with id 1, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later snapshots and clears mDirtyFlags under the object's lock and
 * attaches a shared OnClickListenerImpl to rtvSendMsg.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

public class ActivityPrivateChatBindingImpl extends ActivityPrivateChatBinding  {

    /**
     * Null because no included layouts are bound by this binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; views listed here are found by id during
        // the tree walk, while slots 0 and 1 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 2);
        sViewsWithIds.put(R.id.rv_chat_content, 3);
        sViewsWithIds.put(R.id.iv_switch, 4);
        sViewsWithIds.put(R.id.et_msg_content, 5);
        sViewsWithIds.put(R.id.et_send_voice, 6);
        sViewsWithIds.put(R.id.iv_emoji, 7);
        sViewsWithIds.put(R.id.iv_switch_more, 8);
        sViewsWithIds.put(R.id.llayout_bottom, 9);
        sViewsWithIds.put(R.id.tv_pic, 10);
        sViewsWithIds.put(R.id.tv_take_photo, 11);
        sViewsWithIds.put(R.id.tv_choose_video, 12);
        sViewsWithIds.put(R.id.more_groups, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached and reused across rebinds, so a listener object is created only the first time a
     * non-null handler is bound.
     */
    private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;

    public ActivityPrivateChatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot per kept view, with the highest index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPrivateChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.zaltatia.libs.baselib.widget.view.RadiusTextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used to locate these views during mapBindings.
        this.mboundView0.setTag(null);
        this.rtvSendMsg.setTag(null);
        // Stores this binding on the root view so later lookups for that view find the same
        // binding.
        setRootTag(root);
        // Makes the first executeBindings run even if no handler is ever set; in that case
        // rtvSendMsg ends up with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the invalidate-all bit, and the mask 0x3 in
                // executeBindings covers it, so this also replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setHandleClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the handleClick variable; any other id leaves the binding unchanged and returns
        // false.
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
        this.mHandleClick = HandleClick;
        synchronized(this) {
            // Uses the same lock executeBindings holds while it snapshots and resets the flags, so
            // a change made during a rebind stays marked for the next one.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot, so several
        // setter calls can share one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing means any setter that runs after this point marks the
            // binding dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ICustomClick handleClick = mHandleClick;
        OnClickListenerImpl handleClickOnCustomClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 matches a handler change (0x1) or an invalidate-all (0x2). For example,
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local stays null, and the button's click listener is
                // cleared below.
                if (handleClick != null) {
                    // read handleClick::onCustomClick(android.view.View)
                    if (mHandleClickOnCustomClickAndroidViewViewOnClickListener == null) {
                        mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance for a non-null handler, so the
                    // button keeps one listener object whose target changes.
                    handleClickOnCustomClickAndroidViewViewOnClickListener = mHandleClickOnCustomClickAndroidViewViewOnClickListener.setValue(handleClick);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only rtvSendMsg is wired to the handler; the other views are exposed as fields only.
            this.rtvSendMsg.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ICustomClick value;
        public OnClickListenerImpl setValue(ICustomClick value) {
            this.value = value;
            // A null value yields null, which the caller hands to setOnClickListener, removing the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so one ICustomClick can serve several views, as in
            // the register binding where four views share it.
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
