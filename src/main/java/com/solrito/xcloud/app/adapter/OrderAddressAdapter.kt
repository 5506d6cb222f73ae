/*
 * Binds each order address to a row in the address dialog list. The row title shows the detailed
 * address, and a flag view is shown only for the default entry.
 */
package com.solrito.xcloud.app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.order.OrderAddressBeanInner
import com.solrito.xcloud.app.R

class OrderAddressAdapter(mList: MutableList<OrderAddressBeanInner>) :
    BaseQuickAdapter<OrderAddressBeanInner,BaseViewHolder>(R.layout.item_common_dialog_address,mList){

    override fun convert(holder: BaseViewHolder, item: OrderAddressBeanInner) {
        holder.setText(R.id.title,item?.newDetailAddr)
        // A beDefault of 1 shows tv_flag. Any other value hides it with setGone, so a recycled row
        // never keeps the previous item's flag.
        if (1 == item?.beDefault) {
            holder.setVisible(R.id.tv_flag,true)
        }else{
            holder.setGone(R.id.tv_flag,true)
        }

    }

}
