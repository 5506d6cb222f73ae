package com.solrito.commons.bean.member

import com.solrito.commons.bean.homebean.CmsMktPoint
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * 商品
 */
data class Good(
    var name: String? = "",
    var productCode: String? = "",
    var productSource: String? = "",
    var imageUrl: String? = "",
    var ruleUserLevelCd: Int? = 3,
    var zxPrice: Int? = 0,
    var jxPrice: Int? = 0,
    var price: String? = "",
    var subTitle: String? = "",
    var validityStartDate: String?,
    var validityEndDate: String?,
    var couponStatusCd: Int? = null,
    var vouchersChannelCd: Int? = null,
    var gainNum: Int? = null,
    var showInfiniCd: Int? = 2,
    var priceShow: Int? = 0,
    var payTypeCd: Int? = 0,
    var isDayInventoryFlag: Int? = null,
    var remindFlag: Int? = 0,
    var ruleCities: String? = "",
    var jumpUrl: String? = "",
    var useJumpVO: CommonCmsJumpBean? = null,
    var detailJumpVO: CommonCmsJumpBean? = null,
    var picUrl: String? = "",
    var tag1: String? = "",
    var tag2: String? = "",
    var tag3: String? = "",
    var tagList: MutableList<String>? = null,
    var mktName: String? = "",
    var customFlag: String? = "",
    var sort: Int? = 0,
    var itemClassName: String? = "",
    var cmsMktPoint: CmsMktPoint? = null
) : Serializable
