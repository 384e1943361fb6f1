/*
 * Gives typed access to the views of the buy-order comment layout: the rating bar, the score and
 * title text, the goods cover image, the description input, the picture list, the divider and the
 * commit button. The static inflate and bind methods pass the layout resource to the data binding
 * library. The library builds the concrete binding and hands the found views to the protected
 * constructor. The fields are final and set once there, so callers can read them as soon as
 * inflate or bind returns. No bindable variable or setter is declared here, so this binding only
 * holds views.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.ratingbar.BaseRatingBar;

public abstract class ActivityBuyOrderCommentBinding extends ViewDataBinding {
  @NonNull
  public final BaseRatingBar brbScore;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final RadiusTextView rtvCommit;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Takes the views in a fixed argument order. The subclass fills each argument from the array
   * slot its id table assigns, so any change to this order must be matched there.
   */
  protected ActivityBuyOrderCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRatingBar brbScore, EditText etDesc, ImageView ivGoodsCover,
      RadiusTextView rtvCommit, RecyclerView rvPic, TextView tvScore, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brbScore = brbScore;
    this.etDesc = etDesc;
    this.ivGoodsCover = ivGoodsCover;
    this.rtvCommit = rtvCommit;
    this.rvPic = rvPic;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true, and uses the
   * library's default binding component.
   */
  @NonNull
  public static ActivityBuyOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but takes the binding component from the caller. The cast holds
   * because the library builds the binding that belongs to this layout resource.
   */
  @NonNull
  public static ActivityBuyOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityBuyOrderCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_buy_order_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityBuyOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityBuyOrderCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_buy_order_comment, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, such as an activity's content view, using the
   * default component. The cast assumes the view came from the buy-order comment layout.
   */
  public static ActivityBuyOrderCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBuyOrderCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityBuyOrderCommentBinding)bind(component, view, R.layout.activity_buy_order_comment);
  }
}
