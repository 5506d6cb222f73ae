/*
 * Turns BaseRecyclerAdapter into a single-layout list. The constructor registers one delegate that
 * accepts every item and inflates layoutId, so the view type is always 0, and that delegate's
 * convert forwards to the subclass's convert.
 */
package com.solrito.commons.adapter;

import android.content.Context;

import com.solrito.commons.adapter.base.CommonViewHolder;
import com.solrito.commons.adapter.base.ItemDelegate;

import java.util.List;

/**
 * A {@link BaseRecyclerAdapter} with one kind of row: every item in the same layout, filled by
 * {@link #convert}.
 */
public abstract class BaseListAdapter<T> extends BaseRecyclerAdapter<T> {

    public BaseListAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemDelegate(new ItemDelegate<T>() {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Because this delegate is registered first and accepts everything, delegates
                // added later through addItemDelegate are never chosen.
                return true;
            }

            @Override
            public void convert(CommonViewHolder holder, T item, int position) {
                BaseListAdapter.this.convert(holder, item, position);
            }
        });
    }

    protected abstract void convert(CommonViewHolder holder, T item, int position);
}
