/*
 * Bottom sheet popup, opened through the companion show, that sizes its root to 80% of the screen
 * height and fills a five-column grid with placeholder entries. The adapter hides the top
 * connector line on the first cell and the bottom connector line on the last, so the line runs
 * only between entries.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.app.R

class TimelineHorizontalPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_time_line
    }

    companion object {
        fun show(context: Context) {
            XPopup.Builder(context).asCustom(TimelineHorizontalPopup(context)).show()
        }
    }

    private val mAdapter by lazy {
        HorizontalAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        val root = findViewById<LinearLayout>(R.id.root)
        val layoutParams = root.layoutParams
        // Example: a 2000 px screen gives a 1600 px root; toInt drops any fraction.
        layoutParams.height = (ScreenUtils.getScreenHeight(context) * 0.8).toInt()
        root.layoutParams = layoutParams

        val rv = findViewById<RecyclerView>(R.id.rv)
        val layoutManager = GridLayoutManager(rv.context, 5)
        rv.layoutManager = layoutManager

        rv.adapter = mAdapter

        // Five blank strings in five columns make one grid row; convert never reads the item, so
        // only the count matters.
        mAdapter.setList(listOf("", "", "", "", ""))

    }

    class HorizontalAdapter :
        BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_time_line_horizontal) {
        override fun convert(holder: BaseViewHolder, item: String?) {
            // Both branches set visibility explicitly because RecyclerView reuses holders, which
            // would otherwise keep the previous cell's state.
            if (holder.adapterPosition == 0) {
                holder.setVisible(R.id.tvTopLine, false)
            } else {
                holder.setVisible(R.id.tvTopLine, true)
            }

            // The last position is data.size - 1, so with five items only position 4 hides the
            // bottom line.
            if (holder.adapterPosition == data.size - 1) {
                holder.setVisible(R.id.tvBottomLine, false)
            } else {
                holder.setVisible(R.id.tvBottomLine, true)
            }
        }
    }
}
