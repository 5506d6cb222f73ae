/*
 * Binds a search result list holding two kinds of cells, where each SearchProduct's item type
 * picks the layout registered in init. Product cells show image, name, price and a sold-out
 * overlay. The "more" cell opens the page described by jumpBean when tapped. jumpBean is a public
 * var and is read at click time, so it can be set or replaced after construction.
 */
package com.solrito.xcloud.app.adapter.search

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import com.solrito.commons.bean.search.SearchProduct
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader

class SearchProductAdapter(list: MutableList<SearchProduct>?, var jumpBean: CommonCmsJumpBean?) :
BaseMultiItemQuickAdapter<SearchProduct, BaseViewHolder>(list) {
    companion object {
        const val TYPE_NONE = -1
        const val TYPE_PICKUP_ITEM = 1
        const val TYPE_PICKUP_MORE = 2
    }

    /**
     * Only these two types are mapped to layouts. convert handles only these two types, and any
     * other view type is left unbound.
     */
    init {
        addItemType(TYPE_PICKUP_ITEM, R.layout.recycle_item_search_pickup_item)
        addItemType(TYPE_PICKUP_MORE, R.layout.recycle_item_search_pickup_more)
    }

    override fun convert(holder: BaseViewHolder, item: SearchProduct) {
        when (holder.itemViewType) {
            TYPE_PICKUP_ITEM -> {
                val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val tvPrice = holder.getView<TextView>(R.id.tv_price)
                val flSoldOut = holder.getView<FrameLayout>(R.id.fl_sold_out)
                ImageLoader.getInstance().loadPlainImageWithPlaceholder(context, item.productImg, ivIcon,
                    R.drawable.default_new)
                tvName.text = item.productName
                tvPrice.text = item.salePrice
                // The sold-out overlay is hidden only when saleStatus is exactly "1", and any
                // other value, including null, shows it.
                if (item.saleStatus == "1") {
                    flSoldOut.visibility = View.GONE
                } else {
                    flSoldOut.visibility = View.VISIBLE
                }
            }
            TYPE_PICKUP_MORE -> {
                val ivIcon = holder.getView<LinearLayout>(R.id.iv_icon)
                // The listener is attached to the LinearLayout with id iv_icon, so only that area
                // responds to taps, not the whole cell.
                ivIcon.setOnClickListener {
                    // ignore repeated clicks
                    if (ClickFilter.isQuickClick()) return@setOnClickListener
                    // With no jumpBean set, the tap does nothing.
                    if(jumpBean!=null){
                        PageJumper.launchFromCmsJump(context,jumpBean!!)
                    }
                }
            }
        }
    }

}
