package com.solrito.xcloud.app.fragment.takeout

import com.solrito.commons.bean.takeout.Sku

class SalesVolumeComparator<T> : Comparator<Sku?> {
    override fun compare(first: Sku?, second: Sku?): Int {
        // Sorts ascending by sales volume, and a null sku or volume sorts first.
        return compareValues(first?.getSalesVolume(), second?.getSalesVolume())
    }
}
