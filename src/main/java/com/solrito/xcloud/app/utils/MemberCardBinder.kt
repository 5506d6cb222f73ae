/*
 * Fills two member card layouts from a BaseInfoVO: the member-center card and the compact card on
 * the personal center page. It also tints the grade icons and starts the progress bar, adds star
 * icons to a MobikeView, and picks a stroked card background from a stored preference. Text,
 * colors and images come straight from the VO. Each tap first passes a ClickFilter check, may
 * record a SensorsTracker event, then opens a page through PageJumper or NavigationUtils.
 * bindGradeColors posts applyProgressBar to run 100 ms later, so the progress animation starts
 * after the other bindings have returned. The only state the object holds is its constant star
 * icon arrays.
 */
package com.solrito.xcloud.app.utils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemMemberCenterBaseCardBinding
import app.binding.MineCenterBaseCardBinding
import com.blankj.utilcode.util.ScreenUtils
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.member.BaseInfoVO
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.view.mobike.MobikeView
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.member.StarsDetailActivity
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * A stateless singleton. Every method receives its context and views as arguments, so it can be
 * called for any number of cards.
 */
object MemberCardBinder {

    // ==================== 视图绑定 ====================

    /**
     * 绑定会员基本信息卡片 (ItemMemberCenterBaseCardBinding)
     */
    fun bindMemberCard(
        mContext: Context,
        view: ItemMemberCenterBaseCardBinding,
        vo: BaseInfoVO?,
    ) {
        // A null VO returns at once, leaving every view as it was last bound.
        if (vo == null) return

        // 通知栏文案
        if (StringUtils.hasText(vo.noticeText)) {
            view.title.text = vo.noticeText
            view.title.visibility = View.VISIBLE
            // The text color is applied only when the color string passes TextValidator. Otherwise
            // the view keeps whatever color it already had, and the white resource is used only as
            // the parse fallback.
            if (TextValidator.isValid(vo.noticeTextColor)) {
                view.title.setTextColor(ColorUtils.parseColorOrDefault(vo.noticeTextColor, mContext.resources.getColor(R.color.white)))
            }
            if (TextValidator.isValid(vo.noticeBgColor)) {
                view.title.setBackgroundColor(ColorUtils.parseColorOrDefault(vo.noticeBgColor, mContext.resources.getColor(R.color.black)))
            }
        } else {
            // Only the title is hidden here. Its previous colors are left untouched.
            view.title.visibility = View.GONE
        }

        // 升级文案
        if (StringUtils.hasText(vo.upgradeText)) {
            // The text goes into startText, but visibility is toggled on its container
            // textBackground.
            view.startText.text = vo.upgradeText
            view.textBackground.visibility = View.VISIBLE
        } else {
            view.textBackground.visibility = View.GONE
        }

        // 会员类型描述
        view.date.text = vo.custTypeDesc
        // When promptColor is invalid, the date keeps its current color rather than taking the
        // color2243A fallback.
        if (TextValidator.isValid(vo.promptColor)) {
            view.date.setTextColor(
                ColorUtils.parseColorOrDefault(vo.promptColor, mContext.resources.getColor(R.color.color2243A))
            )
        }

        // 星星数量
        if (vo.fullLevel == true) {
            // fullLevel is compared with true, so null counts as not full level and falls through
            // to starNumText.
            view.starsNum.text = "满级"
        } else {
            // A null starNumText shows "0星". An empty but non-null string is shown as is.
            view.starsNum.text = vo.starNumText ?: "0星"
        }
        if (TextValidator.isValid(vo.starNumColor)) {
            // The one parsed color is shared by the star count and the expiry date text, which is
            // set further down from zxEndDate.
            val starColor = ColorUtils.parseColorOrDefault(vo.starNumColor, mContext.resources.getColor(R.color.color4676))
            view.starsNum.setTextColor(starColor)
            view.dates.setTextColor(starColor)
        }

        // 背景图
        ImageLoader.getInstance().loadBackground(mContext, vo.bgImg, view.cardContainer, -1)

        // 等级图标
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.curGradeImg, view.levelIcon, R.drawable.default_new)

        // 开卡/升级图标
        if (vo.zxRenew != 0) {
            // Any nonzero zxRenew shows the icon. If custUpgradeImg has no text, the icon stays
            // visible, but this call gives it no image and no click listener.
            view.openIcon.visibility = View.VISIBLE
            if (StringUtils.hasText(vo.custUpgradeImg)) {
                ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.custUpgradeImg, view.openIcon, R.drawable.default_new)
                view.openIcon.setOnClickListener {
                    if (ClickFilter.isQuickClick()) return@setOnClickListener
                    vo.custUpgradeJump?.let {
                        SensorsTracker.trackElementClick("会员中心页", "会员卡片", "立即开卡")
                        PageJumper.launchFromCmsJump(mContext, it, Bundle())
                    }
                }
            }
        } else {
            view.openIcon.visibility = View.GONE
        }

        // 会员到期时间
        view.dates.text = vo.zxEndDate

        // 进度条
        if (vo.levelTipShowFlag != 0) {
            // 进度条背景
            if (vo.custType != 0) {
                // A nonzero custType selects the zx progress drawables, and zero selects the jx
                // drawables. The three backgrounds always change together.
                view.progressTopCenter.setBackgroundResource(R.drawable.member_zx_progress_bg_top)
                view.progressTopRight.setBackgroundResource(R.drawable.member_zx_progress_bg_top)
                view.proContainer.setBackgroundResource(R.drawable.member_zx_progress_bg)
            } else {
                view.progressTopCenter.setBackgroundResource(R.drawable.member_jx_progress_bg_top)
                view.progressTopRight.setBackgroundResource(R.drawable.member_jx_progress_bg_top)
                view.proContainer.setBackgroundResource(R.drawable.member_jx_progress_bg)
            }

            // 等级标签
            when (vo.curMemberGrade) {
                // Grade 0 hides the whole progress area even though levelTipShowFlag asked for it.
                0 -> {
                    view.progressTopCenter.visibility = View.GONE
                    view.progressTopRight.visibility = View.GONE
                    view.proContainer.visibility = View.GONE
                }
                in 1..5 -> {
                    // Grades 1 to 5 show the center tag. Any other nonzero value, such as 6, shows
                    // the right tag instead.
                    view.progressTopCenter.visibility = View.VISIBLE
                    view.progressTopRight.visibility = View.GONE
                    view.proContainer.visibility = View.VISIBLE
                }
                else -> {
                    view.progressTopCenter.visibility = View.GONE
                    view.progressTopRight.visibility = View.VISIBLE
                    view.proContainer.visibility = View.VISIBLE
                }
            }

            // 进度文字
            view.firstText.text = vo.levelTipTitle
            view.draw.text = vo.levelTipButtonText
            // The listener is attached even when levelTipJump is null, in which case a tap does
            // nothing after the quick-click check.
            view.draw.setOnClickListener {
                if (ClickFilter.isQuickClick()) return@setOnClickListener
                vo.levelTipJump?.let {
                    SensorsTracker.trackElementClick("会员中心页", "保级文案", "去抽奖")
                    PageJumper.launchFromCmsJump(mContext, it, Bundle())
                }
            }
        } else {
            // With levelTipShowFlag equal to 0, all three progress views are hidden regardless of
            // grade.
            view.progressTopCenter.visibility = View.GONE
            view.progressTopRight.visibility = View.GONE
            view.proContainer.visibility = View.GONE
        }

        // 卡片背景
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.cardBgImg, view.cardBackground, R.drawable.def_card_bg)

        // 房顶/房底
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.cardHouseTopImg, view.roomHead, R.drawable.def_card_room_head)
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.cardHouseDownImg, view.roomBottom, R.drawable.def_card_room_bottom)

        // 身份标签
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.identityTagImg, view.memberName, R.drawable.default_banner)

        // 到期时间点击
        view.dateContainer.setOnClickListener {
            // This tap opens custTypeDescJump without recording a tracking event, unlike the other
            // card taps.
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            vo.custTypeDescJump?.let {
                PageJumper.launchFromCmsJump(mContext, it, Bundle())
            }
        }

        // 星星明细图标
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.starDetailImg, view.detailIcon, R.drawable.default_new)
        // The star-detail tap always opens StarsDetailActivity and does not depend on any jump
        // data in the VO.
        view.detailIcon.setOnClickListener {
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            SensorsTracker.trackElementClick("会员中心页", "会员卡片", "星星明细")
            NavigationUtils.startActivity(mContext, StarsDetailActivity::class.java)
        }
    }

    /**
     * 绑定个人中心会员卡片 (MineCenterBaseCardBinding)
     */
    fun bindCompactCard(
        mContext: Context,
        view: MineCenterBaseCardBinding,
        vo: BaseInfoVO?,
        bean: CmptInfoBean?,
    ) {
        // bean is used only for the header background URL. A null bean passes a null URL to
        // loadBackground.
        if (vo == null) return

        // 升级文案
        if (StringUtils.hasText(vo.upgradeText)) {
            view.startText.text = vo.upgradeText
            view.textBgImage.visibility = View.VISIBLE
        } else {
            view.textBgImage.visibility = View.GONE
        }

        // 会员类型描述
        if (TextUtils.isEmpty(vo.custTypeDesc)) {
            // TextUtils.isEmpty treats null and "" alike, so either hides the whole tips layout.
            view.tipsLayout.visibility = View.GONE
        } else {
            view.tipsLayout.visibility = View.VISIBLE
            view.tipsText.text = vo.custTypeDesc
            view.tipsText.setOnClickListener {
                if (ClickFilter.isQuickClick()) return@setOnClickListener
                vo.custTypeDescJump?.let {
                    // The zxPoint tracking call runs only when a jump exists, so it fires at the
                    // same moment as the navigation.
                    SensorsTracker.trackPoint(vo.zxPoint)
                    PageJumper.launchFromCmsJump(mContext, it, Bundle())
                }
            }
        }

        // 星星数
        if (vo.fullLevel == true) {
            view.starsNumText.text = "满级"
        } else {
            view.starsNumText.text = vo.starNumText ?: "0星"
        }
        if (TextValidator.isValid(vo.starNumColor)) {
            val starColor = ColorUtils.parseColorOrDefault(vo.starNumColor, mContext.resources.getColor(R.color.color4676))
            view.starsNumText.setTextColor(starColor)
            view.datesText.setTextColor(starColor)
        }

        // 背景图
        ImageLoader.getInstance().loadBackground(mContext, bean?.bgContentBottomStart, view.headContainer, -1)

        // 等级图标
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.curGradeImg, view.levelImage, R.drawable.default_new)

        // 升级图标
        if (vo.zxRenew != 0) {
            // Same rule as on the member-center card: a nonzero zxRenew with no upgrade image
            // leaves the icon visible with no image or listener set by this call.
            view.openImage.visibility = View.VISIBLE
            if (StringUtils.hasText(vo.custUpgradeImg)) {
                ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.custUpgradeImg, view.openImage, R.drawable.default_new)
                view.openImage.setOnClickListener {
                    if (ClickFilter.isQuickClick()) return@setOnClickListener
                    vo.custUpgradeJump?.let {
                        SensorsTracker.trackElementClick("个人中心", "会员卡片", "立即开卡")
                        PageJumper.launchFromCmsJump(mContext, it, Bundle())
                    }
                }
            }
        } else {
            view.openImage.visibility = View.GONE
        }

        // 会员到期时间
        view.datesText.text = vo.zxEndDate

        // 动态卡片背景
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.cardBgImg, view.cardBgImage, R.drawable.def_card_bg)
        // Runs after the card background is requested and before the house images load. It
        // receives cardLayout and headContainer with a null first argument.
        ComponentStyler.applyHorizontalSpacing(null, view.cardLayout, view.headContainer)
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.cardHouseTopImg, view.roomHeadImage, R.drawable.def_card_room_head)
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.cardHouseDownImg, view.roomBottomImage, R.drawable.def_card_room_bottom)

        // 升级区域
        if (vo.openCardList != null && vo.openCardList!!.isNotEmpty()) {
            // Only the first entry of openCardList is read. Any later entries are ignored for both
            // the image and the jump.
            val openCardImg = vo.openCardList?.get(0)?.openCardImg
            if (TextUtils.isEmpty(openCardImg)) {
                view.upgradeBottomLayout.visibility = View.GONE
            } else {
                view.upgradeBottomLayout.visibility = View.VISIBLE
                // The cast requires upgradeImage to sit directly inside a ConstraintLayout. Any
                // other parent would throw ClassCastException here.
                val layoutParams = view.upgradeImage.layoutParams as ConstraintLayout.LayoutParams
                val ratio = vo.ratio
                // The width comes from ScreenUtils.getScreenWidth() and the height follows from ratio. For example,
                // width 1080 and ratio 2.5 give a height of 432 px.
                val width = ScreenUtils.getScreenWidth()
                // 比例为 0 时保留原高度
                val height: Number = if (ratio == 0f) 0f else (width / ratio!!).toInt()
                layoutParams.width = width
                layoutParams.height = if (height == 0f) layoutParams.height else height.toInt()
                // Reassigning layoutParams makes the view apply the new width and height. Mutating
                // the params object alone would not request a layout.
                view.upgradeImage.layoutParams = layoutParams

                ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, openCardImg, view.upgradeImage, -1)
                view.upgradeImage.setOnClickListener click@{
                    // This tap uses ClickFilter.isDelayedClick, while the other taps in this
                    // object use isQuickClick.
                    if (ClickFilter.isDelayedClick()) return@click
                    val commonJump = vo.openCardList?.get(0)?.commonJump
                    commonJump?.let {
                        SensorsTracker.trackPoint(vo.kkPoint)
                        // The jump is read again from the list and passed without a Bundle, unlike
                        // the other launchFromCmsJump calls here, which pass an empty Bundle.
                        PageJumper.launchFromCmsJump(mContext, vo.openCardList?.get(0)?.commonJump!!)
                    }
                }
                // profileTitle is checked only inside the branch that shows the upgrade area, so
                // the time text is irrelevant when that area is gone.
                if (TextUtils.isEmpty(vo.profileTitle)) {
                    view.upgradeTimeText.visibility = View.GONE
                } else {
                    view.upgradeTimeText.visibility = View.VISIBLE
                    view.upgradeTimeText.text = vo.profileTitle
                }
            }
        } else {
            view.upgradeBottomLayout.visibility = View.GONE
        }

        // 星星明细图标
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(mContext, vo.starDetailImg, view.detailImage, R.drawable.default_new)
        // Two tracking calls fire before navigation: the VO's mingxiPoint and a fixed
        // element-click event for the personal center.
        view.detailImage.setOnClickListener {
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            SensorsTracker.trackPoint(vo.mingxiPoint)
            SensorsTracker.trackElementClick("个人中心", "会员卡片", "星星明细")
            NavigationUtils.startActivity(mContext, StarsDetailActivity::class.java)
        }
    }

    // ==================== 等级颜色 & 进度条 ====================

    fun bindGradeColors(
        ctx: Context,
        view: ItemMemberCenterBaseCardBinding,
        vo: BaseInfoVO?,
    ) {
        // Colors every grade icon and the two lock views from curMemberGrade, then queues the
        // progress bar. A null VO skips all of it, including the animation.
        if (vo == null) return

        // The left color marks grades already reached and the right color marks grades not yet
        // reached. Both fall back to white.
        val leftColor = ColorUtils.parseColorOrDefault(vo.gradeLightColor, ctx.resources.getColor(R.color.white))
        val rightColor = ColorUtils.parseColorOrDefault(vo.gradeDefaultColor, ctx.resources.getColor(R.color.white))
        // Holds the bar type handed to progressView.startAnimation. Each branch below assigns it
        // 20, 2 or 1.
        var progressColor = 0

        // For example, grade 3 falls in 1..5: left and center get the light color, right gets the
        // default, the center lock hides, the right lock shows, and the bar type is 2.
        when (vo.curMemberGrade) {
            0 -> {
                view.levelLeft.setColorFilter(leftColor)
                view.levelCenter.setColorFilter(rightColor)
                view.levelRight.setColorFilter(rightColor)
                view.levelLockCenter.visibility = View.VISIBLE
                view.levelLock.visibility = View.VISIBLE
                // Grade 0 keeps only the left icon lit and shows both locks.
                progressColor = 20
            }
            in 1..5 -> {
                view.levelLeft.setColorFilter(leftColor)
                view.levelCenter.setColorFilter(leftColor)
                view.levelRight.setColorFilter(rightColor)
                view.levelLockCenter.visibility = View.GONE
                view.levelLock.visibility = View.VISIBLE
                progressColor = 2
            }
            else -> {
                view.levelLeft.setColorFilter(leftColor)
                view.levelCenter.setColorFilter(leftColor)
                view.levelRight.setColorFilter(leftColor)
                view.levelLockCenter.visibility = View.GONE
                view.levelLock.visibility = View.GONE
                progressColor = 1
            }
        }

        // 等级图标显示
        when (vo.curMemberGrade) {
            // Grades 0 and 1 share the same v0, v1 and v2 window, so the window starts sliding
            // only from grade 2.
            0, 1 -> {
                view.levelLeft.setImageResource(R.drawable.v0)
                view.levelCenter.setImageResource(R.drawable.v1)
                view.levelRight.setImageResource(R.drawable.v2)
            }
            2 -> {
                view.levelLeft.setImageResource(R.drawable.v1)
                view.levelCenter.setImageResource(R.drawable.v2)
                view.levelRight.setImageResource(R.drawable.v3)
            }
            3 -> {
                view.levelLeft.setImageResource(R.drawable.v2)
                view.levelCenter.setImageResource(R.drawable.v3)
                view.levelRight.setImageResource(R.drawable.v4)
            }
            4 -> {
                view.levelLeft.setImageResource(R.drawable.v3)
                view.levelCenter.setImageResource(R.drawable.v4)
                view.levelRight.setImageResource(R.drawable.v5)
            }
            else -> {
                // Grade 5, any higher value and any negative value all show v4, v5 and v6. Grade 5
                // lands here even though the color block above treated it as 1..5.
                view.levelLeft.setImageResource(R.drawable.v4)
                view.levelCenter.setImageResource(R.drawable.v5)
                view.levelRight.setImageResource(R.drawable.v6)
            }
        }

        // Copies the var into a val so the delayed lambda reads the value chosen above.
        val finalProgressColor = progressColor
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, normally the main thread. The bar starts 100 ms after this returns.
        Handler().postDelayed({ applyProgressBar(view, finalProgressColor, vo, ctx) }, 100)
    }

    /**
     * Sets a 2000 ms duration, then starts the animation with the bar type. The default and light
     * colors are set only after startAnimation, falling back to the color78B3 and colorD6F1
     * resources.
     */
    private fun applyProgressBar(
        view: ItemMemberCenterBaseCardBinding,
        barType: Int,
        vo: BaseInfoVO,
        ctx: Context,
    ) {
        view.progressView.apply {
            setDuration(2000L)
            startAnimation(barType)
            setDefColor(ColorUtils.parseColorOrDefault(vo.progressDefaultColor, ctx.resources.getColor(R.color.color78B3)))
            setStartColor(ColorUtils.parseColorOrDefault(vo.progressLightColor, ctx.resources.getColor(R.color.colorD6F1)))
        }
    }

    // ==================== MobikeView 星点资源 ====================

    private val starIconsForGrowth0 = intArrayOf(
        R.drawable.stars1_no, R.drawable.stars2_no, R.drawable.stars2_no, R.drawable.stars3_no, R.drawable.stars3_no
    )
    /**
     * Each array has five slots, and growth value N turns the first N slots to the lit drawables.
     * For example, growth 2 gives stars1 and stars2 lit, followed by stars2_no, stars3_no and
     * stars3_no.
     */
    private val starIconsForGrowth1 = intArrayOf(
        R.drawable.stars1, R.drawable.stars2_no, R.drawable.stars2_no, R.drawable.stars3_no, R.drawable.stars3_no
    )
    private val starIconsForGrowth2 = intArrayOf(
        R.drawable.stars1, R.drawable.stars2, R.drawable.stars2_no, R.drawable.stars3_no, R.drawable.stars3_no
    )
    private val starIconsForGrowth3 = intArrayOf(
        R.drawable.stars1, R.drawable.stars2, R.drawable.stars2, R.drawable.stars3_no, R.drawable.stars3_no
    )
    private val starIconsForGrowth4 = intArrayOf(
        R.drawable.stars1, R.drawable.stars2, R.drawable.stars2, R.drawable.stars3, R.drawable.stars3_no
    )
    /**
     * All five slots lit. This array is used for full level and for any growth value outside 0 to
     * 4.
     */
    private val fullLevelStarIcons = intArrayOf(
        R.drawable.stars1, R.drawable.stars2, R.drawable.stars2, R.drawable.stars3, R.drawable.stars3
    )

    /**
     * Appends five tagged ImageViews to the MobikeView on every call. It never removes earlier
     * ones, so calling it twice leaves ten.
     */
    fun addStarIcons(ctx: Context, mobikeView: MobikeView, vo: BaseInfoVO?) {
        // -2 is WRAP_CONTENT for both width and height. The same params instance is passed to
        // every added view.
        val layoutParams = FrameLayout.LayoutParams(-2, -2)
        layoutParams.gravity = Gravity.TOP

        // A null VO fails this check and then matches no branch in the when below, so it also gets
        // fullLevelStarIcons.
        if (vo?.fullLevel == true) {
            for (icon in fullLevelStarIcons) {
                val imageView = ImageView(ctx)
                imageView.setImageResource(icon)
                imageView.setTag(R.id.mobike_view_circle_tag, true)
                mobikeView.addView(imageView, layoutParams)
            }
        } else {
            // A null curGrowthValue, or a value such as 5 or -1, takes the else branch and shows
            // all five stars lit.
            val icons = when (vo?.curGrowthValue) {
                0 -> starIconsForGrowth0
                1 -> starIconsForGrowth1
                2 -> starIconsForGrowth2
                3 -> starIconsForGrowth3
                4 -> starIconsForGrowth4
                else -> fullLevelStarIcons
            }
            // Each icon is tagged with mobike_view_circle_tag set to true before it is added to
            // the MobikeView.
            for (icon in icons) {
                val imageView = ImageView(ctx)
                imageView.setImageResource(icon)
                imageView.setTag(R.id.mobike_view_circle_tag, true)
                mobikeView.addView(imageView, layoutParams)
            }
        }
    }

    // ==================== 卡片背景样式切换 ====================

    fun setCardBackground(view: View) {
        // The stored value under "meber_center" must be a Boolean for the cast to succeed. When
        // the key is absent, false is read, which selects the #D9F0FF stroke with the colorD9F0
        // resource. Otherwise the #F3EBD3 stroke with colorF3EB is used.
        if ((SpUtils.get("meber_center", false) as Boolean) == false) {
            view.background = GradientDrawables.createStrokedDrawable(
                view.context.resources.getDimensionPixelOffset(R.dimen.dp17),
                view.context.resources.getDimensionPixelOffset(R.dimen.dp0_5),
                "#D9F0FF",
                view.context.resources.getColor(R.color.colorD9F0)
            )
        } else {
            view.background = GradientDrawables.createStrokedDrawable(
                view.context.resources.getDimensionPixelOffset(R.dimen.dp17),
                view.context.resources.getDimensionPixelOffset(R.dimen.dp0_5),
                "#F3EBD3",
                view.context.resources.getColor(R.color.colorF3EB)
            )
        }
    }
}
