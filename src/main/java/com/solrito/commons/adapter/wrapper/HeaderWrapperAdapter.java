/*
 * Puts a list of header views in front of an inner adapter. Positions below headers.size() are
 * headers, and later positions are shifted down by that count before they reach the inner adapter.
 * Each header gets its own view type, and its holder wraps the header view itself instead of an
 * inflated layout. An observer on the inner adapter shifts that adapter's notifications by the
 * header count, and onAttachedToRecyclerView makes headers span the full width of a
 * GridLayoutManager.
 */
package com.solrito.commons.adapter.wrapper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows header views above the rows of another adapter. Positions count the headers first, so the
 * inner adapter's row n sits at position headerCount + n; a header takes a whole grid row.
 */
public class HeaderWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header view types are this base plus the header index, so with 2 headers they are 100000 and
     * 100001; inner view types must stay out of that range, or onCreateViewHolder would treat them
     * as headers.
     */
    private static final int HEADER_TYPE_BASE = 100000;

    private final List<View> headers = new ArrayList<>();
    private final RecyclerView.Adapter inner;

    public HeaderWrapperAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // The shift maps inner positions to outer ones: with 2 headers, an inner change at
                // 3 is reported at 5.
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + headers.size(), toPosition + headers.size());
            }
        });
    }

    /**
     * Nothing is notified here, so headers are added before the adapter is attached or are
     * followed by a notify call.
     */
    public void addHeaderView(View view) {
        headers.add(view);
    }

    private boolean isHeader(int position) {
        return position < headers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return HEADER_TYPE_BASE + position;
        }
        return inner.getItemViewType(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int header = viewType - HEADER_TYPE_BASE;
        if (header >= 0 && header < headers.size()) {
            View view = headers.get(header);
            // A view can have only one parent, so a header still held by an earlier parent is
            // detached first; otherwise the RecyclerView's addView would throw
            // IllegalStateException.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            // Staggered grids have no span lookup, so a header there is widened by setting the
            // full-span flag on its layout params.
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
            return;
        }
        inner.onBindViewHolder(holder, position - headers.size());
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position)) {
                        return grid.getSpanCount();
                    }
                    // Row positions reach the grid's earlier lookup translated: with 2 headers,
                    // position 4 asks for inner position 2, while headers take all spanCount
                    // columns.
                    return rows != null ? rows.getSpanSize(position - headers.size()) : 1;
                }
            });
        }
    }
}
