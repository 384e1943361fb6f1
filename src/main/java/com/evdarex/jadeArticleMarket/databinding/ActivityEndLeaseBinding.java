/*
 * Exposes the seven views of the activity_end_lease layout (one EditText, one ImageView, one
 * RadiusTextView and four TextViews) and provides static ways to inflate or bind that layout. The
 * constructor assigns each field once, using views located by a subclass such as
 * ActivityEndLeaseBindingImpl. There are no bound variables, so callers fill and read these views
 * directly. Overloads without a binding component use DataBindingUtil's default one.
 */
package com.evdarex.jadeArticleMarket.databinding;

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
import android.widget.TextView;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityEndLeaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etZlMoney;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RadiusTextView rtvLogin;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvStoreName;

  /**
   * The parameter order must match the casts passed by the subclass. Swapping two TextViews, for
   * example, would store each one in the other's field without any error.
   */
  protected ActivityEndLeaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etZlMoney, ImageView ivCover, RadiusTextView rtvLogin,
      TextView tvGoodsDesc, TextView tvGoodsPrice, TextView tvGoodsTitle, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etZlMoney = etZlMoney;
    this.ivCover = ivCover;
    this.rtvLogin = rtvLogin;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvStoreName = tvStoreName;
  }

  /**
   * When attachToRoot is true the layout is added to root; when it is false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityEndLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEndLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityEndLeaseBinding>inflate(inflater, R.layout.activity_end_lease, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, which is the same as a null root and false.
   */
  @NonNull
  public static ActivityEndLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEndLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityEndLeaseBinding>inflate(inflater, R.layout.activity_end_lease, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_end_lease. The cast in the overload below holds only
   * for that layout.
   */
  public static ActivityEndLeaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEndLeaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEndLeaseBinding)bind(bindingComponent, view, R.layout.activity_end_lease);
  }
}
