package com.solrito.xcloud.app.weight.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The paging part shared by CardSlideView and CardMineSlideView: a horizontal RecyclerView that
 * snaps to one card, reports the card it settles on, and shrinks the cards beside the centre one
 * by the given scale.
 */
abstract class CardPager extends FrameLayout {
    final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageChangeListener listener;
    private int current = -1;
    float scale;

    CardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                applyScale();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(layoutManager);
                    if (snapped != null) {
                        select(layoutManager.getPosition(snapped));
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        recyclerView.scrollToPosition(position);
        select(position);
    }

    public int getCurrentItem() {
        return current;
    }

    /** Shows a new set of cards and reports the first as selected. */
    void show(RecyclerView.Adapter<?> adapter, float scale) {
        this.scale = scale;
        current = -1;
        recyclerView.setAdapter(adapter);
        if (adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
            select(0);
        }
        recyclerView.post(this::applyScale);
    }

    private void select(int position) {
        if (position == current) {
            return;
        }
        current = position;
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    private void applyScale() {
        if (scale <= 0f) {
            return;
        }
        float centre = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.min(1f, Math.abs(childCentre - centre) / Math.max(1f, child.getWidth()));
            float factor = 1f - scale * 4 * distance;
            child.setScaleX(factor);
            child.setScaleY(factor);
        }
    }
}
