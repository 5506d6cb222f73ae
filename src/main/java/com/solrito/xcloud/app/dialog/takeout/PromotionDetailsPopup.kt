/*
 * A bottom popup that shows a payment label's discount amount and the list of its detail labels.
 * show builds it through XPopup, and onCreate then runs once. onCreate wires the close button,
 * writes the price text and attaches the detail labels to a vertical list.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.takeout.PayLabelInfo
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.PromotionLabelAdapter

/**
 * 优惠明细
 */
class PromotionDetailsPopup(context: Context, val payLabelInfo: PayLabelInfo?)
    : BottomPopupView(context) {
    private var titleView: TextView? = null
    private var discountPriceView: TextView? = null
    private var promotionList: RecyclerView? = null

    /**
     * The list adapter is created on first use, when onCreate attaches it to the RecyclerView.
     */
    private val adapter by lazy {
        PromotionLabelAdapter()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_promotion_details

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            dismiss()
        }
        titleView = findViewById(R.id.tv_title)
        discountPriceView = findViewById(R.id.tv_discount_price)
        promotionList = findViewById(R.id.rv_promotion_info)
        discountPriceView?.apply {
            // A null, empty or blank labelValue shows a fixed zero price. Any other value is shown
            // exactly as given, with no formatting.
            text = if (StringUtils.isBlank(payLabelInfo?.labelValue)) {
                "¥0.00"
            } else {
                payLabelInfo?.labelValue
            }.toString()
        }
        promotionList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PromotionDetailsPopup.adapter
        }
        payLabelInfo?.detailLabels?.let {
            // Labels are handed to the adapter only when the list is non-null and has at least one
            // entry. Otherwise the list stays empty.
            if (payLabelInfo?.detailLabels?.size ?: 0 > 0){
                adapter.setList(payLabelInfo?.detailLabels)
            }
        }
    }

    companion object {
        /**
         * Builds and shows the popup for the given label info. A null payLabelInfo still opens it,
         * with a zero price and no rows.
         */
        fun show(context: Context, payLabelInfo: PayLabelInfo?) {
            XPopup.Builder(context)
                .asCustom(PromotionDetailsPopup(context, payLabelInfo))
                .show()
        }
    }
}
