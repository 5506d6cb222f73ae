/*
 * Replacement span that measures and draws its text with a copy of the line's paint, optionally at
 * its own text size. It shifts the baseline so the text's vertical center lines up with the center
 * of the line box.
 */
package com.solrito.xcloud.app.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 设置文字大小并使文字垂直居中的span
 */

public class TextSizeSpan extends ReplacementSpan {
    /**
     * -1 means no size was given, so the copied paint keeps the line's text size.
     */
    private Float textSize = -1f;

    private TextPaint createTextPaint(Paint paint) {
        TextPaint src = new TextPaint(paint);
        if (this.textSize != -1f) {
            src.setTextSize(textSize);
        }
        return src;
    }

    public TextSizeSpan() {
    }


    public TextSizeSpan(float textSize) {
        this.textSize = textSize;
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        TextPaint textPaint = createTextPaint(paint);

        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Moves the baseline by the distance between the text's center and the line's center. For
        // example, top 0, bottom 60, y 45, ascent -30 and descent 8 give contentMid 30, textMid 34
        // and a draw at y 41.
        int contentMid = (top + bottom) / 2;
        int textMid = (fm.ascent + y + y + fm.descent) / 2;
        int yOffset = textMid - contentMid;
        canvas.drawText(text, start, end, x, y - yOffset, textPaint);

    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        TextPaint textPaint = createTextPaint(paint);
        // The width is the text measured at the span's own size, truncated to an int. fm is left
        // unchanged, so line height still comes from the surrounding text.
        return (int) textPaint.measureText(text, start, end);
    }

}
