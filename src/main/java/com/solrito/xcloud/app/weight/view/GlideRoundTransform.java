/*
 * Centre-crops a bitmap to the requested size, then rounds its corners with one radius, converted
 * from dp to whole pixels at construction. The pixel radius together with a fixed ID decides
 * equality, hash and disk cache key, so Glide treats two instances with the same rounded radius as
 * one transformation.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to fill the target (centre crop), then rounds its corners
 * by the given radius in dp (0 leaves them square).
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.solrito.xcloud.app.weight.view.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Rounded to whole pixels: 5 dp at density 2.75 is 13.75, stored as 14, so two dp values
        // that round to the same pixel count compare equal.
        this.radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the rounded corners fall on the corners of the final,
        // target-sized bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        if (radius <= 0) {
            return cropped;
        }
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius as four big-endian bytes after the ID.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
