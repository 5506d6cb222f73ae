/*
 * A bottom popup that lists refund reasons and returns the one the user taps. show builds it
 * through XPopup. onCreate sets the popup height, fills the list and waits for a tap on a row's
 * check icon. On that tap the caller's callback gets the reason and its position, and the popup
 * closes. Selection is never stored here, so each row's icon shows only the selected flag the
 * caller passed in.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.takeout.AfterReasonElement
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.app.R

/**
 * 退款原因选择
 */
class ReFundReasonPopup(context: Context, private val reasons: List<AfterReasonElement>?,
                        private val onReasonSelected: (AfterReasonElement?, Int) -> Unit
) : BottomPopupView(context) {

    private val adapter by lazy {
        ReasonAdapter()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_refund_reason

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            dismiss()
        }
        val root = findViewById<RelativeLayout>(R.id.root)
        val lp = root.layoutParams
        // The height comes from screen width, not height. For example, a 1080 px wide screen gives
        // 1080 × 0.60 = 648 px.
        lp.height = (ScreenUtils.getScreenWidth(context) * 0.60).toInt()
        root.layoutParams = lp

        val reasonList = findViewById<RecyclerView>(R.id.rv_reason)
        reasonList.layoutManager = LinearLayoutManager(reasonList.context)
        reasonList.adapter = adapter
        adapter.setList(reasons)
        // Taps are only reported for the check icon. Tapping elsewhere on a row does nothing.
        adapter.addChildClickViewIds(R.id.iv_check)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_check) {
                // The reason is read from the constructor's list at the tapped position. A null
                // list sends null with the position.
                onReasonSelected.invoke(reasons?.get(position), position)
                dismiss()
            }
        }

    }

    class ReasonAdapter : BaseQuickAdapter<AfterReasonElement, BaseViewHolder>(R.layout.item_refund_reason) {
        /**
         * The checked or unchecked image comes only from item.selected. A null or false flag shows
         * the unchecked image.
         */
        override fun convert(helper: BaseViewHolder, item: AfterReasonElement) {
            helper.setText(R.id.tv_reason, item?.labelName)
            if (item?.selected == true) {
                helper.setImageResource(R.id.iv_check, R.drawable.iv_check_ok)
            } else {
                helper.setImageResource(R.id.iv_check, R.drawable.iv_check_no)

            }
        }
    }

    companion object {
        /**
         * Opens the reason picker. block runs at most once per popup, just before it closes.
         */
        fun show(context: Context, list: List<AfterReasonElement>?,
                 block: (AfterReasonElement?, Int) -> Unit
        ) {
            XPopup.Builder(context)
                .asCustom(ReFundReasonPopup(context, list, block))
                .show()
        }
    }
}
