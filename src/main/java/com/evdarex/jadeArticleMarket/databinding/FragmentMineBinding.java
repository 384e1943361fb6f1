/*
 * Declares the sixteen views of fragment_mine plus a single bindable click handler, along with the
 * static ways to create or attach the binding. Inflate overloads without a component pass
 * DataBindingUtil's default on to the full forms. Those call DataBindingUtil.inflate with the
 * fragment_mine id, either into a parent or parentless and unattached. bind wraps a view that was
 * inflated earlier. The handler is the only variable: subclasses write it through the abstract
 * setter, and the getter reads the stored field. Unlike the purely structural bindings, this
 * layout therefore has state a caller must set.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.allen.library.SuperTextView;
import com.evdarex.jadeArticleMarket.R;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusFrameLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;

/**
 * Binding for the mine tab. The thirteen clickable views share the handleClick handler.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    /**
     * Bound from rfl_dot.
     */
    @NonNull
    public final RadiusFrameLayout rflDot;
    @NonNull
    public final RadiusTextView rtvAttention;
    @NonNull
    public final RadiusTextView rtvCollection;
    @NonNull
    public final RadiusTextView rtvOrder;
    @NonNull
    public final RadiusTextView rtvToLogin;
    @NonNull
    public final SuperTextView stvAgentCenter;
    @NonNull
    public final SuperTextView stvFind;
    @NonNull
    public final SuperTextView stvHelpCenter;
    @NonNull
    public final SuperTextView stvSetting;
    @NonNull
    public final SuperTextView stvShare;
    /**
     * Bound from the stv_stroe_manage id, named as it stands.
     */
    @NonNull
    public final SuperTextView stvStroeManage;
    /**
     * Typed as a plain View, so the binding gives no widget-specific methods for it.
     */
    @NonNull
    public final View titleBar;
    @NonNull
    public final TextView tvIsNotLogin;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvUserId;
    @Bindable
    protected ICustomClick mHandleClick;
    /**
     * Sixteen views in field-name order; the subclass must match it exactly, and neighbouring
     * views of the same type can be swapped without any error.
     */
    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHeader,
        RadiusFrameLayout rflDot,
        RadiusTextView rtvAttention,
        RadiusTextView rtvCollection,
        RadiusTextView rtvOrder,
        RadiusTextView rtvToLogin,
        SuperTextView stvAgentCenter,
        SuperTextView stvFind,
        SuperTextView stvHelpCenter,
        SuperTextView stvSetting,
        SuperTextView stvShare,
        SuperTextView stvStroeManage,
        View titleBar,
        TextView tvIsNotLogin,
        TextView tvNickName,
        TextView tvUserId) {
        // _localFieldCount is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.rflDot = rflDot;
        this.rtvAttention = rtvAttention;
        this.rtvCollection = rtvCollection;
        this.rtvOrder = rtvOrder;
        this.rtvToLogin = rtvToLogin;
        this.stvAgentCenter = stvAgentCenter;
        this.stvFind = stvFind;
        this.stvHelpCenter = stvHelpCenter;
        this.stvSetting = stvSetting;
        this.stvShare = stvShare;
        this.stvStroeManage = stvStroeManage;
        this.titleBar = titleBar;
        this.tvIsNotLogin = tvIsNotLogin;
        this.tvNickName = tvNickName;
        this.tvUserId = tvUserId;
    }
    /**
     * Abstract, so the concrete binding decides how a new handler reaches the clickable views;
     * null is allowed.
     */
    public abstract void setHandleClick(@Nullable ICustomClick HandleClick);
    @Nullable
    public ICustomClick getHandleClick() {
        // Returns the last handler set, or null if none has been set.
        return mHandleClick;
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root, and the handler still has to be set
        // through setHandleClick.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached, so the root element's layout parameters are not applied.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view instead of inflating a new tree, casting the base result to this
     * type.
     */
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from fragment_mine.
        return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
