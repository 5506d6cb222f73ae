/*
 * Shows the top navigation bar's message icon with a badge whose offset depends on a stored
 * setting and the unread count. loadImage sets the icon and its tint. updateMessageBadge
 * repositions msgTip and hands the count to BadgeHelper.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.binding.TopNavRightBinding
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.mine.BadgeHelper
import com.solrito.xcloud.app.weight.view.ImageLoader

class TopNavRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: TopNavRightBinding

    init {
        binding = TopNavRightBinding.inflate(LayoutInflater.from(context), this, true)
        disableClipChildren()
    }

    private fun disableClipChildren() {
        // Turns off clipping so that children drawn past this view's bounds stay visible.
        clipChildren = false
    }

    fun loadImage(url: String?, headerLevel: Int? = 0) {
        ImageLoader.getInstance().loadPlainImage(context, url, binding.ivMessage)
        // A headerLevel of 0 clears the tint; null or any other level tints the icon black.
        if (headerLevel == null || headerLevel != 0) {
            binding.ivMessage.setColorFilter(resources.getColor(R.color.black))
        } else {
            binding.ivMessage.colorFilter = null
        }
    }

    fun updateMessageBadge(msgCount: Int) {
        // The setting defaults to true when nothing is stored.
        val bSettingNoShow = CmsCacheUtils.get("setting_message_no_show", true) as Boolean
        // The cast requires msgTip to sit in a RelativeLayout; any other parent throws
        // ClassCastException.
        val layoutParams = binding.msgTip.layoutParams as RelativeLayout.LayoutParams
        // With the setting on and at least one message, the badge shifts dp8 toward the start with
        // a dp10 bottom margin; otherwise it shifts dp5 with a dp12 bottom margin.
        if (bSettingNoShow && msgCount > 0) {
            layoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.dp8) * -1
            layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp10)
        } else {
            layoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.dp5) * -1
            layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp12)
        }
        binding.msgTip.layoutParams = layoutParams
        BadgeHelper.applyMsgBadgeWithIcon(
            binding.msgTip,
            binding.ivRed,
            if (bSettingNoShow) 0 else -1,
            msgCount,
            "homeFragment"
        )
    }
}
