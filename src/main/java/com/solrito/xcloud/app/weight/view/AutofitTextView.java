/*
 * Takes the largest text size from the size the view has at construction. Each refit starts again
 * from that size and steps down 1px at a time, so the text can grow back after a shorter text or a
 * wider view. A refit runs on every text change and on every change of width.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView that shrinks its text size (down to half the size it was given) until the
 * text fits its width.
 */
public class AutofitTextView extends AppCompatTextView {
    private float maxTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        // The size from attributes or theme becomes the upper bound for every refit.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refit(w);
        }
    }

    private void refit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        // maxTextSize is still 0 when onTextChanged runs during the superclass constructor, and
        // the width is 0 before layout; either case leaves the size unchanged.
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        float min = maxTextSize / 2f;
        String text = getText() == null ? "" : getText().toString();
        paint.setTextSize(size);
        // Starting at 40px, the floor is 20px; the loop tries 39, 38 and so on, and stops at 20
        // even if the text still does not fit.
        while (size > min && paint.measureText(text) > available) {
            size -= 1f;
            paint.setTextSize(size);
        }
        // Pixel units, because getTextSize and the paint's sizes are in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
