package com.solrito.commons.bean.order

import java.io.Serializable

/**
 * des 来源销售活动
 *
 */
data class Saleslist(
    var salesActivityID: String,
    var salesActivity: String
) : Serializable
