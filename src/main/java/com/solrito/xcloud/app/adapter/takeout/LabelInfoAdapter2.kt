/*
 * Binds each LabelInfo row to a key text view and a value text view. When copyButton is 1, the
 * value gets a copy icon and becomes tappable. A tap copies the value to the clipboard after
 * registering a clipboard-change listener. That listener removes itself and shows a toast on the
 * next clip change, so each copy gives one confirmation.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.LabelInfo
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.setDrawableByPosition
import com.solrito.xcloud.app.R

class LabelInfoAdapter2 : BaseQuickAdapter<LabelInfo?, BaseViewHolder>(R.layout.item_order_detail_desc_info) {

    override fun convert(holder: BaseViewHolder, item: LabelInfo?) {
        val tvKey = holder.getView<TextView>(R.id.tv_key)
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        tvKey.text = item?.labelName
        tvValue.text = item?.labelValue

        // Rows are recycled, so the else branch must undo the icon, click listener and
        // clickability that an earlier copyable item may have left on this view.
        if (item?.copyButton == 1) {
            tvValue.setDrawableByPosition(R.drawable.copy_icon, 2)
            tvValue.setOnClickListener(CopyOnClickListener(tvValue))
        } else {
            val drawables = tvValue.compoundDrawables
            // compoundDrawables is ordered left, top, right, bottom, so only the right-hand
            // drawable is cleared and the other three are kept.
            tvValue.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3])
            tvValue.setOnClickListener(null)
            tvValue.isClickable = false
        }
    }

    /**
     * Because it is a single object, onClick can remove any earlier registration before adding it
     * again.
     */
    private object ClipChangedListener : ClipboardManager.OnPrimaryClipChangedListener {
        override fun onPrimaryClipChanged() {
            // It unregisters on the first change it sees, so clipboard changes made later
            // elsewhere do not show the toast.
            ClipboardUtils.removeChangedListener(this)
            ToastUtils.showShort("复制成功")
        }
    }

    private class CopyOnClickListener(private val textView: TextView) : View.OnClickListener {
        override fun onClick(v: View) {
            // Taps that ClickGuard reports as too fast are ignored before anything is copied.
            if (ClickGuard.isFastClick()) {
                return
            }
            val tvInfo = textView.text.toString()
            // Empty text copies nothing and registers no listener, so no toast appears.
            if (!StringUtils.isEmpty(tvInfo)) {
                ClipboardUtils.removeChangedListener(ClipChangedListener)
                ClipboardUtils.addChangedListener(ClipChangedListener)
                ClipboardUtils.copyText(tvInfo)
            }
        }
    }
}
