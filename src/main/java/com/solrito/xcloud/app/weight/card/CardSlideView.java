package com.solrito.xcloud.app.weight.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Cards side by side, swiped one at a time, made and filled by a {@link CardHolder} (the privilege
 * cards page); the same pager as {@link CardMineSlideView} without the level details.
 */
public class CardSlideView<T> extends CardPager<T> {
    private CardHolder<T> holder;

    public CardSlideView(Context context) {
        this(context, null);
    }

    public CardSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<T> list, CardHolder<T> holder) {
        this.holder = holder;
        show(list);
    }

    @Override
    View createCard(ViewGroup container) {
        return holder.createView(LayoutInflater.from(getContext()), container);
    }

    @Override
    void bindCard(CardViewHolder card, int position) {
        holder.bindView(card, items.get(position), position, items);
    }

    @Override
    void onCardAttached(CardViewHolder card) {
        holder.onViewAttachedToWindow(card);
    }

    @Override
    void onCardRemoved(CardViewHolder card) {
        holder.onViewDetachedFromWindow(card);
    }
}
