/*
 * Shows an attached dropdown listing extra order actions, one row per OrderMoreButtonInfo,
 * labelled with its buttonName. Tapping a row passes that item to the callback and closes the
 * popup. The list given to the constructor drives both the adapter's rows and the lookup by
 * clicked position.
 */
package com.solrito.xcloud.app.dialog.takeout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.solrito.commons.bean.takeout.OrderMoreButtonInfo
import com.solrito.xcloud.app.R

class OrderDetailMorePopup(
    context: Context,
    val orderMoreButtonInfoList: MutableList<OrderMoreButtonInfo>?,
    val block: (orderMoreButtonInfo: OrderMoreButtonInfo?) -> Unit
) : AttachPopupView(context) {

    private var recyclerView: RecyclerView? = null
    private val mAdapter: MoreAdapter by lazy { MoreAdapter() }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_detail_more_popup
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.rv_more)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        // The clicked item is read from the constructor list by adapter position, not from the
        // adapter, so that list must keep the same order as the rows it produced.
        mAdapter.setOnItemClickListener { _, _, position ->
            block.invoke(orderMoreButtonInfoList?.get(position))
            dismiss()
        }
        mAdapter.setList(orderMoreButtonInfoList)
    }

    /**
     * Rows may be null; a null item gives a row with a null label.
     */
    class MoreAdapter : BaseQuickAdapter<OrderMoreButtonInfo?, BaseViewHolder>(R.layout.item_more_layout) {
        override fun convert(holder: BaseViewHolder, item: OrderMoreButtonInfo?) {
            holder.setText(R.id.tv_button, item?.buttonName)
        }
    }
}
