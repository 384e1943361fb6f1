/*
 * Center-crops a bitmap to the requested size and rounds all four corners. The dp radius is
 * converted to pixels once, in the constructor, from the given context's density. The pixel radius
 * is what enters the disk cache key, equals and hashCode, so the same dp on screens of different
 * density gives different cache entries.
 */
package com.zaltatia.libs.baselib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Center crop with all four corners rounded by a radius in dp. The third argument is -1 at the
 * only caller (all corners) and is not otherwise read.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.zaltatia.libs.baselib.util.GlideRoundTransform";
    private final int radiusPx;

    public GlideRoundTransform(Context context, int dp, int corners) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 5 dp at density 2.75 rounds 13.75 to 14 px; Math.max turns 0 dp, or any result
        // that rounds to 0, into 1 px.
        this.radiusPx = Math.max(1, Math.round(dp * density));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Four big-endian bytes of radiusPx follow the id, so each pixel radius caches separately.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }
}
