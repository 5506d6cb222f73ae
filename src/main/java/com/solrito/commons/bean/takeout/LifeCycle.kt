package com.solrito.commons.bean.takeout

/**
 * 生命周期
 */
data class LifeCycle(
    val shortName: String?,
    val acceptTime: String?,
    val acceptContext: String?,
    var isLast: Boolean = false
)
