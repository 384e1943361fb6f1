/*
 * Holds the single text view of the activity_deal_content layout and provides static ways to
 * inflate or bind that layout. The constructor sets the view reference once, and the class has no
 * bound variables. Overloads that take no binding component use DataBindingUtil's default one, and
 * the two-argument forms inflate without attaching to any parent.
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

import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityDealContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDealContent;

  /**
   * Keeps the text view that the subclass located, for the lifetime of the binding.
   */
  protected ActivityDealContentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvDealContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDealContent = tvDealContent;
  }

  /**
   * When attachToRoot is true the layout is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDealContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDealContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDealContentBinding>inflate(inflater, R.layout.activity_deal_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDealContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDealContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDealContentBinding>inflate(inflater, R.layout.activity_deal_content, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_deal_content. The cast in the overload below depends
   * on that.
   */
  public static ActivityDealContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDealContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityDealContentBinding)bind(bindingComponent, view, R.layout.activity_deal_content);
  }
}
