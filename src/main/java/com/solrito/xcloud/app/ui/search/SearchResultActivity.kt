/*
 * Shows the search results for one keyword, split into tabs. start() packs the keyword and a
 * source flag into the Intent, and initData reads them back. initData then asks the presenter to
 * load results for the saved city, or for the located city if none is saved. The presenter answers
 * through showSearchTabs, which builds a MagicIndicator title bar and a ViewPager holding one
 * SearchResultFragment per tab, and binds the two together. Every exit path finishes with a fade
 * animation and posts a "show_clear_key" event carrying either the keyword or an empty string.
 */
package com.solrito.xcloud.app.ui.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import api.ApiResponse
import app.binding.ActivitySearchResultBinding
import app.takeout.api.TakeoutRepository
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.search.SearchContentBean
import com.solrito.commons.bean.search.SearchKeyWordBean
import com.solrito.commons.bean.search.SearchResult
import com.solrito.commons.bean.search.SearchTab
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.SearchProductBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.PermissionGideView
import com.solrito.xcloud.app.mvp.presenter.search.SearchPresenter
import com.solrito.xcloud.app.utils.EmptyPagerTitleListener
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.view.ImageLoader
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import search.SearchContract

class SearchResultActivity :
    BaseActivity<SearchPresenter, TakeoutRepository>(), SearchContract.View2 {

    /**
     * The extra keys are private, so start() is the only shown way to fill the extras that
     * initData reads.
     */
    companion object Launcher {
        private const val SEARCH_KEY_EXTRA = "intent_search_key"
        private const val SOURCE_EXTRA = "source"

        /**
         * 启动SearchResultActivity
         *
         * @param context
         * @param searchKey
         * @param source
         */
        fun start(context: Context, searchKey: String, source: Int) {
            // Source is read back with a default of 0. Only the value 1 makes back navigation send
            // the keyword instead of an empty string.
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra(SEARCH_KEY_EXTRA, searchKey)
            intent.putExtra(SOURCE_EXTRA, source)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in createView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySearchResultBinding

    /**
     * Source flag from the Intent. When it is 1, back navigation returns searchKey in the
     * "show_clear_key" event.
     */
    private var source = 0
    /**
     * Nullable because getStringExtra returns null when the extra is missing. That null is then
     * passed on to the search view, the fragments and the tracking calls.
     */
    private var searchKey: String? = ""
    /**
     * Replaced in refreshAddress by the saved or located city.
     */
    private var address: String? = "上海"

    // 读取保存的地址（默认为当前定位城市）并据此加载
    private fun refreshAddress() {
        // The located city is passed as the default for the "address" preference, so it is the
        // value used when nothing has been saved.
        val defaultCity = LocationUtils.instance.getCityWithoutSuffix()
        val addressText =
            SpUtils.get("address", defaultCity)
        address = addressText
        // Results do not come back from this call. They arrive later through the
        // SearchContract.View2 callbacks, chiefly showSearchTabs.
        presenter.loadSearchResult(addressText)
    }

    // eventBus订阅方法
    override fun onStickyEvent(event: EventMessage<*>?) {
        // A null event is ignored.
        if (event == null) {
            return
        }
        when {
            // A "show_sensitive" event shows the same empty state as a tab list that is null or
            // empty.
            event.tag == "show_sensitive" -> {
                binding.emptySearch.showEmpty(
                    R.drawable.no_search_content,
                    resources.getString(R.string.no_search_content2),
                )
            }
            event.tag == "show_col_top" -> {
            }
        }
    }

    override fun createView(): View {
        // The binding has to exist before initData and the presenter callbacks touch its views.
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Connects the presenter to this view and to the repository model.
        presenter.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The keyword can be null here if the activity was started without start().
        searchKey = intent.getStringExtra(SEARCH_KEY_EXTRA)
        source = intent.getIntExtra(SOURCE_EXTRA, 0)
        refreshAddress()

        val searchView = binding.searchResults
        searchView.setSearchText(searchKey)
        // Back from the search bar behaves like onBackPressed: the keyword is returned only when
        // source is 1.
        searchView.onSearchBack = {
            closeWithAnimation()
            EventBusUtils.post(
                EventMessage(
                    "show_clear_key",
                    if (source == 1) searchKey else ""
                )
            )
        }
        // Clearing the search text always sends an empty key.
        searchView.onSearchClearBack = {
            closeWithAnimation()
            EventBusUtils.post(EventMessage("show_clear_key", ""))
        }
        // Any text change closes this screen and sends the original searchKey, not the edited
        // text.
        searchView.onTextChange = {
            closeWithAnimation()
            EventBusUtils.post(EventMessage("show_clear_key", searchKey))
        }
        //-------------------- 权限设置  start ----------------------------------------------------
        binding.permissionView.setup(this,
            object : PermissionGideView.OnPermissionResult {
                override fun onResult(isOpen: Boolean?) {
                    val isOpened = isOpen == true
                }
            })
        //-------------------- 权限设置  end ----------------------------------------------------
    }

    /**
     * overridePendingTransition must follow finish() directly so the fade replaces the default
     * exit animation.
     */
    fun closeWithAnimation() {
        finish()
        overridePendingTransition(R.anim.search_fade_in, R.anim.search_fade_out)
    }

    override fun showToast(msg: String?) {
        // Every toast also records a search event with an empty first argument, the same call used
        // for the empty-result case.
        ToastUtils2.showToast(msg)
        SensorsTracker.trackSearchEvent("", searchKey)
    }

    override fun showMessage(message: String?) {
    }

    /**
     * These View2 callbacks are left empty. This screen only reacts to showSearchTabs, showToast
     * and sticky events.
     */
    override fun showHotWords(data: ApiResponse<List<String>>?) {}
    override fun showSearchHistory(data: ApiResponse<List<String>>, searchKey: String) {}
    override fun showShopCartNum(data: ApiResponse<QueryShopCartNumBean>?) {}
    override fun showProductNums(data: ApiResponse<List<ProductNumBean>>?) {}
    override fun showSearchResult(data: ApiResponse<SearchResult>?) {}
    override fun showSearchContent(data: ApiResponse<SearchContentBean>?) {}
    override fun showSearchKeywords(data: ApiResponse<List<SearchKeyWordBean>>?) {}
    override fun showSearchProducts(data: ApiResponse<SearchProductBean>?) {}
    override fun showShopCart(data: ApiResponse<ShopCartListBean>?) {}

    /**
     * super.onBackPressed is not called. closeWithAnimation does the finishing, then the same
     * event as onSearchBack is posted.
     */
    override fun onBackPressed() {
        closeWithAnimation()
        EventBusUtils.post(
            EventMessage(
                "show_clear_key",
                if (source == 1) searchKey else ""
            )
        )
    }

    /**
     * Returns true, which opts this activity into event bus handling; onStickyEvent receives those
     * events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // The permission view rechecks its visibility on every resume.
        binding.permissionView.refreshVisibility()
    }

    override fun showSearchTabs(data: ApiResponse<List<SearchTab>>?) {
        // A null response, null data and an empty list all lead to the empty state. The toast
        // message may itself be null.
        if (data == null
            || data.getData() == null
            || data.getData().isEmpty()
        ) {
            ToastUtils2.showToast(data?.message)
            binding.emptySearch.showEmpty( // 显示空界面
                R.drawable.no_search_content,
                resources.getString(R.string.no_search_content2)
            )

            SensorsTracker.trackSearchEvent("", searchKey)
            return
        }

        // Clears any empty state left from an earlier sensitive event or empty response.
        binding.emptySearch.hideEmpty() // 隐藏空界面

        val tabs = data.getData()
        val commonNavigator = CommonNavigator(this)
        // In adjust mode the titles share the bar width instead of scrolling.
        commonNavigator.isAdjustMode = true
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            // No indicator is drawn, so the selected tab is shown only by the title styling below.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Inflated with a null parent, so the root layout params in the XML are not
                // applied here.
                val customLayout = LayoutInflater.from(context)
                    .inflate(R.layout.layout_search_tab_item, null)
                val ivIcon = customLayout.findViewById<ImageView>(R.id.iv_icon)
                ImageLoader.getInstance()
                    .loadImage(context, tabs[index].tabPic, ivIcon)
                val textview = customLayout.findViewById<TextView>(R.id.tv_text)
                textview.text = tabs[index].tabName
                val llItemContainer = customLayout.findViewById<LinearLayout>(R.id.ll_item_container)
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.setOnPagerTitleChangeListener(
                    object : EmptyPagerTitleListener() {
                        // An unselected tab gets grey normal-weight text and the unselected
                        // background.
                        override fun onDeselected(index: Int, totalCount: Int) {
                            textview.setTextColor(Color.parseColor("#999999"))
                            textview.paint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            llItemContainer.setBackgroundResource(R.drawable.shap_search_tab_item_unselected)
                        }

                        // The selected tab gets darker bold text and the selected background.
                        override fun onSelected(index: Int, totalCount: Int) {
                            textview.setTextColor(Color.parseColor("#333333"))
                            textview.paint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            llItemContainer.setBackgroundResource(R.drawable.shap_search_tab_item_selected)
                        }
                    })
                commonPagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Rapid repeated clicks are dropped before any tracking or switching.
                        if (ClickFilter.isQuickClick()) {
                            return
                        }
                        val currentItem = binding.viewPager.currentItem
                        // Tapping the tab that is already shown does nothing. Otherwise the switch
                        // is tracked with the old and new tab names before the page changes. For
                        // example, moving from index 0 to index 2 logs tabs[0] to tabs[2].
                        if (index != currentItem) {
                            SensorsTracker.trackTabSwitch(
                                "app搜索结果页", tabs[currentItem].tabName,
                                tabs[index].tabName
                            )
                            binding.viewPager.currentItem = index
                        }
                    }
                })
                return commonPagerTitleView
            }
        }
        commonNavigator.adapter = adapter
        binding.indicator.navigator = commonNavigator
        // Keeps the title bar and pager selection in step in both directions.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)

        binding.viewPager.setScroll(false)
        val fragments: MutableList<Fragment> =
            ArrayList<Fragment>()
        // Every tab must have a non-null tabName, because the !! on the title throws otherwise.
        val titles = arrayOfNulls<String>(tabs.size)
        for (i in tabs.indices) {
            // Each fragment gets the keyword, its tab type and name, and the shared search view.
            fragments.add(
                SearchResultFragment.newInstance(
                    searchKey, tabs[i].tabType, tabs[i].tabName,
                    binding.searchResults)
            )
            titles[i] = tabs[i].tabName!!
        }

        // A new adapter with new fragments is built each time showSearchTabs runs.
        binding.viewPager.adapter =
            TabPagerAdapter(supportFragmentManager, fragments, titles)

        // Always opens on the first tab, whatever was selected before.
        binding.viewPager.currentItem = 0
    }

    /**
     * A non-null FragmentManager is required, because the !! throws otherwise.
     */
    class TabPagerAdapter(
        fm: FragmentManager?, private val fragments: List<Fragment>,
        private val titles: Array<String?>,
    ) : FragmentStatePagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instance, so position n always maps to fragments[n].
            return fragments[position]
        }

        override fun getCount(): Int {
            return if (!fragments.isEmpty()) {
                fragments.size
            } else 0
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        /**
         * Not calling the parent leaves fragments that scroll out of range in place, so their
         * state is kept.
         */
        override fun destroyItem(container: ViewGroup, position: Int, iobject: Any) {
            // 不调用父类实现，页面不被销毁
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
         * request it again from getItem.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }
}
