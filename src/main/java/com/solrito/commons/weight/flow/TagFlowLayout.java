package com.solrito.commons.weight.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A {@link FlowLayout} filled from an adapter. Tapping a tag tells the tag click listener; with a
 * {@link TagAdapter}, the tap also toggles the tag's selection (view state "selected"), tells the
 * adapter and the select listener the new set of selected positions.
 */
public class TagFlowLayout extends FlowLayout {
    private FlowAdapter<?> adapter;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FlowAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(FlowAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChanged(this::rebuild);
        }
        rebuild();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /** Positions of the selected tags, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(selected));
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        // New data: the selection starts again from what the adapter marks as selected.
        removeAllViews();
        selected.clear();
        if (adapter == null) {
            return;
        }
        FlowAdapter<Object> items = (FlowAdapter<Object>) adapter;
        for (int i = 0; i < items.getCount(); i++) {
            Object item = items.getItem(i);
            View view = items.getView(this, i, item);
            addView(view);
            if (items instanceof TagAdapter && ((TagAdapter<Object>) items).setSelected(i, item)) {
                selected.add(i);
                view.setSelected(true);
                ((TagAdapter<Object>) items).onSelected(i, view);
            }
            final int position = i;
            view.setOnClickListener(v -> onTagTapped(v, position));
        }
    }

    @SuppressWarnings("unchecked")
    private void onTagTapped(View view, int position) {
        if (adapter instanceof TagAdapter) {
            TagAdapter<Object> tags = (TagAdapter<Object>) adapter;
            if (selected.remove(position)) {
                view.setSelected(false);
                tags.onUnselected(position, view);
            } else {
                selected.add(position);
                view.setSelected(true);
                tags.onSelected(position, view);
            }
            if (onSelectListener != null) {
                onSelectListener.onSelected(getSelectedList());
            }
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }
}
