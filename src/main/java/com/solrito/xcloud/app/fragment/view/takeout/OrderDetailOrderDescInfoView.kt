/*
 * Displays an order's description entries as a vertical list, backed by a lazily created
 * LabelInfoAdapter2 that setData reuses on every call.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.solrito.commons.bean.takeout.LabelInfo
import com.solrito.xcloud.app.adapter.takeout.LabelInfoAdapter2

import app.binding.OrderDetailOrderInfoViewBinding

class OrderDetailOrderDescInfoView: FrameLayout {
    private val mAdapter by lazy { LabelInfoAdapter2() }
    lateinit var mBinding: OrderDetailOrderInfoViewBinding
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        mBinding = OrderDetailOrderInfoViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initViews()
    }

    private fun initViews() {

    }

    fun setData(descInfo: MutableList<LabelInfo>?) {
        with(mBinding.orderDescRecycler) {
            // A fresh layout manager is attached on each setData call, while the same adapter
            // instance is kept.
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // A null or empty list skips setList, so any entries from an earlier call stay on screen.
        if (descInfo != null && descInfo.size > 0) {
            mAdapter.setList(descInfo)
        }
     }
}
