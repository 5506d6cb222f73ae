/*
 * Binds every row of its section to the same promotion's title, whatever the position. A null
 * promotion passes null as the text.
 */
package com.solrito.xcloud.app.adapter.order

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.solrito.commons.bean.order.Promotion
import com.solrito.xcloud.app.R
import ui.layout.ItemHolder
import ui.layout.LayoutAdapter

class PromotionTitleAdapter(
    private val promotion: Promotion?,
    private val context: Context,
    layoutHelper: LayoutHelper,
    layoutId: Int,
    count: Int,
    viewTypeItem: Int
) : LayoutAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.setText2(R.id.tv_order_name, promotion?.promotionTitle)
    }
}
