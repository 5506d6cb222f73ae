/*
 * Shows MessageListInnerBean rows in item_message_activity and keeps them in sync through
 * DiffUtil. A full bind fills the texts, the unread mark, the link area and an optional
 * top-rounded picture. When the diff finds that only the read status changed, the payload overload
 * updates just the unread mark. Both convert methods rely on the Bundle key that
 * MessageListDiffCallback writes.
 */
package com.solrito.xcloud.app.adapter.message

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.MessageListInnerBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class MessageListAdapter(mList: MutableList<MessageListInnerBean>) :
    BaseQuickAdapter<MessageListInnerBean, BaseViewHolder>(
        R.layout.item_message_activity, mList
    ) {


    /**
     * Partial rebind path: it reads only the first payload as the Bundle from getChangePayload and
     * sets iv_num from its readStatusCd, where 0 means unread. All other views keep their values.
     */
    override fun convert(holder: BaseViewHolder, item: MessageListInnerBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // With no payload there is nothing partial to apply, so the row is left as it is.
        if (payloads.isEmpty()) {
            return
        }
        // 根据第一个 payload 更新未读标识
        val bundle = payloads[0] as Bundle
        if (bundle.getInt("readStatusCd") == 0) { // 未读
            holder.getView<ImageView>(R.id.iv_num).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_num).visibility = View.GONE
        }
    }


    override fun convert(holder: BaseViewHolder, item: MessageListInnerBean) {
        var imageView = holder.getView<ImageView>(R.id.iv_picture)

        holder.setText(R.id.tv_name, item.title).setText(R.id.tv_text, item.content)
            .setText(R.id.tv_date, item.pushDate)
        if (item.readStatusCd.equals(0)) { // 未读
            holder.getView<ImageView>(R.id.iv_num).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.iv_num).visibility = View.GONE
        }

        // For jumpTypeCd 6 the divider view becomes INVISIBLE and keeps its space, while rl
        // becomes GONE. Every other value shows both, and each branch sets both views so reused
        // rows are reset.
        if (item.jumpTypeCd == 6) {
            holder.getView<View>(R.id.view).visibility = View.INVISIBLE
            holder.getView<RelativeLayout>(R.id.rl).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.view).visibility = View.VISIBLE
            holder.getView<RelativeLayout>(R.id.rl).visibility = View.VISIBLE
        }

        if (StringUtils.hasText(item.picUrl)) {
            imageView.visibility = View.VISIBLE //图片显示
            // The height is set to dp112 on the existing layout params. That height, the view's
            // current width and a corner radius of 10 are passed to the loader.
            val layoutParams = imageView.layoutParams
            layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.dp112)
            ImageLoader.getInstance().loadTopRoundedImage(
                context,
                item.picUrl,
                holder.getView(R.id.iv_picture),
                R.drawable.default_today,
                imageView.width,
                layoutParams.height,
                10
            )
        } else {
            imageView.visibility = View.GONE //图片隐藏
        }
    }

    init {
        // Registers the callback the adapter uses when it diffs a new list against the current
        // one.
        setDiffCallback(MessageListDiffCallback())
    }

    class MessageListDiffCallback : DiffUtil.ItemCallback<MessageListInnerBean>() {
        override fun areItemsTheSame(
            oldItem: MessageListInnerBean, newItem: MessageListInnerBean
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Only readStatusCd is compared, so an item with the same id whose title, content or
         * picture changed counts as unchanged. For example, old status 0 and new status 1 gives
         * false, which leads to getChangePayload.
         */
        override fun areContentsTheSame(
            oldItem: MessageListInnerBean, newItem: MessageListInnerBean
        ): Boolean {
            return oldItem.readStatusCd == newItem.readStatusCd
        }

        override fun getChangePayload(
            oldItem: MessageListInnerBean, newItem: MessageListInnerBean
        ): Any {
            // 返回更改的部分，例如状态变化
            val readStatusCd = Bundle();
            readStatusCd.putInt("readStatusCd", newItem.readStatusCd)
            return readStatusCd
        }
    }

}
