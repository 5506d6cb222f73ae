/*
 * Renders a single star change entry (description, time and amount) inside a month's nested list.
 * It hides the bottom divider for the last entry only.
 */
package com.solrito.xcloud.app.ui.member.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.member.StarDetailInfo
import com.solrito.xcloud.app.R

class StarDetailInfoAdapter(infos: MutableList<StarDetailInfo>?) :
    BaseQuickAdapter<StarDetailInfo, BaseViewHolder>(
        R.layout.recycle_item_member_star_detail_item,
        infos
    ) {
    override fun convert(helper: BaseViewHolder, info: StarDetailInfo) {
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        tv_title.text = info.desc

        val tv_time = helper.getView<TextView>(R.id.tv_time)
        tv_time.text = info.changeTime

        val tv_star_num = helper.getView<TextView>(R.id.tv_star_num)
        tv_star_num.text = info.changeNums

        val view_bottom = helper.getView<View>(R.id.view_bottom)
        // Finds the entry's position in the adapter data and compares it with the last index. With
        // 3 entries, position 2 hides the divider.
        if (data.indexOf(info) == data.size - 1) {
            // INVISIBLE keeps the divider's space, so the last row keeps the same height as the
            // others.
            view_bottom.visibility = View.INVISIBLE
        } else {
            view_bottom.visibility = View.VISIBLE
        }
    }
}
