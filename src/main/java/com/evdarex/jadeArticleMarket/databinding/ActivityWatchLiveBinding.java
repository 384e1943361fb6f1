/*
 * Declares the typed handle for the activity_watch_live layout. It holds thirteen views as public
 * final fields, set once in the constructor: the video view and its cover image, back, header and
 * share buttons, store name, viewer count and follow control, the viewer and chat lists, the chat
 * input, a count label and the buy button. Instances come either from the inflate overloads, which
 * inflate the layout by id through DataBindingUtil, or from bind on an existing view. The
 * overloads without a DataBindingComponent use DataBindingUtil's default component. The concrete
 * subclass maps the views and tracks pending rebinds.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.evdarex.jadeArticleMarket.R;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;

/**
 * Binding for the viewer's live screen: player, store header, viewers and room chat.
 */
public abstract class ActivityWatchLiveBinding extends ViewDataBinding {
    @NonNull
    public final EditText etChatContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RadiusTextView rtvAttention;
    @NonNull
    public final RadiusTextView rtvNum;
    @NonNull
    public final RecyclerView rvChatContent;
    @NonNull
    public final RecyclerView rvWatch;
    @NonNull
    public final TextView tvBuyGoods;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvWatchNum;
    @NonNull
    public final TXCloudVideoView videoView;
    /**
     * Each argument goes to the field in the same position. The subclass therefore passes the
     * views in this declared order, whatever slots they came from.
     */
    protected ActivityWatchLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etChatContent,
        ImageView ivBack,
        ImageView ivCover,
        ImageView ivHeader,
        ImageView ivShare,
        RadiusTextView rtvAttention,
        RadiusTextView rtvNum,
        RecyclerView rvChatContent,
        RecyclerView rvWatch,
        TextView tvBuyGoods,
        TextView tvStoreName,
        TextView tvWatchNum,
        TXCloudVideoView videoView) {
        // The local field count goes unchanged to ViewDataBinding, before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etChatContent = etChatContent;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivHeader = ivHeader;
        this.ivShare = ivShare;
        this.rtvAttention = rtvAttention;
        this.rtvNum = rtvNum;
        this.rvChatContent = rvChatContent;
        this.rvWatch = rvWatch;
        this.tvBuyGoods = tvBuyGoods;
        this.tvStoreName = tvStoreName;
        this.tvWatchNum = tvWatchNum;
        this.videoView = videoView;
    }
    /**
     * Leaves the parent and attach choice to the caller and supplies only the default component.
     */
    @NonNull
    public static ActivityWatchLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWatchLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding built for that layout id.
        // The type argument types the result, and a true attachToRoot adds the view to root.
        return DataBindingUtil.<ActivityWatchLiveBinding>inflate(inflater, R.layout.activity_watch_live, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root element's layout parameters are not applied until the caller places
     * the view in a container.
     */
    @NonNull
    public static ActivityWatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWatchLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as inflate with a null parent and attachToRoot false. The caller owns the detached
        // view.
        return DataBindingUtil.<ActivityWatchLiveBinding>inflate(inflater, R.layout.activity_watch_live, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view, using the default component.
     */
    public static ActivityWatchLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWatchLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_watch_live.
        return (ActivityWatchLiveBinding)bind(bindingComponent, view, R.layout.activity_watch_live);
    }
}
