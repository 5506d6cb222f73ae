/*
 * Function object that returns a fresh TakeoutProductAdapter on each call, so it can be passed as
 * a no-argument factory.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.xcloud.app.adapter.takeout.TakeoutProductAdapter

/**
 * 创建 [TakeoutProductAdapter]。
 */
object TakeoutProductAdapterFactory : () -> TakeoutProductAdapter {
    override fun invoke(): TakeoutProductAdapter = TakeoutProductAdapter()
}
