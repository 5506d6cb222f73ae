/*
 * Renders the header of the "mine" page: the member's name, avatar, expiry date and a row of top
 * navigation icons. bind() stores the unread message count first. It then styles and fills the
 * member area through bindHeader, and finally rebuilds the nav row. The rebuild remembers the icon
 * for native page 20 in topNavView, so that setMessageNumber can later update its badge without a
 * full rebind. Every click goes through a ClickFilter check before any tracking or navigation.
 */
package com.solrito.xcloud.app.fragment.view.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.HomeTopBean
import com.solrito.commons.bean.homebean.MemberBean
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.TopNavRightView
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.utils.HomeCmsHelper
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.MineHeadInfoBinding

class MineHeadInfoView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child as
     * soon as the view is constructed.
     */
    var mBinding: MineHeadInfoBinding

    init {
        mBinding = MineHeadInfoBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private fun setMarginColor(cmptInfoBean: CmptInfoBean?) {
        ComponentStyler
            .applyHorizontalSpacing(cmptInfoBean, mBinding.containerMiddle, mBinding.rootLayout)
        ComponentStyler.setBottomBackground(cmptInfoBean, mBinding.rootLayout)

        // The parsed title color goes to both the nickname and the expiry text. With no valid
        // color string, both keep whatever color they had before.
        if (cmptInfoBean != null && TextValidator.isValid(cmptInfoBean.titleColor)) {
            val color = Color.parseColor(cmptInfoBean.titleColor)
            mBinding.tvEditNickName.setTextColor(color)
            mBinding.tvCardZxValue.setTextColor(color)
        }
    }

    /**
     * Points to the nav icon that shows the message badge. It is cleared on every rebuild so
     * setMessageNumber never updates a removed view. If several entries use page 20, the last one
     * wins.
     */
    private var topNavView: TopNavRightView? = null
    private fun setTopNavStyle(consultBeans: List<ConsultBean>?) {
        // 清空 TopNav
        mBinding.llTopnav.removeAllViews()
        this.topNavView = null
        // A null or empty list leaves the nav bar empty.
        if (consultBeans == null || consultBeans.isEmpty()) return
        for (consultBean in consultBeans) {
            val topNavRightView = TopNavRightView(context)
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.dp10)
            mBinding.llTopnav.addView(topNavRightView, layoutParams)
            // The badge is applied when the icon is created. For example, a stored count of 3
            // shows 3, while -1 skips the update. Because the count starts at 0, 0 is also pushed.
            if (consultBean.nativePageValue == 20) {
                this.topNavView = topNavRightView
                if (messageNumber > -1) {
                    topNavRightView.updateMessageBadge(messageNumber)
                }
            }
            topNavRightView.loadImage(consultBean.naviIcon)
            topNavRightView.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(V: View) {
                    // A filtered quick click is only reported to the analytics helper and does not
                    // navigate.
                    if (ClickFilter.isQuickClick()) SensorsDataAutoTrackHelper.trackViewOnClick(V)
                    else {
                        val pageFrom = Bundle()
                        pageFrom.putString("pageFrom", context.resources.getString(R.string.mine))
                        SensorsTracker.trackMktPointClick(consultBean.cmsMktPoint)
                        // The extra element event is sent only for a native jump (type 1) to page
                        // 42.
                        if (consultBean.jumpTypeCd == 1 && consultBean.nativePageValue == 42) SensorsTracker.trackElementClick(
                            context.resources.getString(R.string.mine), "会员码"
                        )
                        PageJumper.launchFromCmsJump(context, consultBean, pageFrom)
                        SensorsDataAutoTrackHelper.trackViewOnClick(V)
                    }
                }
            })
        }
    }

    /**
     * A count of -1 or lower means the badge is left as it is. Both setMessageNumber and the nav
     * rebuild check this.
     */
    private var messageNumber = 0
    fun bind(bean: CmsContentBean?, messageNumber: Int) {
        // The count is saved before the null check, so a null bean keeps the old nav row but the
        // next rebuild still uses this count.
        this.messageNumber = messageNumber
        if (bean == null) return
        val mCmptInfo = bean.cmptInfo
        val mHomeTop = bean.homeTop
        // The header is bound first, then the whole nav row is removed and recreated on every
        // call.
        bindHeader(mHomeTop, mCmptInfo)
        setTopNavStyle(mHomeTop?.navBar)
    }

    /**
     * Margins, background and title color are applied even when the member is null. In that case,
     * the member views keep their previous contents.
     */
    fun bindHeader(mHomeTop: HomeTopBean?, cmptInfo: CmptInfoBean?) {
        val member = mHomeTop?.member
        setMarginColor(cmptInfo)
        member?.let {
            //绑定用户信息
            HomeCmsHelper.bindMemberInfo(
                context, mBinding.tvEditNickName, mBinding.ivLogo, mBinding.ivPicture, it
            )
            //绑定有效期
            if (!TextUtils.isEmpty(it.zxEndDate)) {
                // The expiry row is shown and made clickable only for a non-empty date. Otherwise
                // it is hidden.
                mBinding.tvCardZxValue.text = it.zxEndDate
                mBinding.tvCardZxValue.visibility = VISIBLE
                mBinding.tvCardZxValue.setOnClickListener(
                    ExpiryClickListener(
                        it, this@MineHeadInfoView2
                    )
                )
            } else {
                mBinding.tvCardZxValue.visibility = GONE
            }
            // The avatar falls back to the default header drawable while loading.
            ImageLoader.getInstance().loadCircleImageWithPlaceholder(
                context, it.avatar, mBinding.ivPicture, R.drawable.mine_header_default
            )
        }
    }

    /**
     * Stores the count for the next rebuild. It updates the badge right away only if a page-20
     * icon currently exists.
     */
    fun setMessageNumber(messageNumber: Int) {
        this.messageNumber = messageNumber
        // 更新topNavRightView
        if (messageNumber > -1) {
            topNavView?.updateMessageBadge(messageNumber)
        }
    }

    /**
     * Keeps the member and the header view so the click can track and navigate with the header's
     * context.
     */
    class ExpiryClickListener(
        private val member: MemberBean, private val headerView: MineHeadInfoView2
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // This uses the delayed-click filter, not the quick-click filter that the nav icons
            // use. A filtered click is only tracked.
            if (ClickFilter.isDelayedClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            val mktPoint = member.cmsMktPoint
            if (mktPoint != null) {
                // Labels the marketing point before tracking. A null point is still passed to the
                // tracker.
                mktPoint.mktName = "有效期"
            }
            SensorsTracker.trackMktPointClick(mktPoint)
            PageJumper.launchFromCmsJump(headerView.context, member)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
