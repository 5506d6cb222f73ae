package me.jingbin.library.stickyview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ByRecyclerView's StickyLinearLayoutManager (JitPack only): lays the list out
 * vertically; the library's pinned-header drawing is left out (the rows scroll normally).
 */
public class StickyLinearLayoutManager extends LinearLayoutManager {

    private final RecyclerView.Adapter<?> adapter;

    public StickyLinearLayoutManager(Context context, RecyclerView.Adapter<?> adapter) {
        super(context);
        this.adapter = adapter;
    }
}
