/*
 * Carries mutable search parameters: merchant, store, product name, last SKU ID and order mode.
 */
package com.solrito.commons.bean.takeout

data class SearchRequestBean(
        var merchantId: String?,
        var storeId: String?,
        var productName: String?,
        var lastSkuId: String?,
        var orderMode: Int?
)
