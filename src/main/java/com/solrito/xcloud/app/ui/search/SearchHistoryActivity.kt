/*
 * Runs the search landing screen. It shows saved history, hot-search tags, banners and a
 * recommendation list, and sends each chosen keyword either to a configured page or to the results
 * screen. initData asks the presenter for hot words, configured keywords and content, and the
 * presenter answers through the show* callbacks, which fill the views and store searchKeyWords.
 * History tags, hot tags, suggestion clicks and the search button all end in handleSearch, which
 * records the keyword in SearchHistoryStore and rebuilds the history tags. The "show_hot_search"
 * preference is read by bindHotSearch and flipped by onClick, so the hot-search lock state
 * persists between visits.
 */
package com.solrito.xcloud.app.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import app.binding.SearchHistoryBinding
import app.binding.SearchTopBinding
import app.takeout.api.TakeoutRepository
import butterknife.OnClick
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.search.BannerSearchBean
import com.solrito.commons.bean.search.RecommendSearchBean
import com.solrito.commons.bean.search.SearchContentBean
import com.solrito.commons.bean.search.SearchKeyWordBean
import com.solrito.commons.bean.search.SearchResult
import com.solrito.commons.bean.search.SearchTab
import com.solrito.commons.bean.takeout.ProductNumBean
import com.solrito.commons.bean.takeout.QueryShopCartNumBean
import com.solrito.commons.bean.takeout.SearchProductBean
import com.solrito.commons.bean.takeout.ShopCartListBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.weight.flow.FlowLayout
import com.solrito.commons.weight.flow.TagAdapter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.RecommendSearchAdapter
import com.solrito.xcloud.app.adapter.search.SearchWordAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.search.SearchPresenter
import com.solrito.xcloud.app.utils.SearchHistoryStore
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform
import search.SearchContract

/**
 * Several SearchContract.View2 callbacks below have empty bodies, so responses of those kinds
 * leave this screen unchanged.
 */
class SearchHistoryActivity : BaseActivity<SearchPresenter, TakeoutRepository>(), SearchContract.View2 {
	private lateinit var binding: SearchHistoryBinding
	
	/**
	 * Stays null until showSearchKeywords gets a code 200, non-empty list. While it is null or
	 * empty, handleSearch skips keyword matching and goes straight to the result page.
	 */
	private var searchKeyWords: List<SearchKeyWordBean>? = null
	
	companion object {
		/**
		 * The default "" means the "searchKey" extra is always put. initData reads it back and
		 * passes it to setSearchText.
		 */
		fun createIntent(context: Context, searchKey: String = ""): Intent {
			return Intent(context, SearchHistoryActivity::class.java)
					.putExtra("searchKey", searchKey)
		}
	}
	
	private val recommendAdapter: RecommendSearchAdapter by lazy { RecommendSearchAdapter() }
	
	/**
	 * Suggestion clicks search with type 1 and the suggestion source label, the same type the
	 * search button uses.
	 */
	private val suggestAdapter: SearchWordAdapter by lazy {
		SearchWordAdapter().apply {
			setOnItemClickListener { _, _, position ->
				handleSearch(getItem(position), 1, "联想词")
			}
		}
	}
	
	override fun onEventBus(event: EventMessage<*>?) {
		if(event==null) return
		// For "show_clear_key" the payload is cast to String, written into the edit text, and the
		// keyboard is reopened. isEventBusEnabled returns true for this activity.
		when(event.tag) {
			"show_clear_key" -> {
				val hotWord = event.data as String
				binding.searchView.setSearchEdText(hotWord)
				showKeyboardDelayed()
			}
		}
	}
	
	override fun createView(): View {
		binding = SearchHistoryBinding.inflate(layoutInflater)
		return binding.root
	}

	override fun initView2() {
		// Gives the presenter this view and the repository model. Every presenter call uses ?., so
		// nothing loads if presenter is null.
		presenter?.setData(this,model)

	}
	override fun initData(savedInstanceState: Bundle?) {
		presenter?.loadHotWords()
		// Keywords and content are both requested with the saved "address" preference, with a
		// fixed default when none is stored.
		presenter?.loadSearchKeywords(SpUtils.get("address","上海"))

		presenter?.loadSearchContent(SpUtils.get("address","上海"))
		// setup recommend
		binding.recyclerView.apply {
			layoutManager = LinearLayoutManager(this@SearchHistoryActivity.context)
			// Animations are turned off because setList swaps the whole list on each load.
			itemAnimator = null
			adapter = recommendAdapter
		}
		// setup suggest
		binding.rvSearch.apply {
			layoutManager = LinearLayoutManager(this@SearchHistoryActivity.context)
			itemAnimator = null
			adapter = suggestAdapter
		}
		// The history tags are also rebuilt in onResume and after every handleSearch.
		refreshHistory()

		// Any scroll of the content area hides the soft keyboard.
		binding.svLayout.setOnScrollChanged { _, _, _, _ ->
			KeyboardUtils.hideSoftInput(this@SearchHistoryActivity)
		}

		binding.searchView.apply {
			onSearchBack = { finish() }
			// If the extra is missing, the Elvis operator turns null into "".
			setSearchText(intent.getStringExtra("searchKey") ?: "")
			onSearched = {
				handleSearch(it, 1, "搜索按钮")
			}
			// Suggestions are cleared on every change. Blank text shows the scroll area and hides
			// llEmptys. Non-blank text does the reverse and reloads the content for the saved
			// address.
			onTextChange = {
				// 在这里处理文本框内容改变时的逻辑
				suggestAdapter.setList(arrayListOf())
				if (StringUtils.isBlank(it)) {
					binding.llEmptys.visibility = View.GONE
					binding.svLayout.visibility = View.VISIBLE
				} else {
					binding.llEmptys.visibility = View.VISIBLE
					binding.svLayout.visibility = View.GONE
					presenter?.loadSearchContent(SpUtils.get("address","上海"))
				}
			}
		}
	}

	override fun showMessage(message: String?) {
		showToastText(message)
	}

	override fun showToast(message: String?) {
		showToastText(message)
	}

	override fun showHotWords(hotWords: ApiResponse<List<String>>?) {
		val data = hotWords?.data
		// Only the first word of a successful, non-empty response is used, and it goes to
		// setSearchText. The size check inside is already guaranteed by isNullOrEmpty.
		if(hotWords != null && hotWords.code == 200 && !data.isNullOrEmpty())
		{
			data.apply {
				if(this.size > 0) binding.searchView.setSearchText(this[0])
			}
		}
	}

	override fun showSearchHistory(
		searchHistory: ApiResponse<List<String>>?,
		searchKey: String
	) {
		val data = searchHistory?.data
		// A failed or empty response leaves the suggestion list as onTextChange last cleared it.
		// searchKey is handed to the adapter together with the list.
		if(searchHistory != null && searchHistory.code == 200 && !data.isNullOrEmpty())
		{
			suggestAdapter.setSearchKey(searchKey)
			suggestAdapter.setList(data)
		}
	}

	override fun showSearchKeywords(searchKeywords: ApiResponse<List<SearchKeyWordBean>>?) {
		val data = searchKeywords?.data
		// The error toast also shows for a code 200 response with an empty list. In both failure
		// cases the previously stored keywords are kept.
		if(searchKeywords != null && searchKeywords.code == 200 && !data.isNullOrEmpty())
		{
			searchKeyWords =data
		}else{
			ToastUtils2.showToast(searchKeywords?.message)
		}
	}

	override fun showSearchContent(searchContent: ApiResponse<SearchContentBean>?) {
		val data = searchContent?.data
		// On success the containers are made visible first, and each bind method then hides its
		// own container again if its list is null or empty. Both branches reopen the keyboard.
		if(searchContent != null && searchContent.code == 200 && data!=null)
		{
			binding.containerImage.visibility=View.VISIBLE
			binding.groupHotSearch.visibility=View.VISIBLE
			binding.containerHotSearch.visibility=View.VISIBLE
			binding.recyclerView.visibility=View.VISIBLE
			bindBanner(data.banner)
			bindHotSearch(data.hotSearch)
			bindRecommend(data.recommend)
			showKeyboardDelayed()
		}else{
			binding.containerImage.visibility=View.GONE
			binding.groupHotSearch.visibility=View.GONE
			binding.recyclerView.visibility=View.GONE
			showKeyboardDelayed()
			ToastUtils2.showToast(searchContent?.message)
		}
	}

	/**
	 * A single banner fills one wide image. Two or more use the left/right pair and show only the
	 * first two entries.
	 */
	private fun bindBanner(banners: List<BannerSearchBean>?) {
		if(banners.isNullOrEmpty())
		{
			binding.containerImage.visibility=View.GONE
		}else{
			if(banners.size==1)
			{
				binding.ivActivityOne.visibility=View.VISIBLE
				binding.iconGroup.visibility=View.GONE
				val ivs = binding.ivActivityOne.layoutParams as ConstraintLayout.LayoutParams
				// Width is the screen width minus dp30. For example, on a 1080 px screen where
				// dp30 is 90 px, the width is 990 px.
				ivs.width=ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.dp30)
				val imgs =  ivs.width * 0
				ivs.height=imgs
				binding.ivActivityOne.layoutParams = ivs

				//默认圆角
				val defaultRadius =  context.resources.getDimensionPixelOffset(R.dimen.dp6)

				//设置4个圆角大小
				val topLeft = defaultRadius
				val topRight =  defaultRadius
				val bottomRight = defaultRadius
				val bottomLeft =  defaultRadius
				// The picture gets a fit-center pass, then rounded corners with the same dp6
				// radius on all four sides, with default_banner as the default image argument.
				ImageLoader.getInstance().loadImageWithTransform(context, banners[0].picUrl, binding.ivActivityOne, MultiTransformation(FitCenter(),
					RoundedCornersTransform(topLeft,topRight,bottomRight, bottomLeft)), R.drawable.default_banner)

				binding.ivActivityOne.setOnClickListener {
					if (ClickFilter.isQuickClick()) return@setOnClickListener
					// The first argument of trackBannerClick is 0 for the single image, and 1 and
					// 2 for the left and right images.
					SensorsTracker.trackBannerClick(0,"顶部广告图",banners[0].name)
					PageJumper.launchFromCmsJump(context,banners[0],Bundle())
				}
			}else{
				binding.ivActivityOne.visibility=View.GONE
				binding.iconGroup.visibility=View.VISIBLE

				val ivl = binding.ivActivityLeft.layoutParams as ConstraintLayout.LayoutParams
				// Each half is the screen width / 2 minus dp20. For example, 1080 / 2 − 60 = 480
				// px when dp20 is 60 px.
				ivl.width= ScreenUtils.getScreenWidth() / 2 - resources.getDimensionPixelOffset(R.dimen.dp20)
				val imgl =  ivl.width * 0
				ivl.height=imgl
				binding.ivActivityLeft.layoutParams=ivl

				val ivr = binding.ivActivityRight.layoutParams as ConstraintLayout.LayoutParams
				ivr.width= ScreenUtils.getScreenWidth() / 2 - resources.getDimensionPixelOffset(R.dimen.dp20)
				val imgr =  ivl.width * 0
				ivr.height=imgr
				binding.ivActivityRight.layoutParams=ivr

				//默认圆角
				val defaultRadius =  context.resources.getDimensionPixelOffset(R.dimen.dp6)
				//设置4个圆角大小
				val topLeft = defaultRadius
				val topRight =  defaultRadius
				val bottomRight = defaultRadius
				val bottomLeft =  defaultRadius

				ImageLoader.getInstance().loadImageWithTransform(context, banners[0].picUrl, binding.ivActivityLeft, MultiTransformation(FitCenter(),
					RoundedCornersTransform(topLeft,topRight,bottomRight, bottomLeft)), R.drawable.default_cross_image)

				ImageLoader.getInstance().loadImageWithTransform(context, banners[1].picUrl, binding.ivActivityRight, MultiTransformation(FitCenter(),
					RoundedCornersTransform(topLeft,topRight,bottomRight, bottomLeft)), R.drawable.default_cross_image)

				binding.ivActivityLeft.setOnClickListener {
					if (ClickFilter.isQuickClick()) return@setOnClickListener
					SensorsTracker.trackBannerClick(1,"顶部广告图",banners[0].name)
					PageJumper.launchFromCmsJump(context,banners[0],Bundle())
				}
				binding.ivActivityRight.setOnClickListener {
					if (ClickFilter.isQuickClick()) return@setOnClickListener
					SensorsTracker.trackBannerClick(2,"顶部广告图",banners[1].name)
					PageJumper.launchFromCmsJump(context,banners[1],Bundle())
				}
			}
		}
	}
	/**
	 * Since content reloads on each non-blank text change, the header is inflated again each time.
	 * removeAllHeaderView runs first so headers do not stack.
	 */
	private fun bindRecommend(recommends: List<RecommendSearchBean>?) {
		if(recommends.isNullOrEmpty())
		{
			binding.recyclerView.visibility=View.GONE
		}else{
			val headerBinding = SearchTopBinding.inflate(LayoutInflater.from(context))
			recommendAdapter.removeAllHeaderView()
			recommendAdapter.addHeaderView(headerBinding.root)
			recommendAdapter.setList(recommends)
		}
	}
	private fun bindHotSearch(hotSearches: List<String>?) {
		if(hotSearches.isNullOrEmpty())
		{
			binding.containerHotSearch.visibility=View.GONE
		}else{
			val flowLayout = binding.flowlayoutHotSearch
			// A new TagAdapter is built on each bind. Tag positions index into the same
			// hotSearches list.
			flowLayout.adapter = object : TagAdapter<String>(hotSearches) {
				override fun getView(parent: FlowLayout, position: Int, data: String): View {
					val tv = LayoutInflater.from(context).inflate(R.layout.item_search_tv, flowLayout, false) as TextView
					tv.text = data
					return tv
				}
			}
			// 设置标签点击事件
			flowLayout.setOnTagClickListener { _, position, _ ->
				handleSearch(hotSearches[position], 2, "热门词")
				// Returning true reports the tag click as handled.
				true
			}

			//看热搜 是否被锁住
			val showHotSearch = SpUtils.get("show_hot_search", true)
			if(showHotSearch) updateHotSearchToggle(View.VISIBLE, View.GONE, R.drawable.search_hot_lock)
			else updateHotSearchToggle(View.GONE, View.VISIBLE, R.drawable.search_hot_hide)

		}
	}

	private fun refreshHistory() {
		// The store is read fresh on each call. The click handler indexes into this snapshot, and
		// it stays in step with the adapter because both are replaced together.
		val history = SearchHistoryStore.getHistory()
		if (history.isNullOrEmpty()) {
			binding.containerSearchHistory.visibility = View.GONE
		} else {
			binding.containerSearchHistory.visibility = View.VISIBLE
			val flowLayout = binding.flowlayoutSearchHistory
			flowLayout.adapter = object : TagAdapter<String>(history) {
				override fun getView(parent: FlowLayout, position: Int, data: String): View {
					val tv = LayoutInflater.from(context).inflate(R.layout.item_search_tv, flowLayout, false) as TextView
					tv.text = data
					return tv
				}
			}
			flowLayout.setOnTagClickListener { _, position, _ ->
				handleSearch(history[position], 2, "历史搜索词")
				true
			}
		}
	}

	@OnClick(R.id.iv_delete_search, R.id.iv_search_see)
	fun onClick(view: View) {
		// ClickFilter drops rapid repeat taps for both buttons.
		if (ClickFilter.isQuickClick()) return
		when (view.id) {
			R.id.iv_delete_search -> {
				AlertDialog2.Builder(context)
					.setTitle("清空提醒")
					.setMessage2("确认清空历史搜索记录吗？")
					.setRightButtonColorRes(R.color.color018c)
					.setLeftButton("取消") { dialog, _ -> dialog.dismiss() }
					.setRightButton("确定") { dialog, _ ->
						SearchHistoryStore.clearHistory()
						// After clearing, refreshHistory finds no history and hides the history
						// container.
						refreshHistory()
						dialog.dismiss()
					}
					.createAndShow()
			}
			R.id.iv_search_see -> {
				// This reverses the preference and the views together, so bindHotSearch restores
				// the same state on the next load.
				val isShow = SpUtils.get("show_hot_search", true)
				if (isShow) {
					updateHotSearchToggle(View.GONE, View.VISIBLE, R.drawable.search_hot_hide)
					SpUtils.put("show_hot_search", false)
				} else {
					updateHotSearchToggle(View.VISIBLE, View.GONE, R.drawable.search_hot_lock)
					SpUtils.put("show_hot_search", true)
				}
			}
		}
	}

	/**
	 * 切换热搜词的显示/隐藏状态
	 */
	fun updateHotSearchToggle(flowVisibility: Int, hideVisibility: Int, iconResource: Int) {
		// Every caller passes opposite VISIBLE/GONE values, so only one of the tag layout and the
		// hidden-state text is shown at a time.
		binding.flowlayoutHotSearch.visibility = flowVisibility
		binding.tvSearchHide.visibility = hideVisibility
		binding.ivSearchSee.setImageResource(iconResource)
	}
	override fun onResume() {
		super.onResume()
		// Rebuilding on resume makes the tags match the store's current contents when the user
		// comes back.
		refreshHistory()
	}

	override fun showSearchResult(searchResult: ApiResponse<SearchResult>?) {}

	override fun showShopCartNum(shopCartNum: ApiResponse<QueryShopCartNumBean>?) {}

	override fun showProductNums(productNum: ApiResponse<List<ProductNumBean>>?) {}

	override fun showShopCart(shopCartList: ApiResponse<ShopCartListBean>?) {}

	override fun isEventBusEnabled(): Boolean {
		return true
	}

	override fun showSearchTabs(searchTabs: ApiResponse<List<SearchTab>>?) {}

	override fun showSearchProducts(searchProducts: ApiResponse<SearchProductBean>?) {}

	private fun openSearchResult(keyword: String, type: Int) {
		// The keyboard is hidden before the result screen starts with the keyword and type, and a
		// fade transition is set.
		KeyboardUtils.hideSoftInput(this@SearchHistoryActivity)
		SearchResultActivity.start(this@SearchHistoryActivity, keyword, type)
		overridePendingTransition(R.anim.search_fade_in, R.anim.search_fade_out)
	}

	// 搜索词命中配置的关键词时直接跳转对应页面，否则进入搜索结果页
	private fun handleSearch(keyword: String, type: Int, source: String) {
		// type is 1 for the search button and suggestions, and 2 for hot and history tags. source
		// labels the tracking event. Matching uses exact string equality, and the first matching
		// item wins. For example, if "x" is in an item's keyword list, trackSearch is called with
		// true, that item's page opens, and no result screen starts.
		if (!searchKeyWords.isNullOrEmpty()) {
			var matched = false
			for (item in searchKeyWords!!) {
				val keywords = item.keyword
				if (keywords.isNullOrEmpty()) continue
				if (keywords.any { it == keyword }) {
					matched = true
					SensorsTracker.trackSearch(keyword, source, true)
					PageJumper.launchFromCmsJump(context, item, Bundle())
					break
				}
			}
			if (matched.not()) {
				SensorsTracker.trackSearchClick(keyword, source)
				openSearchResult(keyword, type)
			}
		} else {
			SensorsTracker.trackSearchClick(keyword, source)
			openSearchResult(keyword, type)
		}
		// The keyword is saved to history on every path, matched or not, and the tags are rebuilt
		// right away.
		SearchHistoryStore.addHistory(keyword)
		refreshHistory()
	}

	private fun showKeyboardDelayed() {
		// Handler() uses the calling thread's looper, and the keyboard opens for the search edit
		// text 100 ms after the call.
		Handler().postDelayed({
			KeyboardUtils.showSoftInput(binding.searchView.editText)
		}, 100)
	}

}
