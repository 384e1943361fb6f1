/*
 * Center-crops a bitmap to the requested size, then rounds its corners with a radius given in dp
 * and turned into pixels each time it runs. Only the dp value feeds the disk cache key, equals and
 * hashCode, so Glide treats two instances with the same radius as one transformation and can reuse
 * cached results.
 */
package com.zaltatia.libs.baselib.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Center crop with all four corners rounded by a radius given in dp.
 */
public class GlideCircleTransform extends BitmapTransformation {
    private static final String ID = "com.zaltatia.libs.baselib.util.GlideCircleTransform";
    private final int radiusDp;

    public GlideCircleTransform(int dp) {
        this.radiusDp = dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Uses the system display density, so 8 dp at density 3 gives 24 px; Math.max below keeps
        // the radius at least 1 px even for 0 dp.
        int radius = Math.round(radiusDp * Resources.getSystem().getDisplayMetrics().density);
        return TransformationUtils.roundedCorners(pool, cropped, Math.max(radius, 1));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Appends radiusDp as four big-endian bytes after the id, so each radius gets its own
        // cached result.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform && ((GlideCircleTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusDp;
    }
}
