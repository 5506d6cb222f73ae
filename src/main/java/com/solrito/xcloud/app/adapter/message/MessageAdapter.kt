/*
 * Binds each MessageBean into an item_message_list row: title, remark and time go into text views,
 * the picture is loaded through ImageLoader, and a tap opens the message details screen for the
 * item's id and className. The unread badge depends on both the item's unReadNum and a cached
 * setting.
 */
package com.solrito.xcloud.app.adapter.message

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.MessageBean
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.tablayout.utils.UnreadMsgUtils
import com.solrito.xcloud.app.weight.tablayout.widget.MsgView
import com.solrito.xcloud.app.weight.view.ImageLoader

class MessageAdapter(mList: MutableList<MessageBean>) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(
        R.layout.item_message_list, mList
    ) {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        val rtvMsgTip = holder.getView<MsgView>(R.id.rtv_msg_tip)

        holder.setText(R.id.tv_title, item.className).setText(R.id.tv_subTitle, item.remark)
            .setText(
                R.id.tv_date, item.time
            )

        holder.itemView.setOnClickListener {
            // 过滤快速重复点击
            if (ClickFilter.isQuickClick()) {
                return@setOnClickListener
            }
            ActivityNavigator.openMessageDetails(context, item.id, item.className)
        }

        ImageLoader.getInstance().loadImageWithTransform(
            context, item.picUrl, holder.getView(R.id.iv_picture), null, R.drawable.default_new
        )


        // A null unReadNum is not equal to 0, so it takes the visible branch and is shown with a
        // count of 0.
        if (item.unReadNum == 0) {
            rtvMsgTip.visibility = View.GONE
        } else {
            rtvMsgTip.visibility = View.VISIBLE
            var isOpen: Boolean =
                CmsCacheUtils.get("setting_message_no_show", true);
            if (isOpen) {
                UnreadMsgUtils.show(rtvMsgTip, item.unReadNum ?: 0)
            } else {
                UnreadMsgUtils.show(rtvMsgTip, 0)
            }

        }
    }

}
