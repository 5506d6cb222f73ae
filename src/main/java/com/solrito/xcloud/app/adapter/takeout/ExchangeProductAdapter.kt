/*
 * Shows each exchange promotion as a card with a tag, a progress line and a nested product list,
 * and relays that inner list's callbacks to three listeners set by the host. Each listener starts
 * as a do-nothing object, so the setters may be called before or after binding. The forwarding
 * lambdas read the fields when an event fires, so a listener set later still takes effect.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.ExchangeProductInfo
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.xcloud.app.R

class ExchangeProductAdapter : BaseQuickAdapter<ExchangeProductInfo?, BaseViewHolder>(R.layout.item_shopping_cart_markup_buy_view) {

    private var quantityListener: (ShopCartSku?, Int) -> Unit = NoOpQuantityListener
    private var promotionListener: (ShopCartSku?, String?) -> Unit = NoOpPromotionListener
    private var skuClickListener: (ShopCartSku?) -> Unit = NoOpSkuClickListener

    fun setQuantityListener(block: (ShopCartSku?, Int) -> Unit) {
        quantityListener = block
    }

    fun setPromotionListener(block: (ShopCartSku?, String?) -> Unit) {
        promotionListener = block
    }

    fun setSkuClickListener(block: (ShopCartSku?) -> Unit) {
        skuClickListener = block
    }

    override fun convert(holder: BaseViewHolder, data: ExchangeProductInfo?) {
        data?.let { info ->
            holder.setText(R.id.tv_tag, info.promotionTag)
            // SpanUtils styles the segment appended just before, so only "selectCnt/" is colored.
            // The total is maxCnt plus selectCnt with null counted as 0, so selectCnt 1 and maxCnt
            // 2 give "1/3件".
            SpanUtils.with(holder.getView<TextView>(R.id.tv_full_gift_desc))
                .append("${info.activityDesc}")
                .append("${info.selectCnt}/").setForegroundColor(ColorUtils.getColor(R.color.colorEB26))
                .append("${(info.maxCnt ?: 0) + (info.selectCnt ?: 0)}件")
                .create()
            holder.setText(R.id.tv_arrow_right, "${info.labelTxt}>")
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_markup_product)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // A fresh layout manager and inner adapter are created on every bind, so nothing from
            // a recycled card's earlier list carries over.
            val adapter = ShopCartProductAdapter()
            recyclerView.adapter = adapter
            adapter.animationEnable = true
            adapter.setList(info.productList)
            // Forward the inner product list's events to this adapter's listeners
            adapter.setDeleteListener { sku, _ -> promotionListener(sku, info.promotionCode) }
            adapter.setDescClickListener { sku, qty -> quantityListener(sku, qty) }
            adapter.setSelectListener { sku, _ -> skuClickListener(sku) }
            // Tapping an inner product opens its detail popup.
            adapter.setItemClickListener(ShowProductDetailAction(recyclerView))
        }
    }
}
