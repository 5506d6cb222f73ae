/*
 * Fills a product list row from a SeckillProductListBean: the product and sales-ranking images,
 * the name, and a styled price line.
 */
package com.solrito.xcloud.app.adapter.cms

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.SeckillProductListBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class SeckillProductAdapter : BaseQuickAdapter<SeckillProductListBean?,BaseViewHolder>(R.layout.item_list_products) {
    override fun convert(holder: BaseViewHolder, item: SeckillProductListBean?) {
        // A null item binds nothing, so the holder keeps its current views.
        item?.let {
            ImageLoader.getInstance().loadImage(context,it.picUrl,holder.getView(R.id.iv_product_img))
            ImageLoader.getInstance().loadImage(context,it.salesRankingUrl,holder.getView(R.id.iv_product_ranking))
            holder.setText(R.id.tv_product_name,it.name)
            // In SpanUtils each setter styles the preceding append: "售价" is bold, the price plus
            // two spaces is red #EB2626 at size 14, and "元" is bold.
            SpanUtils.with(holder.getView<TextView>(R.id.tv_product_price)).append("售价").setBold().append("${it.price}  ").setForegroundColor(Color.parseColor("#EB2626")).setFontSize(14,true).append("元").setBold().create()
        }
    }
}
