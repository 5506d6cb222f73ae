package com.solrito.commons.bean

//订单类别
data class OrderTabBean(
        val typeCd: Int,//类别
        val name: String//名称
)
