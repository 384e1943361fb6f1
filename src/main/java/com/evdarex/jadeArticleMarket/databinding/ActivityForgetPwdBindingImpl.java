/*
 * Concrete binding for activity_forget_pwd that wires one ICustomClick handler to the register
 * text view and the code-sending button. setHandleClick stores the handler, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock. When
 * bit 0x1 or the initial bit 0x2 is set, it wraps the handler in a cached OnClickListenerImpl and
 * installs that wrapper on both views. The wrapper is created once, and later changes only swap
 * its target.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusEditText;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.zaltatia.libs.baselib.widget.view.SendCodeButton;
import com.evdarex.jadeArticleMarket.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// rtvRegister (slot 2) and scbGetCode (slot 1) are not listed here; they are found by the
		// binding tags the constructor later clears.
		sViewsWithIds.put(R.id.ret_phpne, 3);
		sViewsWithIds.put(R.id.ret_code, 4);
		sViewsWithIds.put(R.id.ret_pwd, 5);
		sViewsWithIds.put(R.id.ret_confim_pwd, 6);
		sViewsWithIds.put(R.id.rtv_to_sign_merchant, 7);
	}

	/**
	 * Wrapper reused across rebinds. It stays null until a non-null handler is first bound.
	 */
	private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;
	private long mDirtyFlags = -1L;
	@NonNull
	private final NestedScrollView mboundView0;

	public ActivityForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// Eight slots: the root at 0, the two clickable views at 1 and 2, and the five id-mapped
		// views at 3 to 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private ActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Arguments follow the parent's parameter order, not slot order. For example, retCode
		// comes from slot 4 and scbGetCode from slot 1.
		super(bindingComponent, root, 0
				, (RadiusEditText) bindings[4]
				, (RadiusEditText) bindings[6]
				, (RadiusEditText) bindings[3]
				, (RadiusEditText) bindings[5]
				, (RadiusTextView) bindings[2]
				, (RadiusTextView) bindings[7]
				, (SendCodeButton) bindings[1]
		);
		this.mboundView0 = (NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.rtvRegister.setTag(null);
		this.scbGetCode.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// 0x2 marks a full rebind. executeBindings tests with mask 0x3, so either this bit or
			// the handler bit 0x1 triggers listener setup.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if(mDirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		// Id 1 is the only variable accepted, and it maps to setHandleClick. For example,
		// setVariable(1, h) returns true, while setVariable(2, h) returns false and changes
		// nothing.
		if(1 == variableId)
		{
			setHandleClick((ICustomClick) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHandleClick(@Nullable ICustomClick HandleClick)
	{
		this.mHandleClick = HandleClick;
		synchronized(this)
		{
			mDirtyFlags |= 0x1L;
		}
		// Property callbacks for id 1 fire before the rebind is scheduled, so observers learn of
		// the change before the views update.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch(localFieldId)
		{
		}
		return false;
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags = 0;
		synchronized(this)
		{
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ICustomClick handleClick = mHandleClick;
		OnClickListenerImpl handleClickOnCustomClickAndroidViewViewOnClickListener = null;
		// Example: after setHandleClick(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so h gets
		// wrapped. With flags at 0, neither block runs.
		if((dirtyFlags & 0x3L) != 0)
		{
			if(handleClick != null)
			{
				// read handleClick::onCustomClick
				if(mHandleClickOnCustomClickAndroidViewViewOnClickListener == null)
				{
					mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
				}
				// handleClick is non-null here, so setValue returns the wrapper itself.
				handleClickOnCustomClickAndroidViewViewOnClickListener = mHandleClickOnCustomClickAndroidViewViewOnClickListener.setValue(handleClick);
			}
		}
		// This runs even when handleClick is null, so setting the handler to null sets both
		// listeners to null.
		if((dirtyFlags & 0x3L) != 0)
		{
			this.rtvRegister.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
			this.scbGetCode.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener
	{
		private ICustomClick value;

		public OnClickListenerImpl setValue(ICustomClick value)
		{
			this.value = value;
			// Returning null for a null target lets the caller remove the listener instead of
			// installing one with no target.
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0)
		{
			// value is dereferenced without a check. The shown code installs this wrapper only
			// after setValue has been given a non-null handler.
			this.value.onCustomClick(arg0);
		}
	}
}
