/*
 * Renders a CMS goods-coupon block as a FrameLayout. The block has an optional header with title,
 * subtitle and a "more" link, a row of category tabs, and a ViewPager that holds one
 * GoodCategoryListFragment per category. bindData is the only entry point. It hides the view when
 * there are no categories and skips beans whose first category is already marked as cached.
 * Otherwise it styles the block from cmptInfo, rebuilds the tab navigator, and binds the indicator
 * to the pager only once. The last bound bean is kept in content so that pages are rebuilt only
 * when category names or product counts change.
 */
package com.solrito.xcloud.app.fragment.view.mine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import com.solrito.xcloud.app.ui.member.fragment.GoodCategoryListFragment
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.utils.EmptyPagerTitleListener
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.location.LocationUtils
import app.binding.ItemMineGoodsCouponBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MineGoodsCouponView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init with attachToParent true, so the layout becomes this FrameLayout's child
     * and every view lookup goes through this binding.
     */
    var mBinding: ItemMineGoodsCouponBinding
    /**
     * Kept parallel with tabTitles, where the same index means the same category. Both lists are
     * cleared and refilled together before they are handed to a new pager adapter.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    val tabTitles: MutableList<String> = mutableListOf()
    private var tabBackground: GradientDrawable? = null
    private var textColor: Int? = null
    /**
     * The bean whose categories were last turned into pages. bindData compares the incoming bean
     * against it to decide whether fragments must be recreated.
     */
    private var content: CmsContentBean? = null
    /**
     * Guards ViewPagerHelper.bind, which registers a page-change listener on the pager. Repeated
     * bindData calls would otherwise stack duplicate listeners.
     */
    private var indicatorBound = false
    init {
         mBinding = ItemMineGoodsCouponBinding.inflate(LayoutInflater.from(context), this, true)
         // Runs once at construction. In bindData, pages change through tab clicks setting
         // currentItem.
         disableViewPagerScroll()
     }

     private  fun disableViewPagerScroll(){
         mBinding.viewPager.setScroll(false)
    }
     /**
      * Passes the nullable component info straight to ComponentStyler for spacing, top margin and
      * the bottom and middle backgrounds.
      */
     private fun setMarginColor(cmpt: CmptInfoBean?) {
        ComponentStyler
            .applySpacingAndTopMargin(cmpt,mBinding.clContainerMiddle,mBinding.rootView)
        ComponentStyler
            .setBottomBackground(cmpt,mBinding.rootView)
        ComponentStyler
            .setMiddleBackground(cmpt,mBinding.clContainerMiddle)
    }

    /**
     * Binds one CMS component and may be called repeatedly on the same view. resourceId becomes
     * the pager's view id, and fragmentManager is passed to the pager adapter when pages are
     * rebuilt.
     */
    @SuppressLint("ResourceType")
    fun bindData(
        cmsContentBean: CmsContentBean?,
        fragmentManager: FragmentManager?,
        resourceId: Int
    ) {
         // A null bean and an empty or null category list both collapse the view. Nothing else is
         // reset, so earlier tabs and pages stay behind the GONE view.
         if (cmsContentBean?.sideslipProducts.isNullOrEmpty()) {
            visibility = View.GONE
            return
        } else{
             // 已绑定过的数据不再重复绑定
             if(tag == cmsContentBean?.sideslipProducts?.get(0)?.iscache){
                 return
             }
             // Mutates the caller's bean, which is how a later bind of the same object is
             // recognised by the check above.
             cmsContentBean?.sideslipProducts?.get(0)?.iscache = true
             tag = cmsContentBean?.sideslipProducts?.get(0)?.iscache
         }
        // Needed because an earlier bind with no categories may have set GONE.
        visibility = View.VISIBLE
         mBinding.viewPager.id = resourceId
         // The subtitle and the more link are configured only inside the else branch, so an empty
         // headTitle hides the whole header row.
         if (TextUtils.isEmpty(cmsContentBean?.cmptInfo?.headTitle)) {
            mBinding.llTitle.visibility=View.GONE
        } else {
            mBinding.llTitle.visibility=View.VISIBLE
            mBinding.tvUpgrade.text = cmsContentBean?.cmptInfo?.headTitle
            // A colour is applied only when the validator accepts the string. Otherwise the
            // layout's own text colour stays.
            if(TextValidator.isValid(cmsContentBean?.cmptInfo?.headTitleColor)){
                mBinding.tvUpgrade.setTextColor(Color.parseColor(cmsContentBean?.cmptInfo?.headTitleColor))
            }

            mBinding.tvSubTitle.text = cmsContentBean?.cmptInfo?.subHeadTitle
            if(TextValidator.isValid(cmsContentBean?.cmptInfo?.descColor)){
                mBinding.tvSubTitle.setTextColor(Color.parseColor(cmsContentBean?.cmptInfo?.descColor))
            }
            if (TextUtils.isEmpty(cmsContentBean?.cmptInfo?.moreText)) {
                mBinding.llRight.visibility=View.GONE
            } else {
                mBinding.llRight.visibility=View.VISIBLE
                mBinding.tvMore.text = cmsContentBean?.cmptInfo?.moreText
                mBinding.llRight.setOnClickListener {
                    // Drops rapid repeat taps. Without moreJumpVO, a tap does nothing at all.
                    if (ClickFilter.isQuickClick()) {
                        return@setOnClickListener
                    }
                    if (cmsContentBean?.cmptInfo?.moreJumpVO != null) {
                        // Analytics event for the more link. mktLink joins the h5 url and params
                        // with the member code, which is empty when no user is logged in, the
                        // current address, the street and the menu value.
                        val mktPoint = CmsMktPoint().apply {
                            this.belongPage = "个人中心"
                            this.moduleID = cmsContentBean.cmptId
                            this.moduleType = cmsContentBean.moduleType
                            this.moduleName = cmsContentBean.moduleName
                            this.moduleIndex = cmsContentBean.sort
                            this.mktID = ""
                            this.mktType = cmsContentBean.moduleType
                            this.mktName = cmsContentBean?.cmptInfo?.moreText
                            this.customFlag = ""
                            this.index = 0
                            this.productType = ""
                            this.mktLink = NavigationUtils.buildUrlWithParams(cmsContentBean?.cmptInfo?.moreJumpVO?.h5Url,cmsContentBean?.cmptInfo?.moreJumpVO?.h5Params,  if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "", LocationUtils.instance.address, LocationUtils.instance.street,cmsContentBean?.cmptInfo?.moreJumpVO?.menuValue,"") // Provide default value if null
                        }
                        SensorsTracker.trackMktPointClick(mktPoint)
                        // moreJumpVO was checked non-null just above this line.
                        PageJumper.launchFromCmsJump(context, cmsContentBean?.cmptInfo?.moreJumpVO!!)
                    }
                }
            }
        }
         setMarginColor(cmsContentBean?.cmptInfo)
         // 设置选中tab背景颜色
        tabBackground = context.resources.getDrawable(R.drawable.shap_member_item_select_jx).mutate() as GradientDrawable
        // Setting both gradient stops to the same colour gives a solid fill of tabBgColor.
        if(TextValidator.isValid(cmsContentBean?.cmptInfo?.tabBgColor)){
            val color = Color.parseColor(cmsContentBean?.cmptInfo?.tabBgColor)
            val colors = intArrayOf(color, color)
            tabBackground?.setColors(colors)
        }
        // 设置选中tab文字颜色
        textColor = context.resources.getColor(R.color.white)
        if(TextValidator.isValid(cmsContentBean?.cmptInfo?.textColor)){
            textColor = Color.parseColor(cmsContentBean?.cmptInfo?.textColor)
        }
        val subTitleView = mBinding.tvSubTitle
        // A new navigator is built on every bind that gets past the cache check. Its closures read
        // cmsContentBean, so titles and colours follow the latest bean.
        mBinding.indicator.navigator = CommonNavigator(context).apply {
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                // No underline indicator; selection is shown only by each title's background,
                // weight and colour.
                override fun getIndicator(context: Context): IPagerIndicator? = null
                override fun getCount(): Int{
                    // Non-empty here because of the early return at the top.
                    return cmsContentBean?.sideslipProducts!!.size
                }
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return CommonPagerTitleView(context).apply {
                        // Each tab inflates its own layout. textView is captured by the listeners
                        // below, so each tab restyles only itself.
                        val tab = LayoutInflater.from(context).inflate(R.layout.item_member_indicator,null)
                        val textView = tab.findViewById<TextView>(R.id.tv_name)
                        textView.text = cmsContentBean?.sideslipProducts!![index].name
                        setOnPagerTitleChangeListener(object : EmptyPagerTitleListener() {
                            // A selected tab turns bold and gets a freshly mutated drawable,
                            // tinted with tabBgColor when it is valid. Its text uses textColor, or
                            // white as the fallback.
                            override fun onSelected(index: Int, allCount: Int) {
                                Log.e("MineGoodsCoupon","tabBgColor: "+cmsContentBean?.cmptInfo?.tabBgColor)
                                Log.e("MineGoodsCoupon","textColor: "+cmsContentBean?.cmptInfo?.textColor)
                                textView.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                // mutate() gives this drawable its own state, so setColors does
                                // not change other drawables loaded from the same resource.
                                val backgroundDrawable = context.resources.getDrawable(R.drawable.shap_member_item_select_jx).mutate() as GradientDrawable
                                if(TextValidator.isValid(cmsContentBean?.cmptInfo?.tabBgColor)){
                                    val color = Color.parseColor(cmsContentBean?.cmptInfo?.tabBgColor)
                                    backgroundDrawable.setColors(intArrayOf(color, color))
                                }
                                textView.setBackgroundDrawable(backgroundDrawable)
                                if(TextValidator.isValid(cmsContentBean?.cmptInfo?.textColor)){
                                    textView.setTextColor(Color.parseColor(cmsContentBean?.cmptInfo?.textColor))
                                }else{
                                    textView.setTextColor(context.resources.getColor(R.color.white))
                                }
                            }
                            // Restores normal weight, the color66 text and the unselected
                            // background resource.
                            override fun onDeselected(index: Int, allCount: Int) {
                                textView.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                textView.setTextColor(context.resources.getColor(R.color.color66))
                                textView.setBackgroundResource(R.drawable.shap_member_item_unselect)
                            }
                        })
                        textView.setOnClickListener {
                            if (ClickFilter.isQuickClick()) {
                                return@setOnClickListener
                            }
                            // Tapping the tab that is already current neither moves the pager nor
                            // sends a tab-click event.
                            if(index != mBinding.viewPager.currentItem) {
                                mBinding.viewPager.currentItem = index
                                SensorsTracker.trackTabClick(
                                    "个人中心",
                                    textView.text.toString(),
                                    "",
                                    "领好券"
                                )
                            }
                        }
                        setContentView(tab)
                    }
                }
            }
        }
        if (!indicatorBound) {
            ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
            indicatorBound = true
        }
        // 分类名称和商品数量都与上次一致时不重建页面
        var isEqual = (content?.sideslipProducts?.size ?: 0) == (cmsContentBean?.sideslipProducts?.size ?: 0)
        // Rebuild is needed unless both lists have the same size and match pairwise by name and
        // product count. For example, [A(3), B(5)] against [A(3), B(6)] sets isEqual false. With
        // no previous content, 0 differs from the new size, so the first real bind always builds
        // pages.
        if (isEqual) {
            content?.sideslipProducts?.forEachIndexed { position, category ->
                if (category.name == cmsContentBean?.sideslipProducts?.get(position)?.name) {
                    if (category.productList?.size != cmsContentBean?.sideslipProducts?.get(position)?.productList?.size) {
                        isEqual = false
                    }
                } else {
                    isEqual = false
                }
            }
        }
            // Stores the bean, refills both lists, and installs a new adapter. offscreenPageLimit
            // equals the category count, so every page stays alive, and the pager starts on the
            // first tab.
            if (!isEqual) {
            content = cmsContentBean
            fragments.clear()
            tabTitles.clear()
            cmsContentBean?.sideslipProducts!!.forEach {
                fragments.add(GoodCategoryListFragment.newInstance(it)!!)
                tabTitles.add(it.name.toString())
            }
            mBinding.viewPager.apply {
                adapter = FragmentTitlePagerAdapter(fragmentManager, fragments, tabTitles)
                offscreenPageLimit = cmsContentBean?.sideslipProducts!!.size
                setCurrentItem(0)
            }
        }else{
            // Keeps the existing fragments and only returns to the first tab.
            mBinding.viewPager.setCurrentItem(0)
        }
        // With a single category the tab row is hidden and its navigator removed. A later bind
        // builds a fresh navigator and shows the row again when there are two or more categories.
        if(cmsContentBean?.sideslipProducts!!.size == 1){
            mBinding.indicator.visibility = View.GONE
            mBinding.indicator.navigator = null
        }else{
            mBinding.indicator.visibility = View.VISIBLE
        }
    }
}
