package com.solrito.xcloud.app.fragment.view.recommend;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager of view_tab: the recommendation feed's tab pages (RecommendBottomView looks it up as a
 * ViewPager).
 */
public class RecyclerViewPager extends ViewPager {

    public RecyclerViewPager(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
