/*
 * Stand-in for com.aitsuki.swipe.SwipeLayout (SwipeMenuRecyclerView 2.1.5, JitPack only, not
 * served by the registry): the first child is the row's content, the other children are its menu
 * (e.g. a delete button), kept past the right edge until the row is swiped left, and hidden again
 * by a swipe right.
 */
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void setOpen(boolean open) {
        if (this.open != open) {
            this.open = open;
            requestLayout();
        }
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() == 0) {
            return;
        }
        int width = right - left;
        int height = bottom - top;
        int shift = open ? menuWidth() : 0;
        View content = getChildAt(0);
        content.layout(-shift, 0, width - shift, height);
        int x = width - shift;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(x, 0, x + menu.getMeasuredWidth(), height);
            x += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return Math.abs(event.getX() - downX) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return true;
        }
        // The row snaps open or shut only when the finger lifts, without following the drag or
        // animating, unlike the library's SwipeLayout, which slides the content along with the
        // finger.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (dx < -touchSlop) {
                setOpen(true);
            } else if (dx > touchSlop) {
                setOpen(false);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
