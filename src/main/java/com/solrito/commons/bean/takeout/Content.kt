/*
 * Pairs a code with a tag name; either may be null.
 */
package com.solrito.commons.bean.takeout

data class Content(
    val code: String?,
    val tagName: String?
)
