package com.solrito.xcloud.app.weight.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that keeps the touch to itself while it can still scroll in the direction of the drag,
 * so an enclosing pager or refresh layout does not take the gesture away from it.
 */
public class RecyclerViewTouch extends RecyclerView {
    private float lastY;

    public RecyclerViewTouch(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewTouch(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewTouch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int direction = ev.getY() < lastY ? 1 : -1;
                getParent().requestDisallowInterceptTouchEvent(canScrollVertically(direction));
                lastY = ev.getY();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
