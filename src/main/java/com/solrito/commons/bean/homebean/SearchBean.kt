/*
 * Serializable search data with four nullable fields, where keywords is read-only and the rest
 * mutable.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class SearchBean(
    val keywords: List<String>? = null,
    var id: String? = "",
    var cmsMktPoint: CmsMktPoint? = null,
    var mktName: String? = ""
) : Serializable {

}
