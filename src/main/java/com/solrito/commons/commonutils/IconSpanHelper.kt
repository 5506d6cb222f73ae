/*
 * Builds a SpannableString with a drawable icon in front of the text, drawn by CenteredImageSpan,
 * and offers a lazily created holder instance.
 */
package com.solrito.commons.commonutils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

class IconSpanHelper private constructor() {

    /**
     * The getter creates the holder on first read, checking again inside the class lock so
     * concurrent first reads create one object.
     */
    var instance: IconSpanHelper? = null
        private set
        // 单例模式，保证每次调用均返回，而非多次创建
        get() {
            if (field == null) {
                // 避免过早初始化，只有 getInstance 时进行初始化
                synchronized(IconSpanHelper::class.java) {
                    if (field == null) {
                        field = IconSpanHelper()
                    }
                }
            }
            return field
        }

    companion object {
        fun createIconSpan(mContext: Context, text: String, resId: Int): SpannableString {
            // 创建要显示的文字
            val text = "  " + text
            // 创建包含图片的字符串对象
            val span = SpannableString(text)

            var d = mContext.resources.getDrawable(resId)

            // CenteredImageSpan reads bounds.bottom to centre the icon, so the bounds must be set
            // first.
            d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)

            val imageSpan = CenteredImageSpan(d)
            span.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return span
        }
    }
}
