/*
 * Renders each promotion with its icon and a nested vertical list of its description entries. A
 * click on a nested entry is forwarded to the callback from setOnPromotionClick as the outer row
 * position and the inner entry position.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.PromotionInfoBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class PromotionDialogAdapter : BaseQuickAdapter<PromotionInfoBean?, BaseViewHolder>(R.layout.item_promotion_dialog_layout)  {

    // Called with (promotion position, clicked description position)
    private var onPromotionClick: (Int, Int) -> Unit = { _, _ -> }

    fun setOnPromotionClick(block: (Int, Int) -> Unit) {
        onPromotionClick = block
    }

    override fun convert(holder: BaseViewHolder, item: PromotionInfoBean?) {
        item?.let {
            ImageLoader.getInstance().loadImage(
                context, it.promotionIconImgUrl,
                holder.getView<ImageView>(R.id.iv_promotion_icon)
            )
            val rv = holder.getView<RecyclerView>(R.id.rv_promotion_desc)
            // A new layout manager and PromotionDescAdapter are created on every bind. As a
            // result, a recycled row never keeps the previous promotion's list or listener.
            rv.layoutManager = LinearLayoutManager(context)
            val promotionDescAdapter = PromotionDescAdapter()
            rv.adapter = promotionDescAdapter
            promotionDescAdapter.setList(it.contentList)

            // holder.adapterPosition is read at click time, so it reflects the row's current
            // position rather than its position when bound.
            promotionDescAdapter.setOnItemClickListener { _, _, position ->
                onPromotionClick(holder.adapterPosition, position)
            }
        }

    }

}
