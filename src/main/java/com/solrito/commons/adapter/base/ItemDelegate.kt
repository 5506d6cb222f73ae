package com.solrito.commons.adapter.base

/**
 * One kind of row of a [com.solrito.commons.adapter.BaseRecyclerAdapter]: its layout, which items
 * it shows, and how it fills a row for one item.
 */
interface ItemDelegate<T> {
    val layoutId: Int

    fun isForViewType(item: T, position: Int): Boolean

    fun convert(holder: CommonViewHolder, item: T, position: Int)
}
