/*
 * Binds the market list header layout to typed fields for a banner and three text views, so
 * callers reach those views without looking them up by id. Every inflate overload ends in
 * DataBindingUtil.inflate with the same layout resource and casts the result to this type. bind
 * attaches to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.evdarex.jadeArticleMarket.R;

public abstract class LayoutMarketListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  /**
   * Subclasses pass views they have already looked up. The local field count says how many
   * observable fields the binding tracks.
   */
  protected LayoutMarketListHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, TextView tvCheckAll, TextView tvDesc, TextView tvDescTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvCheckAll = tvCheckAll;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
  }

  @NonNull
  public static LayoutMarketListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated header to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutMarketListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutMarketListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_market_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMarketListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LayoutMarketListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutMarketListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.layout_market_list_header, null, false, component);
  }

  public static LayoutMarketListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view is the root of the market list header layout; any other layout
   * gives a different binding type.
   */
  public static LayoutMarketListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutMarketListHeaderBinding)bind(component, view, R.layout.layout_market_list_header);
  }
}
