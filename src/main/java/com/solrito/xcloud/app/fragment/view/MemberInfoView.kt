/*
 * Renders a member card with avatar, welcome text, a read-only rating bar, level tips, two badge
 * icons and a two-column grid of the member's items, then styles its containers from the component
 * info. setData is the entry point: it binds the member first and then runs setMarginColor, which
 * sets text colors, spacing, the bottom background and three container backgrounds through
 * applyBackground. Corner radii for those backgrounds come from the page setup held by the
 * HomeDataManager singleton. The grid adapter is created once, on first access in init, and
 * reused, so each later bind replaces its list.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MemberInfoBinding
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.MemberBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.CmsMemberInfoAdapter
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.home.login.LoginActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.view.ImageLoader

class MemberInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init; inflating with attachToRoot true makes the layout a child of this
     * FrameLayout.
     */
    var mBinding: MemberInfoBinding

    /**
     * Item animation is off here and the RecyclerView's itemAnimator is nulled in init, so
     * rebinding does not animate the grid.
     */
    private val mAdapter: CmsMemberInfoAdapter by lazy {
        CmsMemberInfoAdapter().apply {
            animationEnable = false
        }
    }

    init {
        mBinding = MemberInfoBinding.inflate(LayoutInflater.from(getContext()), this, true)
        mBinding.memberRecycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            itemAnimator = null
            adapter = mAdapter
        }
    }

    /**
     * TextValidator.isValid screens the string before Color.parseColor, which throws
     * IllegalArgumentException on input it cannot parse; the same color goes to both the name and
     * the level tips.
     */
    private fun setMarginColor(cmptInfo: CmptInfoBean?) {
        if (TextValidator.isValid(cmptInfo?.textColor)) {
            mBinding.tvName.setTextColor(Color.parseColor(cmptInfo?.textColor))
            mBinding.tvStars.setTextColor(Color.parseColor(cmptInfo?.textColor))
        }
        ComponentStyler.applySpacingAndTopMargin(cmptInfo,mBinding.containerMiddle,mBinding.container)
        //设置底部背景
        ComponentStyler.setBottomBackground(cmptInfo,mBinding.container)
        //上部容器圆角
        applyBackground(cmptInfo, mBinding.containerMemberTop,1)
        //下部容器圆角
        applyBackground(cmptInfo, mBinding.containerMemberBottom,2)
        //包裹容器
        applyBackground(cmptInfo, mBinding.containerMiddle,3)
    }

    /**
     * Chooses the shape by type: 1 rounds only the top corners and fills them with
     * bgContentMiddleStart, 2 rounds only the bottom corners with bgContentMiddleEnd, and 3 rounds
     * all corners and draws a 1dp border in borderColorStart. A null cmptInfo, an invalid color or
     * any other type leaves the view's background unchanged. The radius is partsRound in dp, or 0
     * when no page setup exists.
     */
    fun applyBackground(cmptInfo: CmptInfoBean?, view: View, type: Int) {
        val layout = HomeDataManager.getInstance().getPageSetup()
        cmptInfo?.let {
            when (type) {
                1 -> {
                    // GradientDrawable reads cornerRadii as x/y pairs for top-left, top-right,
                    // bottom-right and bottom-left, so with partsRound 8 the first four entries
                    // are dpToPx(8) and the last four are 0: rounded top, square bottom.
                    val radii = floatArrayOf(
                        ScreenUtils.dpToPx(layout?.partsRound ?: 0f).toFloat(),
                        ScreenUtils.dpToPx(layout?.partsRound ?: 0f).toFloat(),
                        ScreenUtils.dpToPx(layout?.partsRound ?: 0f).toFloat(),
                        ScreenUtils.dpToPx(layout?.partsRound ?: 0f).toFloat(),
                        0f,
                        0f,
                        0f,
                        0f
                    )
                    if (TextValidator.isValid(it.bgContentMiddleStart)) {
                        val drawable = GradientDrawable()
                        drawable.cornerRadii = radii
                        // Both gradient stops use the same color, which gives a flat fill.
                        drawable.colors = intArrayOf(
                            Color.parseColor(it.bgContentMiddleStart!!),
                            Color.parseColor(it.bgContentMiddleStart!!)
                        )
                        view.background = drawable
                    }
                }

                2 -> {
                    val radii = floatArrayOf(
                        0f,
                        0f,
                        0f,
                        0f,
                        ScreenUtils.dpToPx(layout?.partsRound ?: 0f).toFloat(),
                        ScreenUtils.dpToPx(layout?.partsRound ?: 0f).toFloat(),
                        ScreenUtils.dpToPx(layout?.partsRound ?: 0f).toFloat(),
                        ScreenUtils.dpToPx(layout?.partsRound ?: 0f).toFloat()
                    )
                    if (TextValidator.isValid(it.bgContentMiddleEnd)) {
                        val drawable = GradientDrawable()
                        drawable.cornerRadii = radii
                        drawable.colors = intArrayOf(
                            Color.parseColor(it.bgContentMiddleEnd!!),
                            Color.parseColor(it.bgContentMiddleEnd!!)
                        )
                        view.background = drawable
                    }
                }

                3 -> {
                    if (TextValidator.isValid(it.borderColorStart)) {
                        val drawable = GradientDrawable()
                        drawable.cornerRadius = ScreenUtils.dpToPx(layout?.partsRound ?: 0f).toFloat()
                        drawable.setStroke(
                            resources.getDimensionPixelOffset(R.dimen.dp1),
                            Color.parseColor(it.borderColorStart)
                        )
                        view.background = drawable
                    }
                }
            }
        }

    }


    /**
     * A null memberBean leaves every view as it was.
     */
    fun bindMember(memberBean: MemberBean?, cmptInfo: CmptInfoBean?) {
        memberBean?.let {
            mBinding.tvName.setText(it.welcomeText)
            mBinding.ratingBar.apply {
                visibility = VISIBLE
                // Disabled so the bar only displays; its star count is growthValue, or 0 when that
                // is null.
                isEnabled = false
                numStars = it.growthValue ?: 0
                rating = if (!StringUtils.isBlank(it.curGrowthValue)) {
                    0f
                } else {
                    (it.curGrowthValue ?: "0").toFloat()
                }
            }
            // The quick-click filter drops repeated taps. With an auth token the tap opens the
            // member's info page, and without one it starts LoginActivity.
            mBinding.ivIcon.setOnClickListener {
                if (ClickFilter.isQuickClick()) return@setOnClickListener
                if (TextValidator.hasAuthToken()) {
                    ActivityNavigator.openMineInfo(context)
                } else {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }

            }
            ImageLoader.getInstance()
                .loadCircleImageWithPlaceholder(context, it.avatar, mBinding.ivIcon, R.drawable.mine_header_default)
            // Level tips and both badges show only when an auth token exists; otherwise they are
            // cleared. INVISIBLE keeps their layout space, so the card's height does not change
            // between the two states.
            if (TextValidator.hasAuthToken()) {
                mBinding.tvStars.setText(it.levelTips ?: "")
                // The tag icon comes from the component info, while the member icon further down
                // comes from the member bean.
                if (cmptInfo?.memberTagIcon.isNullOrEmpty()) {
                    mBinding.ivLogo.visibility = INVISIBLE
                } else {
                    mBinding.ivLogo.visibility = VISIBLE
                    ImageLoader.getInstance().loadImageWithTransform(
                        context,
                        cmptInfo?.memberTagIcon,
                        mBinding.ivLogo,
                        null,
                        R.drawable.default_logo
                    )
                }
                if (it.vipIcon.isNullOrEmpty()) {
                    mBinding.ivMember.visibility = INVISIBLE
                } else {
                    mBinding.ivMember.visibility = VISIBLE
                    ImageLoader.getInstance().loadImageWithTransform(
                        context,
                        it.vipIcon,
                        mBinding.ivMember,
                        null,
                        R.drawable.default_logo
                    )
                }
            } else {
                mBinding.tvStars.setText("")
                mBinding.ivLogo.visibility = INVISIBLE
                mBinding.ivMember.visibility = INVISIBLE
            }
            // Records the member's marketing point and then launches its CMS jump with an empty
            // Bundle.
            mBinding.ivLogo.setOnClickListener {
                if (ClickFilter.isQuickClick()) return@setOnClickListener
                SensorsTracker.trackMktPoint(memberBean.cmsMktPoint)
                PageJumper.launchFromCmsJump(context, memberBean, Bundle())
            }
            // The grid is updated only when itemList is non-null; a null list leaves the previous
            // items on screen.
            it.itemList?.let { list ->
                mAdapter.setList(list)
                mAdapter.setCmptInfo(cmptInfo)
            } ?: return
        } ?: return
    }

    /**
     * A null bean is ignored. Binding runs before styling.
     */
    fun setData(cmsContentBean: CmsContentBean?) {
        if (cmsContentBean != null) {
            val memberBean = cmsContentBean.member
            val cmptInfoBean = cmsContentBean.cmptInfo
            bindMember(memberBean, cmptInfoBean)
            setMarginColor(cmptInfoBean)
        }
    }
}
