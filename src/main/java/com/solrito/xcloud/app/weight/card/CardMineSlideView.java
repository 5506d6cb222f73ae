package com.solrito.xcloud.app.weight.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.commons.bean.mine.MineSliverDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The member-grade and gift-card slider: cards made by a CardMineHolder, each bound with the
 * sliver details of the page; showScaledCards also shrinks the side cards.
 */
public class CardMineSlideView<T> extends CardPager {

    public CardMineSlideView(Context context) {
        this(context, null);
    }

    public CardMineSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showCards(List<T> data, MineSliverDetailsBean details, CardMineHolder<T> holder) {
        showScaledCards(data, details, holder, 0f);
    }

    public void showScaledCards(List<T> data, MineSliverDetailsBean details, CardMineHolder<T> holder, float scale) {
        final List<T> items = data == null ? new ArrayList<>() : data;
        show(new RecyclerView.Adapter<CardViewHolder>() {
            @NonNull
            @Override
            public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CardViewHolder(holder.createView(LayoutInflater.from(parent.getContext()), parent));
            }

            @Override
            public void onBindViewHolder(@NonNull CardViewHolder vh, int position) {
                holder.bindView(vh, items.get(position), position, items, details);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onViewAttachedToWindow(@NonNull CardViewHolder vh) {
                holder.onViewAttached(vh);
            }

            @Override
            public void onViewRecycled(@NonNull CardViewHolder vh) {
                holder.onViewRecycled(vh);
            }
        }, scale);
    }
}
