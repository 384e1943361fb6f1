/*
 * Holds the single rtvStartCer view reference for the shop certification layout and offers static
 * factories that inflate or bind R.layout.activity_shop_certification through DataBindingUtil. No
 * bindable variables are declared, so callers only use rtvStartCer after obtaining an instance
 * from an inflate overload or bind.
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

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityShopCertificationBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView rtvStartCer;

  /**
   * The one view is supplied positionally by the concrete binding, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityShopCertificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadiusTextView rtvStartCer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtvStartCer = rtvStartCer;
  }

  @NonNull
  public static ActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is added to root.
    return DataBindingUtil.<ActivityShopCertificationBinding>inflate(inflater, R.layout.activity_shop_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false yield a detached root with no parent-derived layout
    // parameters.
    return DataBindingUtil.<ActivityShopCertificationBinding>inflate(inflater, R.layout.activity_shop_certification, null, false, component);
  }

  public static ActivityShopCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopCertificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast expects the view to be the root of activity_shop_certification.
    return (ActivityShopCertificationBinding)bind(component, view, R.layout.activity_shop_certification);
  }
}
