/*
 * Holds one nullable picture URL, which must be passed explicitly because it has no default.
 */
package com.solrito.commons.bean.homebean

data class NewPeopleBean(
    val picUrl:String?,
)
