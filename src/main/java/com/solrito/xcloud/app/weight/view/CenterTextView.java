/*
 * A TextView that replaces its normal drawing with its own StaticLayout, which centres each line
 * across the full view width using the current text, size and colour.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CenterTextView extends AppCompatTextView {

    private StaticLayout textLayout;
    private TextPaint textPaint;

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void prepareLayout() {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());

        // Text, size and colour are read only here, so later changes appear only after the next
        // size change rebuilds the layout.
        textLayout = new StaticLayout(getText(), textPaint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1, 0, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so padding, gravity and ellipsizing are not applied; the
        // layout is drawn from the view's top-left corner.
        textLayout.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        prepareLayout();
    }
}
