/*
 * Declares typed references for the views of activity_forget_pwd: four RadiusEditTexts, two
 * RadiusTextViews and a SendCodeButton. It also holds one bindable ICustomClick variable and
 * provides static factories that inflate or bind that layout. Overloads without a component
 * delegate with DataBindingUtil.getDefaultComponent(). Every path ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind with R.layout.activity_forget_pwd and returns the concrete subclass.
 * Setting the click handler is abstract, so the subclass can mark it dirty and reattach listeners.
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
import com.zaltatia.libs.baselib.widget.view.SendCodeButton;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityForgetPwdBinding extends android.databinding.ViewDataBinding
{

	@NonNull
	public final RadiusEditText retCode;
	@NonNull
	public final RadiusEditText retConfimPwd;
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
	 * The view arguments arrive in field order, already cast by the subclass from its bindings
	 * array.
	 */
	protected ActivityForgetPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RadiusEditText retCode, RadiusEditText retConfimPwd, RadiusEditText retPhpne, RadiusEditText retPwd, RadiusTextView rtvRegister, RadiusTextView rtvToSignMerchant, SendCodeButton scbGetCode)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.retCode = retCode;
		this.retConfimPwd = retConfimPwd;
		this.retPhpne = retPhpne;
		this.retPwd = retPwd;
		this.rtvRegister = rtvRegister;
		this.rtvToSignMerchant = rtvToSignMerchant;
		this.scbGetCode = scbGetCode;
	}

	/**
	 * The implementation in ActivityForgetPwdBindingImpl stores the handler, sets a dirty bit and
	 * requests a rebind. Passing null clears the click listeners on the next rebind.
	 */
	public abstract void setHandleClick(@Nullable ICustomClick HandleClick);

	@Nullable
	public ICustomClick getHandleClick()
	{
		// Returns the last value given to setHandleClick, or null if none has been set yet.
		return mHandleClick;
	}

	@NonNull
	public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
	{
		// With attachToRoot true the inflated view is added to root. The returned binding is the
		// same either way.
		return (ActivityForgetPwdBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// No parent is given, so the root view has no parent layout params until the caller adds
		// it somewhere.
		return (ActivityForgetPwdBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_forget_pwd, null, false, bindingComponent);
	}

	public static ActivityForgetPwdBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// Attaches a binding to views already inflated from activity_forget_pwd instead of
		// inflating new ones.
		return (ActivityForgetPwdBinding) bind(bindingComponent, view, R.layout.activity_forget_pwd);
	}
}
