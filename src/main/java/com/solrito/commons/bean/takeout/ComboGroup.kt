/*
 * Describes one group inside a combo product: its parent productId, the required pick count, and
 * its selectable ComboSku entries.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * Any copy() shares the same mutable comboSkuList.
 */
data class ComboGroup(
    val comboProductId: String?,//所属套餐productId
    val comboGroupId: String?,//套餐分组Id
    val comboGroupName: String?,//套餐分组名称
    val selectNum: Int?,//套餐选购个数
    val buyLimitType: Int?,
    val comboSkuList: MutableList<ComboSku>?//套餐分组商品
) : Serializable
