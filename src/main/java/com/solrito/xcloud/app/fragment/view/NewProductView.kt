/*
 * Shows products as a single horizontal row of cards taken from a CmsContentBean. setData hands
 * the product list to bindProducts and then styles the outer and middle containers through
 * ComponentStyler. A null or empty list hides the whole view with GONE, and a later non-empty list
 * makes it visible again.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeCmsRecyclerBinding
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.xcloud.app.adapter.cms.CmsProductAdapter
import com.solrito.xcloud.app.utils.ComponentStyler

class NewProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var mBinding: HomeCmsRecyclerBinding
    /**
     * Built once and reused, so every bind replaces the adapter's list rather than adding to it.
     */
    private val mAdapter: CmsProductAdapter by lazy {
        CmsProductAdapter().apply {
            animationEnable = false
        }
    }


    init {
        mBinding = HomeCmsRecyclerBinding.inflate(LayoutInflater.from(getContext()), this, true)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            adapter = mAdapter
        }
    }

    /**
     * GONE removes the view from layout entirely; the early return leaves the adapter still
     * holding the last list it was given.
     */
    private fun bindProducts(productList: List<ProductBean>?, cmptInfo: CmptInfoBean?) {
        if (productList.isNullOrEmpty()) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        mAdapter.apply {
            // The component info is passed to the adapter before the new list is set.
            setCmptInfo(cmptInfo)
            setList(productList)

        }

    }


    private fun setMarginColor(cmptInfo: CmptInfoBean?) {
        //配置页边距和顶部间距
        ComponentStyler.applySpacingAndTopMargin(cmptInfo,mBinding.containerMiddle,mBinding.container)
        //设置底部背景
        ComponentStyler.setBottomBackground(cmptInfo,mBinding.container)
        //设置中间圆角背景
        ComponentStyler.setMiddleBackground(cmptInfo,mBinding.containerMiddle)
    }



    /**
     * Styling runs even when bindProducts has just hidden the view, so the containers are already
     * styled if later data shows it again.
     */
    fun setData(cmsContentBean: CmsContentBean?) {
        if (cmsContentBean != null) {
            val cmptInfoBean = cmsContentBean.cmptInfo
            bindProducts(cmsContentBean.product, cmptInfoBean)
            setMarginColor(cmptInfoBean)
        }
    }
}
