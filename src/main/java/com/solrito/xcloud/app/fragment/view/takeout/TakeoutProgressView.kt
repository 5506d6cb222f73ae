/*
 * Shows an order's status steps in a grid with one column per step, plus a delivery line built
 * from the address. showProgress marks the last enabled step as current. It then sizes a
 * GridLayoutManager to the list length and hands the list to the lazily created
 * OrderStatusAdapter.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ProgressBinding
import com.solrito.commons.bean.takeout.OrderStatusInfo
import com.solrito.commons.bean.takeout.OrderSubAddress
import com.solrito.xcloud.app.adapter.takeout.OrderStatusAdapter

class TakeoutProgressView : FrameLayout {

    var mBinding: ProgressBinding
    private val mAdapter by lazy { OrderStatusAdapter() }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initViews();
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(this.context);
        mBinding = ProgressBinding.inflate(inflater, this, true)
        initViews()
    }

    private fun initViews() {

    }

    fun showProgress(list: List<OrderStatusInfo>?, address: OrderSubAddress?) {
        if (list.isNullOrEmpty()) {
            mBinding.rvProgress.visibility = View.GONE
            mBinding.viewProgressLine.visibility = View.GONE
        } else {
            mBinding.rvProgress.visibility = View.VISIBLE
            mBinding.viewProgressLine.visibility = View.VISIBLE
            // curPosition ends at the last index whose enable is true, skipping null entries; with
            // none enabled it stays 0, so the first step is marked.
            var curPosition = 0
            for ((index, item) in list.withIndex()) {
                item ?: continue
                if (item.enable == true) {
                    curPosition = index
                }
            }
            // This sets curPos on the caller's own item object rather than on a copy.
            list[curPosition]?.curPos = true
            mBinding.rvProgress.layoutManager =
                GridLayoutManager(mBinding.rvProgress.context, list.size)
            mBinding.rvProgress.adapter = this.mAdapter
            this.mAdapter.setList(list)
        }
        // The line is set whether or not steps exist; null fields become empty, so a null address
        // gives 配送信息:( ).
        mBinding.tvDeliveryInfo.text =
            "配送信息:${address?.detailAddress ?: ""}(${address?.receiver ?: ""} ${address?.tel ?: ""})"
    }

}
