/*
 * Binds store rows for a popup list. Each row shows name, address, an optional tag and distance,
 * and there is no click or hours handling. A null bean leaves the recycled row as it was.
 * Otherwise every shown view is set on each bind.
 */
package com.solrito.xcloud.app.adapter.address

import android.content.Context
import android.text.TextUtils
import com.solrito.commons.adapter.BaseListAdapter
import com.solrito.commons.adapter.base.CommonViewHolder
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R

class PopupAddressAdapter(context: Context?, list: MutableList<AddressBean>?) :
    BaseListAdapter<AddressBean>(context, R.layout.item_address_pop, list) {
    var businessType = "0"

    override fun convert(holder: CommonViewHolder, bean: AddressBean?, position: Int) {
        bean?.let { addressBean ->
            val storeName = if (StringUtils.hasText(addressBean.storeName)) addressBean.storeName else ""
            // An empty or missing address shows the fixed placeholder text instead.
            if (TextUtils.isEmpty(addressBean.address)) {
                holder.setText(R.id.tv_store, "暂无门店地址")
            } else {
                holder.setText(R.id.tv_store, addressBean.address)
            }

            // A blank tag hides tv_tag. A tag that contains "最近" gets the 009f40 background and
            // color, and any other tag gets the 018cd7 style.
            if (StringUtils.isBlank(addressBean.tag)) {
                holder.setVisible(R.id.tv_tag, false)
            } else {
                holder.setVisible(R.id.tv_tag, true)
                holder.setText(R.id.tv_tag, addressBean.tag)
                if (addressBean.tag.orEmpty().contains("最近")) {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.shape_009f40_alpha5_stroke_009f40_2)
                    holder.setTextColorRes(R.id.tv_tag, R.color.color009F)
                } else {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.shape_018cd7_alpha5_stroke_018cd7_2)
                    holder.setTextColorRes(R.id.tv_tag, R.color.color018c)
                }
            }
            holder.setText(R.id.tv_name, storeName)
            // The distance is shown through toString with no suffix or placeholder, unlike the
            // other two address lists.
            holder.setText(R.id.tv_distance, addressBean.distanceKm.toString())
        }
    }
}
