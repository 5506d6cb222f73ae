/*
 * Shows a two-column staggered list of garden items through a HomeCmsAdapter and pages in more
 * items as the user scrolls. bindContent runs first: it calls initRecycler to build the layout
 * manager, adapter and scroll listener, then applies styling and replaces the list. Later pages
 * come in through updateData, which either appends or replaces. The scroll listener and updateData
 * share the hasMore and loading flags. A bottom scroll sets loading and asks the listener for
 * more, and only updateData or showRetryFooter clear it again. Paging starts only after
 * setloadMoreListener, because that call sets hasMore.
 */
package com.solrito.xcloud.app.fragment.view.recommend

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.HomeCmsAdapter
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.decoration.SpaceBaseItemDecoration
import com.solrito.xcloud.app.weight.decoration.SpaceBaseItemDecoration2
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn
import com.yu.nested.library.manager.NestedStaggeredGridLayoutManager
import app.binding.HomeCmsRecommendFooter2Binding
import app.binding.HomeCmsRecommendFooter3Binding
import app.binding.HomeCmsRecommendFooterBinding
import app.binding.HomeCmsRecommendHeaderBinding
import app.binding.HomeCmsViewRecyclerviewBinding

class RecommendView : FrameLayout {
    companion object {
        /**
         * Sets the column count and also sizes the array the scroll listener fills, which reads
         * indexes 0 and 1, so the value must stay at least 2.
         */
        const val SPAN_COUNT = 2
        const val ITEM_TYPE_TITLE = 11
        const val ITEM_TYPE_HEADER = 12
        const val ITEM_TYPE_AD = 14
        /**
         * refreshItemAtPos compares adapter view types against this value.
         */
        const val ITEM_TYPE_GARDEN = 21
        const val ITEM_TYPE_SUB = 15
        const val ITEM_TYPE_FOOTER = 16
        const val ITEM_TYPE_MORE = 17
        const val ITEM_TYPE_EMPTY = 18
        const val ITEM_TYPE_BANNER = 20
    }

    var mBinding: HomeCmsViewRecyclerviewBinding
    private var adapter: HomeCmsAdapter? = null
    /**
     * Keeps every item bound so far: updateData appends to it or resets it, and updateGardens
     * replaces it.
     */
    private val gardens: MutableList<GardenBean>
    private var cmptInfo: CmptInfoBean? = null
    /**
     * Gates load-more. setloadMoreListener sets it to true and each updateData call overwrites it.
     */
    private var hasMore = false
    /**
     * Set before onLoadMore fires and cleared by updateData or showRetryFooter, so only one
     * request is open at a time.
     */
    private var loading = false
    /**
     * Makes showNoMoreFooterOnce add its header view at most once per instance.
     */
    private var footerAdded = false
    private var loadMoreListener: LoadMoreListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = HomeCmsViewRecyclerviewBinding.inflate(LayoutInflater.from(context), this, true)
        gardens = ArrayList<GardenBean>()
    }

    val rvRecommend:RecyclerView
        get()= mBinding.recyclerView

    /**
     * The right flag does two things: it goes to setTsHomeVP and it picks the decoration class.
     */
    fun initRecycler(right: Boolean) {
        val recycler = mBinding.recyclerView
        recycler.setTsHomeVP(right)

        recycler.layoutManager = NestedStaggeredGridLayoutManager(SPAN_COUNT , StaggeredGridLayoutManager.VERTICAL)//两列瀑布流
        recycler.itemAnimator = null //关闭内部动画
        //添加间距:
        if (recycler.itemDecorationCount == 0) {
            // Both branches use the dp9 offset; the outer check skips this when a decoration
            // exists, so repeated calls do not stack spacing.
            if (right) {
                val space = recycler.context.resources.getDimensionPixelOffset(R.dimen.dp9)
                recycler.addItemDecoration(SpaceBaseItemDecoration2(space))
            } else {
                val space = recycler.context.resources.getDimensionPixelOffset(R.dimen.dp9)
                recycler.addItemDecoration(SpaceBaseItemDecoration(space))
            }
        }
        // A fresh adapter is created on every call, so items bound earlier are no longer shown
        // until data is set again.
        adapter = HomeCmsAdapter()
        recycler.adapter = adapter
        recycler.addOnScrollListener(RecommendScrollListener(recycler, this))
    }
    /**
     * hasMore becomes true even for a null listener; the scroll listener checks for null on its
     * own.
     */
    fun setloadMoreListener(listener: LoadMoreListener?) {
        this.hasMore = true
        this.loadMoreListener = listener
    }

    /**
     * Example with 10 items held, headerLayoutCount 1 and a non-refresh page of 5: lastPosition is
     * 10, the page is appended, and positions 11 to 15 are notified. A null or empty list skips
     * the adapter, but hasMore, the footer and loading are still updated.
     */
    fun updateData(gardenList: List<GardenBean>?, info: CmptInfoBean?,
                   haveLoadMore: Boolean = false, isRefresh:Boolean=false) {
        if (gardenList != null && gardenList.isNotEmpty()) {
            //刷新新的一批数据时，清除之前的所有数据
            if (gardens.isNotEmpty() && isRefresh) {
                gardens.clear()
            }
            val lastPosition = gardens.size
            gardens.addAll(gardenList)
            val adapter = adapter
            if (adapter != null) {
                adapter.cmptInfo = info
                if (isRefresh) {
                    adapter.setList(gardenList)
                } else {
                    adapter.addData(gardenList)
                    adapter.notifyItemRangeChanged(lastPosition + adapter.headerLayoutCount, gardenList.size)
                }
            }
            // Always passes true, so a page load uses the horizontal-spacing styling path.
            bindCmptInfo(info, true)
        }
        this.hasMore = haveLoadMore
        if (!haveLoadMore) {
            // When there is no next page, the footer changes to the no-more view; otherwise the
            // current footer stays.
            showNoMoreFooter()
        }
        loading = false
    }

    /**
     * isRefresh chooses which ComponentStyler spacing call runs; both paths then set the bottom
     * and middle backgrounds.
     */
    private fun bindCmptInfo(cmptInfo: CmptInfoBean?, isRefresh: Boolean) {
        if (isRefresh) {
            ComponentStyler.applyHorizontalSpacing(cmptInfo, mBinding.containerMiddle, mBinding.content)
        } else {
            ComponentStyler.applySpacingAndTopMargin(cmptInfo, mBinding.containerMiddle, mBinding.content)
        }
        //底部多边形
        ComponentStyler.setBottomBackground(cmptInfo, mBinding.content)
        //中间模块背景
        ComponentStyler.setMiddleBackground(cmptInfo, mBinding.containerMiddle)
    }

    private fun updateGardens(gardenList: List<GardenBean>?, isRefresh: Boolean) {
        // A null or empty list hides the whole view, and the held items and the adapter are left
        // as they were.
        if (gardenList.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        if (gardens.isNotEmpty()) {
            gardens.clear()
        }
        gardens.addAll(gardenList)
        val adapter = adapter
        if (adapter != null) {
            adapter.cmptInfo = cmptInfo
            adapter.setList(gardens)
        }
        // On refresh the no-more footer goes up right away, whatever the paging state.
        if (isRefresh) {
            showNoMoreFooter()
        }
    }
    /**
     * initRecycler runs before the null check, so even null content resets the adapter. isRefresh
     * serves both as initRecycler's right flag and as the spacing choice.
     */
    fun bindContent(cmsContent: CmsContentBean?, isRefresh: Boolean) {
        //这是初始化 Recylerview 的代码
        initRecycler(isRefresh)
        if (cmsContent == null) {
            return
        }
        cmptInfo = cmsContent.cmptInfo
        val info: CmptInfoBean? = cmsContent.cmptInfo
        val gardens: List<GardenBean>? = cmsContent.garden
        bindCmptInfo(info, isRefresh)
        updateGardens(gardens, isRefresh)
    }

    /**
     * Clearing loading lets a later bottom scroll fire again. A tap on the footer calls onLoadMore
     * directly, without setting loading or showing the loading footer.
     */
    fun showRetryFooter() {
        loading = false
        if (adapter != null) {
            val footerView = HomeCmsRecommendFooter3Binding.inflate(LayoutInflater.from(context))
            footerView.titleTextView.setOnClickListener(object : OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    // Quick repeat taps are dropped, but the tap is still tracked.
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (loadMoreListener != null) {
                        loadMoreListener!!.onLoadMore()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            adapter!!.setFooterView(footerView.root)
        }
    }
    /**
     * setFooterView replaces whichever footer is showing, whether loading, retry or no-more.
     */
    private fun showNoMoreFooter() {
        if (adapter != null) {
            val footerView = HomeCmsRecommendFooter2Binding.inflate(LayoutInflater.from(context))
            adapter!!.setFooterView(footerView.root)
        }
    }
    private fun showNoMoreFooterOnce() {
        if (footerAdded) return
        if (adapter != null) {
            val footerView = HomeCmsRecommendHeaderBinding.inflate(LayoutInflater.from(context))
            adapter!!.addHeaderView(footerView.root)
            footerAdded = true
        }
    }
    /**
     * The scroll listener calls this just before onLoadMore.
     */
    private fun showLoadingFooter() {
        if (adapter != null) {
            val footerView = HomeCmsRecommendFooterBinding.inflate(LayoutInflater.from(context))
            adapter!!.setFooterView(footerView.root)
        }
    }

    /**
     * Bundle.getInt gives 0 when "pos" is missing. pos is an adapter position that counts header
     * views. The item is notified only if its view type is a garden, and the bundle is sent as the
     * payload.
     */
    fun refreshItemAtPos(bundle: Bundle) {
        val pos = bundle.getInt("pos")
        if (adapter != null) {
            val itemCount: Int = adapter!!.itemCount
            for (i in 0 until itemCount) {
                if (adapter!!.getItemViewType(i) == ITEM_TYPE_GARDEN) {
                    if (i == pos) {
                        adapter!!.notifyItemChanged(i, bundle)
                    }
                }
            }
        }
    }

    /**
     * Detects the bottom of the list and starts the next load.
     */
    class RecommendScrollListener(private val recycler: RecyclerViewIn, private val recommendView: RecommendView) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            //判断是否到底部
            if (recycler.layoutManager == null) {
                return
            }
            var lastPosition = -1
            var lastItemCount = 0
            if (recycler.layoutManager is StaggeredGridLayoutManager) {
                val manager = recycler.layoutManager as StaggeredGridLayoutManager
                val lastPositions = IntArray(SPAN_COUNT)
                manager.findLastVisibleItemPositions(lastPositions)
                // Takes the larger of the two columns' last visible positions; for example, [8, 9]
                // gives 9.
                lastPosition = Math.max(lastPositions[0], lastPositions[1])// 获取最大值
                lastItemCount = manager.itemCount // 获取总数量
            }
            // Fires only when the list cannot scroll further down, can scroll up (so it is longer
            // than the screen), and the last item is visible; with 20 items, lastPosition must be
            // 19.
            val canScrollDown = recyclerView.canScrollVertically(1)
            val canScrollUp = recyclerView.canScrollVertically(-1)
            //滚动到最底部，触发加载更多
            if (!canScrollDown && canScrollUp && lastPosition == lastItemCount - 1) {
                //滚动到底部
                if (recommendView.loadMoreListener != null && recommendView.hasMore && !recommendView.loading) {
                    recommendView.loading = true
                    recommendView.showLoadingFooter()
                    recommendView.loadMoreListener?.onLoadMore()
                }
            }
        }
    }

    /**
     * Fired at most once per open request, as guarded by loading; updateData and showRetryFooter
     * are the calls here that clear that guard.
     */
    interface LoadMoreListener {
        fun onLoadMore()
    }
}
