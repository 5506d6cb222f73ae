/*
 * Shows a member card with a welcome name, a circular avatar, an optional VIP logo and a
 * two-column grid of member items, then colors its top, bottom and middle containers from the
 * component's style bean. setData is the entry point: it takes the member and style beans from one
 * content bean, binds the member data, then applies colors and margins. Taps on the name or avatar
 * are first passed through ClickFilter, then go to a logged-in destination or to LoginActivity.
 * The corner radius for every part comes from the shared page setup in HomeDataManager, not from
 * the component bean.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.HomeCmsMemberInfoOldBinding
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.MemberBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.CmsMemberInfoAdapter
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.ui.home.login.LoginActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * 会员信息组件（旧版样式）
 */
class MemberInfoOldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var mBinding: HomeCmsMemberInfoOldBinding
    /**
     * Declared lazy but first read in init, so the adapter exists as soon as the view does, with
     * animationEnable already off.
     */
    private val mAdapter: CmsMemberInfoAdapter by lazy {
        CmsMemberInfoAdapter().apply { animationEnable = false }
    }

    init {
        mBinding = HomeCmsMemberInfoOldBinding.inflate(LayoutInflater.from(context), this, true)
        // Items fill row by row, so four items make two rows of two.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // A null item animator means setList changes appear without RecyclerView change
        // animations.
        mBinding.recyclerView.itemAnimator = null
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun setMarginColor(bean: CmptInfoBean?) {
        // The name color changes only when textColor passes TextValidator.isValid; otherwise the
        // layout's own color stays.
        if (TextValidator.isValid(bean?.textColor)) mBinding.tvName.setTextColor(Color.parseColor(bean?.textColor))
        ComponentStyler.applySpacingAndTopMargin(bean, mBinding.containerMiddle, mBinding.container)
        ComponentStyler.setBottomBackground(bean, mBinding.container)
        // Each part writes to a different container, and a container keeps its earlier background
        // when its color field is not valid.
        setPartBackground(bean, mBinding.containerMemberTop, 1)
        setPartBackground(bean, mBinding.containerMemberBottom, 2)
        setPartBackground(bean, mBinding.containerMiddle, 3)
    }

    /**
     * 按位置设置背景：1 顶部，2 底部，3 中间描边
     */
    fun setPartBackground(bean: CmptInfoBean?, view: View, part: Int) {
        // A missing page setup or partsRound falls back to 0dp, which gives square corners.
        val bgSetProperty = HomeDataManager.getInstance().getPageSetup()
        if (bean != null) {
            when (part) {
                1 -> {
                    // cornerRadii holds x/y pairs in the order top-left, top-right, bottom-right,
                    // bottom-left, so only the top two corners are rounded; for example,
                    // partsRound 8 rounds those two by 8dp converted to pixels.
                    val radii = floatArrayOf(ScreenUtils.dpToPx(bgSetProperty?.partsRound ?: 0f).toFloat(), ScreenUtils.dpToPx(bgSetProperty?.partsRound ?: 0f).toFloat(), ScreenUtils.dpToPx(bgSetProperty?.partsRound ?: 0f).toFloat(), ScreenUtils.dpToPx(bgSetProperty?.partsRound ?: 0f).toFloat(), 0f, 0f, 0f, 0f)
                    if (TextValidator.isValid(bean.bgContentMiddleStart)) {
                        val drawable = GradientDrawable().apply {
                            cornerRadii = radii
                            // Passing the same color twice makes the gradient a flat fill.
                            colors = intArrayOf(Color.parseColor(bean.bgContentMiddleStart!!), Color.parseColor(bean.bgContentMiddleStart!!))
                        }
                        view.background = drawable
                    }
                }

                2 -> {
                    // This mirrors part 1: the zeros leave the top flat, and the last four values
                    // round bottom-right and bottom-left.
                    val radii = floatArrayOf(0f, 0f, 0f, 0f, ScreenUtils.dpToPx(bgSetProperty?.partsRound ?: 0f).toFloat(), ScreenUtils.dpToPx(bgSetProperty?.partsRound ?: 0f).toFloat(), ScreenUtils.dpToPx(bgSetProperty?.partsRound ?: 0f).toFloat(), ScreenUtils.dpToPx(bgSetProperty?.partsRound ?: 0f).toFloat())
                    if (TextValidator.isValid(bean.bgContentMiddleEnd)) {
                        val drawable = GradientDrawable().apply {
                            cornerRadii = radii
                            colors = intArrayOf(Color.parseColor(bean.bgContentMiddleEnd!!), Color.parseColor(bean.bgContentMiddleEnd!!))
                        }
                        view.background = drawable
                    }
                }

                3 -> {
                    if (TextValidator.isValid(bean.borderColorStart)) {
                        val drawable = GradientDrawable().apply {
                            // The middle gets one radius on all corners and a stroke as wide as
                            // R.dimen.dp1, with no fill color set.
                            cornerRadius = ScreenUtils.dpToPx(bgSetProperty?.partsRound ?: 0f).toFloat()
                            setStroke(context.resources.getDimensionPixelOffset(R.dimen.dp1), Color.parseColor(bean.borderColorStart))
                        }
                        view.background = drawable
                    }
                }
            }
        }
    }

    /**
     * A null memberBean leaves the view unchanged; otherwise each call rebinds the text, the
     * listeners and the images.
     */
    fun bindMemberData(memberBean: MemberBean?, cmptInfoBean: CmptInfoBean?) {
        memberBean?.let { bean ->
            mBinding.tvName.text = bean.welcomeText
            // The listener captures this bean, so a later call replaces it with the new member's
            // jump target.
            mBinding.tvName.setOnClickListener(NameClickListener(bean,this))
            mBinding.ivIcon.setOnClickListener {
                if (ClickFilter.isQuickClick()) {
                    return@setOnClickListener
                }
                if (TextValidator.hasAuthToken()) {
                    ActivityNavigator.openMineInfo(context)
                } else {
                    val intent = Intent(context, LoginActivity::class.java)
                    context.startActivity(intent)
                }
            }

            ImageLoader.getInstance().loadCircleImageWithPlaceholder(context, bean.avatar, mBinding.ivIcon, R.drawable.mine_header_default)
            // INVISIBLE keeps the logo's space in the layout, so hiding it does not shift nearby
            // views.
            if (bean.vipIcon.isNullOrEmpty()) {
                mBinding.logoImage.visibility = View.INVISIBLE
            } else {
                mBinding.logoImage.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImageWithTransform(context, bean.vipIcon, mBinding.logoImage, null, R.drawable.default_logo)
            }
            // With no itemList the method returns here, so the adapter keeps its previous list and
            // never gets this cmptInfoBean.
            val itemList = bean.itemList ?: return
            mAdapter.setList(itemList)
            mAdapter.setCmptInfo(cmptInfoBean)
        }
    }

    fun setData(cmsContentBean: CmsContentBean?) {
        cmsContentBean?.let {
            val memberBean = it.member
            val cmptInfoBean = it.cmptInfo
            bindMemberData(memberBean, cmptInfoBean)
            // Styling runs even when member is null, as long as the content bean itself is
            // present.
            setMarginColor(cmptInfoBean)
        }
    }

}
