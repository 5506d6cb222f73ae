/*
 * Holds two nullable strings plus two flags that default to false.
 */
package com.solrito.commons.bean.takeout

data class Mock(
    val str: String?,
    val strTime: String?,
    val alreadyPass: Boolean = false,
    val curPos: Boolean = false
)
