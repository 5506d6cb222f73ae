package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.bean.takeout.Sku

class SalePriceDescComparator<T> : Comparator<Sku?> {
    override fun compare(first: Sku?, second: Sku?): Int {
        // Swapping the arguments gives descending order, so null prices sort last.
        return compareValues(second?.getSalePrice(), first?.getSalePrice())
    }
}
