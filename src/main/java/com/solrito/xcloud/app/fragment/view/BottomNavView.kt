/*
 * Runs a five-tab bottom navigation bar whose titles, text colours and icons can be restyled from
 * a CMS content bean. A click on a tab container goes to onClick, which filters rapid clicks on
 * the middle tabs, maps the view to a position and calls onTabSelected. That method treats a
 * repeat tap as a possible double tap to top, checks the member code and auth token for positions
 * 1 and 3, then either calls handleTabClick or launches a CMS jump. Only selectTab changes the
 * selection: it updates titles and icons, pulses the tab and notifies the listener. The three
 * position-indexed lists and currentPosition are the state these methods share.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.scheme.CommonJumpBean
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.app.commons.config.AppConfig
import com.app.commons.config.MemberHelper
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.ViewAnimations
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.AddressDialogHelperUtils
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.tongdun.TongdunHelper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.utils.DrawableUtils
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.MainBottomNavLayoutBinding

/**
 * 首页底部导航栏。
 * 根据 CMS 配置切换图标与文案，并负责导航点击和状态联动。
 */
class BottomNavView : FrameLayout, View.OnClickListener {

    /**
     * Assigned in initViews, which every constructor reaches, so it is set before any public
     * method can run.
     */
    private lateinit var binding: MainBottomNavLayoutBinding
    /**
     * Holds -1 until the first selectTab call, meaning no tab is selected yet. Callers can read
     * it, but only selectTab assigns it.
     */
    var currentPosition: Int = -1
        private set
    /** 记录上次点击时间，用于判断双击回到顶部 */
    private var lastClickTime: Long = 0

    /**
     * Written only by setData and read when icons are swapped or a tab is tapped; null makes both
     * paths fall back to local behaviour.
     */
    private var cmsContent: CmsContentBean? = null

    /** 5个导航标签容器列表 */
    private val tabRoots: ArrayList<RelativeLayout> =
        ArrayList(5)
    /**
     * Parallel to tabRoots and tabIcons. Index i in each list is the same tab, in the order
     * initViews adds them (0 to 4).
     */
    private val tabTitles: ArrayList<TextView> = ArrayList(5)
    /**
     * At index 2 this list holds binding.ivStar, which setData also loads directly by name.
     */
    private val tabIcons: ArrayList<ImageView> = ArrayList(5)

    //----------------------------- 构造器 -----------------------------

    constructor(context: Context) : this(context, null)

    /**
     * Both shorter constructors chain into the three-argument one with defStyleAttr 0, so
     * initViews runs exactly once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * 根据 CMS 配置更新底部导航图标状态。
     *
     * @param currentItem 当前导航标签位置
     * @param preItem     上一个导航标签位置（首次选中时为 -1）
     */
    private fun updateTabState(currentItem: Int, preItem: Int) {
        // 如果 cmsContent 为 null，使用本地默认图标
        if (this.cmsContent == null) {
            // 为当前标签设置选中状态
            tabIcons[currentItem].isSelected = true
            // 如果有上一个标签则取消选中状态
            if (preItem != -1) {
                // With no CMS bean, only the isSelected flags change; no image is loaded.
                tabIcons[preItem].isSelected = false
            }
        } else {
            // 从 CMS 配置加载图标
            val imageLoader: ImageLoader = ImageLoader.getInstance()
            // 更新当前选中的标签图标
            imageLoader.loadImageWithOverride(
                context,
                this.cmsContent?.consult?.getOrNull(currentItem)?.focusIcon,
                tabIcons[currentItem],
                R.drawable.default_new,
                context.resources.getDimensionPixelOffset(R.dimen.dp22),
                context.resources.getDimensionPixelOffset(R.dimen.dp22)
            )

            // 更新上一个标签的图标为导航图标
            if (preItem != -1) {
                // The previous tab gets its naviIcon back. getOrNull passes null instead of
                // throwing when the CMS list is shorter than the index.
                ImageLoader.getInstance().loadImageWithOverride(
                    context,
                    this.cmsContent?.consult?.getOrNull(preItem)?.naviIcon,
                    tabIcons[preItem],
                    R.drawable.default_new,
                    context.resources.getDimensionPixelOffset(R.dimen.dp22),
                    context.resources.getDimensionPixelOffset(R.dimen.dp22)
                )
            }
        }
    }

    /**
     * Defaults to a no-op until the host assigns it; called on a double tap of tab 0.
     */
    var goToTop: () -> Unit = {}
    /**
     * Called when tab 3 is tapped while the badge view is visible and a CMS entry exists for that
     * position.
     */
    var noticeRead: () -> Unit = {}

    /**
     * 初始化所有导航标签视图。
     * 为每个标签设置点击监听器并添加到容器列表中。
     */
    private fun initViews(context: Context) {
        // Passing attachToParent true makes the inflated layout a child of this FrameLayout.
        binding = MainBottomNavLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // 首页标签视图（位置0）
        binding.rlTabMain.setOnClickListener(this)
        // The add order here fixes the position numbers that onClick and handleTabClick use;
        // reordering these blocks shifts every index.
        tabRoots.add(binding.rlTabMain)
        tabTitles.add(binding.tvFirst)
        tabIcons.add(binding.ivFirst)

        // 点单标签视图（位置1）
        binding.rlTabMember.setOnClickListener(this)
        tabRoots.add(binding.rlTabMember)
        tabTitles.add(binding.tvSecond)
        tabIcons.add(binding.ivSecond)


        binding.rlStar.setOnClickListener(this)
        tabRoots.add(binding.rlStar)
        tabTitles.add(binding.tvTabWork)
        tabIcons.add(binding.ivStar)

        binding.rlTabIm.setOnClickListener(this)
        tabRoots.add(binding.rlTabIm)
        tabTitles.add(binding.tvFourth)
        tabIcons.add(binding.ivFourth)


        binding.rlTabMine.setOnClickListener(this)
        tabRoots.add(binding.rlTabMine)
        tabTitles.add(binding.tvFifth)
        tabIcons.add(binding.ivFifth)


    }

    /**
     * 处理标签点击事件。
     */
    private fun handleTabClick(currentItem: Int) {
        // Reached from onTabSelected whenever no CMS entry exists for the position, and always for
        // positions 0, 1, 3 and 4. Only position 2 never calls selectTab; it only jumps to another
        // page.
        when (currentItem) {
            0 -> {//首页
                SensorsTracker.trackBottomNavClick("首页")
                selectTab(currentItem)
            }

            1 -> {//点单
                SensorsTracker.trackBottomNavClick("点单")
                // For position 1, onTabSelected has already checked the member code, but this
                // check also covers the no-CMS path.
                if (MemberHelper.hasMemberCode()) {
                    TongdunHelper.init(context, 0)
                    selectTab(currentItem)
                } else {
                    // Without a member code, the tab stays unselected and a jump bean (type 1, id
                    // 16) is dispatched instead.
                    val jumpBean = CommonJumpBean()
                    jumpBean.pageType = 1
                    jumpBean.pageId = 16
                    PageJumper.dispatch(context, jumpBean)
                }
            }

            2 -> {//会员码
                SensorsTracker.trackBottomNavClick("会员码")
                SensorsTracker.trackElementClick("底部导航", "会员码")
                val jumpBean = CommonJumpBean()
                jumpBean.pageType = 1
                jumpBean.pageId = 42
                PageJumper.dispatch(context, jumpBean)
            }

            3 -> {//权益
                SensorsTracker.trackBottomNavClick("权益")
                if (MemberHelper.hasMemberCode()) {
                    selectTab(currentItem)
                } else {
                    val jumpBean = CommonJumpBean()
                    jumpBean.pageType = 1
                    jumpBean.pageId = 16
                    PageJumper.dispatch(context, jumpBean)
                }
            }

            4 -> {//我的
                SensorsTracker.trackBottomNavClick("我的")
                // Position 4 is checked only here, because onTabSelected's gate covers just
                // positions 1 and 3.
                if (MemberHelper.hasMemberCode()) {
                    TongdunHelper.init(context, 0)
                    selectTab(currentItem)
                } else {
                    val jumpBean = CommonJumpBean()
                    jumpBean.pageType = 1
                    jumpBean.pageId = 16
                    PageJumper.dispatch(context, jumpBean)
                }
            }
        }
    }

    /**
     * 处理点击回到顶部事件
     */
    private fun handleGoToTopClick() {
        // The first tap on the selected tab only stamps the time; a second tap within 1000 ms
        // fires goToTop. For example, taps at 5000 and 5600 fire it, because 600 is not greater
        // than 1000.
        val currentTime = System.currentTimeMillis()
        val curClickInterval = 1000
        if (currentTime - lastClickTime > curClickInterval) {
            // The stamp is not reset when goToTop fires, so another tap within 1000 ms of this
            // stamp fires again.
            lastClickTime = System.currentTimeMillis()
        } else {
            goToTop()
        }
    }

    /**
     * Called on a double tap of tab 4, which is already selected.
     */
    var goToTopFour: () -> Unit = {}
    /**
     * 处理点击回到顶部事件
     */
    private fun handleGoToTopFourClick() {
        // Uses the same lastClickTime as handleGoToTopClick, so a stamp taken on either tab counts
        // toward the other.
        val currentTime = System.currentTimeMillis()
        val curClickInterval = 1000
        if (currentTime - lastClickTime > curClickInterval) {
            lastClickTime = System.currentTimeMillis()
        } else {
            goToTopFour()
        }
    }

    /**
     * 选中指定位置的标签。
     */
    private fun selectTab(position: Int) {
        // 设置当前标签为选中状态
        tabTitles.get(position)!!.isSelected = true
        // 如果有上一个标签则取消选中状态
        if (currentPosition != -1) {
            // Until currentPosition is reassigned at the end, it still holds the previous tab,
            // which the deselect, updateTabState and the listener all need.
            tabTitles.get(currentPosition)!!.isSelected = false
        }
        // 更新图标状态
        updateTabState(position, currentPosition)
        // The animation runs on the container of the newly selected tab.
        ViewAnimations.pulse(tabRoots.get(position))
        // 通知监听器标签已切换
        listener?.let { it.onTabChanged(position, currentPosition) }
        // 记录最后一次切换的position
        currentPosition = position
    }

    /**
     * 以编程方式选中指定位置的标签。
     * 如果已选中则处理点击事件；否则加载内容、选中标签并通知监听器。
     *
     * @param position 要选中的标签位置
     */
    fun onTabSelected(position: Int) {
        // 如果选择相同的标签
        if (position == currentPosition) {
            // 如果点击的是首页
            if (position == 0) {
                // A repeat tap never reselects or notifies the listener; only tabs 0 and 4 react
                // to it.
                handleGoToTopClick() // 双击回到顶部
            } else if (position == 4) {
                handleGoToTopFourClick() // 双击回到顶部
            }
            return
        }

        // 会员校验区域
        if (1 == position || 3 == position) {
            // Position 1 or 3 with a member code but a blank auth token shows the address dialog
            // and stops, so the tab is not selected.
            if (MemberHelper.hasMemberCode()) {
                if (StringUtils.isBlank(AppConfig.appAuthToken)) {
                    // 显示配送地址弹窗
                    val addressUtils =
                        AddressDialogHelperUtils.create(context as FragmentActivity)
                    // The safe call skips loading when create returns null, and the method returns
                    // either way.
                    addressUtils?.loadAddresses()
                    return
                }
            } else {
                // 没有会员码时跳转
                val jumpBean = CommonJumpBean()
                jumpBean.pageType = 1
                jumpBean.pageId = 16
                PageJumper.dispatch(context, jumpBean)
                return
            }
        }


        // getOrNull returns null both when no CMS bean is set and when the CMS list has fewer
        // entries than position.
        val bean = cmsContent?.consult?.getOrNull(position)
        // 对于首页或无 CMS 配置，使用原生行为
        if (bean == null) {
            handleTabClick(position)
        } else {
            //如果有角标或者小红点，说明公告没读
            if (position == 3) {
                // The badge view being visible is what triggers noticeRead; setNoticeStatus and
                // setShopCartCurProductCount both set it.
                if (binding.ivImage.visibility == VISIBLE) {
                    noticeRead()
                }
            }
            // Even with a CMS entry, these positions keep the local behaviour, so in practice only
            // position 2 reaches the CMS jump branch.
            if (position == 0 || position == 1 || position == 3 || position == 4) {
                handleTabClick(position)
            } else {
                SensorsTracker.trackBottomNavClick(bean.name)
                if (bean.jumpTypeCd == 1) {
                    // The extra element-click event is sent only when the CMS entry has jump type
                    // 1 and native page 42.
                    if (bean.nativePageValue == 42) {
                        SensorsTracker.trackElementClick("底部导航", "会员码")
                    }
                }
                // 从 CMS 配置处理其他标签
                PageJumper.launchFromCmsJump(context, bean)
            }
        }
    }

    /**
     * Only the exact string "0" hides the badge; any other value, including an empty string, shows
     * it.
     */
    fun setNoticeStatus(status: String) {
        if (status == "0") {
            binding.ivImage.visibility = GONE
        } else {
            binding.ivImage.visibility = VISIBLE
        }
    }

    /**
     * 点击事件处理方法
     * @param view 被点击的View
     */
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // 如果点击的不是主标签或我的标签，检查是否快速点击
        if (view != binding.rlTabMain && view != binding.rlTabMine) {
            // Tabs 0 and 4 skip this filter, so a quick second tap can reach the double-tap-to-top
            // handling. A filtered click is still reported to analytics before returning.
            if (ClickFilter.isQuickClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
        }
        // 根据点击的View分发事件
        if (view == binding.rlTabMain) {
            onTabSelected(0)
        } else if (view == binding.rlTabMember) {
            onTabSelected(1)
        } else if (view == binding.rlStar) {
            onTabSelected(2)
        } else if (view == binding.rlTabIm) {
            onTabSelected(3)
        } else if (view == binding.rlTabMine) {
            //通知我的页面判断当前是新会员页还是老会员页
            val beNewMember = SpUtils.get("beNewMember", false)
            if (beNewMember) {
                EventBusUtils.post(EventMessage<Any>("Member_is_new"))
            } else {
                EventBusUtils.post(EventMessage<Any>("Member_is_old"))
            }
            onTabSelected(4)
        }
        // Every click that gets past the filter is reported here, whatever the tab handling did.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * 设置底部导航数据并更新UI。
     */
    fun setData(cms: CmsContentBean?) {
        // 存储 CMS 内容以供后续使用
        this.cmsContent = cms
        // 获取组件信息以获取样式配置
        val info = cms?.cmptInfo
        // 设置背景样式
        ComponentStyler.setMiddleBackgroundOnly(info, binding.getRoot())

        // Stays null unless both colours pass validation, and in that case titles keep their
        // current colours.
        var colorList: ColorStateList? = null
        // 验证状态颜色值是否有效
        if (TextValidator.isValidPair(info?.textColor, info?.textSelectColor)) {
            val normalColor = Color.parseColor(info?.textColor)
            val selectColor = Color.parseColor(info?.textSelectColor)
            // 为标签标题创建颜色状态列表
            colorList = DrawableUtils.createStateColorList(
                selectColor,
                normalColor
            )
        }
        // 使用 CMS 配置更新标签标题和图标
        var consult = cms?.consult
        // Entries are applied by index, so consult[i] restyles the tab at position i.
        if (null != consult && consult.isNotEmpty()) {
            for (i in consult.indices) {
                //获取包含标签标题的 TextView
                tabTitles.get(i)!!.text = consult.get(i).name
                if (colorList != null) {
                    tabTitles.get(i)!!.setTextColor(colorList)
                }
                if (i==2) {
                    // Position 2 always shows focusIcon, sized to the minimum dimensions of the
                    // local fallback drawable rather than to 22dp.
                    ImageLoader.getInstance().loadImageWithOverride(context,consult.get(i).focusIcon,binding.ivStar,R.drawable.home_btn_zxing_normal,
                        resources.getDrawable(R.drawable.home_btn_zxing_normal).minimumWidth,
                        resources.getDrawable(R.drawable.home_btn_zxing_normal).minimumHeight
                    )

                }else{
                    //如果当前是选中状态，加载focus图标
                    if (i == currentPosition) {
                        // 加载标签对应的图标，尺寸为 22dp
                        ImageLoader.getInstance().loadImageWithOverride(
                            context,
                            consult[i].focusIcon,
                            tabIcons[i], R.drawable.default_new,
                            context.resources.getDimensionPixelOffset(R.dimen.dp22),
                            context.resources.getDimensionPixelOffset(R.dimen.dp22)
                        )
                        //预加载navi图标
                        ImageLoader.getInstance().preloadImage(context, consult.get(i).naviIcon)
                    } else {//如果当前是未选中状态，加载navi图标
                        // 加载标签对应的图标，尺寸为 22dp
                        ImageLoader.getInstance().loadImageWithOverride(
                            context,
                            consult[i].naviIcon,
                            tabIcons[i], R.drawable.default_new,
                            context.resources.getDimensionPixelOffset(R.dimen.dp22),
                            context.resources.getDimensionPixelOffset(R.dimen.dp22)
                        )
                        //预加载focus图标
                        ImageLoader.getInstance().preloadImage(context, consult.get(i).focusIcon)
                    }

                }

            }
        }
    }

    /**
     * onTabChanged receives the new position and the one before it, which is -1 on the first
     * selection.
     */
    interface OnBottomNavClickListener {
        /**
         * 底部导航点击回调
         * @param currentPosition 点击位置
         * @param prePosition 上个位置
         */
        fun onTabChanged(currentPosition: Int, prePosition: Int)
    }

    /**
     * 跳转监听回调接口
     */
    private var listener: OnBottomNavClickListener? = null

    /**
     * 设置当前tab选中监听器。
     *
     * @param onBotttomNavClickListener 标签更改时接收回调的监听器
     */
    fun setOnBottomNavClick(onBotttomNavClickListener: OnBottomNavClickListener) {
        // Replaces any earlier listener; before this is called, selectTab notifies no one.
        this.listener = onBotttomNavClickListener
    }

    /**
     * 设置购物车当前产品数量。
     * 如果数量大于0则显示数量文本，否则隐藏。
     * 超过99的数量会显示为"99+"。
     *
     * @param count 当前产品数量
     */
    fun setShopCartCurProductCount(count: Int?) {
        // Examples: 150 shows "99+", 7 shows "7", and null, 0 or -3 hide the badge.
        if (count != null && count > 0) {
            binding.ivImage.visibility = VISIBLE
            // 处理超过99的特殊情况
            val display = if (count > 99) "99+" else count.toString()
            binding.ivImage.text = display
        } else {
            // This is the same view setNoticeStatus toggles, so whichever of the two runs last
            // decides whether the badge shows.
            binding.ivImage.visibility = GONE
        }
    }
}
