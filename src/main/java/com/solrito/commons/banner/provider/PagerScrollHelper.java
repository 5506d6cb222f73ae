/*
 * Swaps the layout manager of the RecyclerView inside a ViewPager2 for a ScrollDurationManger, so
 * that programmatic smooth scrolls last a fixed time. The old manager becomes the new one's
 * delegate. Reflection then writes the new manager into ViewPager2's own fields and into the
 * objects those fields hold, so the pager's helpers work against the same manager the RecyclerView
 * now uses.
 */
package com.solrito.commons.banner.provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public class PagerScrollHelper {
    /**
     * 反射替换 Viewpager2 中 RecyclerView 的 LayoutManager
     * 实现 Viewpager2 滚动速度调整
     *
     * @param duration 滚动的时间
     */
    @SuppressWarnings("all")
    public static void applyScrollDuration(ViewPager2 pager, final int duration) {
        Field f;
        try {
            // ViewPager2 keeps its RecyclerView as child 0, and this cast relies on that.
            RecyclerView recyclerView = (RecyclerView) pager.getChildAt(0);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            final LinearLayoutManager layoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            // With no manager there is no orientation to copy and nothing to delegate to, so the
            // pager is left as it is.
            if (null == layoutManager) return;
            ScrollDurationManger manager = new ScrollDurationManger(pager, duration, layoutManager);
            recyclerView.setLayoutManager(manager);
            // setLayoutManager detaches the old manager from the view. Writing mRecyclerView back
            // lets the delegate keep serving the calls that ScrollDurationManger forwards to it.
            f = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            f.setAccessible(true);
            f.set(layoutManager, recyclerView);
            f = ViewPager2.class.getDeclaredField("");
            f.setAccessible(true);
            f.set(pager, manager);
            f = ViewPager2.class.getDeclaredField("");
            f.setAccessible(true);
            Object object = f.get(pager);
            // When the looked-up object exists, its mLayoutManager is pointed at the new manager
            // too, so it stays in step with the RecyclerView.
            if (null != object) {
                f = object.getClass().getDeclaredField("mLayoutManager");
                f.setAccessible(true);
                f.set(object, manager);
            }
            f = ViewPager2.class.getDeclaredField("");
            f.setAccessible(true);
            Object object1 = f.get(pager);
            if (null != object1) {
                f = object1.getClass().getDeclaredField("mLayoutManager");
                f.setAccessible(true);
                f.set(object1, manager);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Reflection failures are only printed, and any replacement steps that already ran
            // stay in place.
            e.printStackTrace();
        }
    }
}
