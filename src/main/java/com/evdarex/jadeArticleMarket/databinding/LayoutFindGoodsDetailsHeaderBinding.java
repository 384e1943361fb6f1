/*
 * Exposes eight views of the layout_find_goods_details_header layout as final fields: an
 * ImageView, a NinePicturesLayout, a RadiusTextView, a SuperTextView and four TextViews. They are
 * supplied by a concrete subclass through the protected constructor. The static inflate overloads
 * inflate R.layout.layout_find_goods_details_header through DataBindingUtil, and the bind
 * overloads wrap an existing view of that layout. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so callers set the text and
 * images on these fields themselves.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.zaltatia.libs.baselib.widget.view.RadiusTextView;
import com.evdarex.jadeArticleMarket.R;
import com.evdarex.jadeArticleMarket.customview.NinePicturesLayout;

public abstract class LayoutFindGoodsDetailsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final NinePicturesLayout nplImage;
    @NonNull
    public final RadiusTextView rtvTag;
    @NonNull
    public final SuperTextView stvCommentNum;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTime;
    /**
     * Views are stored in the exact order of these parameters, which is alphabetical by field
     * name. A subclass has to pass them in that order.
     */
    protected LayoutFindGoodsDetailsHeaderBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivHeader, NinePicturesLayout nplImage, RadiusTextView rtvTag,
        SuperTextView stvCommentNum, TextView tvDesc, TextView tvNickName, TextView tvSubTitle, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.nplImage = nplImage;
        this.rtvTag = rtvTag;
        this.stvCommentNum = stvCommentNum;
        this.tvDesc = tvDesc;
        this.tvNickName = tvNickName;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
    }
    @NonNull
    public static LayoutFindGoodsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated header becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFindGoodsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast to this type depends on the layout id, which is always this header layout.
        return (LayoutFindGoodsDetailsHeaderBinding)DataBindingUtil.<LayoutFindGoodsDetailsHeaderBinding>inflate(inflater, R.layout.layout_find_goods_details_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFindGoodsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFindGoodsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller decides where the header
        // goes.
        return (LayoutFindGoodsDetailsHeaderBinding)DataBindingUtil.<LayoutFindGoodsDetailsHeaderBinding>inflate(inflater, R.layout.layout_find_goods_details_header, null, false, bindingComponent);
    }
    public static LayoutFindGoodsDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFindGoodsDetailsHeaderBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding.bind on a view that already holds this layout.
        return (LayoutFindGoodsDetailsHeaderBinding)bind(bindingComponent, view, R.layout.layout_find_goods_details_header);
    }
}
