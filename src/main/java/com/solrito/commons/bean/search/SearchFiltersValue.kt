/*
 * One filter option pairing a value with its display text.
 */
package com.solrito.commons.bean.search

import java.io.Serializable

data class SearchFiltersValue(var value: String? = "", var valueDesc: String? = "") : Serializable
