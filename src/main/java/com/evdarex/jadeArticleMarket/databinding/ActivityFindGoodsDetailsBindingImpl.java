/*
 * Concrete binding for activity_find_goods_details. It collects the root ConstraintLayout and the
 * two views with ids into one array, hands them to the abstract parent, and schedules a rebind.
 * The layout has no binding variables or expressions, so setVariable returns true for every id
 * without storing anything. executeBindings only takes and clears the dirty flags.
 */
package com.evdarex.jadeArticleMarket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public class ActivityFindGoodsDetailsBindingImpl extends ActivityFindGoodsDetailsBinding
{

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = null;
		// Gives the slot in the bindings array for each view that has an id. Slot 0 is the root,
		// which is why mapBindings is asked for 3 slots.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.rv_content, 1);
		sViewsWithIds.put(R.id.rtv_comment, 2);
	}

	/**
	 * Starts with all bits set, so the binding counts as pending until invalidateAll narrows the
	 * flags to 0x1.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final ConstraintLayout mboundView0;

	public ActivityFindGoodsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ActivityFindGoodsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0
				, (RadiusTextView) bindings[2]
				, (RecyclerView) bindings[1]
		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the tag the root carried for the binding lookup done in mapBindings.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// 0x1 is the only flag this layout uses. Any nonzero value keeps hasPendingBindings
			// true until executeBindings runs.
			mDirtyFlags = 0x1L;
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
		return variableSet;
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
			// Flags are read and cleared in one locked step, so a change that arrives during a
			// rebind sets new flags instead of being lost.
			mDirtyFlags = 0;
		}
	}
}
