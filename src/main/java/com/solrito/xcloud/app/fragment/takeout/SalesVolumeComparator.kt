package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.bean.takeout.Sku
import kotlin.comparisons.compareValues

/**
 * Comparator ordering [Sku]s by [Sku.salesVolume] ascending (lowest sales first).
 */
internal class SalesVolumeComparator : Comparator<Sku> {
    override fun compare(o1: Sku?, o2: Sku?): Int {
        val a = o1?.salesVolume
        val b = o2?.salesVolume
        // compareValues puts null below any value, so SKUs without a sales volume sort first.
        return compareValues(a, b)
    }
}
