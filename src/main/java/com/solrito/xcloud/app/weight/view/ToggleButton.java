/*
 * A clickable view that draws a pill-shaped track and a white knob at the right end when on or the
 * left end when off, the track in the tint colour or light grey. The constructor's click listener
 * flips the state through setOn and then notifies the listener; setOn and setToggleState only
 * change the state and redraw, so a change from code sends no notification.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track with a round knob, coloured with the tint when on. A tap flips
 * it and tells the listener.
 */
public class ToggleButton extends View {
    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /**
     * Current state, read by onDraw and the click handler.
     */
    private boolean on;
    private int tintColor = Color.parseColor("#4CD964");
    private OnSwitchStateChangeListener listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> {
            // setOn runs before the callback, so isOn inside it already returns the new state.
            setOn(!on);
            if (listener != null) {
                listener.onSwitchStateChange(on);
            }
        });
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    /**
     * animate is not used: the change is immediate, and unlike a tap no listener is told.
     */
    public void setToggleState(boolean on, boolean animate) {
        setOn(on);
    }

    public void setTintColor(int color) {
        this.tintColor = color;
        invalidate();
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default 50 x 30 dp, 100 x 60 px at density 2; resolveSize takes it under UNSPECIFIED,
        // the smaller of it and the limit under AT_MOST, and the given size under EXACTLY.
        int width = resolveSize(Math.round(50 * density), widthMeasureSpec);
        int height = resolveSize(Math.round(30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(on ? tintColor : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob centre sits one track radius in from the chosen end, and its own radius is 2 dp
        // less: 60 px high at density 2 gives a 30 px track radius and a 26 px knob.
        float knobX = on ? getWidth() - radius : radius;
        canvas.drawCircle(knobX, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
