/*
 * Centres the target item on smooth scroll in the same way as CenterLayoutManager, but scrolls 100
 * times faster because its speed uses 1 in place of 100 per densityDpi.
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

public class CenterLayoutManager2 extends LinearLayoutManager {

    public CenterLayoutManager2(Context context) {
        super(context);
    }

    public CenterLayoutManager2(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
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
            // With a box from 0 to 1000 and a view from 600 to 800, dt is 500 − 700 = −200, which
            // moves the item back 200 px to the centre.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 480 dpi this is about 0.0021 ms per pixel, so 1000 px takes about 2 ms.
            return 1f / displayMetrics.densityDpi;
        }

    }


}
