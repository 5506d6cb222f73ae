package com.solrito.xcloud.app.adapter.takeout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.Gift
import com.solrito.xcloud.app.R

/**
 * The cart's whole-venue gift row: one entry per gift promotion (its tag, description and label)
 * with the gifts it gives listed below it.
 */
class GiftAdapter : BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_full_gift_for_entire_venue) {

    override fun convert(holder: BaseViewHolder, item: Gift) {
        holder.setText(R.id.tv_gift_tag, item.promotionTag)
        holder.setText(R.id.tv_gift_desc, item.activityDesc)
        holder.setText(R.id.tv_gift_right, item.labelTxt)
        val gifts = holder.getView<RecyclerView>(R.id.rv_gift_for_entire_venue)
        val giftsAdapter = FullGiftAdapter()
        gifts.layoutManager = LinearLayoutManager(gifts.context)
        gifts.adapter = giftsAdapter
        giftsAdapter.setList(item.giftList)
    }
}
