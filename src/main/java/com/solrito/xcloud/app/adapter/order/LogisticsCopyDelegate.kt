/*
 * Binds a single layout block that shows a logistics carrier name and tracking number, and copies
 * that number to the system clipboard when the copy view is tapped. The logistics object is fixed
 * at construction, so every bind shows the same values whatever the position.
 */
package com.solrito.xcloud.app.adapter.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.solrito.commons.bean.order.Logistics
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.xcloud.app.R
import ui.layout.ItemHolder
import ui.layout.LayoutAdapter

class LogisticsCopyDelegate(
    private val logistics: Logistics,
    private val ctx: Context,
    layoutHelper: LayoutHelper,
    pos: Int, width: Int,
    height: Int
) :
    LayoutAdapter(ctx, layoutHelper, pos, width, height) {
    override fun onBindViewHolder(viewHolder: ItemHolder, position: Int) {
        val tvCopy = viewHolder.getView<TextView>(R.id.tv_copy)
        viewHolder.setText2(R.id.tv_logisticsName,logistics.logisticsName)
            .setText2(R.id.tv_logisticsOrderNo,logistics.logisticsOrderNo)
        tvCopy.setOnClickListener {
            val cmb = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip carries only the tracking number as plain text, and the label is metadata
            // attached to the clipboard entry.
            val clipData = ClipData.newPlainText("Label", logistics.logisticsOrderNo)
            cmb.setPrimaryClip(clipData)
            ToastUtils2.showToast("已复制到黏贴板")
        }
    }
}
