/*
 * Exposes the four SuperTextView rows of R.layout.activity_base_profile and one bindable
 * ICustomClick handler. Callers set the handler through setHandleClick, which the concrete
 * subclass implements. The subclass stores the handler in mHandleClick and attaches it to all four
 * rows on its next binding pass. getHandleClick reads the stored value back. The inflate and bind
 * overloads mirror those of the other bindings and differ only in the layout they name.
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

import com.allen.library.SuperTextView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.evdarex.jadeArticleMarket.R;

/**
 * Binding for R.layout.activity_base_profile: its views with ids, as public final fields.
 */
public abstract class ActivityBaseProfileBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView stvChangeHead;
    @NonNull
    public final SuperTextView stvInviteCode;
    @NonNull
    public final SuperTextView stvNickname;
    @NonNull
    public final SuperTextView stvSex;
    @Bindable
    protected ICustomClick mHandleClick;

    /**
     * The four rows arrive in alphabetical field order; the subclass maps each one from its own
     * slot, so the parameter list and those mappings must change together.
     */
    protected ActivityBaseProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SuperTextView stvChangeHead,
            SuperTextView stvInviteCode,
            SuperTextView stvNickname,
            SuperTextView stvSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stvChangeHead = stvChangeHead;
        this.stvInviteCode = stvInviteCode;
        this.stvNickname = stvNickname;
        this.stvSex = stvSex;
    }

    /**
     * Implementations store the handler and schedule a rebind; a null handler removes the click
     * listeners from the rows on the next pass.
     */
    public abstract void setHandleClick(@Nullable ICustomClick handleClick);

    @Nullable
    public ICustomClick getHandleClick() {
        // Returns the last value given to setHandleClick; the views only reflect it once the
        // pending bindings have run.
        return mHandleClick;
    }

    @NonNull
    public static ActivityBaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters installed through DataBindingUtil take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to it.
        return DataBindingUtil.<ActivityBaseProfileBinding>inflate(inflater, R.layout.activity_base_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root view has no parent layout params until it is added
        // to a container.
        return DataBindingUtil.<ActivityBaseProfileBinding>inflate(inflater, R.layout.activity_base_profile, null, false, component);
    }

    public static ActivityBaseProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from R.layout.activity_base_profile.
        return (ActivityBaseProfileBinding) bind(component, view, R.layout.activity_base_profile);
    }
}
