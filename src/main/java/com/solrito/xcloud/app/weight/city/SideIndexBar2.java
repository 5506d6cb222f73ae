/*
 * Draws the labels in equal slots over the height left above the navigation bar and maps a touch's
 * y to a slot. A label goes to the optional overlay and listener only when it differs from the
 * last one in the same touch. Lifting or cancelling the touch forgets that label.
 */
package com.solrito.xcloud.app.weight.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index beside the city list: touching or sliding over a letter tells the listener
 * (letter and its index) and shows it in the overlay text view; lifting the finger hides it.
 */
public class SideIndexBar2 extends View {
    /**
     * Two word labels come before A to Z, so A has index 2.
     */
    private static final String[] INDEX_ITEMS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int navigationBarHeight;
    private int current = -1;
    private TextView overlay;
    private OnIndexTouchedChangedListener listener;

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    public SideIndexBar2(Context context) {
        this(context, null);
    }

    public SideIndexBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 11 sp is turned into pixels with the scaled density, so the labels follow the user's
        // font size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#666666"));
    }

    public void setNavigationBarHeight(int height) {
        navigationBarHeight = height;
    }

    public SideIndexBar2 setOverlayTextView(TextView overlay) {
        this.overlay = overlay;
        return this;
    }

    public SideIndexBar2 setOnIndexTouchedChangedListener(OnIndexTouchedChangedListener listener) {
        this.listener = listener;
        return this;
    }

    private float itemHeight() {
        // The max with 1 keeps the slot height positive before layout; a height of 1500 with a 100
        // px bar gives 1400 / 28 = 50 px a slot.
        return (float) Math.max(1, getHeight() - navigationBarHeight) / INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            // Centre alignment puts each label at mid-width. Moving the baseline by half of ascent
            // plus descent, ascent being negative, centres the glyphs in their slot.
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, h * i + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With 50 px slots, y = 130 gives slot 2, which is A; a finger above or below the
                // bar is clamped to the first or last label.
                int index = (int) (event.getY() / itemHeight());
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                if (index != current) {
                    current = index;
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(INDEX_ITEMS[index]);
                    }
                    if (listener != null) listener.onIndexChanged(INDEX_ITEMS[index], index);
                }
                // Consuming the down event keeps the later moves and the up coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = -1;
                if (overlay != null) overlay.setVisibility(GONE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
