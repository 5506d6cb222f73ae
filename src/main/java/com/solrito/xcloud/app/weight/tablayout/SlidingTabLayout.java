/*
 * Keeps tab row and pager in step through select, which restyles the tabs, scrolls the row toward
 * the chosen tab and redraws the indicator that onDraw paints under currentTab. A tap runs
 * setCurrentTab, which selects and then turns the pager; the pager's onPageSelected then calls
 * select again with the same position. A swipe reaches select through onPageSelected alone. Tabs
 * and adapter exist only after setViewPager; before that, taps and drawing find no tab and do
 * nothing.
 */
package com.solrito.xcloud.app.weight.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A row of titled tabs tied to a ViewPager of fragments: tapping a tab turns to its page, turning
 * the pages moves the selection, and a line is drawn under the selected tab. Tabs share the width
 * equally and scroll sideways when they do not fit.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    private final LinearLayout tabsContainer;
    /**
     * Paints the indicator in the selected text color.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the inner container to the scroll view's width so the tab weights divide the
        // visible width.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; clearing that flag lets the indicator be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        setViewPager(vp, titles, fa.getSupportFragmentManager(), fragments);
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        this.viewPager = vp;
        // Every call sets a new adapter built from these fragments and titles.
        vp.setAdapter(new TabPagerAdapter(fm, fragments, titles));
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Earlier tabs are dropped, so the row always matches the latest titles.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            final int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Starts the selection on whatever page the pager already shows, for example page 2 when
        // the pager was set there first.
        select(vp.getCurrentItem());
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        select(currentTab);
        // Only turns the pager when it is on another page; the onPageSelected that follows calls
        // select again with the same index, which changes nothing.
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    private void select(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setSelected(selected);
        }
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Centers the tab in the visible row. With tab left 600, tab width 200 and view width
            // 400, it scrolls to 500; for a tab near the start the result is negative and is
            // clamped to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        // Redraw so onDraw moves the indicator to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index with no tab (no tabs yet, or an out-of-range
        // index), and then no indicator is drawn.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled to pixels: at density 3 the line is 60px wide and 6px tall, and
        // its bottom sits 6px above the view's bottom edge.
        float lineWidth = 20 * density;
        float lineHeight = 2 * density;
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float bottom = getHeight() - 2 * density;
        canvas.drawRect(center - lineWidth / 2, bottom - lineHeight, center + lineWidth / 2, bottom, indicatorPaint);
    }

    /**
     * Hands the pager the caller's fragment list as is; the page count comes from that list.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            // as the tab library does: the shown page gets setUserVisibleHint(true), which lazy pages load on
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles is indexed by page position, so it needs an entry for every fragment.
            return titles[position];
        }
    }
}
