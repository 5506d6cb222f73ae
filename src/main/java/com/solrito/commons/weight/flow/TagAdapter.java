package com.solrito.commons.weight.flow;

import android.view.View;

import java.util.List;

/**
 * A {@link FlowAdapter} whose tags can be selected: told when a tag is selected or unselected,
 * and asked which tags start selected.
 */
public abstract class TagAdapter<T> extends FlowAdapter<T> {

    public TagAdapter(List<T> data) {
        super(data);
    }

    public void onSelected(int position, View view) {
    }

    public void onUnselected(int position, View view) {
    }

    /** Whether the tag starts selected when the views are built. */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
