package com.solrito.xcloud.app.weight.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A horizontal, one-card-at-a-time slider whose cards a CardHolder makes and fills. */
public class CardSlideView<T> extends CardPager {

    public CardSlideView(Context context) {
        this(context, null);
    }

    public CardSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<T> data, CardHolder<T> holder) {
        final List<T> items = data == null ? new ArrayList<>() : data;
        show(new RecyclerView.Adapter<CardViewHolder>() {
            @NonNull
            @Override
            public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CardViewHolder(holder.createView(LayoutInflater.from(parent.getContext()), parent));
            }

            @Override
            public void onBindViewHolder(@NonNull CardViewHolder vh, int position) {
                holder.bindView(vh, items.get(position), position, items);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onViewAttachedToWindow(@NonNull CardViewHolder vh) {
                holder.onViewAttachedToWindow(vh);
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull CardViewHolder vh) {
                holder.onViewDetachedFromWindow(vh);
            }
        }, 0f);
    }
}
