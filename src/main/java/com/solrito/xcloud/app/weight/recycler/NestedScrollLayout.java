/*
 * Moves the header out of view by scrolling this layout itself: scrollY runs from 0 (header fully
 * shown) up to the header's measured height (header gone). onNestedPreScroll runs before the
 * nested child scrolls and takes as much of each drag as that range allows. It reports that amount
 * in consumed, so the child scrolls only the rest. Only vertical nested scrolls are accepted, and
 * the other nested callbacks do nothing.
 */
package com.solrito.xcloud.app.weight.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;

/**
 * A vertical layout whose first child is a header that scrolls away before the list below it
 * scrolls, and comes back once the list is back at its top.
 */
public class NestedScrollLayout extends LinearLayout implements NestedScrollingParent2 {

    public NestedScrollLayout(Context context) {
        this(context, null);
    }

    public NestedScrollLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Vertical order is needed so that child 0 sits above child 1 and scrolling by the
        // header's height hides exactly the header.
        setOrientation(VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Once the header has scrolled away the list fills the whole layout, so it takes its height.
        if (getChildCount() > 1) {
            View list = getChildAt(1);
            list.measure(MeasureSpec.makeMeasureSpec(list.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    private int headerHeight() {
        // Yields 0 with no children, so no drag is ever taken.
        return getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int scrollY = getScrollY();
        // Scrolling toward the list's end hides the header first. With a 200px header, scrollY 150
        // and dy 80, step is 50 and the child scrolls the remaining 30.
        if (dy > 0 && scrollY < headerHeight()) {
            int step = Math.min(dy, headerHeight() - scrollY);
            scrollBy(0, step);
            consumed[1] = step;
        } else if (dy < 0 && scrollY > 0 && !target.canScrollVertically(-1)) {
            int step = Math.max(dy, -scrollY);
            scrollBy(0, step);
            consumed[1] = step;
        }
    }
}
