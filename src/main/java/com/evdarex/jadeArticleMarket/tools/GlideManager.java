/*
 * Static helpers that build Glide request options and load an image into an ImageView, always
 * using the view's own context. Each helper centre-crops unless noted, uses one of three shared
 * placeholder drawables for both placeholder and error, and may add a round or circle transform.
 * Three helpers treat a string that fails RegexUtils.isURL as a storage object key. For such a key
 * they ask MyOSSUtils' shared client for a signed URL and load that instead. If signing throws,
 * nothing is loaded.
 */
package com.evdarex.jadeArticleMarket.tools;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientException;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zaltatia.libs.baselib.util.GlideCircleTransform;
import com.zaltatia.libs.baselib.util.GlideRoundImage;
import com.zaltatia.libs.baselib.util.GlideRoundTransform;
import com.evdarex.jadeArticleMarket.R;

public class GlideManager {

    /**
     * Drawable defaults shared by every caller. The setters change them for all later loads across
     * the app, not for a single request.
     */
    private static int sRoundPlaceholder = R.drawable.cicrle_default;
    private static int sCommonPlaceholder = R.drawable.normal_error;
    private static int sRectPlaceholder = R.drawable.rect_error;

    /**
     * Changes the drawable used by loadRoundImg(Object) and loadCircleRoundImg from then on.
     */
    public static void setRoundPlaceholder(int placeholder) {
        sRoundPlaceholder = placeholder;
    }

    /**
     * Changes the drawable used by loadNormalImg, loadCommonCircleRadImg and loadNoUrlImg from
     * then on.
     */
    public static void setCommonPlaceholder(int placeholder) {
        sCommonPlaceholder = placeholder;

    }

    public static void setRectPlaceholder(int placeholder) {


    }

    public static void loadNormalImg(String url, ImageView imageView) {
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(sCommonPlaceholder)
                .error(sCommonPlaceholder)
                .priority(Priority.NORMAL);
        // A value with a scheme, such as an https link, is loaded directly. A bare object key such
        // as img/a.jpg first goes through signing.
        if (RegexUtils.isURL(url)) {
            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            try {
                // getOSs builds the shared client on its first use. The bucket comes from
                // MyOSSUtils, and the fixed expiry value is passed through to the SDK unchanged.
                String str = MyOSSUtils.getInstance().getOSs(context).presignConstrainedObjectURL(MyOSSUtils.getInstance().bucketName, url, 1051200000L);
                Glide.with(context).load(str).apply(options).into(imageView);
            } catch (ClientException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same key-or-URL handling as loadNormalImg, but with the rectangle placeholder.
     */
    public static void loadRectImg(String url, ImageView imageView) {
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(sRectPlaceholder)
                .error(sRectPlaceholder)
                .priority(Priority.NORMAL);
        if (RegexUtils.isURL(url)) {
            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            try {
                String str = MyOSSUtils.getInstance().getOSs(context).presignConstrainedObjectURL(MyOSSUtils.getInstance().bucketName, url, 1051200000L);
                Glide.with(context).load(str).apply(options).into(imageView);
            } catch (ClientException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Unlike loadRectImg, the string is loaded exactly as given with no signing, so it must
     * already be something Glide can fetch.
     */
    public static void loadGraidRectImg(String url, ImageView imageView) {
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(sRectPlaceholder)
                .error(sRectPlaceholder)
                .priority(Priority.NORMAL);

        Glide.with(context).load(url).apply(options).into(imageView);


    }

    /**
     * Takes any object Glide's load accepts, such as a URL string, a file or a resource id, and
     * applies GlideRoundImage.
     */
    public static void loadRoundImg(Object obj, ImageView imageView) {
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(sRoundPlaceholder)
                .error(sRoundPlaceholder)
                .priority(Priority.NORMAL)
                .transform(new GlideRoundImage());

        Glide.with(context).load(obj).apply(options).into(imageView);
    }

    /**
     * Returns the address actually loaded: the signed URL when a key was signed successfully,
     * otherwise the input string. dele serves as both placeholder and error drawable.
     */
    public static String loadRoundImg(String url, ImageView imageView, int dele) {
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(dele)
                .error(dele)
                .priority(Priority.NORMAL)
                .transform(new GlideRoundImage());
        if (RegexUtils.isURL(url)) {
            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            try {
                String str = MyOSSUtils.getInstance().getOSs(context).presignConstrainedObjectURL(MyOSSUtils.getInstance().bucketName, url, 1051200000L);
                Glide.with(context).load(str).apply(options).into(imageView);
                // Handing the signed URL back lets a caller reuse it without signing the key a
                // second time.
                url = str;
            } catch (ClientException e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    /**
     * 四边圆角-外圈
     */
    public static void loadCommonCircleRadImg(Object obj, ImageView imageView, int dp) {
        // Applies GlideCircleTransform with the given dp value. It differs from
        // loadRectCircleRadImg only in using the common placeholder.
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(sCommonPlaceholder)
                .error(sCommonPlaceholder)
                .priority(Priority.NORMAL)
                .transform(new GlideCircleTransform(dp));

        Glide.with(context).load(obj).apply(options).into(imageView);
    }
    /**
     * 四边圆角-外圈
     */
    public static void loadRectCircleRadImg(Object obj, ImageView imageView, int dp) {
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(sRectPlaceholder)
                .error(sRectPlaceholder)
                .priority(Priority.NORMAL)
                .transform(new GlideCircleTransform(dp));

        Glide.with(context).load(obj).apply(options).into(imageView);
    }
    /**
     * 四边圆角-外圈
     */
    public static void loadCircleRoundImg(Object obj, ImageView imageView, int dp) {
        Context context = imageView.getContext();
        // The only transform helper without centerCrop. The image is shaped solely by
        // GlideRoundTransform with the given dp and -1.
        RequestOptions options = new RequestOptions()
                .placeholder(sRoundPlaceholder)
                .error(sRoundPlaceholder)
                .priority(Priority.NORMAL)
                .transform(new GlideRoundTransform(context, dp, -1));

        Glide.with(context).load(obj).apply(options).into(imageView);
    }

    /**
     * No crop and no transform, so Glide's default scaling applies. The input is loaded as given.
     */
    public static void loadNoUrlImg(Object obj, ImageView imageView) {
        Context context = imageView.getContext();
        RequestOptions options = new RequestOptions()
                .placeholder(sCommonPlaceholder)
                .error(sCommonPlaceholder)
                .priority(Priority.NORMAL);


        Glide.with(context).load(obj).apply(options).into(imageView);
    }
}
