/*
 * Builds a new ProductDescAdapter on every invoke, for code that takes a () -> ProductDescAdapter.
 */
package com.solrito.xcloud.app.dialog.takeout

import com.solrito.xcloud.app.adapter.takeout.ProductDescAdapter

internal class CartAdapterFactory : () -> ProductDescAdapter {
    override fun invoke(): ProductDescAdapter {
        return ProductDescAdapter()
    }
}
