package adapter.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe callbacks. onItemSwipeMoving gets a canvas and raw dX/dY offsets; the other callbacks get
 * the holder and its position.
 */
public  interface OnItemSwipeListener {

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);
    void clearView(RecyclerView.ViewHolder viewHolder, int pos);
    /**
     * 滑动到头部
     * @param pos
     */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder,int pos);
    /**
     * 正在滑动
     * c: 为Canvas画布, 需要清空画布图像的话, c.drawColor(Color.parseColor("#EAEAEA")), 为设置颜色为"灰色"
     * viewHolder: 为ViewHolder对象, 里面可以通过viewHolder.itemView获得Item的View
     * dX: 为水平x轴的位移
     * dY: 垂直y轴的位移
     * isCurrentlyActive: 是否正被用户操作
     */
    void onItemSwipeMoving(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
