package adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag callbacks for start, move and end. Each move reports both holders with their from and to
 * positions.
 */
public  interface OnItemDragListener {
    /**
     * 拖动item
     * @param viewHolder 当前 Item 持有者
     * @param pos Item 位置
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder,int pos);
    /**
     * 移动之中
     * @param source 拖动的位置 持有者
     * @param from 拖动的原始位置
     * @param target 拖动后的位置 持有者
     * @param to 拖动后的放下的位置
     */
    void onItemDragMove(RecyclerView.ViewHolder source,int from,RecyclerView.ViewHolder target,int to);
    /**
     *
     * @param viewHolder 当前 Item 持有者
     * @param pos Item 位置
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder,int pos);
}
