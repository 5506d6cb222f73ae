package adapter.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 获取Item占用的Span数
 */
public interface SpanSizeLookup {
    /**
     * Returns the number of span occupied by the item at <code>position</code>.
     *
     * @param gridLayoutManager the LayoutManager
     * @param viewType the item viewType
     * @param position the adapter position of the item
     * @return the span size of the item
     */
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
