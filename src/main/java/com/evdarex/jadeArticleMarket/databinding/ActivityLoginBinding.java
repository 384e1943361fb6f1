/*
 * Gives typed access to the six views of the activity_login layout and declares a bindable click
 * handler whose setter is left to a subclass. Instances come from the static inflate and bind
 * methods, which pass R.layout.activity_login to DataBindingUtil, use its default component when
 * none is given, and cast the result. The constructor just stores each view reference it is
 * handed.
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

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusEditText;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

@SuppressWarnings("unchecked")
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Handler for the login screen's clicks, written by the subclass setter and read back through
     * getHandleClick.
     */
    @Bindable
    protected ICustomClick mHandleClick;
    /**
     * Two RadiusEditText inputs followed by four RadiusTextView views, all final and set once in
     * the constructor.
     */
    @NonNull
    public final RadiusEditText retPhoen;
    @NonNull
    public final RadiusEditText retPwd;
    @NonNull
    public final RadiusTextView rtvForgetPwd;
    @NonNull
    public final RadiusTextView rtvLogin;
    @NonNull
    public final RadiusTextView rtvToRegiste;
    @NonNull
    public final RadiusTextView rtvWechatLogin;
    /**
     * Views must arrive in the order the subclass reads them from its mapped array; swapping two
     * of the same type here would compile but would bind the wrong view.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RadiusEditText retPhoen, RadiusEditText retPwd, RadiusTextView rtvForgetPwd, RadiusTextView rtvLogin,
            RadiusTextView rtvToRegiste, RadiusTextView rtvWechatLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retPhoen = retPhoen;
        this.retPwd = retPwd;
        this.rtvForgetPwd = rtvForgetPwd;
        this.rtvLogin = rtvLogin;
        this.rtvToRegiste = rtvToRegiste;
        this.rtvWechatLogin = rtvWechatLogin;
    }
    
    /**
     * Abstract: the subclass writes mHandleClick and schedules the rebind that attaches it to the
     * views.
     */
    public abstract void setHandleClick(@Nullable ICustomClick handleClick);

    @Nullable
    public ICustomClick getHandleClick() {
        return mHandleClick;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for this
        // layout id.
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the returned root view
        // itself.
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Ties an already inflated activity_login view tree to a binding and casts it to this
        // type.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
