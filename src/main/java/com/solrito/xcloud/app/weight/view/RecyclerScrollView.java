/*
 * A ScrollView that takes a vertical drag away from its children once the finger has moved farther
 * than the system touch slop. It also reports each scroll position change to an optional listener.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView {

    private int downY;
    /**
     * The smallest movement in pixels that the platform treats as a drag, scaled for the display.
     */
    private int touchSlop;

    private OnScrollChanged scrollListener;

    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    private void setSlop(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean res;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the measured distance is not affected by
                // this view's own scrolling.
                downY = (int) ev.getRawY();
                res = super.onInterceptTouchEvent(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // Only vertical distance counts. With a slop of 8 and a down at y 100, a move to y
                // 109 is taken over; horizontal moves are left to the default decision.
                if (Math.abs(moveY - downY) > touchSlop) {
                    res = true;
                } else {
                    res = super.onInterceptTouchEvent(ev);
                }
                break;

            default:
                res = super.onInterceptTouchEvent(ev);
                break;
        }
        return res;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional. With none set, scrolling behaves as in a plain ScrollView.
        if (scrollListener != null) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChanged(OnScrollChanged scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollChanged {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
