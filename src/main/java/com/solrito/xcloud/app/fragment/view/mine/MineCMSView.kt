/*
 * Shows the mine page as a pull-to-refresh list of CMS components, with a header strip above the
 * list that fades in as the list scrolls. Construction inflates the binding, creates the recommend
 * bottom view and wires the RecyclerView and its scroll listener. After that, setData fills the
 * adapter, setDefaultTop fills the header's member info and nav icons, and setRefreshCallback
 * routes refresh and load-more gestures to a paging callback. The message count is kept in
 * topNavMessage, so a count set before the nav icons or the list exist is still applied when they
 * are built. The fragment field is still null while init runs, so only setData sees a set
 * fragment.
 */
package com.solrito.xcloud.app.fragment.view.mine

import android.content.Context
import android.os.Bundle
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.HomeTopBean
import com.solrito.commons.bean.homebean.MemberBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.CmsContentAdapter
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.fragment.view.TopNavRightView
import com.solrito.xcloud.app.fragment.view.ad.BannerView
import com.solrito.xcloud.app.fragment.view.recommend.RecommendBottomView
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.utils.HomeCmsHelper
import com.solrito.xcloud.app.weight.view.EmptyLayout
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.refresh.ClassicsHeader
import app.binding.MineNewCmsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Mine 页面内容视图（RefreshLayout + RecyclerView）。
 */
class MineCMSView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout;
     * it is declared above init, so init can use it.
     */
    var binding: MineNewCmsBinding = MineNewCmsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Current page number: reset to 1 on refresh and incremented on load more, then passed to the
     * callback together with the fixed page size of 10.
     */
    var mRefreshPage = 1
    val mRefreshCount = 10

    /**
     * Created lazily on first access, which is initRecyclerView during init.
     */
    private val mAdapter: CmsContentAdapter by lazy { CmsContentAdapter() }
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Scroll distance in pixels over which the header strip goes from transparent to fully opaque.
     */
    private val headHeight: Int = ScreenUtils.dpToPx(88f)

    /**
     * Adapter position of the last banner item (view type 7) seen as first visible; the banner
     * pauses once the list scrolls past it.
     */
    var pos = 0
    var banner: BannerView? = null
    /**
     * Last message count received; starts at 0, and values below 0 are stored but not pushed to
     * badges.
     */
    private var topNavMessage = 0
    private var topNavRightView: TopNavRightView? = null
    var fragment: Fragment? = null
    private var recommendBottomView: RecommendBottomView? = null

    init {
        attachRecommendView()
        initRecyclerView()
    }

    /**
     * Scans for the first item of view type 7 and returns its banner view. It stops at that first
     * match, so it returns null when that item has no bound view, even if a later item of type 7
     * does.
     */
    val bannerView: BannerView?
        get() {
            val count = mAdapter.itemCount
            for (i in 0 until count) {
                if (mAdapter.getItemViewType(i) == 7) {
                    if (mAdapter.getViewByPosition(i, R.id.banner_cms) == null) {
                        return null
                    }
                    return mAdapter.getViewByPosition(i, R.id.banner_cms) as BannerView
                }
            }
            return null
        }

    /**
     * Same scan as bannerView, but for the first item of view type 21 and its head info view.
     */
    val mineHeadInfoView: MineHeadInfoView2?
        get() {
            val count = mAdapter.itemCount
            for (i in 0 until count) {
                if (mAdapter.getItemViewType(i) == 21) {
                    if (mAdapter.getViewByPosition(i, R.id.mine_head_info_view) == null) {
                        return null
                    }
                    return mAdapter.getViewByPosition(i, R.id.mine_head_info_view) as MineHeadInfoView2
                }
            }
            return null
        }

    val classicsHeader: ClassicsHeader get() = binding.classicsHeader
    val emptyLayout: EmptyLayout get() = binding.llEmptys
    val refresh: SmartRefreshLayout get() = binding.srlCms
    val rvCms: RecyclerView get() = binding.rvCms

    /**
     * Detaches an existing recommend view from its parent, and creates the view only when none
     * exists yet.
     */
    private fun attachRecommendView() {
        recommendBottomView?.let { view ->
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(recommendBottomView)
            }
        }
        if (recommendBottomView == null) {
            recommendBottomView = RecommendBottomView(
                context,
                fragment?.childFragmentManager,
                binding.rvCms
            )
            // Posted so the height is computed after the RecyclerView has been measured; the
            // height is the list height minus 88dp.
            binding.rvCms.post {
                recommendBottomView?.setViewHeight(
                    binding.rvCms.measuredHeight - context.resources.getDimensionPixelOffset(
                        R.dimen.dp88
                    )
                )
            }
        }
    }

    private fun initRecyclerView() {
        // The header starts with a solid color at alpha 0, so it is invisible until scrolling
        // raises the alpha. mutate keeps that alpha change from reaching other drawables that
        // share the same state.
        binding.containerHeads.setBackgroundColor(binding.containerHeads.resources.getColor(R.color.colorB0E2FD))
        binding.containerHeads.background.mutate().alpha = 0

        binding.rvCms.apply {
            // Kept in a field so the scroll listener can ask for the first visible position.
            this@MineCMSView.layoutManager = LinearLayoutManager(context)
            this@apply.layoutManager = this@MineCMSView.layoutManager
            itemAnimator = DefaultItemAnimator()

            // The adapter gets the recommend view before it is attached to the list.
            mAdapter.recommendBottom = recommendBottomView
            adapter = mAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Pull-to-refresh is enabled only while the list cannot scroll further up,
                    // that is, at the top. The check runs only on scroll state changes, not on
                    // every scroll step.
                    val canScrollUp = binding.rvCms.canScrollVertically(-1)
                    when {
                        !canScrollUp -> {
                            binding.srlCms.setEnableRefresh(true)
                            binding.srlCms.isEnabled = true
                        }
                        canScrollUp -> {
                            binding.srlCms.setEnableRefresh(false)
                            binding.srlCms.isEnabled = false
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstItemPosition =
                        this@MineCMSView.layoutManager?.findFirstVisibleItemPosition() ?: 0
                    // -1 means no item is visible, so the banner and header updates are skipped.
                    if (firstItemPosition == -1) return
                    // Remembers the position and view of a banner that is the first visible item,
                    // so it can be paused later.
                    if (mAdapter.getItemViewType(firstItemPosition) == 7) {
                        pos = firstItemPosition
                        (mAdapter.getViewByPosition(firstItemPosition, R.id.banner_cms) as BannerView?)
                            ?.let { banner = it }
                    }
                    // When the first visible position moves past the banner's position, the banner
                    // has left the screen and playback is paused.
                    if (pos < firstItemPosition) {
                        banner?.pausePlayback()
                    }

                    // 按首项的滚动偏移渐显顶部栏
                    if (firstItemPosition == 0) {
                        val view = this@MineCMSView.layoutManager?.findViewByPosition(firstItemPosition)
                        val offset = context.resources.getDimensionPixelOffset(R.dimen.dp33)
                        // Because firstItemPosition is 0 here, top equals -view.top, the number of
                        // pixels the first item has scrolled up.
                        val top = if (view != null) {
                            (firstItemPosition * offset) - view.top
                        } else {
                            0
                        }
                        when {
                            // At or above the resting position, the header is hidden and reset to
                            // transparent.
                            top <= 0 -> {
                                binding.containerHeads.visibility = View.GONE
                                binding.containerHeads.background.mutate().alpha = 0
                            }
                            // Linear ramp. For example, with headHeight 264 px and top 44, alphaF
                            // = 44 / 264 * 255 = 42.5 and the second value is about 0.167.
                            top in 1..headHeight -> {
                                val alphaF = (top.toFloat() / headHeight) * 255f
                                HomeCmsHelper.setOverlayAlpha(
                                    binding.containerHeads,
                                    binding.tvEditNickName,
                                    alphaF,
                                    alphaF / 255f
                                )
                            }
                            else -> {
                                HomeCmsHelper.setOverlayAlpha(
                                    binding.containerHeads,
                                    binding.tvEditNickName,
                                    255f,
                                    1f
                                )
                            }
                        }
                    } else {
                        // Once the first item has scrolled off screen, the header stays fully
                        // opaque.
                        HomeCmsHelper.setOverlayAlpha(binding.containerHeads, binding.tvEditNickName, 255f, 1f)
                    }
                }
            })
        }
    }

    /**
     * A null or empty list is ignored, so the previous content stays. The fragment manager and
     * head style are set on the adapter before setList, so items bound by setList see them.
     */
    fun setData(data: List<CmsContentBean>?) {
        if (data.isNullOrEmpty()) return
        val pageSetup = HomeDataManager.getInstance().minePageSetup
        HomeCmsHelper.applyPageBackground(context, this, pageSetup)
        HomeCmsHelper.assignComponentTypes(
            this,
            "mineNewFragment",
            data,
            recommendBottomView,
            binding.rvCms,
            fragment
        )
        mAdapter.fragmentManager = fragment?.childFragmentManager
        mAdapter.mineHeadStyle = topNavMessage
        mAdapter.setList(data)
    }

    /**
     * Member info fills the nickname, logo and circular avatar, and turns the header background
     * white.
     */
    fun setDefaultTop(homeTop: HomeTopBean?) {
        val consultBeans: List<ConsultBean>? = homeTop?.navBar
        val memberBean: MemberBean? = homeTop?.member
        if (memberBean != null) {
            HomeCmsHelper.bindMemberInfo(
                context,
                binding.tvEditNickName,
                binding.ivLogo,
                binding.ivHeadImageUrl,
                memberBean
            )
            ImageLoader.getInstance().loadCircleImageWithPlaceholder(
                context,
                memberBean.avatar,
                binding.ivHeadImageUrl,
                R.drawable.mine_header_default
            )
            binding.containerHeads.setBackgroundColor(resources.getColor(R.color.white))
            memberBean.isZx?.let { _ -> }
        }
        // Nav icons are rebuilt only for a non-empty list; removeAllViews keeps repeated calls
        // from adding icons twice.
        if (!consultBeans.isNullOrEmpty()) {
            binding.llTopnav.removeAllViews()
            for (consult in consultBeans) {
                val rightView = TopNavRightView(context)
                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT
                )
                params.marginStart = resources.getDimensionPixelOffset(R.dimen.dp10)
                binding.llTopnav.addView(rightView, params)

                // The icon whose nativePageValue is 20 keeps receiving badge updates, and the
                // current count is applied at once. If several icons match, the last one wins.
                consult.nativePageValue?.let { pv ->
                    if (pv == 20) {
                        topNavRightView = rightView
                        if (topNavMessage > -1) {
                            rightView.updateMessageBadge(topNavMessage)
                        }
                    }
                }
                rightView.loadImage(consult.naviIcon, 1)
                rightView.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View) {
                        // A quick repeated click is still tracked, but it does not navigate.
                        if (ClickFilter.isQuickClick()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return
                        }
                        val bundle = Bundle()
                        bundle.putString(
                            "pageFrom",
                            context.resources.getString(R.string.mine)
                        )
                        SensorsTracker.trackCmsMktPoint(consult.cmsMktPoint)
                        // The extra element-click event is sent only when jumpTypeCd is 1 and
                        // nativePageValue is 42.
                        if (consult.jumpTypeCd != null && consult.jumpTypeCd == 1) {
                            if (consult.nativePageValue != null && consult.nativePageValue == 42) {
                                SensorsTracker.trackElementClick(
                                    context.resources.getString(R.string.mine),
                                    "\u4f1a\u5458\u7801"
                                )
                            }
                        }
                        PageJumper.launchFromCmsJump(context, consult, bundle)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            }
        }
        // Spacing is applied on every call, even when homeTop is null.
        ComponentStyler.applyHorizontalSpacing(null, binding.containerHeadsBody, binding.containerHeads)
    }

    /**
     * Finishes whichever operation the layout is in, either refresh or load-more, and then always
     * sets the no-more-data flag.
     */
    fun setFinishRefresh(isNoMoreData: Boolean) {
        when (binding.srlCms.state) {
            RefreshState.Refreshing -> binding.srlCms.finishRefresh()
            RefreshState.Loading -> binding.srlCms.finishLoadMore()
            else -> {}
        }
        binding.srlCms.setNoMoreData(isNoMoreData)
    }

    /**
     * A null layout makes this a no-op. The callback gets 1 for refresh or 2 for load-more, then
     * the page and the page size. Load-more increments the page before calling back, so pages go
     * 2, 3, and so on.
     */
    fun setRefreshCallback(refreshLayout: SmartRefreshLayout?, callBack: ThreeIntCallback) {
        refreshLayout?.setEnableLoadMore(true)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mRefreshPage++
                callBack.onValues(2, mRefreshPage, mRefreshCount)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mRefreshPage = 1
                callBack.onValues(1, mRefreshPage, mRefreshCount)
            }
        })
    }

    /**
     * Null keeps the previous count. Negative counts are stored but reach neither the nav badge
     * nor the head info view, which is found by scanning the adapter.
     */
    fun setTopNavMessage(messageNumber: Int?) {
        if (messageNumber == null) return
        topNavMessage = messageNumber
        if (messageNumber > -1) {
            topNavRightView?.updateMessageBadge(messageNumber)
            mineHeadInfoView?.setMessageNumber(topNavMessage)
        }
    }
}
