/*
 * Function object that returns a fresh SecondCategoryAdapter on each call, so it can be passed as
 * a no-argument factory.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.solrito.xcloud.app.adapter.takeout.SecondCategoryAdapter

/**
 * 创建 [SecondCategoryAdapter]。
 */
object TakeoutListAdapterFactory : () -> SecondCategoryAdapter {
    override fun invoke(): SecondCategoryAdapter = SecondCategoryAdapter()
}
