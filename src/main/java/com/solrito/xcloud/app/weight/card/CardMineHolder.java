package com.solrito.xcloud.app.weight.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solrito.commons.bean.mine.MineSliverDetailsBean;

import java.util.List;

/** Makes and fills the card views of a CardMineSlideView; each card also sees the sliver details. */
public interface CardMineHolder<T> {
    View createView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    void bindView(@NonNull CardViewHolder holder, T data, int position, List<T> dataList,
                  MineSliverDetailsBean sliverDetails);

    void onViewAttached(@NonNull CardViewHolder holder);

    void onViewRecycled(@NonNull CardViewHolder holder);
}
