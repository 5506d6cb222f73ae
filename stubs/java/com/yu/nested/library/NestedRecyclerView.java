/*
 * Stand-in for com.yu.nested.library.NestedRecyclerView (NestedRecyclerView library, not served by
 * any registry): an outer RecyclerView whose last item holds an inner list. A scroll that starts
 * in the inner list first moves the outer list until the outer one reaches its end, then the
 * inner one. Written from the app's calls.
 */
package com.yu.nested.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NestedRecyclerView extends RecyclerView implements NestedScrollingParent2 {

    /** Gives the inner list currently shown in the last item, or null when there is none. */
    public abstract static class ChildRecyclerViewHelper {
        @Nullable
        public abstract RecyclerView getCurRecyclerView();
    }

    /** Told when the outer list has come back to its top. */
    public interface OnActionListener {
        void onAction();
    }

    private ChildRecyclerViewHelper childHelper;
    private final List<OnActionListener> actionListeners = new ArrayList<>();

    public NestedRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(-1)) {
                    for (OnActionListener listener : new ArrayList<>(actionListeners)) {
                        listener.onAction();
                    }
                }
            }
        });
    }

    public void setChildRecyclerViewHelper(ChildRecyclerViewHelper helper) {
        this.childHelper = helper;
    }

    public void addOnActionListener(OnActionListener listener) {
        if (listener != null && !actionListeners.contains(listener)) {
            actionListeners.add(listener);
        }
    }

    @Nullable
    private RecyclerView currentChild() {
        return childHelper == null ? null : childHelper.getCurRecyclerView();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && target == currentChild();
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
        // what the inner list could not take moving down goes back to the outer list
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // moving up: the outer list goes first until its end
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }
}
