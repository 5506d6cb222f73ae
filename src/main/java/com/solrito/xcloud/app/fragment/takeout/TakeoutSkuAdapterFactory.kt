/*
 * Function object that returns a fresh CategoryMenuAdapter on each call, usable as a no-argument
 * factory.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.xcloud.app.adapter.takeout.CategoryMenuAdapter

/**
 * 创建 [CategoryMenuAdapter]。
 */
object TakeoutSkuAdapterFactory : () -> CategoryMenuAdapter {
    override fun invoke(): CategoryMenuAdapter = CategoryMenuAdapter()
}
