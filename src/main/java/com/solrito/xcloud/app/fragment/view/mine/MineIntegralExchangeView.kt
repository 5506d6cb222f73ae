/*
 * Shows a tabbed set of product categories on the member page, with one pager page and one tab
 * title for each entry in the bean's sideslipProducts list. The constructor inflates the binding
 * once and turns off pager scrolling, so tab taps handled in TabTitleAdapter are how pages change.
 * bindData hides the view for an empty list and skips a repeat bind through a flag stored as the
 * view tag. Otherwise it styles the containers, fills the header, and attaches a new navigator and
 * pager adapter. MoreClickListener records a click event and opens the header's "more" target.
 */
package com.solrito.xcloud.app.fragment.view.mine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.binding.ItemMineIntegralBinding

import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.CmsMktPoint
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.member.adapter.FragmentTitlePagerAdapter
import com.solrito.xcloud.app.ui.member.fragment.GoodCategoryAdapterFragment
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.utils.EmptyPagerTitleListener
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.location.LocationUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 会员积分兑换
 */
class MineIntegralExchangeView : FrameLayout {
    /**
     * Public so TabTitleAdapter can read and set the pager's current item through it.
     */
    var mBinding: ItemMineIntegralBinding
    /**
     * Ensures ViewPagerHelper.bind runs only once per view instance, even though bindData replaces
     * the navigator and pager adapter on every full bind.
     */
    private var indicatorBound = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors chain here, so inflation into this frame and the scroll setting
     * happen for every instance before any bindData call.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mBinding = ItemMineIntegralBinding.inflate(LayoutInflater.from(context), this, true)
        disableScroll()
    }

    private fun disableScroll() {
        mBinding.vpIntegral.setScroll(false)
    }

    /**
     * Hands the component config to ComponentStyler for spacing, top margin and the middle and
     * outer backgrounds; a null cmptInfo is passed through unchanged.
     */
    private fun setMarginColor(cmptInfoBean: CmptInfoBean?) {
        ComponentStyler.apply {
            applySpacingAndTopMargin(cmptInfoBean, mBinding.clContainerMiddle, mBinding.integralContainerCl)
            setBottomBackground(cmptInfoBean, mBinding.integralContainerCl)
            setMiddleBackground(cmptInfoBean, mBinding.clContainerMiddle)
        }
    }

    @SuppressLint("ResourceType")
    fun bindData(
        cmsContentBean: CmsContentBean?,
        fragmentManager: FragmentManager?,
        id: Int
    ) {
        // isNullOrEmpty is also true for a null bean, which is what lets the later !! on the bean
        // and its list go through.
        if (cmsContentBean?.sideslipProducts.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // On the first bind the tag is null, so the first product's iscache is set to true and
        // copied into the tag. After that, any bean whose first product already has iscache true
        // returns here unbound, while one whose flag is not true is marked and bound.
        if (tag == cmsContentBean?.sideslipProducts?.get(0)?.iscache) {
            return
        } else {
            cmsContentBean?.sideslipProducts?.get(0)?.iscache = true
            tag = cmsContentBean?.sideslipProducts?.get(0)?.iscache
        }

        visibility = View.VISIBLE
        setMarginColor(cmsContentBean?.cmptInfo)
        // Fragments are placed into a container by view id, so the caller-supplied id is what ties
        // this pager's pages to it in the fragment manager.
        mBinding.vpIntegral.id = id

        // An empty headTitle hides the whole title row, so the subtitle and the more link are only
        // set when a head title exists.
        if (TextUtils.isEmpty(cmsContentBean?.cmptInfo?.headTitle)) {
            mBinding.llTitle.visibility = View.GONE
        } else {
            mBinding.llTitle.visibility = View.VISIBLE
            mBinding.tvUpgrade.text = cmsContentBean?.cmptInfo?.headTitle
            // A custom color is applied only when TextValidator accepts the string; otherwise the
            // layout's color stays.
            if (TextValidator.isValid(cmsContentBean?.cmptInfo?.headTitleColor)) {
                mBinding.tvUpgrade.setTextColor(Color.parseColor(cmsContentBean?.cmptInfo?.headTitleColor))
            }
            mBinding.tvSubTitle.text = cmsContentBean?.cmptInfo?.subHeadTitle
            if (TextValidator.isValid(cmsContentBean?.cmptInfo?.descColor)) {
                mBinding.tvSubTitle.setTextColor(Color.parseColor(cmsContentBean?.cmptInfo?.descColor))
            }
            // The more link shows only when moreText is set; its listener keeps the bean this bind
            // used.
            if (TextUtils.isEmpty(cmsContentBean?.cmptInfo?.moreText)) {
                mBinding.llRight.visibility = View.GONE
            } else {
                mBinding.llRight.visibility = View.VISIBLE
                mBinding.tvMore.setText(cmsContentBean?.cmptInfo?.moreText)
                mBinding.llRight.setOnClickListener(MoreClickListener(cmsContentBean,this))
            }
        }
        // A new navigator is built on each full bind. Adjust mode off lets tabs keep their own
        // widths instead of being stretched to fill the row.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = TabTitleAdapter(cmsContentBean,this)
        mBinding.integralIndicator.navigator = commonNavigator
        if (!indicatorBound) {
            ViewPagerHelper.bind(mBinding.integralIndicator, mBinding.vpIntegral)
            indicatorBound = true
        }
        val mFragments = mutableListOf<Fragment>()
        val titleData = mutableListOf<String>()
        // Pages and titles are added in list order, so tab position i always matches page i. A
        // null product name becomes the text "null" through toString.
        for (i in 0 until cmsContentBean?.sideslipProducts!!.size) {
            val fragment = GoodCategoryAdapterFragment.newInstance(cmsContentBean?.sideslipProducts!!.get(i))
            mFragments.add(fragment!!)
            titleData.add(cmsContentBean?.sideslipProducts!!.get(i).name.toString())
        }
        val pagerAdapter = FragmentTitlePagerAdapter(fragmentManager, mFragments, titleData)
        mBinding.vpIntegral.adapter = pagerAdapter
        // The limit equals the page count, so with 4 products every page stays alive when another
        // one is shown.
        mBinding.vpIntegral.offscreenPageLimit = cmsContentBean!!.sideslipProducts!!.size
        // A single product hides the tabs. Otherwise onPageSelected(0) styles the first tab as
        // selected to match the reset to page 0 below.
        if (cmsContentBean!!.sideslipProducts!!.size == 1) {
            mBinding.integralIndicator.visibility = View.GONE
        } else {
            mBinding.integralIndicator.visibility = View.VISIBLE
            mBinding.integralIndicator.onPageSelected(0)
        }
        mBinding.vpIntegral.currentItem = 0
    }

    /**
     * Holds the bean and the view from the bind that created it; the view supplies the context for
     * navigation.
     */
    class MoreClickListener(private val bean: CmsContentBean?, private val view: MineIntegralExchangeView) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Rapid repeat taps are dropped before any tracking or navigation.
            if (ClickFilter.isQuickClick()) return
            if (bean?.cmptInfo?.moreJumpVO != null) {
                // The click event is filled from the bean's module fields, with the fixed page
                // name and empty placeholders for the marketing id, custom flag and product type.
                val cmspoint = CmsMktPoint()
                cmspoint.belongPage = "个人中心"
                cmspoint.moduleID = bean?.cmptId
                cmspoint.moduleType = bean?.moduleType
                cmspoint.moduleName = bean?.moduleName
                cmspoint.moduleIndex = bean?.sort
                cmspoint.mktID = ""
                cmspoint.mktType = bean?.moduleType
                cmspoint.mktName = bean?.cmptInfo?.moreText
                cmspoint.customFlag = ""
                cmspoint.index = 0
                cmspoint.productType = ""
                // The target link combines the jump's h5Url and params, the member code (empty
                // when no user is logged in), the current address and street, and the menu value.
                cmspoint.mktLink = NavigationUtils.buildUrlWithParams(
                    bean?.cmptInfo?.moreJumpVO?.h5Url,
                    bean?.cmptInfo?.moreJumpVO?.h5Params,
                    if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                    LocationUtils.instance.address,
                    LocationUtils.instance.street,
                    bean?.cmptInfo?.moreJumpVO?.menuValue,
                    ""
                )
                SensorsTracker.trackMktClick(cmspoint)
                // moreJumpVO was checked non-null at the top of this branch.
                PageJumper.launchFromCmsButton(view.context, bean?.cmptInfo?.moreJumpVO!!)
            }

        }
    }

    /**
     * Builds the tab titles from the same product list as the pager pages. It reads the pager
     * through the view so taps can switch pages.
     */
    class TabTitleAdapter(private val bean: CmsContentBean?, private val view: MineIntegralExchangeView) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // Throws if the list is null; bindData only installs this adapter after rejecting a
            // null or empty list.
            return bean?.sideslipProducts!!.size
        }

        // No separate indicator; the title views show the selection themselves
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        override fun getTitleView(context: Context, position: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(context)
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, then placed into the CommonPagerTitleView as its content.
            val layout = inflater.inflate(R.layout.item_member_indicator3, null)
            val tvText = layout.findViewById<TextView>(R.id.tv_name)
            tvText.setText(bean?.sideslipProducts!!.get(position).name)
            titleView.setContentView(layout)
            titleView.setOnPagerTitleChangeListener(object : EmptyPagerTitleListener() {
                // Unselected tabs go back to the fixed grey text, normal weight and unselected
                // background.
                override fun onDeselected(index: Int, totalCount: Int) {
                    tvText.setTextColor(context.resources.getColor(R.color.color66))
                    tvText.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvText.setBackgroundResource(R.drawable.shap_member_item_unselect)
                }

                override fun onSelected(index: Int, totalCount: Int) {
                    tvText.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    // mutate gives this tab its own drawable state, so recoloring it does not
                    // change other views using the same resource.
                    val drawable = context.resources.getDrawable(R.drawable.shap_member_item_select_jx).mutate() as GradientDrawable
                    if (TextValidator.isValid(bean?.cmptInfo?.tabBgColor)) {
                        val color = Color.parseColor(bean?.cmptInfo?.tabBgColor)
                        // Passing the same color as both gradient stops gives a flat fill in
                        // tabBgColor.
                        drawable.setColors(intArrayOf(color, color));
                    }
                    tvText.setBackgroundDrawable(drawable)
                    // Text falls back to white when no valid textColor is configured.
                    if (TextValidator.isValid(bean?.cmptInfo?.textColor)) {
                        tvText.setTextColor(Color.parseColor(bean?.cmptInfo?.textColor))
                    } else {
                        tvText.setTextColor(context.resources.getColor(R.color.white))
                    }
                }
            })
            // Since pager scrolling is turned off in the constructor, tapping a tab title is how
            // the user changes pages.
            tvText.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickFilter.isQuickClick()) return
                    val currentItem = view.mBinding.vpIntegral.currentItem
                    // Tapping the tab already shown does nothing, so no tab click is recorded for
                    // it.
                    if (position != currentItem) {
                        view.mBinding.vpIntegral.currentItem = position
                        SensorsTracker.trackTabClick(
                            "个人中心",
                            tvText.text.toString(), "", "积分兑换馆"
                        )
                    }
                }

            })
            return titleView
        }
    }
}
