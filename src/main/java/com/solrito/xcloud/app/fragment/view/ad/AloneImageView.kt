/*
 * Shows a CMS block of consult images as a horizontally scrolling list inside a panel sized from
 * the first item's aspect ratio. setData stores the shared page setup in mPageSetup before it
 * calls bindConsults, because bindConsults reads it for the side spacing; setColor then styles the
 * outer and middle containers. bindConsults sets the layout, attaches the adapter and records the
 * exposure, and it hides the view when the list is null or empty.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.PageSetupBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.AloneImageAdapter
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.utils.ComponentStyler
import app.binding.HomeCmsViewOneImageBinding

class AloneImageView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = HomeCmsViewOneImageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val mAdapter by lazy {
        AloneImageAdapter()
    }
    lateinit var mBinding: HomeCmsViewOneImageBinding
    private var mPageSetup: PageSetupBean? = null

    private fun setColor(cmptInfo: CmptInfoBean?) {
        ComponentStyler.setBottomBackground(cmptInfo, mBinding.container)
        ComponentStyler.setMiddleBackground(cmptInfo, mBinding.containerMiddle)
    }

    fun bindConsults(consults: List<ConsultBean>?, cmptInfo: CmptInfoBean?) {
        if (consults.isNullOrEmpty()) {
            visibility = View.GONE;return
        } else {
            visibility = View.VISIBLE
        }
        // A null page setup makes spacing null, which is not equal to 0f, so the margin then comes
        // from dpToPx(0f) rather than from the 12dp default.
        val spacing = mPageSetup?.spacing
        val containerHorizontalSpace =
            if (spacing == 0f) context.resources.getDimensionPixelOffset(R.dimen.dp12) else ScreenUtils.dpToPx(
                mPageSetup?.spacing ?: 0f
            )
        val layoutParams = mBinding.containerMiddle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(containerHorizontalSpace, 0, containerHorizontalSpace, 0)
        // Only the first consult's ratio sizes the panel. For example, a 1080px screen with 36px
        // margins gives a width of 1008, and a ratio of 2.0 gives a height of 504. A ratio of 0
        // uses the 82dp dimension instead.
        val ar = consults[0].ratio
        var contentWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - containerHorizontalSpace * 2
        val contentHeight = if (ar == 0f) {
            context.resources.getDimensionPixelOffset(R.dimen.dp82)
        } else {
            (contentWidth / ar).toInt()
        }
        layoutParams.width = contentWidth
        layoutParams.height = contentHeight
        mBinding.containerMiddle.layoutParams = layoutParams

        val rootLayoutParams = mBinding.container.layoutParams as FrameLayout.LayoutParams
        rootLayoutParams.topMargin = ScreenUtils.dpToPx(cmptInfo?.marginTop ?: 0f)


        val rv = mBinding.rv
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = mAdapter
        // The adapter receives the same side spacing that is used for the panel margins.
        mAdapter.setHorizontalPadding(containerHorizontalSpace)
        mAdapter.setList(consults)
        // 埋点
        SensorsTracker.trackExposure(consults[0].cmsMktPoint)
    }

    /**
     * A null content changes nothing, so visibility and layout stay as the previous bind left
     * them.
     */
    fun setData(cmsContent: CmsContentBean?) {
        mPageSetup = HomeDataManager.getInstance().pageSetup
        cmsContent?.let {
            val consults = cmsContent.consult
            val cmptInfoBean = cmsContent.cmptInfo
            bindConsults(consults, cmptInfoBean)
            setColor(cmptInfoBean)
        }
    }

}
