/*
 * Shows a header title, a tappable button image and a horizontal strip of consult items in which
 * the first visible item is wide and the rest are narrow. setData passes the content's consult
 * list and component info to bindData, which sizes items from the screen width, rebuilds both
 * lists and the adapter through setupRecycler, and then setColor styles the containers. With three
 * or more items only three are shown at once; the rest wait in a second list, and swipes rotate
 * items between the two lists locally. bindData must run before any rotate method, since both
 * lists and mAdapter are first set there.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.PageSetupBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.test.ConsultListAdapter
import com.solrito.xcloud.app.test.CustomRecycleView
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.MemberBannerBinding

class MemberBannerViewRKF : FrameLayout {

    companion object {
        const val TAG = "MemberBannerViewRKF"
    }

    private var pageSetup: PageSetupBean? = null//页面设置数据源
    var mBinding: MemberBannerBinding//VB布局数据源
    private var screenWidth: Int = 0//屏幕宽度
    private var firstItemWidth: Int = 0// 第一个item的宽度
    /**
     * Used for every visible item after the first, not only the second one.
     */
    private var otherItemWidth: Int = 0// 第二个item的宽度
    /**
     * Visible window handed to the adapter; it holds at most three items, and the item at index 0
     * gets firstItemWidth and layoutType 0.
     */
    private lateinit var dataResourceList: MutableList<ConsultBean>// 数据源
    /**
     * Queue of items not shown: rotations append the item leaving the window and take the next
     * item from the front.
     */
    private lateinit var dataResourceOtherList: MutableList<ConsultBean>// 数据源
    private var itemHeight: Int = 0
    private lateinit var mAdapter: ConsultListAdapter



    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // 使用 ViewBinding 加载布局
        mBinding = MemberBannerBinding.inflate(LayoutInflater.from(context), this, true)
        // The same value goes into heightParams of every item, whether shown or queued.
        itemHeight = 230

    }

    //dp 转 px
    private fun dpToPx(dp: Int): Int {
        // Reads the system display metrics, not this view's resources, and integer division
        // truncates: at 480 dpi, 54 dp gives 54 * 480 / 160 = 162 px.
        val density = Resources.getSystem().displayMetrics.densityDpi
        return dp * density / DisplayMetrics.DENSITY_DEFAULT
    }

    // recycleView初始化设置adapter
    private fun setupRecycler(data: List<ConsultBean>?, itemInfo: CmptInfoBean?) {

        // One or two items: all are shown, the first wide and any second narrow, with no queue,
        // rotation or auto-scroll. Empty data never reaches here because bindData returns first.
        if (data != null && data.isNotEmpty() && data.size < 3) {

            // The beans are added by reference, so the layoutType and size fields set below change
            // the caller's objects.
            for (constult in data) {
                dataResourceList.add(constult)
            }
            // 处理数据源
            dataResourceList.forEachIndexed { index, consultBean ->
                if (index == 0) {
                    consultBean.layoutType = 0
                    consultBean.widthParams = firstItemWidth
                } else {
                    consultBean.layoutType = 1
                    consultBean.widthParams = otherItemWidth
                }
                consultBean.heightParams = itemHeight
            }
            logDataSource()
            val rv = mBinding.rv
            // data 用于展示滚动的资源，other 用于存放未展示的资源，不走网络只本地滚动
            val adapter = ConsultListAdapter(dataResourceList, itemInfo, rv.context)
            adapter.setRvOnItemClickListener(object : ConsultListAdapter.OnItemClickListener {
                override fun onItemClick(item: ConsultBean) {
                    // 在这里处理点击事件逻辑
                    PageJumper.launchFromCmsJump(rv.context, item, Bundle())
                }
            })
            mAdapter = adapter
            rv.adapter = adapter
            // Stops any auto-scroll left running from an earlier bind, because this branch never
            // schedules it.
            rv.stopAutoScroll()
            // Swipe callbacks do nothing here; the rotate methods index position 2, which needs
            // three visible items.
            rv.setScrollMethodImpl(object : CustomRecycleView.OnSwipeListener {
                override fun onSwipeLeft() {}

                override fun onSwipeRight() {}
            })
        } else if (data != null && data.size >= 3) {
            // Three or more items: the first three go to the window and the rest, in order, to the
            // queue. For example, A to E give window [A,B,C] and queue [D,E].
            data.forEachIndexed { index, consultBean ->
                if (index < 3) {
                    dataResourceList.add(consultBean)
                } else {
                    dataResourceOtherList.add(consultBean)
                }
            }
            // 处理数据源
            dataResourceList.forEachIndexed { index, consultBean ->
                if (index == 0) {
                    consultBean.layoutType = 0
                    consultBean.widthParams = firstItemWidth
                } else {
                    consultBean.layoutType = 1
                    consultBean.widthParams = otherItemWidth
                }
                consultBean.heightParams = itemHeight
            }
            // 处理数据源
            dataResourceOtherList.forEach { consultBean ->
                consultBean.heightParams = itemHeight
            }
            logDataSource()
            val rv = mBinding.rv
            // data 用于展示滚动的资源，other 用于存放未展示的资源，不走网络只本地滚动
            val adapter = ConsultListAdapter(dataResourceList, itemInfo, rv.context)
            adapter.setRvOnItemClickListener(object : ConsultListAdapter.OnItemClickListener {
                override fun onItemClick(item: ConsultBean) {
                    // Stops auto-scroll before opening the tapped item's target.
                    mBinding.rv.stopAutoScroll()
                    // 在这里处理点击事件逻辑
                    PageJumper.launchFromCmsJump(rv.context, item, Bundle())

                }
            })
            mAdapter = adapter
            rv.adapter = adapter

            //添加滑动监听
            rv.setScrollMethodImpl(object : CustomRecycleView.OnSwipeListener {
                // A left swipe uses the variant that calls mAdapter.setData once; a right swipe
                // uses the variant with per-step notifications.
                override fun onSwipeLeft() {
                    rotateForward()
                }

                override fun onSwipeRight() {
                    rotateBackWithNotify()
                }
            })
            rv.scheduleAutoScroll()
        }
    }

    private fun logDataSource() {
        dataResourceList.forEach {
            Log.i(
                TAG,
                "DataSource,layoutFlag: --->  ${it.layoutType},widthParams: --->${it.widthParams}，heightParams: --->${it.heightParams}，"
            )
        }

    }


    private fun setColor(
        itemInfo: CmptInfoBean?
    ) {

        ComponentStyler.applySpacingAndTopMargin(
            itemInfo,
            mBinding.containerMiddle,
            mBinding.container
        )

        // 顶部区域
        ComponentStyler.setTopBackgroundOnly(itemInfo, mBinding.rlTop)

        // 底部滚动区域
        ComponentStyler.setBottomBackgroundOnly(itemInfo, mBinding.llRvContains)

    }

    //更换数据源
    fun rotateForward() {
        // 获取第三个元素
        val thirdItem = dataResourceList[2]

        // 将第三个元素添加到other中
        dataResourceOtherList.add(thirdItem)

        // 从data中移除第三个元素
        dataResourceList.removeAt(2)

        // 获取other的第一个元素
        val firstOtherItem = dataResourceOtherList.first()
        // 从other移除第一个元素
        dataResourceOtherList.removeAt(0)

        // 将other中的第一个元素插入到data的0位置
        firstOtherItem.let {
            // The third item goes to the queue's tail and the queue's head comes in as the new
            // wide first item. Window [A,B,C] with queue [D,E] becomes [D,A,B] with queue [E,C].
            // With exactly three items the queue holds only C once C is added, so [A,B,C] becomes
            // [C,A,B].
            it.widthParams = firstItemWidth
            it.layoutType = 0
            dataResourceList.add(0, firstOtherItem)
        }
        // 修改宽度参数
        dataResourceList.forEachIndexed { index, consultBean ->
            if (index == 1) {
                // The former first item now sits at index 1 and is made narrow; index 2 was
                // already narrow.
                consultBean.widthParams = otherItemWidth
                consultBean.layoutType = 1
            }
        }
        // 重新设置适配器数据
        mAdapter.setData(dataResourceList)

    }

    /**
     * Performs the same reordering as rotateForward, but reports each step to the adapter as it
     * happens instead of resetting its data.
     */
    fun rotateForwardWithNotify() {
        // 获取第三个元素
        val thirdItem = dataResourceList[2]

        // 将第三个元素添加到other中
        dataResourceOtherList.add(thirdItem)

        // 从data中移除第三个元素
        dataResourceList.removeAt(2)

        // Each notify follows the list change it describes, so the adapter's count matches the
        // list at every step.
        mAdapter.notifyItemRemoved(2)

        // 获取other的第一个元素
        val firstOtherItem = dataResourceOtherList.first()
        // 从other移除第一个元素
        dataResourceOtherList.removeAt(0)

        // 将other中的第一个元素插入到data的0位置
        firstOtherItem.let {
            it.widthParams = firstItemWidth
            it.layoutType = 0
            dataResourceList.add(0, firstOtherItem)
        }

        mAdapter.notifyItemInserted(0)

        // 修改宽度参数
        dataResourceList.forEachIndexed { index, consultBean ->
            if (index == 1) {
                consultBean.widthParams = otherItemWidth
                consultBean.layoutType = 1
            }
        }
        // Rebinds positions 0 to 2 so the new first item and the demoted second item pick up their
        // changed width and layoutType.
        mAdapter.notifyItemRangeChanged(0, 3)

        logDataSource()

    }

    //更换数据源
    fun rotateBackWithNotify() {
        // 获取第一个元素
        val thirdItem = dataResourceList[0]

        // 将第一个元素添加到other中
        dataResourceOtherList.add(thirdItem)

        // 从data中移除第一个元素
        dataResourceList.removeAt(0)

        // The wide first item goes to the queue's tail, then the queue's head comes in as the
        // narrow item at position 2. Window [A,B,C] with queue [D,E] becomes [B,C,D] with queue
        // [E,A]; with no queue, [A,B,C] becomes [B,C,A].
        mAdapter.notifyItemRemoved(0)

        // 获取other的第一个元素
        val firstOtherItem = dataResourceOtherList.first()
        // 从other移除第一个元素
        dataResourceOtherList.removeAt(0)

        // 将other中的第一个元素插入到data的2位置
        firstOtherItem.let {
            it.widthParams = otherItemWidth
            it.layoutType = 1
            dataResourceList.add(2, firstOtherItem)
        }

        mAdapter.notifyItemInserted(2)

        // 修改宽度参数
        dataResourceList.forEachIndexed { index, consultBean ->
            if (index == 0) {
                // The old second item is promoted to wide at index 0.
                consultBean.widthParams = firstItemWidth
                consultBean.layoutType = 0
            }
        }
        mAdapter.notifyItemRangeChanged(0, 3)

        logDataSource()
    }

    /**
     * Each call recomputes the widths and replaces both lists and the adapter, so rebinding
     * discards any earlier rotation state.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindData(
        consultData: List<ConsultBean>?,
        itemInfo: CmptInfoBean?
    ) {
        // Hides the whole view for null or empty data and returns before the lists or the adapter
        // are rebuilt.
        if (consultData == null || consultData.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        //设置标题
        mBinding.tvHeadTitle.text = itemInfo?.headTitle
        //设置button的图片
        ImageLoader.getInstance()
            .loadImage(this.context, itemInfo?.buttonImg, mBinding.ivButton)
        mBinding.ivButton.setOnClickListener {
            // Fast repeated taps are ignored, and when itemInfo has no jump a tap does nothing.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            itemInfo?.jump?.let { PageJumper.launchFromCmsJump(this.context, it, Bundle()) }
        }

        screenWidth = this.resources.displayMetrics.widthPixels
        // For a 1080 px screen at 480 dpi: (1080 - 162) / 2 = 459 px for the wide item and (1080 -
        // 162) / 4 = 229 px for narrow ones, with integer division dropping the half pixel.
        firstItemWidth = (screenWidth - dpToPx(54)) / 2
        otherItemWidth = (screenWidth - dpToPx(54)) / 4

        dataResourceList = mutableListOf()
        dataResourceOtherList = mutableListOf()

        setupRecycler(consultData, itemInfo)
        consultData.let {
            // Index 0 exists because empty data returned above; only the first item's marketing
            // point is tracked.
            SensorsTracker.trackMktPoint(consultData[0].cmsMktPoint)
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Auto-scroll stops whenever the view leaves the window; only setupRecycler's
        // three-or-more branch schedules it again.
        mBinding.rv.stopAutoScroll()
    }

    fun setData(contentBean: CmsContentBean?) {
        pageSetup = HomeDataManager.getInstance().getPageSetup()
        // A null contentBean leaves the view as it was. setColor runs after bindData even when
        // bindData has hidden the view.
        contentBean?.let {
            val consultData = contentBean.consult
            val cmptInfo = contentBean.cmptInfo
            bindData(consultData, cmptInfo)
            setColor(cmptInfo)
        }

    }

}
