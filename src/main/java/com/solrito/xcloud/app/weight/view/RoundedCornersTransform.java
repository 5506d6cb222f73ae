/*
 * Rounds the four corners of a bitmap with separate pixel radii through Glide's
 * TransformationUtils, leaving its size unchanged. The radii become floats once in the
 * constructor, and equality, hash and disk cache key all derive from those four floats and a fixed
 * ID, so Glide reuses a cached result only for the same four radii.
 */
package com.solrito.xcloud.app.weight.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation rounding each corner by its own radius in pixels: top left, top right,
 * bottom right, bottom left. Any number type is taken for the radii.
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.solrito.xcloud.app.weight.view.RoundedCornersTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    /**
     * Any Number works, Integer or Double alike, each read with floatValue, so 12 and 12.0 give
     * equal transformations; a null argument throws here.
     */
    public RoundedCornersTransform(Number topLeft, Number topRight, Number bottomRight, Number bottomLeft) {
        this.topLeft = topLeft.floatValue();
        this.topRight = topRight.floatValue();
        this.bottomRight = bottomRight.floatValue();
        this.bottomLeft = bottomLeft.floatValue();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the image keeps its incoming size.
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return topLeft == other.topLeft && topRight == other.topRight
                && bottomRight == other.bottomRight && bottomLeft == other.bottomLeft;
    }

    @Override
    public int hashCode() {
        // Each radius is folded in by its float bit pattern, in the same corner order as equals.
        int hash = ID.hashCode();
        hash = hash * 31 + Float.floatToIntBits(topLeft);
        hash = hash * 31 + Float.floatToIntBits(topRight);
        hash = hash * 31 + Float.floatToIntBits(bottomRight);
        return hash * 31 + Float.floatToIntBits(bottomLeft);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Sixteen bytes: four 4-byte floats in corner order, so swapping two different radii
        // changes the key.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
                .putFloat(bottomRight).putFloat(bottomLeft).array());
    }
}
