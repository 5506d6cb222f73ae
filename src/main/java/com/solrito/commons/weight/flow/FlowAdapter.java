package com.solrito.commons.weight.flow;

import android.view.View;

import java.util.List;

/**
 * Supplies the views of a {@link TagFlowLayout}, one per item of its list.
 */
public abstract class FlowAdapter<T> {
    private List<T> data;
    private Runnable onDataChanged;

    public FlowAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /** Rebuilds the layout's views from the list. */
    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
