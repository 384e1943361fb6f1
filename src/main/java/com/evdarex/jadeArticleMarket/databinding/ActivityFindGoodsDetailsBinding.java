/*
 * Exposes typed references to the two views of the activity_find_goods_details layout and offers
 * static factories that either inflate that layout or attach to views already inflated from it.
 * Every inflate overload passes the same layout id to DataBindingUtil, and overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The caller therefore always gets back
 * the binding subclass the data binding library holds for this layout.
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

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityFindGoodsDetailsBinding extends android.databinding.ViewDataBinding
{

	@NonNull
	public final RadiusTextView rtvComment;
	@NonNull
	public final RecyclerView rvContent;

	/**
	 * Subclasses pass in views they have already located. _localFieldCount is the number of
	 * observable fields to track, and the concrete class passes 0.
	 */
	protected ActivityFindGoodsDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RadiusTextView rtvComment, RecyclerView rvContent)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.rtvComment = rtvComment;
		this.rvContent = rvContent;
	}

	@NonNull
	public static ActivityFindGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityFindGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
	{
		// The cast holds because the fixed layout id selects this binding type. The result is the
		// concrete subclass, not this abstract class.
		return (ActivityFindGoodsDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_find_goods_details, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityFindGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityFindGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates with no parent and without attaching, so no parent layout params are applied
		// and the caller must add the root view itself.
		return (ActivityFindGoodsDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_find_goods_details, null, false, bindingComponent);
	}

	public static ActivityFindGoodsDetailsBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityFindGoodsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// Uses the inherited static ViewDataBinding.bind, which builds or finds the binding for
		// this layout id. The view must be the root of activity_find_goods_details.
		return (ActivityFindGoodsDetailsBinding) bind(bindingComponent, view, R.layout.activity_find_goods_details);
	}
}
