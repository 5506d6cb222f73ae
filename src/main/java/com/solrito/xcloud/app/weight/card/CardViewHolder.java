package com.solrito.xcloud.app.weight.card;

import android.util.SparseArray;
import android.view.View;

/**
 * One card of a card slider: finds (and caches) the card's views by id.
 */
public class CardViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View itemView;

    public CardViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
