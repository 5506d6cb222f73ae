/*
 * Serves a layout block whose content is fixed by its layout resource: binding does nothing, so
 * each item shows the layout exactly as inflated.
 */
package com.solrito.xcloud.app.adapter.order

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import ui.layout.ItemHolder
import ui.layout.LayoutAdapter

class BlankOrderLayoutAdapter(
    private val context: Context,
    layoutHelper: LayoutHelper,
    layoutId: Int,
    count: Int,
    margin: Int
) : LayoutAdapter(
    context,
    layoutHelper,
    layoutId,
    count,
    margin
) {

    // The layout is static, nothing to bind
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
    }

}
