/*
 * Exposes the settings layout's six clickable views and one bindable click handler. Callers
 * inflate R.layout.activity_setting or bind an existing view through the static methods, and
 * DataBindingUtil returns the concrete subclass. Setting the handler is left to that subclass,
 * which stores it in mHandleClick and wires it to the views. The getter reads the stored value
 * back unchanged.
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
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final RadiusTextView rtvLogout;
    @NonNull
    public final SuperTextView stvAccountSafe;
    @NonNull
    public final SuperTextView stvAddressManage;
    @NonNull
    public final SuperTextView stvClearCache;
    @NonNull
    public final SuperTextView stvUserDeal;
    @NonNull
    public final SuperTextView stvVersion;
    /**
     * Holds the handler set through setHandleClick. It stays null until one is set, and the
     * subclass reads it during each binding pass.
     */
    @Bindable
    protected ICustomClick mHandleClick;
    /**
     * The subclass passes the views it mapped. They are final, so they cannot be swapped after
     * construction.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadiusTextView rtvLogout
        , SuperTextView stvAccountSafe
        , SuperTextView stvAddressManage
        , SuperTextView stvClearCache
        , SuperTextView stvUserDeal
        , SuperTextView stvVersion
    ) {
        // ViewDataBinding gets the component, root and observable field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rtvLogout = rtvLogout;
        this.stvAccountSafe = stvAccountSafe;
        this.stvAddressManage = stvAddressManage;
        this.stvClearCache = stvClearCache;
        this.stvUserDeal = stvUserDeal;
        this.stvVersion = stvVersion;
    }
    /**
     * Implementations must store the handler and schedule a rebind. The subclass in this package
     * flags the change and notifies property id 1.
     */
    public abstract void setHandleClick(@Nullable ICustomClick HandleClick);
    /**
     * Returns null if no handler has been set, or after setHandleClick(null).
     */
    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot true adds the result to root, and false
     * uses root only for layout parameters.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates the binding class registered for this
        // layout id.
        return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent container.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The caller must attach the returned root view itself.
        return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from R.layout.activity_setting.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind looks up the binding for this layout id. A view from another layout
        // breaks the cast.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
