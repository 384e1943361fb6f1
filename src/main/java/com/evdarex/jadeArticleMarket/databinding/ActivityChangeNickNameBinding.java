/*
 * Gives typed access to the nickname input and the save button of the change-nickname layout,
 * along with one bindable click handler. The static inflate and bind methods pass the layout
 * resource to the data binding library. The library builds the concrete binding and hands the two
 * views to the protected constructor. setHandleClick is abstract, so that concrete binding can
 * store the handler and request a rebind.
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

import com.zaltatia.libs.baselib.framework.base.baseinterface.ICustomClick;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;

public abstract class ActivityChangeNickNameBinding extends ViewDataBinding {
  /**
   * Stays null until setHandleClick stores a handler, and getHandleClick returns it unchanged.
   */
  @Bindable
  protected ICustomClick mHandleClick;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final RadiusTextView rtvSave;

  /**
   * Stores both views once in final fields. The subclass must pass them in this argument order.
   */
  protected ActivityChangeNickNameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etNickName, RadiusTextView rtvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.rtvSave = rtvSave;
  }

  /**
   * An implementation is expected to store the handler here and schedule a rebind so the views
   * pick it up.
   */
  public abstract void setHandleClick(@Nullable ICustomClick handleClick);

  @Nullable
  public ICustomClick getHandleClick() {
    return mHandleClick;
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true. The cast holds
   * because the library builds the binding registered for this layout resource.
   */
  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityChangeNickNameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return (ActivityChangeNickNameBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_nick_name, null, false, component);
  }

  public static ActivityChangeNickNameBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeNickNameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from the change-nickname layout.
    return (ActivityChangeNickNameBinding)bind(component, view, R.layout.activity_change_nick_name);
  }
}
