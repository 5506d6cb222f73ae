/*
 * Shows star records grouped by month. Each row sets the month title and fills a nested vertical
 * list with that month's entries through StarDetailInfoAdapter.
 */
package com.solrito.xcloud.app.ui.member.adapter

import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.member.StarDetail
import com.solrito.xcloud.app.R

class StarDetailAdapter(starDetails: MutableList<StarDetail>?) :
    BaseQuickAdapter<StarDetail, BaseViewHolder>(
        R.layout.recycle_item_member_star_detail,
        starDetails
    ) {
    override fun convert(helper: BaseViewHolder, starDetail: StarDetail) {
        val tv_title = helper.getView<TextView>(R.id.tv_title)
        tv_title.text = starDetail.month

        // The nested list gets a new layout manager, animator and adapter on every bind, so a
        // recycled row never shows the previous month's entries.
        val rv_item = helper.getView<RecyclerView>(R.id.rv_item)
        rv_item.layoutManager = LinearLayoutManager(rv_item.context)
        rv_item.itemAnimator = DefaultItemAnimator()
        rv_item.adapter =
            StarDetailInfoAdapter(starDetail.infoList)
    }
}
