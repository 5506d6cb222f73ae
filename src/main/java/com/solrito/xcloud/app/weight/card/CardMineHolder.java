package com.solrito.xcloud.app.weight.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solrito.commons.bean.mine.MineSliverDetailsBean;

import java.util.List;

/**
 * Makes and fills the cards of a {@link CardMineSlideView}; each card may also see the member's
 * level details.
 */
public interface CardMineHolder<T> {
    View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    void bindView(@NonNull CardViewHolder holder, T data, int position, List<T> list,
                  MineSliverDetailsBean details);

    default void onViewAttached(@NonNull CardViewHolder holder) {
    }

    default void onViewRecycled(@NonNull CardViewHolder holder) {
    }
}
