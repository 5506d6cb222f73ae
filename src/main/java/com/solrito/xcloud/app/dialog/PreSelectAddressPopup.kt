/*
 * Shows a bottom sheet that lists the given UnSelectPro items with a check icon each, and marks
 * every item as selected when the popup is created. Tapping an item's icon toggles its select
 * flag. The confirm row hands the whole list to block, opens the mine-address screen through
 * ActivityNavigator with orderNo, and dismisses the popup. The close icon and the not-select row
 * only dismiss. show() wraps a new instance in an XPopup builder.
 */
package com.solrito.xcloud.app.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.solrito.commons.bean.order.UnSelectPro
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.ActivityNavigator

class PreSelectAddressPopup(
    _context: Context,
    val unSelectProList: List<UnSelectPro>?,
    val orderNo: String?,
    val block: (List<UnSelectPro>) -> Unit,
) : BottomPopupView(_context) {

    companion object {
        fun show(
            context: Context,
            unSelectProList: List<UnSelectPro>?,
            orderNo: String?,
            block: (List<UnSelectPro>) -> Unit
        ) {
            XPopup.Builder(context).asCustom(PreSelectAddressPopup(context, unSelectProList, orderNo, block)).show()
        }
    }

    private var recyclerView: RecyclerView? = null
    /**
     * The popup keeps its item data only in this adapter, and the confirm handler reads the items
     * back from it.
     */
    private val mAdapter by lazy { ProductAdapter() }
    private var rlNotSelect: RelativeLayout? = null
    private var rlSelect: RelativeLayout? = null

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    private fun initViews() {
        val imageView = findViewById<ImageView>(R.id.iv_close)
        imageView.setOnClickListener {
            dismiss()
        }
        recyclerView = findViewById(R.id.rv)
        rlNotSelect = findViewById(R.id.rl_not_select)
        rlSelect = findViewById(R.id.rl_select)
        rlNotSelect?.setOnClickListener {
            dismiss()
        }
        rlSelect?.setOnClickListener {
            val list = mAdapter.data
            // An empty list makes the tap do nothing. If there are items but none is selected, a
            // toast appears and the popup stays open. Unchecked items still go to block, each with
            // select = false.
            if (list.isNotEmpty()) {
                if (list.any { it.select }) {
                    block.invoke(list)
                    ActivityNavigator.openMineAddress(context, orderNo, "2", -1)
                    dismiss()
                } else {
                    ToastUtils2.showToast("请先选择商品哦~")
                }
            }
        }
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        // Any select values the caller set are overwritten here, and the caller's own objects are
        // changed in place.
        unSelectProList?.forEach {
            it?.select = true
        }
        mAdapter.setList(unSelectProList)
        mAdapter.addChildClickViewIds(R.id.iv_check)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list = adapter.data as MutableList<UnSelectPro>
            when (view.id) {
                R.id.iv_check -> {
                    // The flag is flipped in place and the list is handed to mAdapter again; convert
                    // picks the check icon from select.
                    list[position].select = !list[position].select
                    mAdapter.setList(list)
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pre_select_address
    }

    class ProductAdapter : BaseQuickAdapter<UnSelectPro, BaseViewHolder>(R.layout.item_pre_select_address) {

        /**
         * The count shows as "X" plus productNum, so a productNum of 3 shows "X3".
         */
        override fun convert(holder: BaseViewHolder, item: UnSelectPro) {
            item?.let {
                holder.setText(R.id.tv_name, it.productName)
                holder.setText(R.id.tv_count, "X${it.productNum}")
                if (it.select) {
                    holder.setImageResource(R.id.iv_check, R.drawable.iv_check_ok)
                } else {
                    holder.setImageResource(R.id.iv_check, R.drawable.iv_check_no)
                }
            }
        }
    }
}
