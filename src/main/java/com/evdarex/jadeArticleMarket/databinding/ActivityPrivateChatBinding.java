/*
 * Gives typed access to the views of the private chat layout and holds one bindable click handler.
 * Callers get an instance from the static inflate overloads, which inflate
 * R.layout.activity_private_chat, or from bind on a view already inflated from that layout. Both
 * paths go through DataBindingUtil, which builds the concrete subclass that fills the final view
 * fields. The subclass's setHandleClick stores the handler in mHandleClick, and getHandleClick
 * reads it back.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdarex.jadeArticleMarket.R;

/**
 * Abstract because setHandleClick and the rebinding work belong to the layout-specific subclass;
 * every view field here is assigned once in the constructor and never reassigned.
 */
public abstract class ActivityPrivateChatBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final EditText etMsgContent;
    @NonNull
    public final TextView etSendVoice;
    @NonNull
    public final ImageView ivEmoji;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivSwitchMore;
    @NonNull
    public final LinearLayout llayoutBottom;
    @NonNull
    public final RelativeLayout moreGroups;
    @NonNull
    public final SmartRefreshLayout ptrLayout;
    @NonNull
    public final RadiusTextView rtvSendMsg;
    @NonNull
    public final RecyclerView rvChatContent;
    @NonNull
    public final TextView tvChooseVideo;
    @NonNull
    public final TextView tvPic;
    @NonNull
    public final TextView tvTakePhoto;
    @Bindable
    protected ICustomClick mHandleClick;

    /**
     * Receives views the subclass has already located, in this exact parameter order;
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0.
     */
    protected ActivityPrivateChatBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etMsgContent, TextView etSendVoice, ImageView ivEmoji, ImageView ivSwitch
        , ImageView ivSwitchMore, LinearLayout llayoutBottom, RelativeLayout moreGroups, SmartRefreshLayout ptrLayout
        , RadiusTextView rtvSendMsg, RecyclerView rvChatContent, TextView tvChooseVideo, TextView tvPic
        , TextView tvTakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsgContent = etMsgContent;
        this.etSendVoice = etSendVoice;
        this.ivEmoji = ivEmoji;
        this.ivSwitch = ivSwitch;
        this.ivSwitchMore = ivSwitchMore;
        this.llayoutBottom = llayoutBottom;
        this.moreGroups = moreGroups;
        this.ptrLayout = ptrLayout;
        this.rtvSendMsg = rtvSendMsg;
        this.rvChatContent = rvChatContent;
        this.tvChooseVideo = tvChooseVideo;
        this.tvPic = tvPic;
        this.tvTakePhoto = tvTakePhoto;
    }
    /**
     * The subclass also marks the binding dirty here, so the click listener is reattached on the
     * next rebind.
     */
    public abstract void setHandleClick(@Nullable ICustomClick HandleClick);
    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }
    @NonNull
    public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the application-wide component, which is null when none was
        // set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and the view stays detached.
        return android.databinding.DataBindingUtil.<ActivityPrivateChatBinding>inflate(inflater, R.layout.activity_private_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return android.databinding.DataBindingUtil.<ActivityPrivateChatBinding>inflate(inflater, R.layout.activity_private_chat, null, false, bindingComponent);
    }
    public static ActivityPrivateChatBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPrivateChatBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the library's mapper builds the Impl subclass for the
        // activity_private_chat layout id.
        return (ActivityPrivateChatBinding)bind(bindingComponent, view, R.layout.activity_private_chat);
    }
}
