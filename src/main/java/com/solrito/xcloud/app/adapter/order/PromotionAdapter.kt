/*
 * For each promotion row, shows the description tag and builds a nested vlayout list of that
 * promotion's products inside the row. The product rows use OrderProductAdapter2 with the
 * item_order_gift_detail layout. The order number and refund-details listener given here go to
 * every nested adapter, so refund taps from any promotion reach the same listener.
 */
package com.solrito.xcloud.app.adapter.order

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.solrito.commons.bean.order.Promotion
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn
import ui.layout.ItemHolder
import ui.layout.LayoutAdapter

/*****
 * 降价adapter，每个促销条目内套了一个recycleview展示促销商品，
 * 订单内多个降价就有多个recycleview
 *
 */
class PromotionAdapter(
    private val promotions: MutableList<Promotion>?,
    private val context: Context,
    layoutHelper: LayoutHelper,
    layoutId: Int,
    count: Int,
    viewTypeItem: Int,
    orderNo: String?,
    refundDetailsClickListener: OrderProductAdapter2.OnRefundClickListener
) : LayoutAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {
    private val orderNo: String?
    private var onClickListener: OrderProductAdapter2.OnRefundClickListener

    init {
        this.orderNo = orderNo
        onClickListener= refundDetailsClickListener
    }

    /**
     * Every bind makes a new layout manager, view pool, inner adapter and DelegateAdapter. This
     * way, a recycled row never keeps the previous promotion's nested list.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val promotion = promotions?.get(position)
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        val recyclerGift = holder.getView<RecyclerViewIn>(R.id.rv_gift_detail)
        val promotionProductList = promotion?.promotionProductList

        tvTag.setText(promotion?.promotionDesc)

        val virtualLayoutManager = VirtualLayoutManager(context)
        val layoutHelper = LinearLayoutHelper()
        virtualLayoutManager.setNestedScrolling(false)
        recyclerGift.layoutManager = virtualLayoutManager
        // A fresh pool per row keeps nested views from being shared between promotion rows. It
        // holds up to 20 spare views of view type 0.
        val viewPool = RecyclerView.RecycledViewPool()
        viewPool.setMaxRecycledViews(0, 20)
        recyclerGift.setRecycledViewPool(viewPool)
        // The item count is the product list size, or 0 when the list is null, so a promotion
        // without products gets an empty inner list.
        val giftDetailsAdapter = OrderProductAdapter2(
            promotionProductList, context,layoutHelper, R.layout.item_order_gift_detail,
            promotionProductList?.size ?: 0, 1,orderNo
             ,onClickListener
        )

        val delegateAdapter = DelegateAdapter(virtualLayoutManager, true)
        delegateAdapter.addAdapter(giftDetailsAdapter)
        recyclerGift.adapter = delegateAdapter
    }
}
