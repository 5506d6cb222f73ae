/*
 * Top-nav right section with a message icon and a count tip. setData loads the icon, and
 * updateFilterLayout moves and fills the tip based on a cached setting. Child clipping is off,
 * which leaves room for the tip's negative start margin.
 */
package com.solrito.xcloud.app.fragment.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.mine.BadgeHelper
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.TopNavRightBinding

class SearchFilterView : LinearLayout {
    private var binding: TopNavRightBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = TopNavRightBinding.inflate(LayoutInflater.from(context) , this , true)
        disableClipChildren()
    }

    fun setData(messageIconUrl: String?) {
        ImageLoader.getInstance().loadPlainImage(context, messageIconUrl, binding.ivMessage)

    }

    fun updateFilterLayout(s: Int) {
        // The cached value defaults to true and is cast directly to Boolean.
        val hideMessageStatus = CmsCacheUtils.get("setting_message_no_show", true) as Boolean
        val params = binding.msgTip.layoutParams as RelativeLayout.LayoutParams
        // Example: with the setting on and s = 3, marginStart is -dp8 and bottomMargin is dp10; in
        // every other case they are -dp5 and dp12.
        if (hideMessageStatus && s > 0) {
            params.marginStart = resources.getDimensionPixelOffset(R.dimen.dp8) * (-1)
            params.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp10)
        } else {
            params.marginStart = resources.getDimensionPixelOffset(R.dimen.dp5) * (-1)
            params.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp12)
        }
        // Reassigning the params applies the new margins.
        binding.msgTip.layoutParams = params
        //消息数量
        BadgeHelper.applyMsgBadge(binding.msgTip, if (hideMessageStatus) 0 else -1, s, "homeFragment")
    }

    private fun disableClipChildren() {
        clipChildren = false
    }

}
