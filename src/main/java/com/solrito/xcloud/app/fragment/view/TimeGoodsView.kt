/*
 * Renders a horizontal product row with an optional header link and logo, taken from a CMS content
 * bean. setData splits the bean into its product list, consult list and component info, binds
 * them, then applies spacing and backgrounds through ComponentStyler. Products go to a lazily
 * built adapter. Item taps and header-link taps both record the bean's cmsMktPoint with
 * SensorsTracker before passing it to PageJumper. Only the first consult entry is used.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HomeCmsViewTimeGoodsRecyclerBinding
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.TimeGoodsAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.decoration.CmsDTnavItemDecoration
import com.solrito.xcloud.app.weight.view.ImageLoader

class TimeGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var mBinding: HomeCmsViewTimeGoodsRecyclerBinding

    /**
     * The adapter is built on first access, which happens in initRecyclerView during init, so
     * every item tap goes through this one listener.
     */
    private val mAdapter: TimeGoodsAdapter by lazy {
        TimeGoodsAdapter().apply {
            animationEnable = false
            setOnItemClickListener { _, _, position ->
                if (ClickFilter.isQuickClick()) {
                    return@setOnItemClickListener
                }
                // The bean is looked up by adapter position at tap time, so it comes from the list
                // last passed to setList.
                val bean = getItem(position)
                SensorsTracker.trackCmsMktPoint(bean.cmsMktPoint)
                PageJumper.launchFromCmsJump(this@TimeGoodsView.context, bean)
            }
        }
    }

    init {
        mBinding = HomeCmsViewTimeGoodsRecyclerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initRecyclerView()
    }

    private fun bindData(
        content: CmsContentBean?,
        productBeans: List<ProductBean>?,
        consultBeans: List<ConsultBean>?,
        cmptInfBean: CmptInfoBean?
    ) {
        // With no products, the whole view is hidden and the adapter, header text and logo are
        // skipped, whatever consult data came with the bean.
        if (productBeans.isNullOrEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        mAdapter.setContentAndStyle(content, cmptInfBean)
        mAdapter.setList(productBeans)
        // An empty consult list returns before tvLock and the logo are touched, so they keep
        // whatever an earlier bind set.
        if (consultBeans.isNullOrEmpty()) {
            return
        }
        // If the first consult has text, the link text and its click are set. Otherwise the text
        // is cleared and the listener removed, so a link from an earlier bind cannot fire.
        if (StringUtils.hasText(consultBeans[0].checkMore)) {
            mBinding.tvLock.text = consultBeans[0].checkMore
            mBinding.tvLock.setOnClickListener {
                if (ClickFilter.isQuickClick()) {
                    return@setOnClickListener
                }
                SensorsTracker.trackCmsMktPoint(consultBeans[0].cmsMktPoint)
                PageJumper.launchFromCmsJump(context, consultBeans[0], Bundle())
            }
        } else {
            mBinding.tvLock.text = ""
            mBinding.tvLock.setOnClickListener(null)
        }
        // Loads timeImg into the logo with no transform, using R.drawable.home_time_goods_img as
        // the fallback resource.
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            consultBeans[0].timeImg,
            mBinding.imageViewLogo,
            null,
            R.drawable.home_time_goods_img
        )
    }

    private fun setMarginColor(cmptInfBean: CmptInfoBean?) {
        ComponentStyler.applySpacingAndTopMargin(
            cmptInfBean,
            mBinding.containerMiddle,
            mBinding.container
        )
        ComponentStyler.setBottomBackground(cmptInfBean, mBinding.container)
        ComponentStyler.setMiddleBackground(cmptInfBean, mBinding.containerMiddle)
    }

    /**
     * This runs from init. Each further call adds one more CmsDTnavItemDecoration on top of the
     * existing ones.
     */
    fun initRecyclerView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.addItemDecoration(
            CmsDTnavItemDecoration(
                recyclerView.context,
                recyclerView.context.resources.getDimension(R.dimen.dp16),
                0
            )
        )
        recyclerView.adapter = mAdapter
    }

    /**
     * A null bean changes nothing. Spacing and backgrounds are applied even when bindData has just
     * hidden the view.
     */
    fun setData(bean: CmsContentBean?) {
        if (bean != null) {
            val productBeans = bean.product
            val cmptInfBean = bean.cmptInfo
            bindData(
                bean,
                productBeans,
                bean.consult,
                cmptInfBean
            )
            setMarginColor(cmptInfBean)
        }
    }
}
