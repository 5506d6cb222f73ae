/*
 * A FrameLayout that shows a row of tab titles above a ViewPager of CmsRecommendFragment pages,
 * built from the tab list of a CmsContentBean. bindData compares the incoming bean with the last
 * rebuilt one. If the component id and every tab's id, name, sort and module name match, it goes
 * back to the first page and has each existing fragment reload. Otherwise it rebuilds the title
 * navigator, creates one fragment per tab, installs a new adapter and removes the previous
 * fragments from the fragment manager. The adapter reports the pager's primary page through
 * setMCurFragment, so getCurRecyclerView follows whichever tab is showing.
 */
package com.solrito.xcloud.app.fragment.view.recommend

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.CmsMktPoint2
import com.solrito.commons.bean.homebean.TabListBean
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.cms.CmsRecommendFragment
import com.solrito.xcloud.app.utils.EmptyPagerTitleListener
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.yu.nested.library.NestedRecyclerView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * A null nestedRecyclerView only means new fragments are not registered as its action listeners.
 */
class RecommendBottomView(
    context: Context,
    private val fragmentManager: FragmentManager?,
    private val nestedRecyclerView: NestedRecyclerView?
) : FrameLayout(context) {

    /**
     * Both views come from view_tab in initViews, which the init block runs during construction.
     */
    private var tabLayout: MagicIndicator? = null
    private var viewPager: ViewPager? = null


    /**
     * Set only by FragmentTabAdapter.setPrimaryItem, so it stays null until the pager has made a
     * page primary.
     */
    private var curFragment: CmsRecommendFragment? = null
    /**
     * Only stored and read back; it holds the height even when no layout params existed to apply
     * it to.
     */
    private var viewHeight = 0
    /**
     * Keeps ViewPagerHelper.bind to a single call for the view's lifetime, although bindData can
     * rebuild the navigator many times.
     */
    private var pagerBound = false

    init {
        initViews()
    }

    /**
     * Reassigning layoutParams to itself goes through setLayoutParams, which requests a new
     * layout; changing the height field alone would not. Before the view has layout params, only
     * viewHeight is kept.
     */
    fun setViewHeight(height: Int) {
        viewHeight = height
        if (layoutParams != null) {
            layoutParams.height = height
            layoutParams = layoutParams
        }
    }

    // tabbean 变化重新设置tab 变化
    private var cmsContent: CmsContentBean? = null

    private fun initViews() {
        // Inflating with this as root attaches the layout to this FrameLayout, so the returned
        // view is this view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.view_tab, this)
        tabLayout = view.findViewById(R.id.indicator_container)
        viewPager = view.findViewById(R.id.pager)
    }

    fun bindData(contentBean: CmsContentBean?, fragmentManager: FragmentManager?) {
        // 底部tab
        val tabList: List<TabListBean>? = contentBean?.tabList
        // A null bean or an empty tab list leaves the current tabs and pages untouched.
        if (contentBean == null || tabList.isNullOrEmpty()) return
        // On the first call cmsContent is null, so the size check below compares 0 with a
        // non-empty list (for example 0 vs 3) and forces a full rebuild.
        var isEqual = cmsContent?.cmptId == contentBean?.cmptId
        // Elvis binds tighter than !=, so this is (old size ?: 0) != (new size ?: 0); for example
        // 3 old tabs and 4 new tabs mark the tabs as changed.
        if (cmsContent?.tabList?.size ?: 0 != contentBean?.tabList?.size ?: 0) {
            isEqual = false
        } else {
            // Tabs are compared by position, so the same tabs in a different order also count as a
            // change.
            cmsContent?.tabList?.forEachIndexed { index, tabListBean ->
                val newTabBean = contentBean?.tabList?.get(index)
                if (tabListBean.tabId != newTabBean?.tabId || tabListBean.tabName != newTabBean?.tabName || tabListBean.sort != newTabBean?.sort || tabListBean.moduleName != newTabBean?.moduleName
                ) {
                    isEqual = false
                }
            }
        }
        // In this branch cmsContent is not replaced, and the navigator, tab background and
        // fragments from the earlier bind all stay in place.
        if (isEqual == true) {
            //tab 没有发生改变,只处理数据加载
            viewPager?.currentItem = 0
            // 全部刷新
            (viewPager?.adapter as? FragmentTabAdapter)?.fragments?.forEach {
                it.resetAndLoad()
            }
            return
        }
        // Stored before rebuilding, so the next call compares against this bean.
        cmsContent = contentBean
        val commonNavigator = CommonNavigator(context)
        // In adjust mode the navigator divides its width among the titles instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount() = tabList.size

            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val titleLayout =
                    LayoutInflater.from(context).inflate(R.layout.item_sticky_title, null)
                val iv_icon = titleLayout.findViewById<ImageView>(R.id.iv_icon)
                val iv_label = titleLayout.findViewById<ImageView>(R.id.iv_label)
                val tv_name = titleLayout.findViewById<TextView>(R.id.tv_name)

                // The tab icon shows selectImg, or the placeholder, and is visible only while its
                // tab is selected.
                ImageLoader.getInstance().loadPlainImageWithPlaceholder(context,
                    tabList[position].selectImg, iv_icon, R.drawable.home_cms_recommend_tab_icon)
                ImageLoader.getInstance().loadImage(context, tabList[position].markImg, iv_label)

                tv_name.text = tabList[position].tabName
                commonPagerTitleView.setContentView(titleLayout)

                // Selection is shown only by this styling: color33, bold text and a visible icon
                // when selected, color66, normal text and a hidden icon otherwise.
                commonPagerTitleView.setOnPagerTitleChangeListener(object : EmptyPagerTitleListener() {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv_name.setTextColor(context.resources.getColor(R.color.color66));
                        tv_name.paint.setTypeface(
                            Typeface.defaultFromStyle(
                                Typeface.NORMAL));
                        iv_icon.visibility = View.INVISIBLE
                    }
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv_name.setTextColor(context.resources.getColor(R.color.color33));
                        tv_name.paint.setTypeface(
                            Typeface.defaultFromStyle(
                                Typeface.BOLD));
                        iv_icon.visibility = View.VISIBLE
                    }
                })
                commonPagerTitleView.setOnClickListener {
                    // A click that comes too fast after the last one is still reported to
                    // auto-tracking, but it does not switch pages.
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@setOnClickListener
                    }
                    // Clicking the tab already shown only reports the click; switching to another
                    // tab also records a tab-click event with the tab's title.
                    if (position != viewPager?.currentItem) {
                        viewPager?.currentItem = position
                        // 神策埋点
                        SensorsTracker.trackTabClick("首页", "${tv_name?.text}", "", "")
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                return commonPagerTitleView
            }

            // Returning null means no indicator shape is drawn under the titles.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        tabLayout?.navigator = commonNavigator

        val cmptInfo = contentBean.cmptInfo

        // When tabBgColor is not valid, the tab row keeps the background from an earlier bind. The
        // same colour at both ends gives a single-colour fill.
        if (TextValidator.isValid(cmptInfo?.tabBgColor)) {
            tabLayout?.background = GradientDrawables.createGradientDrawable(0f,
                1,
                cmptInfo?.tabBgColor,
                cmptInfo?.tabBgColor)
        }

        if (!pagerBound) {
            ViewPagerHelper.bind(tabLayout, viewPager)
            pagerBound = true
        }
        val fragments = ArrayList<CmsRecommendFragment>()
        val titles = ArrayList<String>()
        for (i in 0 until tabList.size) {
            // 神策埋点(首页点击统计)
            val mktPoint2 = CmsMktPoint2()
            mktPoint2.moduleID = contentBean?.cmptId
            mktPoint2.moduleType = contentBean?.moduleType
            mktPoint2.moduleName = tabList?.get(i)?.moduleName
            mktPoint2.moduleIndex = contentBean?.sort
            // Only the first fragment receives the whole content bean; the others get null in that
            // argument.
            val newInstance = if (i == 0) {
                CmsRecommendFragment.newInstance(tabList[i].tabId,
                    contentBean?.cmptId,
                    contentBean?.cmptInfo,
                    contentBean,
                    mktPoint2,
                )
            } else {
                CmsRecommendFragment.newInstance(tabList[i].tabId,
                    contentBean?.cmptId,
                    contentBean?.cmptInfo,
                    null,
                    mktPoint2,
                )
            }
            // Each newly created fragment is added as an action listener on the nested list,
            // including fragments created during later rebuilds.
            nestedRecyclerView?.addOnActionListener(newInstance)
            fragments.add(newInstance)
            titles.add(tabList[i].tabName.toString())
        }
        // With a null manager, the new fragments are created and registered but never shown; the
        // pager keeps its previous adapter.
        if (fragmentManager != null) {
            // The old fragments are read before the adapter is replaced, so they can still be
            // reached for removal afterwards.
            val oldFragments = (viewPager?.adapter as? FragmentTabAdapter)?.fragments
            viewPager?.apply {
                adapter = FragmentTabAdapter(fragmentManager, fragments, titles)
                // A limit equal to the tab count keeps every page alive; with 4 tabs the limit is
                // 4, so swiping never tears a page down.
                offscreenPageLimit = tabList.size
                currentItem = 0
            }
            // Removal runs after the new adapter is installed. commitNowAllowingStateLoss applies
            // it at once and does not throw if the state was already saved.
            if (!oldFragments.isNullOrEmpty()) {
                val transaction = fragmentManager.beginTransaction()
                oldFragments.forEach { transaction.remove(it) }
                transaction.commitNowAllowingStateLoss()
            }
        }
    }

    fun getCurRecyclerView(): RecyclerView? {
        return curFragment?.getRecyclerView()
    }

    /**
     * Returns 0 until setViewHeight has been called.
     */
    fun getViewHeight(): Int {
        return viewHeight
    }

    fun getTabLayout(): MagicIndicator? {
        return tabLayout
    }

    fun getViewPager(): ViewPager? {
        return viewPager
    }

    fun getMCurFragment(): CmsRecommendFragment? {
        return curFragment
    }

    fun setMCurFragment(curFragment: CmsRecommendFragment?) {
        this.curFragment = curFragment
    }

    private inner class FragmentTabAdapter constructor(
        fm: FragmentManager,
        val fragments: ArrayList<CmsRecommendFragment>,
        private val titles: ArrayList<String>
    ) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]

        /**
         * POSITION_NONE makes the pager treat every existing page as gone whenever the data set is
         * reported changed.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        /**
         * Left empty, so pages are never removed or state-saved here; fragments leave the manager
         * only through the removal transaction in bindData.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            // The cast holds because getItem only returns entries of the CmsRecommendFragment
            // list.
            setMCurFragment(`object` as CmsRecommendFragment)
        }
    }
}
