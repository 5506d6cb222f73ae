/*
 * Shows the takeout search history as tappable tags, runs searches from the search bar or a tapped
 * tag, and keeps a shopping-cart count badge up to date. On start the presenter is asked for the
 * cart count, which comes back through showShopCartNum; later counts arrive as event-bus messages,
 * and both paths end in updateCartBadge. A search saves the key in SearchHistoryTakeoutStore,
 * rebuilds the tag list from that store, hides the keyboard and opens the result screen. The tag
 * list is re-read from the store on start, on resume, after each search and after clearing.
 */
package com.solrito.xcloud.app.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import api.ApiResponse
import app.binding.SearchHistoryBinding2
import app.takeout.api.TakeoutRepository
import butterknife.OnClick
import com.app.commons.config.AppConfig
import com.blankj.utilcode.util.KeyboardUtils
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.search.SearchContentBean
import com.solrito.commons.bean.search.SearchKeyWordBean
import com.solrito.commons.bean.search.SearchResult
import com.solrito.commons.bean.search.SearchTab
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.SearchProductBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.bean.takeout.ShoppingCartProductNumWrap
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.weight.flow.FlowLayout
import com.solrito.commons.weight.flow.TagAdapter
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.search.SearchPresenter
import com.solrito.xcloud.app.ui.takeout.ShoppingCartActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.SearchHistoryTakeoutStore
import search.SearchContract

/**
 * 外卖搜索历史页。
 */
class SearchHistoryTakeoutActivity : BaseActivity<SearchPresenter, TakeoutRepository>(), SearchContract.View2 {

    /**
     * Set in createView, so every method that touches a view depends on createView having run
     * first.
     */
    private lateinit var binding: SearchHistoryBinding2

    companion object IntentFactory {
        /**
         * The intent carries no "searchKey" extra, so a screen opened this way starts with an
         * empty search bar.
         */
        fun createIntent(context: Context): Intent = Intent(context, SearchHistoryTakeoutActivity::class.java)
    }

    /**
     * Returning true lets onEventBus and onStickyEvent receive the cart-count and prefill
     * messages.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun createView(): View {
        binding = SearchHistoryBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // The presenter is nullable, so this and the later presenter calls do nothing if it is
        // absent.
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The count arrives asynchronously in showShopCartNum, not as a return value.
        presenter?.loadShopCartNum()
        refreshHistoryView()
        // 购物车角标点击跳转
        binding.groupIcon.setOnClickListener {
            // A fast repeat tap is ignored; otherwise a non-blank token opens the takeout
            // breakfast screen and a blank token opens ShoppingCartActivity.
            if (!com.solrito.commons.utils.ClickGuard.isFastClick()) {
                if (!StringUtils.isBlank(AppConfig.token)) {
                    ActivityNavigator.openTakeoutBreakfast(this, true)
                } else {
                    startActivity(Intent(this, ShoppingCartActivity::class.java))
                }
            }
        }
        // 滚动隐藏键盘
        binding.scrollLayout.setOnScrollChanged { _, _, _, _ -> KeyboardUtils.hideSoftInput(this) }
        binding.searchBar.onSearchBack = { finish() }
        // 预填搜索词
        val init = intent.getStringExtra("searchKey") ?: ""
        binding.searchBar.setSearchText(init)
        binding.searchBar.onSearched = { key -> performSearch(key) }
        // Blank text shows the history scroll area; any other text hides it and shows the empty
        // layout.
        binding.searchBar.onTextChange = { t ->
            if (StringUtils.isBlank(t)) {
                binding.emptyLayout.visibility = android.view.View.GONE
                binding.scrollLayout.visibility = android.view.View.VISIBLE
            } else {
                binding.emptyLayout.visibility = android.view.View.VISIBLE
                binding.scrollLayout.visibility = android.view.View.GONE
            }
        }
    }

    /**
     * This and the other empty callbacks are required by SearchContract.View2; showShopCartNum is
     * the only data callback this screen uses.
     */
    override fun showShopCart(response: ApiResponse<ShopCartListBean>?) {}

    override fun showSearchTabs(response: ApiResponse<List<SearchTab>>?) {}

    override fun showSearchContent(response: ApiResponse<SearchContentBean>?) {}

    override fun showSearchResult(bean: ApiResponse<SearchResult>?) {}

    override fun showSearchKeywords(response: ApiResponse<List<SearchKeyWordBean>>?) {}

    override fun showProductNums(response: ApiResponse<List<ProductNumBean>>?) {}

    override fun showShopCartNum(response: ApiResponse<QueryShopCartNumBean>?) {
        // Only code 200 with non-null data updates the count; any other answer, including a null
        // response, hides the badge.
        if (response?.code == 200 && response.data != null) {
            updateCartBadge(response.data.curProductNum)
        } else {
            updateCartBadge(null)
        }
    }

    override fun showSearchProducts(response: ApiResponse<SearchProductBean>?) {}

    override fun showHotWords(response: ApiResponse<List<String>>?) {}

    override fun showSearchHistory(response: ApiResponse<List<String>>?, searchKey: String) {}

    override fun showToast(message: String?) {
        showToastText(message)
    }

    override fun showMessage(message: String?) {
        showToastText(message)
    }

    /**
     * The key is saved before the refresh so the new tag appears at once, and the transition is
     * set after the result screen is started so the fade applies to that launch.
     */
    private fun performSearch(key: String) {
        TrackingEvents.clickSearch()
        TrackingEvents.searchConfirm(key)
        // 保存历史
        SearchHistoryTakeoutStore.addHistory(key)
        refreshHistoryView()
        // 关闭键盘
        KeyboardUtils.hideSoftInput(this)
        // 跳转到结果页
        SearchResultTakeoutActivity.start(this, key)
        overridePendingTransition(com.solrito.xcloud.app.R.anim.search_fade_in, com.solrito.xcloud.app.R.anim.search_fade_out)
    }

    @OnClick(R.id.iv_delete_search)
    fun onClick(view: View) {
        // A quick repeat click is dropped before any dialog is built.
        if (com.solrito.commons.utils.ClickFilter.isQuickClick()) return
        if (view.id == R.id.iv_delete_search) {
            // The store is cleared only from the confirm button; cancel just dismisses the dialog.
            com.solrito.xcloud.alert.AlertDialog2.Builder(this)
                    .setMessage2("清空提醒")
                    .setTitle("确认清空历史搜索记录吗？")
                    .setRightButtonColorRes(R.color.color018c)
                    .setLeftButton("取消") { dialog, _ -> dialog.dismiss() }
                    .setRightButton("确定") { dialog, _ ->
                        SearchHistoryTakeoutStore.clearTakeoutHistory()
                        refreshHistoryView()
                        dialog.dismiss()
                    }
                    .createAndShow()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the store each time the screen returns to the foreground.
        refreshHistoryView()
    }

    override fun onEventBus(event: EventMessage<*>?) {
        event ?: return
        // Only this tag is handled; a payload that is not a ShoppingCartProductNumWrap hides the
        // badge.
        when (event.tag) {
            "event_shopping_cart_product_num" -> {
                val data = event.data
                if (data is ShoppingCartProductNumWrap) {
                    updateCartBadge(data.curProductNum)
                } else {
                    updateCartBadge(null)
                }
            }
        }
    }

    override fun onStickyEvent(event: EventMessage<*>?) {
        event ?: return
        when (event.tag) {
            "show_clear_key" -> {
                // The payload must be a String, because this unchecked cast throws for any other
                // type.
                val key = event.data as String
                binding.searchBar.setSearchEdText(key)
                // The keyboard is shown 100 ms later through showKeyboardDelayed, after the text
                // has been set.
                showKeyboardDelayed()
            }
        }
    }

    private fun refreshHistoryView() {
        val history = SearchHistoryTakeoutStore.getHistory()
        // A null or empty history hides the whole history container.
        if (history == null || history.isEmpty()) {
            binding.searchHistoryContainer.visibility = android.view.View.GONE
        } else {
            binding.searchHistoryContainer.visibility = android.view.View.VISIBLE
            // A new adapter is built on each refresh, and the click listener reads the same
            // history list, so a tag's position indexes the key that tag shows.
            val adapter = HistoryTagAdapter(history, this, binding.tagFlowLayout)
            binding.tagFlowLayout.adapter = adapter
            binding.tagFlowLayout.setOnTagClickListener { _, position, _ ->
                performSearch(history[position])
                true
            }
        }
    }

    private fun updateCartBadge(num: Int?) {
        // For example, 5 shows "5", 150 shows "99+", and 0, a negative count or null hides the
        // badge.
        if (num != null && num > 0) {
            binding.image.visibility = android.view.View.VISIBLE
            binding.image.text = if (num > 99) "99+" else num.toString()
        } else {
            binding.image.visibility = android.view.View.GONE
        }
    }

    private fun showKeyboard(activity: SearchHistoryTakeoutActivity) {
        KeyboardUtils.showSoftInput(activity.binding.searchBar.editText)
    }

    private fun showKeyboardDelayed() {
        // The Handler is created on the calling thread's looper, so the delayed call runs on that
        // same thread.
        Handler().postDelayed({ showKeyboard(this) }, 100)
    }

    /**
     * 历史记录标签适配器
     */
    private class HistoryTagAdapter(
        list: List<String>,
        private val activity: SearchHistoryTakeoutActivity,
        private val layout: TagFlowLayout
    ) : TagAdapter<String>(list) {
        /**
         * Each tag is inflated with the flow layout as parent but not attached (false), so the
         * flow layout can add it itself.
         */
        override fun getView(parent: FlowLayout, position: Int, s: String): android.view.View {
            val tv = android.view.LayoutInflater.from(activity.context)
                .inflate(com.solrito.xcloud.app.R.layout.item_search_tv, layout, false) as android.widget.TextView
            tv.text = s
            return tv
        }
    }
}
