/*
 * Declares typed fields for the anchor live layout, plus the static factories that inflate
 * activity_start_live_live or bind an existing tree. The views include a TXCloudVideoView for the
 * camera preview, two RecyclerViews for the chat and watcher lists, and an EditText for chat
 * input. All inflate overloads end in DataBindingUtil.inflate, and those without a component fill
 * in the app-wide default. The protected constructor only stores views resolved by a concrete
 * subclass, and the fields are final, so a binding never switches to a different tree.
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

/**
 * Binding for the anchor's live screen: camera preview, viewers and room chat.
 */
public abstract class ActivityStartLiveLiveBinding extends ViewDataBinding {
    @NonNull
    public final EditText etChatContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final RecyclerView rvChatContent;
    @NonNull
    public final RecyclerView rvWatch;
    @NonNull
    public final TextView tvStoreName;
    @NonNull
    public final TextView tvWatchNum;
    /**
     * The video view is held like any other view; starting or stopping the preview on it is left
     * to callers.
     */
    @NonNull
    public final TXCloudVideoView txVideoView;
    protected ActivityStartLiveLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etChatContent,
        ImageView ivBack,
        ImageView ivHeader,
        ImageView ivShare,
        ImageView ivSwitch,
        RecyclerView rvChatContent,
        RecyclerView rvWatch,
        TextView tvStoreName,
        TextView tvWatchNum,
        TXCloudVideoView txVideoView) {
        // _localFieldCount is passed through to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etChatContent = etChatContent;
        this.ivBack = ivBack;
        this.ivHeader = ivHeader;
        this.ivShare = ivShare;
        this.ivSwitch = ivSwitch;
        this.rvChatContent = rvChatContent;
        this.rvWatch = rvWatch;
        this.tvStoreName = tvStoreName;
        this.tvWatchNum = tvWatchNum;
        this.txVideoView = txVideoView;
    }
    @NonNull
    public static ActivityStartLiveLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartLiveLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root;
        // otherwise root only supplies layout params.
        return DataBindingUtil.<ActivityStartLiveLiveBinding>inflate(inflater, R.layout.activity_start_live_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartLiveLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartLiveLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the view itself.
        return DataBindingUtil.<ActivityStartLiveLiveBinding>inflate(inflater, R.layout.activity_start_live_live, null, false, bindingComponent);
    }
    public static ActivityStartLiveLiveBinding bind(@NonNull View view) {
        // Routes through the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStartLiveLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_start_live_live.
        return (ActivityStartLiveLiveBinding)bind(bindingComponent, view, R.layout.activity_start_live_live);
    }
}
