/*
 * Gives typed access to the views of the registration layout and holds one bindable click handler.
 * Instances come from the static inflate overloads for R.layout.activity_register, or from bind on
 * a view already inflated from that layout. All paths delegate to DataBindingUtil, which builds
 * the concrete subclass that assigns the view fields. The subclass implements setHandleClick,
 * stores the handler in mHandleClick, and getHandleClick returns it.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusEditText;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.zaltatia.libs.baselib.widget.view.SendCodeButton;
import com.evdarex.jadeArticleMarket.R;

/**
 * Abstract so the subclass can supply setHandleClick and rebinding; the nine view fields are set
 * once in the constructor.
 */
public abstract class ActivityRegisterBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout llayoutDeal;
    @NonNull
    public final RadiusEditText retCode;
    @NonNull
    public final RadiusEditText retConfimPwd;
    @NonNull
    public final RadiusEditText retInviteCode;
    @NonNull
    public final RadiusEditText retPhpne;
    @NonNull
    public final RadiusEditText retPwd;
    @NonNull
    public final RadiusTextView rtvRegister;
    @NonNull
    public final RadiusTextView rtvToSignMerchant;
    @NonNull
    public final SendCodeButton scbGetCode;
    @Bindable
    protected ICustomClick mHandleClick;

    /**
     * The subclass passes views already cast from its bindings array, in this parameter order, and
     * passes 0 for _localFieldCount because no observable fields are tracked.
     */
    protected ActivityRegisterBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llayoutDeal, RadiusEditText retCode, RadiusEditText retConfimPwd, RadiusEditText retInviteCode
        , RadiusEditText retPhpne, RadiusEditText retPwd, RadiusTextView rtvRegister, RadiusTextView rtvToSignMerchant
        , SendCodeButton scbGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llayoutDeal = llayoutDeal;
        this.retCode = retCode;
        this.retConfimPwd = retConfimPwd;
        this.retInviteCode = retInviteCode;
        this.retPhpne = retPhpne;
        this.retPwd = retPwd;
        this.rtvRegister = rtvRegister;
        this.rtvToSignMerchant = rtvToSignMerchant;
        this.scbGetCode = scbGetCode;
    }
    /**
     * Implemented by the subclass, which marks the binding dirty so the four clickable views get
     * the new listener on the next rebind.
     */
    public abstract void setHandleClick(@Nullable ICustomClick HandleClick);
    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null when no application-wide component was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view
        // stays detached.
        return android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the library's mapper builds the Impl subclass for the
        // activity_register layout id.
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}
