package com.solrito.commons.bean.member

import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * 积分 - 产品列表
 * */
data class Integral(
    var name : String? = "",
    var productCode : String? = "",
    var picUrl : String? = "",
    var tag1 : String? = "",
    var tag2 : String? = "",
    var tag3 : String? = "",
    var price : String? = "",
    var useJumpVO : CommonCmsJumpBean? = null,
    var detailJumpVO : CommonCmsJumpBean? = null
) : Serializable
