/*
 * Pairs a nullable title with a nullable selection flag, both required arguments.
 */
package com.solrito.commons.bean.order

data class TitleBean(
    var title: String?,
    var isSelect: Boolean?
)
