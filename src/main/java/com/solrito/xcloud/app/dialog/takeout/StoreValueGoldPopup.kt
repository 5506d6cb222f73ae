/*
 * A bottom popup for choosing a stored-value card from the caller's list. Selection is kept on
 * each item's isSelect field, where 1 means selected. Tapping a row's check icon changes that
 * field, and the confirm button reads it back. On confirm, block gets an order type and the
 * selected card, or null as the card when nothing is selected. The popup closes after block runs.
 * The close button dismisses without calling block.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.takeout.UseStoredCardInfoVo
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.StoredValueCardAdapter

/**
 * 储值卡选择
 */
class StoreValueGoldPopup(context: Context, val useStoredCardInfoVoList: List<UseStoredCardInfoVo>?,
                          val block: (Int?, UseStoredCardInfoVo?) -> Unit
):
    BottomPopupView(context) {

    private var goldList: RecyclerView? = null
    private var sureView: TextView? = null
    /**
     * The adapter is assigned later in onCreate, after the confirm listener. The listener reads it
     * only when clicked.
     */
    private var adapter: StoredValueCardAdapter? = null

    override fun getImplLayoutId(): Int = R.layout.popup_store_value_gold

    override fun onCreate() {
        super.onCreate()
        (context as? android.app.Activity)?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        findViewById<View>(R.id.iv_close).setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            dismiss()
        }
        goldList = findViewById(R.id.rv_store_value_gold)
        sureView = findViewById(R.id.tv_sure)
        sureView?.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // Reads the adapter's own items, so it sees the isSelect values changed by the
            // check-icon listener.
            val list = adapter?.data
            var isSelected = false
            // Each item with isSelect 1 triggers block with its orderType and the item, and then
            // dismiss.
            list?.forEachIndexed { _, item ->
                if (item?.isSelect == 1) {
                    isSelected = true
                    block.invoke(item?.orderType, item)
                    dismiss()
                }
            }
            // 未选中任何储值卡时，仅回传首项的订单类型
            if (!isSelected) {
                // With an empty or null list, the order type passed is null.
                block.invoke(list?.getOrNull(0)?.orderType, null)
                dismiss()
            }
        }
        adapter = StoredValueCardAdapter()
        goldList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@StoreValueGoldPopup.adapter
        }
        adapter?.setList(useStoredCardInfoVoList)
        adapter?.addChildClickViewIds(R.id.iv_check)
        // Tapping a check icon flips the tapped item between 1 and 0 and sets every other item to
        // 0. Starting from [1,0,0], tapping index 2 gives [0,0,1], and tapping index 0 gives
        // [0,0,0].
        adapter?.setOnItemChildClickListener{ adapter,view,position->
            val list = adapter.data as? List<UseStoredCardInfoVo>
            when (view.id) {
                R.id.iv_check -> {
                    list?.forEachIndexed { index, useStoredCardInfoVo ->
                        if (index == position) {
                            if (useStoredCardInfoVo.isSelect == 1) {
                                useStoredCardInfoVo.isSelect = 0
                            } else {
                                useStoredCardInfoVo.isSelect = 1
                            }
                        } else {
                            useStoredCardInfoVo.isSelect = 0
                        }
                    }
                    // A full refresh is used because one tap can change several rows at once.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * Opens the card picker. The list passed in is the one whose isSelect fields are changed
         * while the popup is open.
         */
        fun show(context: Context, list: List<UseStoredCardInfoVo>?,
                 block: (Int?, UseStoredCardInfoVo?) -> Unit,
        ) {
            XPopup.Builder(context)
                .asCustom(StoreValueGoldPopup(context, list, block))
                .show()
        }
    }
}
