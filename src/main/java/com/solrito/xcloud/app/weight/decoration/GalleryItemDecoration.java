package com.solrito.xcloud.app.weight.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal gallery list: a small gap between items, and half the free width
 * before the first and after the last item so that either can be scrolled to the centre.
 */
public class GalleryItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int gap = (int) (view.getResources().getDisplayMetrics().density * 4);
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int itemWidth = view.getLayoutParams() != null && view.getLayoutParams().width > 0
                ? view.getLayoutParams().width : 0;
        int edge = Math.max(gap, (parent.getWidth() - itemWidth) / 2);
        outRect.left = position == 0 ? edge : gap;
        outRect.right = position == count - 1 ? edge : gap;
    }
}
