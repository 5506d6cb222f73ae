/*
 * Binds one row per delivery address, showing the address, the consignee with phone, and a nested
 * list of that address's products. Whether the change-address link appears depends on the
 * constructor flag and on an order status supplied separately through setOrderStatus.
 */
package com.solrito.xcloud.app.adapter.order

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.order.OrderAddrProBuyBean
import com.solrito.xcloud.app.R

class ReceivingLogisticsAdapter(val changeAddressEnabled: Boolean) :
    BaseQuickAdapter<OrderAddrProBuyBean, BaseViewHolder>(R.layout.item_receiving_logistics) {
    /**
     * Stays -1 until setOrderStatus is called, and -1 keeps the link hidden. Setting the status
     * does not itself refresh rows that are already bound.
     */
    private var orderStatus = -1

    override fun convert(holder: BaseViewHolder, info: OrderAddrProBuyBean) {
        val data = info ?: return
        val rvProduct = holder.getView<RecyclerView>(R.id.rv_product)
        // A new inner adapter and layout manager are created on every bind, replacing those left
        // on a recycled holder.
        val adapter = ReceivingProductAdapter()
        rvProduct.layoutManager = LinearLayoutManager(rvProduct.context)
        rvProduct.adapter = adapter
        adapter.setList(data.productList)
        holder.setText(R.id.tv_addr, "${data.area}${data.detailAddr}")
        holder.setText(R.id.tv_name_phone, "${data.consignee}  ${data.addressCode}")
        // The link shows only when the flag is true and the status is 6, 8 or 9. For example, an
        // enabled adapter with status 7 hides it.
        if (changeAddressEnabled && (orderStatus == 6 || orderStatus == 9 || orderStatus == 8)) {
            holder.setVisible(R.id.tv_change_address, true)
        } else {
            holder.setGone(R.id.tv_change_address, true)
        }
    }

    fun setOrderStatus(orderStatus: Int) {
        this.orderStatus = orderStatus
    }
}
