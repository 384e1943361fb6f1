/*
 * Binds the refresh-and-load layout to typed fields for a status view, a SmartRefreshLayout and a
 * RecyclerView. Each inflate overload hands the same layout resource to DataBindingUtil.inflate
 * and casts the result to this type. bind wraps a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so custom binding components
 * apply only when given explicitly.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evdarex.jadeArticleMarket.R;

public abstract class LayoutRefAndLoadBinding extends ViewDataBinding {
  @NonNull
  public final com.zaltatia.libs.baselib.widget.view.EasyStatusView esvMain;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout sflRefresh;

  /**
   * The subclass supplies the views already found. The local field count is the number of
   * observable fields the binding watches.
   */
  protected LayoutRefAndLoadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      com.zaltatia.libs.baselib.widget.view.EasyStatusView esvMain, RecyclerView rvContent, SmartRefreshLayout sflRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esvMain = esvMain;
    this.rvContent = rvContent;
    this.sflRefresh = sflRefresh;
  }

  @NonNull
  public static LayoutRefAndLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the result is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutRefAndLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutRefAndLoadBinding) DataBindingUtil.inflate(inflater, R.layout.layout_ref_and_load, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefAndLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used and nothing is attached, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static LayoutRefAndLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutRefAndLoadBinding) DataBindingUtil.inflate(inflater, R.layout.layout_ref_and_load, null, false, component);
  }

  public static LayoutRefAndLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a view inflated from the refresh-and-load layout casts to this type. A view from another
   * layout gives a different binding class.
   */
  public static LayoutRefAndLoadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutRefAndLoadBinding)bind(component, view, R.layout.layout_ref_and_load);
  }
}
