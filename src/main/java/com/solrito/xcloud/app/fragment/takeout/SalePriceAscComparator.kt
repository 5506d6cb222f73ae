/*
 * Sorts SKUs by sale price from lowest to highest; compareValues puts a null SKU or null price
 * first.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.bean.takeout.Sku
import kotlin.comparisons.compareValues

/**
 * Comparator ordering [Sku]s by [Sku.salePrice] ascending.
 */
internal class SalePriceAscComparator : Comparator<Sku> {
    override fun compare(o1: Sku?, o2: Sku?): Int {
        val a = o1?.salePrice
        val b = o2?.salePrice
        return compareValues(a, b)
    }
}
