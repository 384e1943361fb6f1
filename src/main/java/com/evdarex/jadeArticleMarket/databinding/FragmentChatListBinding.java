/*
 * Declares the three views of fragment_chat_list and the static ways to create or attach a binding
 * for it. Every inflate overload that lacks a DataBindingComponent fills in the default one. All
 * inflate paths end in DataBindingUtil.inflate with the fragment_chat_list layout id. The bind
 * overloads wrap a view that already exists, and the concrete subclass supplies the views through
 * the protected constructor.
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
import com.evdarex.jadeArticleMarket.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaltatia.libs.baselib.widget.view.EasyStatusView;

/**
 * Binding for the conversation list: status view, refresh layout and list.
 */
public abstract class FragmentChatListBinding extends ViewDataBinding {
    @NonNull
    public final EasyStatusView esvMain;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final SmartRefreshLayout sflRefresh;
    /**
     * The views arrive already cast by the subclass, and _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected FragmentChatListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EasyStatusView esvMain,
        RecyclerView rvContent,
        SmartRefreshLayout sflRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.esvMain = esvMain;
        this.rvContent = rvContent;
        this.sflRefresh = sflRefresh;
    }
    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. The returned binding still
        // refers to the fragment_chat_list views, not to root.
        return DataBindingUtil.<FragmentChatListBinding>inflate(inflater, R.layout.fragment_chat_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component shortcut for the parentless inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the new tree unattached, and the root element's layout
        // parameters are not applied because there is no parent to build them from.
        return DataBindingUtil.<FragmentChatListBinding>inflate(inflater, R.layout.fragment_chat_list, null, false, bindingComponent);
    }
    public static FragmentChatListBinding bind(@NonNull View view) {
        // Uses the default component, like the shorter inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for an already inflated view instead of creating a new tree; the base
     * bind result is cast to this type.
     */
    public static FragmentChatListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from fragment_chat_list.
        return (FragmentChatListBinding)bind(bindingComponent, view, R.layout.fragment_chat_list);
    }
}
