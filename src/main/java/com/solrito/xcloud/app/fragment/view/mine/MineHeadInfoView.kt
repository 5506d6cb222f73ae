/*
 * Renders the header of a member page: bindContent stores the message count, then paints the
 * header from the content bean through bindHeadInfo and rebuilds the top navigation icons through
 * setTopNavStyle. bindHeadInfo applies gradient and text colours, fills member name, level and
 * growth progress, then shows exactly one of two cards, filled by bindJxCard or bindZxCard from
 * the banner list. The fields messageNumber and messageNavView link setTopNavStyle and
 * setMessageNumber. Because of them a message count that arrives before or after the nav icons are
 * built still ends up on the badge.
 */
package com.solrito.xcloud.app.fragment.view.mine

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.HomeTopBean
import com.solrito.commons.bean.homebean.MemberBean
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.mine.BadgeHelper
import com.solrito.xcloud.app.fragment.view.TopNavRightView
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.utils.HomeCmsHelper
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.rating_bar.RatingBarView
import app.binding.MineHeadInfoBinding2

class MineHeadInfoView : FrameLayout {

    /**
     * Assigned only in the three-argument constructor, which the other two constructors chain to,
     * so the binding exists for every construction path.
     */
    var mBinding: MineHeadInfoBinding2

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = MineHeadInfoBinding2.inflateWithParent(LayoutInflater.from(context),(this),true)
    }

    /**
     * Points at the nav item whose nativePageValue is 20. It is cleared on every nav rebuild, so
     * setMessageNumber only ever updates an item that is currently in llTopnav.
     */
    private var messageNavView: TopNavRightView? = null
    /**
     * Written by bindContent and setMessageNumber and read when the nav is rebuilt. This lets a
     * count that came in before the message icon existed be shown once it is created. Negative
     * values are stored but never pushed to a badge.
     */
    private var messageNumber: Int = 0  // 缓存消息数


    /**
     * 绑定CMS内容到头部信息视图
     * @param contentBean CMS内容实体类，包含顶部信息和植入信息
     */
    fun bindContent(contentBean: CmsContentBean?,msgNumber:Int) {
        // Stored before the null check and before setTopNavStyle runs, so the rebuilt message icon
        // picks up this count. With a null contentBean only the count changes and the views stay
        // as they were.
        messageNumber = msgNumber
        contentBean?.let {
            val cmsCmptInfo:CmptInfoBean? = it.cmptInfo
            val homeTop = it.homeTop
            // Head info is bound before the nav bar. Neither step reads what the other sets.
            bindHeadInfo(homeTop, cmsCmptInfo)
            setTopNavStyle(homeTop?.navBar)
        }
    }

    /**
     * With a null cmptInfo bean the colour block is skipped and the previous colours stay. With a
     * null member, everything after the colours is skipped. Called directly, it leaves
     * messageNumber and the nav bar untouched.
     */
    fun bindHeadInfo(
        homeTopBean: HomeTopBean?,
        cmsCmptInfoBean: CmptInfoBean?
    ) {
        val memberBean: MemberBean? = homeTopBean?.member
        val bannerList = homeTopBean?.banner
        //渐变背景色
        cmsCmptInfoBean?.let { cmptInfo ->
            mBinding.containerRoot.background =
                GradientDrawables.createGradientDrawable(
                    0f,
                    2,
                    cmptInfo.headBgColorStart,
                    cmptInfo.headBgColorEnd
                )

            // Both cards get the same gradient, so switching between them on isZx keeps one look.
            // The top corners are rounded by dp12 and the bottom corners are square.
            mBinding.containerJxCard.background =
                GradientDrawables.createCornerGradient(
                    topLeftY = resources.getDimensionPixelOffset(R.dimen.dp12).toFloat(),
                    topRightY = resources.getDimensionPixelOffset(R.dimen.dp12).toFloat(),
                    bottomLeftY = 0f,
                    bottomRightY = 0f,
                    startColor = cmptInfo.cardBgColorStart,
                    endColor = cmptInfo.cardBgColorEnd
                )

            mBinding.containerZxCard.background =
                GradientDrawables.createCornerGradient(
                    topLeftY = resources.getDimensionPixelOffset(R.dimen.dp12).toFloat(),
                    topRightY = resources.getDimensionPixelOffset(R.dimen.dp12).toFloat(),
                    bottomLeftY = 0f,
                    bottomRightY = 0f,
                    startColor = cmptInfo.cardBgColorStart,
                    endColor = cmptInfo.cardBgColorEnd
                )

            //文字颜色
            if(TextValidator.isValid(cmptInfo.titleColor)){
                // A valid titleColor overrides the isZx-based defaults for both texts and the
                // level icon.
                val intColor = Color.parseColor(cmptInfo.titleColor)
                mBinding.tvStars.setTextColor(intColor)
                mBinding.tvInter.setTextColor(intColor)
                // The single-argument setColorFilter uses PorterDuff SRC_ATOP, the same mode the
                // fallback branches pass explicitly.
                mBinding.ivLevel.setColorFilter(intColor)
            }else{
                // Fallback when titleColor is not valid. isZx equal to 1 gives colorB960 for texts
                // and icon. Any other value gives color2c63 for the texts and color1376 for the
                // icon.
                if (memberBean?.isZx == 1){
                    mBinding.tvStars.setTextColor(resources.getColor(R.color.colorB960))
                    mBinding.tvInter.setTextColor(resources.getColor(R.color.colorB960))
                    mBinding.ivLevel.setColorFilter(
                        resources.getColor(R.color.colorB960),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }else{
                    mBinding.tvStars.setTextColor(resources.getColor(R.color.color2c63))
                    mBinding.tvInter.setTextColor(resources.getColor(R.color.color2c63))
                    mBinding.ivLevel.setColorFilter(
                        resources.getColor(R.color.color1376),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

        memberBean?.let { member ->
            //昵称 头像
            HomeCmsHelper.bindMemberInfo(context,mBinding.tvEditNickName,mBinding.ivLogo,mBinding.ivPicture,member)

            // 会员等级与进度
            if (member.growShow == true) {
                // Only growShow exactly true shows the level group. Null or false hides it in the
                // else branch below.
                mBinding.iconGroup.visibility = VISIBLE
                // 获取等级提示
                mBinding.tvStars.text = member.levelTips
                // 获取欢迎文本
                mBinding.tvInter.text = member.welcomeText

                // 获取等级图标
                if(StringUtils.hasText(member.level)){
                    // A present level must parse as an Int for toInt to succeed. A missing or
                    // blank level falls back to icon 0.
                    BadgeHelper.applyVipLevelIcon(mBinding.ivLevel,member.level!!.toInt())
                }else{
                    BadgeHelper.applyVipLevelIcon(mBinding.ivLevel,0)
                }


                // Disabled so the user cannot change it. Example: growthValue 5 and curGrowthValue
                // "2.5" give numStars 5 and rating 2.5. A null growthValue gives 0 stars, and an
                // empty curGrowthValue gives rating 0.
                mBinding.ratingBar.apply {
                    visibility = VISIBLE
                    isEnabled= false
                    numStars =  member.growthValue?:0
                    rating = if (!StringUtils.isEmpty(member.curGrowthValue))
                        (member.curGrowthValue ?: "0").toFloat()
                    else
                        0f

                }

                // The listener is set only when there is a jump target. Otherwise a listener set by
                // an earlier bind is removed here.
                if (member.growJump != null) {
                    mBinding.tvInter.setOnClickListener(View.OnClickListener {
                        // 防止重复点击
                        if (ClickFilter.isQuickClick()) return@OnClickListener
                        // growJump is read again when the click happens, and an empty Bundle is
                        // passed with it.
                        PageJumper.launchFromCmsButton(this@MineHeadInfoView.context,member.growJump!!, bundle = Bundle())
                    })
                } else {
                    mBinding.tvInter.setOnClickListener(null)
                }

            } else {
                mBinding.iconGroup.visibility = GONE
            }

// 头像显示
            ImageLoader.getInstance().loadCircleImageWithPlaceholder(
                context,
                member.avatar,
                mBinding.ivPicture,
                R.drawable.mine_header_default // Using default placeholder
            )

            // 背景、植入信息

            if (member.isZx != 1){
                mBinding.ivLevel.setColorFilter(
                    resources.getColor(R.color.color2c63),
                    PorterDuff.Mode.SRC_ATOP
                )
                mBinding.containerJxCard.visibility = View.VISIBLE
                mBinding.containerZxCard.visibility = View.GONE
                mBinding.ivZxCardBg.visibility = View.GONE
                // The card content comes from the banner list, and the card's icon comes from
                // cmptInfo.
                bindJxCard(bannerList,cmsCmptInfoBean)

            }else{
                mBinding.ivLevel.setColorFilter(
                    resources.getColor(R.color.colorB960),
                    PorterDuff.Mode.SRC_ATOP
                )

                mBinding.containerJxCard.visibility = View.GONE
                mBinding.containerZxCard.visibility = View.VISIBLE
                mBinding.ivZxCardBg.visibility = View.VISIBLE
                // The Zx card also shows its separate background image, ivZxCardBg, which the Jx
                // branch hides.
                bindZxCard(bannerList,cmsCmptInfoBean)
            }
        }
    }

    private fun bindJxCard(
        bannerList:List<ConsultBean>?,
        cmptInfoBean: CmptInfoBean?
    ){
        // A null or empty banner list returns early. The texts, icon and listeners set by an
        // earlier bind then stay as they were.
        if (bannerList.isNullOrEmpty()) return

        // The Jx card uses only the first banner, for all four texts and for the jump target.
        mBinding.tvCardYearName.text = bannerList[0].title
        mBinding.tvCardYearNum.text = bannerList[0].subTitle
        mBinding.tvCardValue.text = bannerList[0].remark
        mBinding.tvCardRulesText.text = bannerList[0].desc
        ImageLoader.getInstance().loadPlainImageWithPlaceholder(context,cmptInfoBean?.icon,mBinding.ivOpen,-1)
        mBinding.containerJxCard.setOnClickListener(View.OnClickListener {
            if (ClickFilter.isQuickClick()) return@OnClickListener
            // The cast succeeds only when the element is a CommonCmsJumpBean instance. Card and
            // ivOpen open the same target.
            PageJumper.launchFromCmsButton(context, bannerList[0] as CommonCmsJumpBean)
        })
        mBinding.ivOpen.setOnClickListener(View.OnClickListener {
            if (ClickFilter.isQuickClick()) return@OnClickListener
            PageJumper.launchFromCmsButton(context, bannerList[0] as CommonCmsJumpBean)
        })


    }

    private fun bindZxCard(
        bannerList:List<ConsultBean>?,
        cmptInfoBean: CmptInfoBean?
    ){
        // As with the Jx card, an empty list leaves the earlier content and listeners in place.
        if (bannerList.isNullOrEmpty()) return

        mBinding.tvCardZxName.text = bannerList[0].title
        mBinding.tvCardZxValue.text = bannerList[0].desc

        // Banner 0 fills the texts, banner 1 fills ivCenter and banner 2 fills ivRight. Example:
        // with two banners ivRight is not loaded and keeps whatever image it had.
        if(bannerList.size > 1){
            ImageLoader.getInstance().loadImageWithTransform(context,bannerList[1].url,mBinding.ivCenter,null,R.drawable.mine_card_default)
        }
        if(bannerList.size > 2){
            ImageLoader.getInstance().loadImageWithTransform(context,bannerList[2].url,mBinding.ivRight,null,R.drawable.mine_card_default)
        }


        // Both text views open banner 0.
        mBinding.tvCardZxName.setOnClickListener(View.OnClickListener {
            if (ClickFilter.isQuickClick()) return@OnClickListener
            PageJumper.launchFromCmsButton(context, bannerList[0] as CommonCmsJumpBean)
        })
        mBinding.tvCardZxValue.setOnClickListener(View.OnClickListener {
            if (ClickFilter.isQuickClick()) return@OnClickListener
            PageJumper.launchFromCmsButton(context, bannerList[0] as CommonCmsJumpBean)
        })
        mBinding.ivCenter.setOnClickListener(View.OnClickListener {
            if (ClickFilter.isQuickClick()) return@OnClickListener
            // The listener captures the list, so the size is checked again. With fewer than two
            // banners ivCenter does nothing.
            if (bannerList.size < 2) return@OnClickListener
            PageJumper.launchFromCmsButton(context, bannerList[1] as CommonCmsJumpBean)
        })
        mBinding.ivRight.setOnClickListener(View.OnClickListener {
            if (ClickFilter.isQuickClick()) return@OnClickListener
            // Likewise ivRight needs at least three banners.
            if (bannerList.size < 3) return@OnClickListener
            PageJumper.launchFromCmsButton(context, bannerList[2] as CommonCmsJumpBean)
        })

    }

    /**
     * Rebuilds the nav from scratch on each call, adding one TopNavRightView per bean in list
     * order. Each item is wrap-content wide and full height, with a dp10 start margin.
     */
    private fun setTopNavStyle(konaPicBeans: List<ConsultBean>?) {
        // 清空原有视图
        mBinding.llTopnav.removeAllViews()
        // Reset together with removeAllViews so no reference to a removed item survives.
        messageNavView = null
        // A null or empty list leaves the nav bar empty.
        if (konaPicBeans.isNullOrEmpty()) {
            return
        }

        konaPicBeans.forEach { bean ->
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                marginStart = resources.getDimensionPixelOffset(R.dimen.dp10)
            }
            val navView = TopNavRightView(context)
            mBinding.llTopnav.addView(navView, layoutParams)

            // A value of 20 marks the message entry. If several beans carry it, the last one
            // becomes messageNavView.
            if (bean.nativePageValue == 20) {
                messageNavView = navView
                // 如果有消息数缓存，立即更新
                if (messageNumber > -1) {
                    // Zero is still passed on. Only negative counts are skipped.
                    navView.updateMessageBadge(messageNumber)
                }
            }

            navView.loadImage(bean.naviIcon)
            // On each click the quick-click filter runs first. Then the marketing point is
            // tracked, and items with jumpTypeCd 1 and nativePageValue 42 also send a click event.
            // Finally the page opens with pageFrom set to the mine string.
            navView.setOnClickListener(View.OnClickListener {
                if (ClickFilter.isQuickClick()) return@OnClickListener
                val bundle = Bundle().apply {
                    putString("pageFrom", context.resources.getString(R.string.mine))
                }
                SensorsTracker.trackMarketingPoint(bean.cmsMktPoint)
                when(bean.jumpTypeCd){
                    1 ->{
                        when(bean.nativePageValue){
                            42 -> SensorsTracker.trackClick(context.resources.getString(R.string.mine),"会员码")
                        }
                    }
                    else -> {}
                }

                PageJumper.launchFromCmsButton(context, bean, bundle = bundle)
            })
        }
    }

    /**
     * Always caches the number, even when no message item exists yet. The next nav rebuild applies
     * it, unless a bindContent call replaces it first with its own msgNumber argument.
     */
    fun setMessageNumber(number: Int) {
        messageNumber = number
        // 更新UI（如果消息图标已存在）
        if (number > -1) {
            // Updates only when the number is zero or more and the message item is currently
            // built.
            messageNavView?.updateMessageBadge(number)
        }
    }
}
