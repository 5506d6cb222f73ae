/*
 * Holds one shopping cart entry (its SKUs, gifts, exchange products and address) as a serializable
 * row whose type lets a multi-item list adapter choose its layout.
 */
package com.solrito.commons.bean.takeout

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ShoppingCartBean(
    var scbItemType: Int? = 0,
    var shopCartSkus: List<ShopCartSku>? = null,
    var isSelected: Int? = 0, // 店铺是否选中 0未选中，1选中
    var orderTypeName: String? = null,
    var isEdit: Int? = 0, // 是否编辑 1编辑，0，不是
    var giftList: List<Gift>? = null,
    var exchangeProductInfoList: List<ExchangeProductInfo>? = null,
    var shopCartAddress: ShopCartAddress? = null
) : MultiItemEntity, Serializable {
    /**
     * A null scbItemType reports as type 0, the same as its default.
     */
    override val itemType: Int
        get() = scbItemType ?: 0
}
