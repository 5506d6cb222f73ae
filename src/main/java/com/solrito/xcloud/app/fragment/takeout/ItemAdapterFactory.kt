/*
 * Builds a fresh CategoryMenuAdapter every time it is invoked, passing no arguments to the
 * constructor.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.xcloud.app.adapter.takeout.CategoryMenuAdapter

/** Creates the [CategoryMenuAdapter] for [TakeoutBreakfastMenuFragment]. */
internal object ItemAdapterFactory : () -> CategoryMenuAdapter {
    override fun invoke(): CategoryMenuAdapter = CategoryMenuAdapter()
}
