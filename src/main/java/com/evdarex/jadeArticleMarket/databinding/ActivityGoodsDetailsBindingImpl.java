/*
 * Concrete binding for activity_goods_details that routes clicks on seven views to a single
 * ICustomClick handler: two RadiusFrameLayouts, four RadiusTextViews and one TextView. The
 * constructor gathers seventeen views through mapBindings, passes them to the parent, and clears
 * the binding tags on the root and the clickable views. It then calls invalidateAll, so the first
 * rebind installs listeners. setHandleClick sets bit 0x1 and asks for a rebind. executeBindings
 * snapshots and clears the flags under the object lock, then installs or removes the shared
 * OnClickListenerImpl on all seven views together.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusFrameLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.NinePicturesLayout;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// The nine views without click wiring are found by id at slots 8 to 16. The seven
		// clickable views hold slots 1 to 7 and are found by their binding tags.
		sViewsWithIds.put(R.id.tv_price, 8);
		sViewsWithIds.put(R.id.tv_is_look, 9);
		sViewsWithIds.put(R.id.tv_isrent, 10);
		sViewsWithIds.put(R.id.tv_goods_name, 11);
		sViewsWithIds.put(R.id.tv_freight, 12);
		sViewsWithIds.put(R.id.tv_desc, 13);
		sViewsWithIds.put(R.id.llayout_all_msg, 14);
		sViewsWithIds.put(R.id.tv_goods_msg, 15);
		sViewsWithIds.put(R.id.npl_image, 16);
	}

	/**
	 * Cached wrapper shared by all seven views. It is created on the first rebind that has a
	 * non-null handler.
	 */
	private OnClickListenerImpl mHandleClickOnCustomClickAndroidViewViewOnClickListener;
	/**
	 * -1 keeps every bit set until invalidateAll replaces it with 0x2, so hasPendingBindings is
	 * true from the start.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// Seventeen slots: the root at 0, seven clickable views at 1 to 7, and nine id-mapped
		// views at 8 to 16.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private ActivityGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Arguments follow the parent's parameter order, not slot order. For example,
		// rflPhoneContract takes slot 1 while rflChart takes slot 2.
		super(bindingComponent, root, 0
				, (LinearLayout) bindings[14]
				, (NinePicturesLayout) bindings[16]
				, (RadiusFrameLayout) bindings[2]
				, (RadiusFrameLayout) bindings[1]
				, (RadiusTextView) bindings[7]
				, (RadiusTextView) bindings[5]
				, (RadiusTextView) bindings[4]
				, (RadiusTextView) bindings[6]
				, (TextView) bindings[3]
				, (TextView) bindings[13]
				, (TextView) bindings[12]
				, (TextView) bindings[15]
				, (TextView) bindings[11]
				, (TextView) bindings[9]
				, (TextView) bindings[10]
				, (TextView) bindings[8]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.rflChart.setTag(null);
		this.rflPhoneContract.setTag(null);
		this.rtvBuy.setTag(null);
		this.rtvCollection.setTag(null);
		this.rtvStore.setTag(null);
		this.rtvZulin.setTag(null);
		this.tvCheckAll.setTag(null);
		// Records this binding on the root view after the layout tags have been cleared.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// 0x2 requests a full rebind. Because executeBindings masks with 0x3, this alone is
			// enough to install the current handler's listener.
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
		// Only id 1 is handled, and it maps to setHandleClick. Any other id returns false without
		// touching the binding.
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
		// Observers of property 1 are notified right away, while the views pick up the new
		// listener only when the scheduled rebind runs.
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
		// Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, which is nonzero, so a
		// non-null handler gets wrapped. If the flags were already cleared to 0, no listener work
		// happens.
		if((dirtyFlags & 0x3L) != 0)
		{
			if(handleClick != null)
			{
				// read handleClick::onCustomClick
				if(mHandleClickOnCustomClickAndroidViewViewOnClickListener == null)
				{
					mHandleClickOnCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
				}
				// The same wrapper is retargeted rather than replaced, so every view holding it
				// follows the new handler at once.
				handleClickOnCustomClickAndroidViewViewOnClickListener = mHandleClickOnCustomClickAndroidViewViewOnClickListener.setValue(handleClick);
			}
		}
		// All seven views get the same listener instance. The handler must tell them apart by the
		// View passed to onCustomClick, and a null handler leaves all seven with no listener.
		if((dirtyFlags & 0x3L) != 0)
		{
			this.rflChart.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
			this.rflPhoneContract.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
			this.rtvBuy.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
			this.rtvCollection.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
			this.rtvStore.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
			this.rtvZulin.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
			this.tvCheckAll.setOnClickListener(handleClickOnCustomClickAndroidViewViewOnClickListener);
		}
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener
	{
		private ICustomClick value;

		public OnClickListenerImpl setValue(ICustomClick value)
		{
			this.value = value;
			// A null target yields a null listener, which clears the click listener on each view
			// instead of installing a wrapper with no target.
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0)
		{
			// value is not checked here. The shown code installs this wrapper only after a
			// non-null handler has been set.
			this.value.onCustomClick(arg0);
		}
	}
}
