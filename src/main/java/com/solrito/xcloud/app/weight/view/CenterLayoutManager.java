/*
 * A LinearLayoutManager whose smooth scroll stops with the target item centred in the RecyclerView
 * rather than aligned to an edge. It does this by returning a private LinearSmoothScroller that
 * overrides how the scroll distance and speed are worked out.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * desc   : 用于处理横向RecyclerView定位item到中间的问题。
 */

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // Every call gets a fresh scroller aimed at position.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Gives the offset from the view's centre to the box's centre and ignores
            // snapPreference. For example, a box from 0 to 1000 and a view from 100 to 300 give
            // 500 − 200 = 300.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        /**
         * Returns 100/densityDpi ms per pixel; at 480 dpi that is about 0.21 ms per pixel, or
         * about 208 ms for 1000 px.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 返回：滑过1px时经历的时间(ms)。
            return 100f / displayMetrics.densityDpi;
        }

    }


}
