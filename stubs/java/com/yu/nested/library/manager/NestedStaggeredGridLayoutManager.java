/*
 * Stand-in for com.yu.nested.library.manager.NestedStaggeredGridLayoutManager (NestedRecyclerView
 * library, not served by any registry): the staggered grid of an inner list of a NestedRecyclerView.
 */
package com.yu.nested.library.manager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class NestedStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public NestedStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
