/*
 * Shows each order label as its name plus a full-width colon, followed by its value. A copy button
 * is added only for the label named "订单编号". Tapping it copies the value, and a one-shot clipboard
 * listener registered just before the copy raises the success toast.
 */
package com.solrito.xcloud.app.adapter.order

import android.content.ClipboardManager
import android.widget.ImageView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.order.LabelInfosBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R

class OrderLabelAdapter(data: MutableList<LabelInfosBean>) :
        BaseQuickAdapter<LabelInfosBean, BaseViewHolder>(R.layout.item_order_inner_bottom, data) {
    override fun convert(holder: BaseViewHolder, item: LabelInfosBean) {
        holder.setText(R.id.tv_name, item.labelName + "：")
            .setText(R.id.tv_value, item.labelValue)
        // The match on labelName is exact, and every other row hides the copy icon.
        if ("订单编号" == item.labelName) {
            holder.setVisible(R.id.iv_copy, true)
            holder.getView<ImageView>(R.id.iv_copy)
                .setOnClickListener {
                    // When StringUtils.hasText is false, nothing is registered or copied, so no
                    // toast appears.
                    if (StringUtils.hasText(item.labelValue)) {
                        // The success toast comes from a clipboard change listener. It removes
                        // itself once it has fired.
                        ClipboardUtils.addChangedListener(object : ClipboardManager.OnPrimaryClipChangedListener {
                            override fun onPrimaryClipChanged() {
                                ClipboardUtils.removeChangedListener(this)
                                ToastUtils.showShort("复制成功")
                            }
                        })
                        ClipboardUtils.copyText(item.labelValue)
                    }
                }
        } else {
            holder.setGone(R.id.iv_copy, true)
        }
    }
}
