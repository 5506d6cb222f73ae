/*
 * Draws its text through its own StaticLayout, with every line centered across the full view
 * width, in place of TextView's own drawing. The layout, with the current text, size and color, is
 * built only in onSizeChanged. onDraw therefore needs a size change to have happened first, and
 * text set later is not redrawn until the next size change.
 */
package com.solrito.commons.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 水平的字符串居中
 */
public class CenterTextView extends AppCompatTextView {
    private StaticLayout layout;
    private TextPaint paint;

    public CenterTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private void buildLayout(){
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());
        layout = new StaticLayout(getText(), paint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
    }

    protected void onDraw(Canvas canvas) {
        layout.draw(canvas);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildLayout();
    }
}
