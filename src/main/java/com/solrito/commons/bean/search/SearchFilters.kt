/*
 * Describes one search filter field: its code, display texts, four icon strings for default,
 * selected, up and down states, the chosen value, and optional value options. MultiItemEntity lets
 * a multi-type list adapter read itemType.
 */
package com.solrito.commons.bean.search

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class SearchFilters(
        var fieldName: String? = "",
        var fieldNameDesc: String? = "",
        var typeCd: String? = "0",
        var defaultIcon: String? = "",
        var selectedIcon: String? = "",
        var upSelectedIcon: String? = "",
        var downSelectedIcon: String? = "",
        var fieldNameValue: String? = "",
        var fieldNameValueDesc: String? = "",
        var values: List<SearchFiltersValue>? = null)
    : Serializable, MultiItemEntity {
    /**
     * Declared in the body, so the data-class equals, hashCode, copy and toString ignore it; it
     * stays 0 unless set.
     */
    override var itemType: Int = 0
}
