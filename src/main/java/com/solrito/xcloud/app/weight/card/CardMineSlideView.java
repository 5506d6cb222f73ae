/*
 * Connects the shared pager to a CardMineHolder, handing each card its item, the whole list and
 * one details object given together with the list. The scaled variant installs a page transformer
 * and then shows the cards the same way.
 */
package com.solrito.xcloud.app.weight.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrito.commons.bean.mine.MineSliverDetailsBean;

import java.util.List;

/**
 * Member cards side by side, swiped one at a time. With showScaledCards the cards beside the
 * current one are drawn smaller, by the given fraction for each step away.
 */
public class CardMineSlideView<T> extends CardPager<T> {
    private CardMineHolder<T> holder;
    private MineSliverDetailsBean details;

    public CardMineSlideView(Context context) {
        this(context, null);
    }

    public CardMineSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showCards(List<T> list, MineSliverDetailsBean details, CardMineHolder<T> holder) {
        // Both are stored before show, because the new adapter it installs calls createCard and
        // bindCard through them.
        this.details = details;
        this.holder = holder;
        show(list);
    }

    public void showScaledCards(List<T> list, MineSliverDetailsBean details, CardMineHolder<T> holder, float scale) {
        pager.setPageTransformer(false, (page, position) -> {
            // position is the page's offset from the current page. With scale 0.1, the current
            // card is 1.0, a half-swiped one is 0.95, and any card a page or more away is 0.9.
            float shrink = 1f - scale * Math.min(1f, Math.abs(position));
            page.setScaleX(shrink);
            page.setScaleY(shrink);
        });
        showCards(list, details, holder);
    }

    @Override
    View createCard(ViewGroup container) {
        return holder.createView(LayoutInflater.from(getContext()), container);
    }

    @Override
    void bindCard(CardViewHolder card, int position) {
        holder.bindView(card, items.get(position), position, items, details);
    }

    @Override
    void onCardAttached(CardViewHolder card) {
        holder.onViewAttached(card);
    }

    @Override
    void onCardRemoved(CardViewHolder card) {
        holder.onViewRecycled(card);
    }
}
