/*
 * Each setTabData call rebuilds the row with one TextView per title, each with an equal weight.
 * The selection is kept as an index in currentTab and shown through text color, bold typeface and
 * the selected state. A tap on another tab goes through setCurrentTab before the listener is
 * called, so the listener already sees the new getCurrentTab. A tap on the current tab changes
 * nothing and only reports onTabReselect.
 */
package com.solrito.xcloud.app.weight.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.weight.tablayout.listener.OnTabSelectListener;

/**
 * A segmented row of titled tabs of equal width: tapping one selects it and tells the listener
 * (onTabReselect when it was selected already); setCurrentTab selects without telling.
 */
public class SegmentTabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");

    /**
     * Kept across setTabData calls. setCurrentTab accepts any int, and an index with no tab leaves
     * every tab styled as unselected.
     */
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Each tab's click handler needs its own index, so the loop counter is copied into a
            // final local.
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            // Zero width with weight 1 gives each tab an equal share of the row's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps the previous selection where it still fits: with currentTab 3 and two new titles
        // it becomes 1, and with no titles it becomes 0.
        setCurrentTab(Math.min(currentTab, Math.max(0, titles.length - 1)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        // The cast expects every child to be a TextView, as setTabData adds them.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setSelected(selected);
        }
    }
}
