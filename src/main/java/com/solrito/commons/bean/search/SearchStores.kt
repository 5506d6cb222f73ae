/*
 * One store hit carrying its own product list; MultiItemEntity lets it be typed for a multi-type
 * list adapter.
 */
package com.solrito.commons.bean.search

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

data class SearchStores(
    var storeCode: String? = "",
    var storeName: String? = "",
    var distance: String? = "",
    var storeDynamicJump: CommonCmsJumpBean? = null,
    var products: MutableList<SearchProduct>? = null
) : Serializable, MultiItemEntity {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    override var itemType: Int = 0
}
