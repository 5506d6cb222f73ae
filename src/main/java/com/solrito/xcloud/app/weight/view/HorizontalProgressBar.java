/*
 * Draws a pill-shaped track across the padded content area and, over it, a bar from the left edge
 * to the progress fraction, shaded by a horizontal gradient between two settable colours. Each
 * setter stores its value and invalidates; onDraw rebuilds the geometry and shader from the
 * current size on every pass, so nothing about size is kept between draws.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded horizontal bar filled to a percentage (0-100) with a gradient from one colour to
 * another over a light track.
 */
public class HorizontalProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Always within 0 to 100, since setProgress clamps it.
     */
    private int progress;
    private int gradientFrom = Color.LTGRAY;
    private int gradientTo = Color.GRAY;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Translucent white track: alpha 0x33 is about 20% opacity.
        trackPaint.setColor(0x33FFFFFF);
    }

    public void setProgress(int progress) {
        // Clamped: -5 becomes 0 and 150 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setGradientFrom(int color) {
        gradientFrom = color;
        invalidate();
    }

    public void setGradientTo(int color) {
        gradientTo = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the height makes both ends fully round.
        float radius = height / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Only the track shows at zero progress or when padding leaves no width.
        if (progress == 0 || width <= 0) {
            return;
        }
        // Bar end in pixels: with 10 px left padding, 200 px content width and progress 40, end =
        // 10 + 200 * 40 / 100 = 90.
        float end = getPaddingLeft() + width * progress / 100f;
        // The gradient spans only the filled part, so both colours appear at any progress rather
        // than a slice of a full-width gradient.
        barPaint.setShader(new LinearGradient(getPaddingLeft(), 0, end, 0, gradientFrom, gradientTo, Shader.TileMode.CLAMP));
        rect.set(getPaddingLeft(), getPaddingTop(), end, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
    }
}
