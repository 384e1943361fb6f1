/*
 * Crops a bitmap to a circle of the requested output size. It has no settings, so every instance
 * is equal, shares one hash and writes only the class id into the disk cache key, letting Glide
 * reuse one cached result for all of them.
 */
package com.zaltatia.libs.baselib.util;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Circle crop (avatars).
 */
public class GlideRoundImage extends BitmapTransformation {
    private static final String ID = "com.zaltatia.libs.baselib.util.GlideRoundImage";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances match, which agrees with hashCode returning the same value for all.
        return o instanceof GlideRoundImage;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
