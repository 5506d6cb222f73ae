/*
 * Crops a bitmap to a circle with Glide's circleCrop and strokes a ring of the given colour along
 * its edge, the width converted from dp to pixels once in the constructor. equals, hashCode and
 * updateDiskCacheKey all derive from the same two values plus a fixed ID, so Glide shares cached
 * results only between instances with the same border.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: crops the image to a circle and rings it with a border of the given width
 * (dp) and colour (ARGB).
 */
public class GlideCircleWithBorder extends BitmapTransformation {
    /**
     * Fixed ID written first into the disk cache key; changing it makes results cached under the
     * old key unreachable.
     */
    private static final String ID = "com.solrito.xcloud.app.weight.view.GlideCircleWithBorder";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final float borderWidth;
    private final int borderColor;

    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        // Border width in pixels: 2 dp on a density-3 screen becomes 6 px.
        this.borderWidth = context.getResources().getDisplayMetrics().density * borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        // A zero or negative width returns the circle crop without drawing anything.
        if (borderWidth <= 0) {
            return circle;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        // A stroke is centred on its path, so the ring is drawn half a stroke inside the edge to
        // keep it within the bitmap: a 100 px crop with a 6 px border gets radius 50 - 3 = 47,
        // painting from 44 to 50 px out.
        float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
        new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f,
                radius - borderWidth / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleWithBorder)) {
            return false;
        }
        GlideCircleWithBorder other = (GlideCircleWithBorder) o;
        return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // Built from the same fields equals compares, so equal instances hash alike.
        return ID.hashCode() * 31 + Float.floatToIntBits(borderWidth) * 17 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes: the 4-byte float width followed by the 4-byte int colour, so a change to
        // either yields a different key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array());
    }
}
