/*
 * Holds a product tag's id, image and name, plus integer display-position, display-type and type
 * codes; every field is nullable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class ProductTag(
        val tagId: String?,
        val tagImg: String?,
        val tagName: String?,
        val tagShowPosition: Int?,
        val tagShowType: Int?,
        val tagType: Int?
) : Serializable
