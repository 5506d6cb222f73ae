/*
 * A home-screen content view that inflates the HomeCms layout, shows a list of content modules in
 * a RecyclerView inside a SmartRefreshLayout, and keeps a top address header and navigation bar in
 * step with it. The constructor builds the bottom recommendation view first and then wires the
 * list, so the adapter gets that view before any data arrives. Scrolling drives three things:
 * whether pull-to-refresh is enabled, the fade of the header, and pausing the banner once it
 * leaves the top. The host pushes data in through setData, updateAddress, setFloatNavData,
 * setNavRightBar and setTopNavMessage, and gets refresh and load-more requests back through
 * setRefreshCallback.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.base.eventBus.LiveBus
import com.solrito.commons.base.eventBus.RVScrollEvent
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.CmsMktPoint
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.CmsContentAdapter
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.fragment.view.ad.FloatView
import com.solrito.xcloud.app.fragment.view.recommend.RecommendBottomView
import com.solrito.xcloud.app.fragment.view.recommend.RecommendView
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.HomeCmsHelper
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.view.refresh.ClassicsHeader
import app.binding.HomeCmsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CMSView : LinearLayout {
    /**
     * Page size passed to the refresh callback as its third value on both refresh and load more.
     */
    val mRefreshCount = 10

    private var recommendBottomView: RecommendBottomView? = null
    private val mAdapter by lazy {
        CmsContentAdapter()
    }
    /**
     * Scroll distance in pixels over which the header fades from transparent to opaque; it is an
     * Int because it is used as the upper end of an Int range below.
     */
    private val fadeDistance = ScreenUtils.dpToPx(77f)
    var fragment: Fragment? = null

    var banner: TopNavBannerView? = null
    /**
     * Adapter position where the banner item was last seen as the first visible item; once the
     * list scrolls past it, the banner's playback is paused.
     */
    var pos = 0
    /**
     * Last unread message count received; it is kept so that a message button created later by
     * setNavRightBar can show it straight away.
     */
    private var topNavMessage = 0

    private var topNavRight: TopNavRightView? = null //消息按钮
    /**
     * Last banner view found by topNavBannerView, returned when the banner item is no longer bound
     * to a view.
     */
    private var cachedBanner: TopNavBannerView? = null

    constructor(context: Context) : this(context, null) {}


    /**
     * Property initializers run right after the super call, so the binding exists before the
     * constructor body uses it.
     */
    private var binding: HomeCmsBinding =
        HomeCmsBinding.inflate(LayoutInflater.from(context), this, true)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupRecommendBottomView()
        initRecyclerView()
    }

    private fun setupRecommendBottomView() {

        // Detaches an existing recommendation view from its parent so that it can be attached
        // again elsewhere.
        recommendBottomView?.let { view ->
            view.parent?.let { (it as ViewGroup).removeView(view) }
        }
        if (null == recommendBottomView) {
            // When this runs from the constructor, fragment has not been assigned yet, so the
            // fragment manager passed on is null.
            val fragmentManager = fragment?.childFragmentManager
            recommendBottomView = RecommendBottomView(
                context,
                fragmentManager,
                binding.rvCms
            )
            // Runs after layout so that measuredHeight is known; the view height is the list
            // height minus 77dp. For example, with a 2000 px list and 77dp = 231 px, the height is
            // 1769.
            binding.rvCms.post {
                recommendBottomView?.setViewHeight(
                    binding.rvCms.measuredHeight - context.resources.getDimensionPixelOffset(
                        R.dimen.dp77
                    )
                )
            }
        }
    }

    private var layoutManager: LinearLayoutManager? = null
    private fun initRecyclerView() {
        binding.topAddress.containerHeads.apply {
            setBackgroundColor(this.resources.getColor(R.color.white))
            // The white header background is mutated first, so changing its alpha does not affect
            // other users of the same drawable; it starts fully transparent.
            background.mutate().alpha = 0
        }
        binding.rvCms.apply {
            this.layoutManager = LinearLayoutManager(this.context).also {
                this@CMSView.layoutManager = it
            }
            this.itemAnimator = DefaultItemAnimator()
            mAdapter.recommendBottom = recommendBottomView
            this.adapter = mAdapter

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(-1) is false only when the list is at its very top, so
                    // pull-to-refresh is enabled only in that position.
                    val storeCanScrollVertically = binding.rvCms.canScrollVertically(-1)

                    if (!storeCanScrollVertically) {
                        binding.srlCms.setEnableRefresh(true)
                        binding.srlCms.setEnabled(true)
                    } else if (storeCanScrollVertically) {
                        binding.srlCms.setEnableRefresh(false)
                        binding.srlCms.setEnabled(false)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Publishes each vertical scroll delta so that other components can react to
                    // this list's scrolling.
                    LiveBus.with(RVScrollEvent::class.java).setValue(RVScrollEvent(dy))
                    val firstVisiblePosition =
                        this@CMSView.layoutManager?.findFirstVisibleItemPosition() ?: 0
                    // NO_POSITION is returned while the layout has no attached children.
                    if (firstVisiblePosition == RecyclerView.NO_POSITION) return

                    // banner
                    if (mAdapter.getItemViewType(firstVisiblePosition) == 19) {
                        // Item type 19 is the banner; its position and view are remembered while
                        // it is the first visible item.
                        pos = firstVisiblePosition
                        mAdapter.getViewByPosition(firstVisiblePosition, R.id.top_nav_banner)?.let {
                            banner = it as TopNavBannerView
                        }
                    }
                    if (pos < firstVisiblePosition) {

                        banner?.pausePlayback()
                    }

                    // 渐变
                    if (firstVisiblePosition == 0) {
                        val firstVisibleView =
                            this@CMSView.layoutManager?.findViewByPosition(firstVisiblePosition)
                        val textHeight =
                            this@apply.context.resources.getDimensionPixelOffset(R.dimen.dp33)
                        // Because firstVisiblePosition is 0 here, this reduces to -view.top, the
                        // number of pixels the first item has scrolled above the top.
                        val scrolledDistance = firstVisibleView
                            ?.let { view -> firstVisiblePosition * textHeight - view.top }
                            ?: 0
                        when {
                            scrolledDistance <= 0 -> {
                                binding.topAddress.containerHeads.background.alpha = 0
                                binding.topAddress.containerHeads.visibility = View.GONE
                            }
                            // Alpha grows linearly with distance. For example, if fadeDistance is
                            // 231 px and the first item's top is -115, the alpha is 255 × 115 /
                            // 231 ≈ 127, about half opaque.
                            scrolledDistance in 1..fadeDistance -> {
                                val alpha =
                                    255f * (scrolledDistance.toFloat() / fadeDistance)
                                HomeCmsHelper.setOverlayAlpha(
                                    binding.topAddress.containerHeads,
                                    binding.topAddress.topNavStoreName,
                                    alpha,
                                    alpha / 255f
                                )
                            }
                            else -> {
                                HomeCmsHelper.setOverlayAlpha(
                                    binding.topAddress.containerHeads,
                                    binding.topAddress.topNavStoreName,
                                    255f,
                                    1f
                                )
                            }
                        }
                    } else {
                        // Once the first item is off screen, the header stays fully opaque.
                        HomeCmsHelper.setOverlayAlpha(
                            binding.topAddress.containerHeads,
                            binding.topAddress.topNavStoreName,
                            255f,
                            1f
                        )
                    }
                }
            })
        }
    }

    fun hideFloatView() {
        binding.floatviewCms.visibility = GONE
    }


    val classicsHeader: ClassicsHeader get() = binding.classicsHeader

    val floatView: FloatView get() = binding.floatviewCms

    val refresh: SmartRefreshLayout get() = binding.srlCms

    val rvCms: RecyclerView get() = binding.rvCms

    /**
     * Returns the banner view of the first item of type 19. If that item is not bound to a view,
     * or no item of type 19 exists, the last cached banner is returned instead, which may be null.
     */
    val topNavBannerView: TopNavBannerView? get() {
        val viewHolderAdapter = mAdapter
        for (i in 0 until viewHolderAdapter.itemCount) {
            if (viewHolderAdapter.getItemViewType(i) == 19) {
                if (null == viewHolderAdapter.getViewByPosition(i, R.id.top_nav_banner)) {
                    return cachedBanner
                }
                cachedBanner =
                    viewHolderAdapter.getViewByPosition(i, R.id.top_nav_banner) as TopNavBannerView
                return viewHolderAdapter
                    .getViewByPosition(i, R.id.top_nav_banner) as TopNavBannerView
            }
        }
        return cachedBanner

    }


    var mRefreshPage: Int = 1


    /**
     * 下拉
     */

    fun setRefreshCallback(
        smartRefreshLayout: SmartRefreshLayout?,
        callBack: ThreeIntCallback
    ) {
        // Refresh resets the page to 1 and calls back with code 1; load more increments the page
        // and calls back with code 2. For example, two load-mores after a refresh send (2, 2, 10)
        // and then (2, 3, 10).
        smartRefreshLayout?.setEnableLoadMore(true)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) { //加载更多
                mRefreshPage++
                callBack.onValues(2, mRefreshPage, mRefreshCount)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
                mRefreshPage = 1
                callBack.onValues(1, mRefreshPage, mRefreshCount)
            }
        })
    }


    /**
     * 更新header
     */
    fun updateAddress(addressBean: AddressBean?, type: String = "0") {
        // Missing bean fields are stored as empty strings, apart from the city name, which falls
        // back to a fixed default.
        var address = addressBean?.cityName ?: "上海"
        val cityCode = addressBean?.cityCode ?: ""
        val storeName = addressBean?.storeName ?: ""
        val storeCode = addressBean?.storeCode ?: ""
        SpUtils.put("address", address)
        SpUtils.put("CityCode", cityCode)
        SpUtils.put("StoreCode", storeCode)
        SpUtils.put("StoreName", storeName)
        val areaCode = addressBean?.areaCode ?: ""
        SpUtils.put("areaCode", areaCode)
        val latitude = addressBean?.lat ?: ""
        // Latitude and longitude are written only when they are non-empty, so an empty value
        // leaves the previously stored coordinates in place.
        if (!TextUtils.isEmpty(latitude)) {
            SpUtils.put("latitude", latitude)
        }
        val longitude = addressBean?.lon ?: ""
        if (!TextUtils.isEmpty(longitude)) {
            SpUtils.put("longitude", longitude)
        }
        // The bean is also handed to HomeDataManager.
        HomeDataManager.getInstance().setAddress(addressBean)

        // 更新全局变量
        ApiConfig.couponUrl = addressBean?.couponActivityUrl ?: ApiConfig.couponUrl

        // The header is bound immediately, while the banner is updated 50 ms later on the main
        // looper through topNavBannerView, which may return the cached banner.
        HomeCmsHelper.bindAddressHeader(
            context,
            binding.topAddress,
            addressBean,
            type,
            null,
            null
        )

        // 延迟更新banner中的地址显示
        Handler().postDelayed({
            topNavBannerView?.showAddress(addressBean, type)
        }, 50)
    }


    /**
     * For every bound recommendation item (type 15), sends the refresh request to its
     * RecommendView. The position defaults to 0, and the thumb flag is sent inverted from what the
     * caller passed.
     */
    fun updateRecommendItems(pos: Int?, thumbFlag: Boolean, inventoryGain: String?) {
        val viewHolderAdapter = mAdapter
        for (i in 0 until viewHolderAdapter.itemCount) {
            if (viewHolderAdapter.getItemViewType(i) == 15) {
                viewHolderAdapter.getViewByPosition(i, R.id.recommend_cms)?.let {
                    val recommendView = it as RecommendView
                    val bundle = Bundle()
                    bundle.putInt("pos", pos ?: 0)
                    bundle.putBoolean("thumbFlag", !thumbFlag)
                    bundle.putString("inventoryGain", inventoryGain)
                    recommendView.refreshItemAtPos(bundle)
                }
            }
        }
    }


    fun setData(cmsDataBeans: List<CmsContentBean>?) {
        // A null or empty list is ignored, so the current contents stay on screen.
        cmsDataBeans?.takeIf { it.isNotEmpty() } ?: return
        // 移除第一个 ItemDecoration
        binding.rvCms.apply {
            // Only the decoration at index 0 is removed, and only if one exists.
            if (itemDecorationCount > 0) {
                removeItemDecoration(getItemDecorationAt(0))
            }
        }

        val pageSetup = HomeDataManager.getInstance().getPageSetup()
        HomeCmsHelper.apply {
            // 应用页面背景
            applyPageBackground(context, this@CMSView, pageSetup)
            // 设置 recommendBottom
            assignComponentTypes(
                this@CMSView,
                "homeFragment",
                cmsDataBeans,
                recommendBottomView,
                binding.rvCms,
                fragment
            )
        }
        // Counts the items of component type 29; if there is more than one, every such item except
        // the last is switched to type 9. For example, with three type-29 items the first two
        // become 9 and the third stays 29.
        var testCount = 0
        for (item in cmsDataBeans) {
            when (item.cmptItemType) {
                29 -> testCount++
            }
        }
        if (testCount > 1) {
            for (item in cmsDataBeans) {
                when (item.cmptItemType) {
                    29 -> {
                        if (testCount > 1) {
                            item.cmptItemType = 9
                            testCount--
                        }
                    }
                }
            }
        }
        // The list is handed to the adapter only after the type changes, so the adapter sees the
        // adjusted types.
        mAdapter.setList(cmsDataBeans)
    }

    fun setFinishRefresh(isLast: Boolean) {
        // Ends whichever operation is running, a refresh or a load more; in other states nothing
        // is finished, but the no-more-data flag is still updated.
        when (binding.srlCms.state) {
            RefreshState.Refreshing -> { //下拉
                binding.srlCms.finishRefresh()
            }

            RefreshState.Loading -> { //加载状态
                binding.srlCms.finishLoadMore()
            }

            else -> {}
        }
        // When isLast is true, further load-more is shown as having no more data.
        binding.srlCms.setNoMoreData(isLast)
    }

    fun setFloatNavData(data: CmsContentBean?) {
        // Null data hides the floating view.
        if (null == data) {
            binding.floatviewCms.visibility = GONE
            return
        }
        val consult = data.consult
        if (!consult.isNullOrEmpty()) {
            // Each consult entry gets a tracking point with a 1-based index and a link built from
            // its URL and parameters; the member code is left blank when no user is logged in.
            for (index in consult.indices) {
                val mktPoint = CmsMktPoint()
                mktPoint.moduleType = data.moduleType
                mktPoint.moduleName = data.moduleName
                mktPoint.moduleIndex = 0
                mktPoint.mktName = consult[index].mktName
                mktPoint.index = index + 1
                val url = consult[index].h5Url
                val h5Params = consult[index].h5Params
                mktPoint.mktLink = NavigationUtils.buildUrlWithParams(
                    url, h5Params,
                    if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                    LocationUtils.instance.address, LocationUtils.instance.street,
                        consult[index].menuValue, "", )
                consult[index].cmsMktPoint = mktPoint
            }
        }
        if (!consult.isNullOrEmpty()) {
            // The floating view takes this view's own current visibility and is shown only when
            // there are consult entries.
            binding.floatviewCms.visibility = visibility
            binding.floatviewCms.setData(data)
        }
    }

    fun setNavRightBar(nav: List<ConsultBean>?) {
        // Null or empty input leaves the existing buttons in place; otherwise they are all
        // rebuilt.
        if (nav.isNullOrEmpty()) return
        binding.topAddress.topNavLayout.removeAllViews()
        for (consult in nav) {
            val view = TopNavRightView(context)
            val layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            layoutParams.marginStart = resources.getDimensionPixelOffset(R.dimen.dp10)
            binding.topAddress.topNavLayout.addView(view, layoutParams)

            // Page value 20 marks the message entry. It becomes the button that receives badge
            // updates and shows the stored count at once if that count is above -1.
            if (20 == consult.nativePageValue) {
                topNavRight = view//消息入口
                if (topNavMessage > -1) {
                    view.updateMessageBadge(topNavMessage)
                }
            }
            view.loadImage(consult.naviIcon, 1)
            view.setOnClickListener {
                // Clicks are dropped by ClickFilter when quick repeat clicks are detected;
                // otherwise they are tracked and routed through PageJumper, with an extra tracking
                // event when the jump type is 1 and the page value is 42.
                if (ClickFilter.isQuickClick()) return@setOnClickListener
                val bundle = Bundle()
                bundle.putString(
                    "pageFrom",
                    context.resources.getString(R.string.home)
                )
                SensorsTracker.trackMktPointClick(consult.cmsMktPoint)
                if (consult.jumpTypeCd == 1 && 42 == consult.nativePageValue) {
                    SensorsTracker.trackElementClick("首页", "会员码")
                }
                PageJumper.launchFromCmsJump(context, consult, bundle)
            }
        }
    }

    /**
     * 消息中心变动
     */
    fun setTopNavMessage(number: Int?) {
        // A null count is ignored. A negative count is still stored, but it is not pushed to the
        // message button or the banner.
        if (number == null) return
        this.topNavMessage = number
        if (topNavMessage > -1) {
            topNavRight?.updateMessageBadge(topNavMessage)
            topNavBannerView?.setMessageNumber(topNavMessage)
        }
    }
}
