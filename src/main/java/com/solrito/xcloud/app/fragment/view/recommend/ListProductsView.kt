/*
 * Shows up to three flash-sale products in a vertical list over a background image, with an
 * optional view-more button; bindData does all the work, and one lazily created adapter is reused
 * across binds.
 */
package com.solrito.xcloud.app.fragment.view.recommend

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.SeckillProductAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.HomeProductsListBinding

class ListProductsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var cmptInfo: CmptInfoBean? = null
    var mBinding: HomeProductsListBinding
    private val mAdapter: SeckillProductAdapter by lazy { SeckillProductAdapter() }

    init {
        mBinding = HomeProductsListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // 绑定数据
    fun bindData(bean: GardenBean, cmptInfo: CmptInfoBean?) {
        this.cmptInfo = cmptInfo
        val list = bean.seckillProductList
        // A null or empty list returns before anything is drawn, leaving the previous content in
        // place, though cmptInfo has already been replaced.
        if (list.isNullOrEmpty()) return
        ImageLoader.getInstance().loadBackground(context, bean.bgImg, mBinding.contentLayout, R.drawable.list_products_bg)
        // 加载数据
        mBinding.rvProduct.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Longer lists are cut to their first three items, e.g. five products show items 0 to
            // 2; because the cut starts at 0, a clicked position po is also the right index into
            // the full list.
            if (list.size > 3) {
                mAdapter.setList(list.subList(0, 3))
            } else {
                mAdapter.setList(list)
            }
            mAdapter.setOnItemClickListener { _, _, po: Int ->
                PageJumper.launchFromCmsJump(this@ListProductsView.context, list[po] as CommonCmsJumpBean, Bundle())
            }
            // 配置更多按钮显示状态
            if (bean.jumpTypeCd == null) {
                mBinding.viewMore.visibility = GONE
            } else {
                mBinding.viewMore.visibility = VISIBLE
            }
            mBinding.viewMore.setOnClickListener {
                PageJumper.launchFromCmsJump(this@ListProductsView.context, bean, Bundle())
            }
        }
    }
}
