/*
 * Orders Sku values by ascending sale price; a null Sku or null price sorts first.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.bean.takeout.Sku

class SalePriceComparator<T> : Comparator<Sku?> {
    override fun compare(first: Sku?, second: Sku?): Int {
        return compareValues(first?.salePrice, second?.salePrice)
    }
}
