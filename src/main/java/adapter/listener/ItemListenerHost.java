/*
 * Lets a host accept nullable per-item callbacks: a grid span-size lookup, plus click and
 * long-click listeners for whole items and for their child views.
 */
package adapter.listener;

import androidx.annotation.Nullable;

public  interface ItemListenerHost {
    void setSpanSizeLookup(@Nullable SpanSizeLookup spanSizeLookup);

    void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);

    void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);

    void setOnItemClickListener(@Nullable OnItemClickListener listener);

    void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);
}
