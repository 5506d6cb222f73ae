/*
 * Lets a host accept nullable drag and swipe listeners for its items.
 */
package adapter.listener;

import androidx.annotation.Nullable;

public  interface ItemDragSwipeHost {

    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener onItemSwipeListener);
}
