/*
 * String codes for search types, held as compile-time constants in a companion object.
 */
package com.solrito.commons.bean.search

class SearchType {
    companion object {
        const val marrket_type = "1"
        const val pickup_type = "2"
        const val takeout_type = "3"
        const val coupon_type = "4"
    }
}
