/*
 * Reverses the ascending order by swapping operands: comparing 5 with 8 gives a positive result,
 * so 8 sorts first; null prices sort last.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.bean.takeout.Sku
import kotlin.comparisons.compareValues

/**
 * Comparator ordering [Sku]s by [Sku.salePrice] descending.
 */
internal class SalePriceDescComparator : Comparator<Sku> {
    override fun compare(o1: Sku?, o2: Sku?): Int {
        val a = o2?.salePrice
        val b = o1?.salePrice
        return compareValues(a, b)
    }
}
