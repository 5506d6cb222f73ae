/*
 * Holds one product entry as a Serializable data class whose fields are all nullable and
 * defaulted, so it can be built with no arguments.
 */
package com.solrito.commons.bean.member

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * Strings default to empty, ruleUserLevelCd to 3, and the last five fields to null.
 */
data class MiliProList(
    var name: String? = "",
    var productCode: String? = "",
    var picUrl: String? = "",
    var ruleUserLevelCd: Int? = 3,
    //非立减券的米力值
    var zxMili: Int? = 0,
    //立减券的米力值
    var jxMili: Int? = 0,
    var price: Float? = 0.0f,
    var subTitle: String? = "",
    var validityStartDate: String? = "",
    var validityEndDate: String? = "",
    var couponStatus: Int? = null,
    var vouchersChannelCd: Int? = null,
    var gainNum: Int? = null,
    var limitInventory: Int? = null,
    var appJumpVO: CommonCmsJumpBean? = null
) : Serializable
