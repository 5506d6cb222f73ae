package com.solrito.xcloud.app.weight.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards side by side, swiped one at a time, made and filled by a {@link CardHolder} (the privilege
 * cards page); the same pager as {@link CardMineSlideView} without the level details.
 */
public class CardSlideView<T> extends FrameLayout {
    private final ViewPager pager;
    private final List<T> items = new ArrayList<>();
    private CardHolder<T> holder;
    private OnPageChangeListener onPageChangeListener;

    public CardSlideView(Context context) {
        this(context, null);
    }

    public CardSlideView(Context context, AttributeSet attrs) {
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

    public void setData(List<T> list, CardHolder<T> holder) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        this.holder = holder;
        pager.setAdapter(new CardAdapter());
    }

    public void setCurrentItem(int position) {
        pager.setCurrentItem(position);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    private class CardAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((CardViewHolder) object).getItemView();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = holder.createView(LayoutInflater.from(getContext()), container);
            CardViewHolder cardHolder = new CardViewHolder(view);
            holder.bindView(cardHolder, items.get(position), position, items);
            container.addView(view);
            holder.onViewAttachedToWindow(cardHolder);
            return cardHolder;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            CardViewHolder cardHolder = (CardViewHolder) object;
            container.removeView(cardHolder.getItemView());
            holder.onViewDetachedFromWindow(cardHolder);
        }
    }
}
