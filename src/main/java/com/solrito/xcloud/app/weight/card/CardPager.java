/*
 * Wraps a ViewPager that fills this frame, plus an item list that subclasses read when binding.
 * show copies a list in and installs a fresh adapter, whose pages are made, filled, attached and
 * removed through the abstract hooks, each page keyed by its CardViewHolder. Selections, whether
 * from a swipe or from show, go to one optional listener.
 */
package com.solrito.xcloud.app.weight.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager both card sliders share: cards side by side, swiped one at a time, the selected one
 * reported; each slider makes, fills and releases its cards through its own holder.
 */
abstract class CardPager<T> extends FrameLayout {
    final ViewPager pager;
    /**
     * Only show changes this list, and it installs a new adapter each time, so the adapter's count
     * matches the list.
     */
    final List<T> items = new ArrayList<>();
    private OnPageChangeListener onPageChangeListener;

    CardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }
        });
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setCurrentItem(int position) {
        pager.setCurrentItem(position);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    /** Shows these cards (none for null); the card shown first is reported as selected. */
    void show(List<T> list) {
        // Because the list is copied, later changes to the caller's list do not reach the pager,
        // and the new adapter rebuilds every card.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        pager.setAdapter(new CardAdapter());
        // The shown page is reported here, so the listener learns of the first card without a
        // swipe; an empty list reports nothing.
        if (!items.isEmpty() && onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(pager.getCurrentItem());
        }
    }

    abstract View createCard(ViewGroup container);

    abstract void bindCard(CardViewHolder card, int position);

    abstract void onCardAttached(CardViewHolder card);

    abstract void onCardRemoved(CardViewHolder card);

    private class CardAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the holder as the page key, so a view matches a key when it
            // is that holder's item view.
            return view == ((CardViewHolder) object).getItemView();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = createCard(container);
            CardViewHolder card = new CardViewHolder(view);
            // The card is filled before it joins the container, and the attached hook runs only
            // once it is in place.
            bindCard(card, position);
            container.addView(view);
            onCardAttached(card);
            return card;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            CardViewHolder card = (CardViewHolder) object;
            container.removeView(card.getItemView());
            onCardRemoved(card);
        }
    }
}
