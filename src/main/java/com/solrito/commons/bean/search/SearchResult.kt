/*
 * Carries one search response as Serializable data: flags, tab type, total count, and nullable
 * store, product and filter lists, each with a default value.
 */
package com.solrito.commons.bean.search

import java.io.Serializable

data class SearchResult(
    var recommend: Boolean? = false,
    var sensitive: Boolean? = false,
    var tabType: String? = "",
    var total: Int? = 0,
    var stores: List<SearchStores>? = null,
    var products: List<SearchProduct>? = null,
    var filters: List<SearchFilters>? = null,
    var firstFilters: List<SearchFilters>? = null,
    var storeCode: String? = ""
) : Serializable
