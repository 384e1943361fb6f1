/*
 * Declares typed handles to every view of the activity_confim_order layout, one click-handler
 * variable, and static helpers that inflate or bind that layout. The constructor fills each public
 * final view field once, using views that a subclass such as ActivityConfimOrderBindingImpl has
 * already located, and the fields never change afterwards. The click handler is stored in
 * mHandleClick, but it can only be changed through the abstract setter, so the subclass decides
 * how a new handler reaches the views. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with the same layout resource, and uses the default binding component when
 * none is given.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityConfimOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEveryDayMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etRentDays;

  @NonNull
  public final EditText etRentFrightMoney;

  @NonNull
  public final EditText etTotalRentMoney;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivMianjiAdd;

  @NonNull
  public final ImageView ivMianjiJian;

  @NonNull
  public final LinearLayout llayoutMsg;

  @NonNull
  public final LinearLayout llayoutRentBottom;

  @NonNull
  public final LinearLayout llayoutZlRule;

  @NonNull
  public final RadiusTextView rtvMianjiNum;

  @NonNull
  public final RadiusTextView rtvToPay;

  @NonNull
  public final RadiusTextView rtvTotalNum;

  @NonNull
  public final SuperTextView stvAddAddress;

  @NonNull
  public final SuperTextView stvAddressMsg;

  @NonNull
  public final TextView tvCheckLease;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFright;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvRentMoney;

  @NonNull
  public final LinearLayout tvRentTop;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceRent;

  /**
   * <p>Bound data:</p>
   * <ul>
   * <li>{@code handleClick} - {@link ICustomClick} </li>
   * </ul>
   */
  @Bindable
  protected ICustomClick mHandleClick;

  /**
   * Stores each view it is given in the field of the same name. The parameter order must match the
   * order in which the subclass passes its casts: swapping two views of the same type would
   * silently put them in the wrong fields, while swapping views of different types fails at the
   * cast.
   */
  protected ActivityConfimOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etEveryDayMoney, EditText etRemark, EditText etRentDays,
      EditText etRentFrightMoney, EditText etTotalRentMoney, ImageView ivAdd, ImageView ivCover,
      ImageView ivJian, ImageView ivMianjiAdd, ImageView ivMianjiJian, LinearLayout llayoutMsg,
      LinearLayout llayoutRentBottom, LinearLayout llayoutZlRule, RadiusTextView rtvMianjiNum,
      RadiusTextView rtvToPay, RadiusTextView rtvTotalNum, SuperTextView stvAddAddress,
      SuperTextView stvAddressMsg, TextView tvCheckLease, TextView tvFreight, TextView tvFright,
      TextView tvGoodsDesc, TextView tvGoodsNum, TextView tvGoodsPrice, TextView tvGoodsTitle,
      TextView tvRentMoney, LinearLayout tvRentTop, TextView tvStoreName, TextView tvTotalPrice,
      TextView tvTotalPriceRent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEveryDayMoney = etEveryDayMoney;
    this.etRemark = etRemark;
    this.etRentDays = etRentDays;
    this.etRentFrightMoney = etRentFrightMoney;
    this.etTotalRentMoney = etTotalRentMoney;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.ivJian = ivJian;
    this.ivMianjiAdd = ivMianjiAdd;
    this.ivMianjiJian = ivMianjiJian;
    this.llayoutMsg = llayoutMsg;
    this.llayoutRentBottom = llayoutRentBottom;
    this.llayoutZlRule = llayoutZlRule;
    this.rtvMianjiNum = rtvMianjiNum;
    this.rtvToPay = rtvToPay;
    this.rtvTotalNum = rtvTotalNum;
    this.stvAddAddress = stvAddAddress;
    this.stvAddressMsg = stvAddressMsg;
    this.tvCheckLease = tvCheckLease;
    this.tvFreight = tvFreight;
    this.tvFright = tvFright;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvRentMoney = tvRentMoney;
    this.tvRentTop = tvRentTop;
    this.tvStoreName = tvStoreName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceRent = tvTotalPriceRent;
  }

  /**
   * Left abstract so the subclass can mark the handler dirty and schedule a rebind. Assigning
   * mHandleClick directly would skip both steps, and the views would keep their old listeners.
   */
  public abstract void setHandleClick(@Nullable ICustomClick handleClick);

  /**
   * Returns the value last passed to setHandleClick, or null before any call. It does not show
   * whether the views have been rebound with that handler yet.
   */
  @Nullable
  public ICustomClick getHandleClick() {
    return mHandleClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; when it is false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityConfimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every overload with a parent ends here. The layout resource is fixed, so the result is
    // always typed as this binding.
    return DataBindingUtil.<ActivityConfimOrderBinding>inflate(inflater, R.layout.activity_confim_order, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, which is the same as passing a null root and
   * false.
   */
  @NonNull
  public static ActivityConfimOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false, but with a
   * caller-chosen binding component.
   */
  @NonNull
  public static ActivityConfimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityConfimOrderBinding>inflate(inflater, R.layout.activity_confim_order, null, false, bindingComponent);
  }

  /**
   * For a view that was already inflated from activity_confim_order; it binds that view with the
   * default component.
   */
  public static ActivityConfimOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConfimOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here decides which binding is created, so the cast holds only when the
    // view really comes from activity_confim_order.
    return (ActivityConfimOrderBinding)bind(bindingComponent, view, R.layout.activity_confim_order);
  }
}
