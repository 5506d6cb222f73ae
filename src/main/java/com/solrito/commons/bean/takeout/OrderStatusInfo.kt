package com.solrito.commons.bean.takeout

//orderstatus
data class OrderStatusInfo(
        val label: String?,
        val enable: Boolean?,
        val sort: Int,
        var curPos: Boolean = false
)
