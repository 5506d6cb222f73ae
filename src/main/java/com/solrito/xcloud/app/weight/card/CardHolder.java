/*
 * Lets a caller build each card of a slider, fill it from one item plus the whole list, and hear
 * when the card's view is added to and removed from the pager.
 */
package com.solrito.xcloud.app.weight.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/** Makes and fills the card views of a CardSlideView. */
public interface CardHolder<T> {
    View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    void bindView(@NonNull CardViewHolder holder, T data, int position, List<T> dataList);

    void onViewAttachedToWindow(@NonNull CardViewHolder holder);

    void onViewDetachedFromWindow(@NonNull CardViewHolder holder);
}
