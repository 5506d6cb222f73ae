/*
 * A RecyclerView that claims drags that are more horizontal than vertical, so that enclosing
 * scrolling containers do not take them. It never intercepts on finger up.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean res = super.onInterceptTouchEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                res = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = Math.abs(ev.getX() - downX);
                float offsetY = Math.abs(ev.getY() - downY);

                // From a down at (0,0), a move to (12,5) is mostly horizontal and is taken. A move
                // to (5,12) keeps the default decision.
                if ((offsetX > 0 || offsetY > 0) && offsetX > offsetY) {
                    // Asks the parent chain not to intercept the rest of this gesture.
                    requestDisallowInterceptTouchEvent(true);
                    res = true;
                }

                break;
            case MotionEvent.ACTION_DOWN:
                // Start point for measuring the move, reset on every down.
                downX = ev.getX();
                downY = ev.getY();
                break;
        }

        return res;
    }
}
