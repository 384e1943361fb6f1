/*
 * Gives typed access to sixteen views of the activity_goods_details layout and one bindable
 * ICustomClick handler. The views include a LinearLayout, a NinePicturesLayout, two
 * RadiusFrameLayouts, four RadiusTextViews and eight TextViews. The constructor takes views a
 * subclass has already resolved. Callers get instances only through the static inflate and bind
 * factories, all of which pass R.layout.activity_goods_details to DataBindingUtil.inflate or
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Assigning the click handler is abstract, so the concrete
 * class controls dirty tracking and listener attachment.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusFrameLayout;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.NinePicturesLayout;

public abstract class ActivityGoodsDetailsBinding extends android.databinding.ViewDataBinding
{

	/**
	 * Each view field is final and set exactly once in the constructor from the casts the subclass
	 * makes on its bindings array.
	 */
	@NonNull
	public final LinearLayout llayoutAllMsg;
	@NonNull
	public final NinePicturesLayout nplImage;
	@NonNull
	public final RadiusFrameLayout rflChart;
	@NonNull
	public final RadiusFrameLayout rflPhoneContract;
	@NonNull
	public final RadiusTextView rtvBuy;
	@NonNull
	public final RadiusTextView rtvCollection;
	@NonNull
	public final RadiusTextView rtvStore;
	@NonNull
	public final RadiusTextView rtvZulin;
	@NonNull
	public final TextView tvCheckAll;
	@NonNull
	public final TextView tvDesc;
	@NonNull
	public final TextView tvFreight;
	@NonNull
	public final TextView tvGoodsMsg;
	@NonNull
	public final TextView tvGoodsName;
	@NonNull
	public final TextView tvIsLook;
	@NonNull
	public final TextView tvIsrent;
	@NonNull
	public final TextView tvPrice;
	/**
	 * Holds the handler last given to setHandleClick. Only the subclass writes it.
	 */
	@Bindable
	protected ICustomClick mHandleClick;

	/**
	 * _localFieldCount tells ViewDataBinding how many observable fields to watch; the concrete
	 * subclass passes 0. The remaining arguments are assigned one-to-one to the fields.
	 */
	protected ActivityGoodsDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llayoutAllMsg, NinePicturesLayout nplImage, RadiusFrameLayout rflChart, RadiusFrameLayout rflPhoneContract, RadiusTextView rtvBuy, RadiusTextView rtvCollection, RadiusTextView rtvStore, RadiusTextView rtvZulin, TextView tvCheckAll, TextView tvDesc, TextView tvFreight, TextView tvGoodsMsg, TextView tvGoodsName, TextView tvIsLook, TextView tvIsrent, TextView tvPrice)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.llayoutAllMsg = llayoutAllMsg;
		this.nplImage = nplImage;
		this.rflChart = rflChart;
		this.rflPhoneContract = rflPhoneContract;
		this.rtvBuy = rtvBuy;
		this.rtvCollection = rtvCollection;
		this.rtvStore = rtvStore;
		this.rtvZulin = rtvZulin;
		this.tvCheckAll = tvCheckAll;
		this.tvDesc = tvDesc;
		this.tvFreight = tvFreight;
		this.tvGoodsMsg = tvGoodsMsg;
		this.tvGoodsName = tvGoodsName;
		this.tvIsLook = tvIsLook;
		this.tvIsrent = tvIsrent;
		this.tvPrice = tvPrice;
	}

	/**
	 * The implementation stores the handler and schedules a rebind that attaches it to the
	 * clickable views. Passing null removes their listeners on that rebind.
	 */
	public abstract void setHandleClick(@Nullable ICustomClick HandleClick);

	@Nullable
	public ICustomClick getHandleClick()
	{
		// Returns null until setHandleClick has been called with a handler.
		return mHandleClick;
	}

	@NonNull
	public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
	{
		// With attachToRoot true the inflated root is added to root. Either way the binding wraps
		// the inflated layout's root.
		return (ActivityGoodsDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goods_details, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
	{
		// Inflates with no parent, so the caller must add the returned root view to a container
		// itself.
		return (ActivityGoodsDetailsBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_goods_details, null, false, bindingComponent);
	}

	public static ActivityGoodsDetailsBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
	{
		// Wraps an existing view tree of activity_goods_details instead of inflating a new one.
		return (ActivityGoodsDetailsBinding) bind(bindingComponent, view, R.layout.activity_goods_details);
	}
}
