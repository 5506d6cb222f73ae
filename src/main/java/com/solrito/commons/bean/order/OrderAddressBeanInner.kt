/*
 * Holds one address entry as a Serializable data class that extends CommonCmsJumpBean, and every
 * property has a default, so it can be built with no arguments.
 */
package com.solrito.commons.bean.order

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * The first six fields are non-null and default to empty strings or zero, while the rest are
 * nullable; the generated equals, hashCode, toString and copy use only these constructor
 * properties, not any state inherited from CommonCmsJumpBean.
 */
data class OrderAddressBeanInner(
    var addressCode: String = "",
    var area: String = "",
    var beDefault: Int = 0,
    var consignee: String = "",
    var detailAddr: String = "",
    var id: Int = 0,
    var latitude: String? = "",
    var longitude: String? = "",
    // 是否超出配送范围
    var isBeyond: String? = "",
    // 超出配送范围时的提示文案
    var beyondContent: String? = "",
    // 地址所属城市名称
    var cityName: String? = "",
    // 补充门牌号
    var houseNumber: String? = "",
    // 地址名称(地址标签)
    var addressName: String? = "",
    // 最新详细地址
    var newDetailAddr: String? = "",
    // 可配置标签,默认地址角标
    var defaultAddrUrl: String? = "",
    // 可配置标签，外带区域
    var takeOutUrl: String? = "",
    // 可配置标签的显示文案
    var addrText: String? = "",
    // 建议更换门店文本
    var changeStoreText: String? = "",
    // 地址升级标签
    var upgradeAddr: Boolean? = false,

    var province: String? = "",
    var district: String? = "",
    var label: String? = "",
    var distance: String? = "",

    var cityCode: String? = "",
    var adCode: String? = ""
) : CommonCmsJumpBean(), Serializable {

}
