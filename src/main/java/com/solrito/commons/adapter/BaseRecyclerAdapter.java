/*
 * Links its three RecyclerView callbacks through the delegate list. getItemViewType returns the
 * index of the first delegate that accepts the item, onCreateViewHolder inflates that delegate's
 * layout, and onBindViewHolder calls the same delegate's convert. The view type is therefore a
 * list index, and delegates are only ever appended.
 */
package com.solrito.commons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrito.commons.adapter.base.CommonViewHolder;
import com.solrito.commons.adapter.base.ItemDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list whose rows come from item delegates: each item is shown by
 * the first delegate that takes it. A tap on a row goes to the item click listener.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;
    private final List<ItemDelegate<T>> delegates = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        this.mContext = context;
        // A null list becomes an empty ArrayList, so getItemCount returns 0 instead of throwing; a
        // non-null list is kept as given, not copied.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public Context getContext() {
        return mContext;
    }

    public List<T> getDataList() {
        return mDatas;
    }

    public void addItemDelegate(ItemDelegate<T> delegate) {
        delegates.add(delegate);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        // Registration order decides overlaps: with delegates [A, B] where only B accepts the
        // item, the result is 1; if both accept it, the result is 0.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        // An item that no delegate accepts fails here rather than being drawn with a wrong layout.
        throw new IllegalStateException("No item delegate for position " + position);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(delegates.get(viewType).getLayoutId(), parent, false);
        CommonViewHolder holder = new CommonViewHolder(view);
        view.setOnClickListener(v -> {
            // The position is read at tap time because the holder is recycled for other rows;
            // NO_POSITION, such as during a removal, is skipped.
            int position = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // Uses the holder's view type, so the same delegate whose layout was inflated now fills
        // it.
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
