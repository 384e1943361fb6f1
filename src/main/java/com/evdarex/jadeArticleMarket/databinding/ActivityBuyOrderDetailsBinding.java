/*
 * Gives typed access to the views of the buy-order details layout. These are the goods and price
 * text, the order number and time fields, the address and status rows, three containers, and ten
 * action buttons. It also holds one bindable variable, a click handler of type ICustomClick.
 * setHandleClick is left abstract so the concrete binding can store the handler, mark it dirty and
 * attach it to the tappable views. The static inflate and bind methods pass the layout resource to
 * the data binding library, which builds that concrete binding and hands the found views to the
 * protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityBuyOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llayoutBottomStatus;

  @NonNull
  public final LinearLayout llayoutMsg;

  @NonNull
  public final LinearLayout llayoutZlRule;

  @NonNull
  public final RadiusTextView rtvApplyAfterSale;

  @NonNull
  public final RadiusTextView rtvCancelOrder;

  @NonNull
  public final RadiusTextView rtvCheckAfterSale;

  @NonNull
  public final RadiusTextView rtvCheckLogis;

  @NonNull
  public final RadiusTextView rtvChexiaoSs;

  @NonNull
  public final RadiusTextView rtvCommentOrder;

  @NonNull
  public final RadiusTextView rtvConfimOrder;

  @NonNull
  public final RadiusTextView rtvDeleteOrder;

  @NonNull
  public final RadiusTextView rtvRemindOrder;

  @NonNull
  public final RadiusTextView rtvRevokeAfterSale;

  @NonNull
  public final SuperTextView stvAddressMsg;

  @NonNull
  public final SuperTextView stvStatus;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Holds the handler most recently passed to setHandleClick, and stays null until one is set.
   * Listeners are built from it when bindings run, not at the moment it is set.
   */
  @Bindable
  protected ICustomClick mHandleClick;

  /**
   * Receives twenty-eight views in a fixed order and stores each once in a final field. The
   * subclass takes every argument from a numbered array slot, so the order here and the slot order
   * there must agree.
   */
  protected ActivityBuyOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, LinearLayout llayoutBottomStatus,
      LinearLayout llayoutMsg, LinearLayout llayoutZlRule, RadiusTextView rtvApplyAfterSale,
      RadiusTextView rtvCancelOrder, RadiusTextView rtvCheckAfterSale, RadiusTextView rtvCheckLogis,
      RadiusTextView rtvChexiaoSs, RadiusTextView rtvCommentOrder, RadiusTextView rtvConfimOrder,
      RadiusTextView rtvDeleteOrder, RadiusTextView rtvRemindOrder, RadiusTextView rtvRevokeAfterSale,
      SuperTextView stvAddressMsg, SuperTextView stvStatus, TextView tvCreateTime,
      TextView tvFreight, TextView tvGoodsDesc, TextView tvGoodsName, TextView tvGoodsPrice,
      TextView tvGoodsTitle, TextView tvNotice, TextView tvOrderNo, TextView tvPayTime,
      TextView tvRemark, TextView tvSendTime, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llayoutBottomStatus = llayoutBottomStatus;
    this.llayoutMsg = llayoutMsg;
    this.llayoutZlRule = llayoutZlRule;
    this.rtvApplyAfterSale = rtvApplyAfterSale;
    this.rtvCancelOrder = rtvCancelOrder;
    this.rtvCheckAfterSale = rtvCheckAfterSale;
    this.rtvCheckLogis = rtvCheckLogis;
    this.rtvChexiaoSs = rtvChexiaoSs;
    this.rtvCommentOrder = rtvCommentOrder;
    this.rtvConfimOrder = rtvConfimOrder;
    this.rtvDeleteOrder = rtvDeleteOrder;
    this.rtvRemindOrder = rtvRemindOrder;
    this.rtvRevokeAfterSale = rtvRevokeAfterSale;
    this.stvAddressMsg = stvAddressMsg;
    this.stvStatus = stvStatus;
    this.tvCreateTime = tvCreateTime;
    this.tvFreight = tvFreight;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvNotice = tvNotice;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvRemark = tvRemark;
    this.tvSendTime = tvSendTime;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * An implementation stores the handler and requests a rebind, which refreshes the click
   * listeners. Passing null removes them on the next bind pass.
   */
  public abstract void setHandleClick(@Nullable ICustomClick handleClick);

  @Nullable
  public ICustomClick getHandleClick() {
    return mHandleClick;
  }

  @NonNull
  public static ActivityBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true. The cast holds
   * because the library builds the binding registered for this layout resource.
   */
  @NonNull
  public static ActivityBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityBuyOrderDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_buy_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return (ActivityBuyOrderDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_buy_order_details, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static ActivityBuyOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the buy-order details layout.
   */
  public static ActivityBuyOrderDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityBuyOrderDetailsBinding)bind(component, view, R.layout.activity_buy_order_details);
  }
}
