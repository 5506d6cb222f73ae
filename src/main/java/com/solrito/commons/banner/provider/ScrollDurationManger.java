/*
 * A LinearLayoutManager that gives each smooth scroll to a position the same fixed duration. It
 * forwards extra-layout-space and accessibility calls to the manager it replaced. It copies its
 * orientation from that delegate and always lays out without reversing. It turns down requests to
 * bring a child rectangle on screen, so those requests never move the pager.
 */
package com.solrito.commons.banner.provider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solrito.commons.banner.util.BannerUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScrollDurationManger extends LinearLayoutManager {
    /**
     * Time handed to LinearSmoothScroller for every scroll, in its millisecond unit.
     */
    private final int duration;
    /**
     * The replaced manager, which still answers extra-space and accessibility calls.
     */
    private final LinearLayoutManager delegate;

    public ScrollDurationManger(ViewPager2 pager,
                                int duration, LinearLayoutManager manager) {
        super(pager.getContext(), manager.getOrientation(), false);
        this.duration = duration;
        this.delegate = manager;
    }

    /**
     * 通过反射调用原 LayoutManager 的同名方法
     */
    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        try {
            // getDeclaredMethod searches only the delegate's exact runtime class, not its
            // superclasses. The parameter types come from the runtime classes of the two
            // arguments.
            Method method = delegate.getClass().getDeclaredMethod("calculateExtraLayoutSpace", state.getClass(), extraLayoutSpace.getClass());
            method.setAccessible(true);
            method.invoke(delegate, state, extraLayoutSpace);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // On failure extraLayoutSpace stays as passed in, and the message is logged only when
            // banner debug logging is on.
            e.printStackTrace();
            BannerUtils.logError(e.getMessage());
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, @NonNull AccessibilityNodeInfoCompat info) {
        delegate.onInitializeAccessibilityNodeInfo(recycler, state, info);
    }

    @Override
    public boolean performAccessibilityAction(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state , int action, @Nullable Bundle args) {
        return delegate.performAccessibilityAction(recycler, state, action, args);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Returns duration for any distance dx, so the scroll time does not depend on how far
            // away the target is.
            @Override
            protected int calculateTimeForScrolling(int dx) {
                return duration;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returning false reports that no scroll was done, so a child asking to be shown (for
        // example on focus) does not move the pager.
        return false;
    }
}
