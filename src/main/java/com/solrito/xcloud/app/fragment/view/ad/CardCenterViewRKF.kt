/*
 * Shows a card-centre panel: one card at a time, with up to four benefit items in a horizontal
 * list, and a tab strip for switching cards when there is more than one. setData takes the card
 * list and component info from a content bean, resets an out-of-range selection, and calls
 * bindData. bindData hides the view for empty input, or stores the data and calls refreshCard,
 * which builds the list, the tabs, the corner radius and the card content. Switching tabs only
 * updates selectedIndex and rebinds the content and list; the tab strip and corners are not
 * rebuilt. The shared state is consultList, cmptInfo and selectedIndex, and one adapter instance
 * is reused throughout.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.clear
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.CardTabsDetailModel
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.PageSetupBean
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ColorUtils
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.decoration.MarginHorizontalDecoration
import databinding.ViewCardCenterRkfBinding

/**
 * 卡片中心视图
 *
 * 布局层次：
 * - 顶部：卡片切换标签（多张卡片时显示）
 * - 下方：卡片内容区域（包含水平滚动的权益列表）
 */
class CardCenterViewRKF @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Assigned once in init. Every view access below goes through it, so it must be set before any
     * other method runs.
     */
    var mBinding: ViewCardCenterRkfBinding

    companion object{
        private const val TAB_WIDTH = 71f
        private const val DECORATION_SPACING = 7f
        private const val DECORATION_PADDING = 14f
    }

    /** 页面设置数据 */
    private var pageSetup: PageSetupBean? = null
    /** 当前选中的卡片索引 */
    private var selectedIndex = 0

    /** 卡片列表数据 */
    private var consultList: List<ConsultBean>? = null

    /** 组件信息数据 */
    private var cmptInfo: CmptInfoBean? = null

    /** RecyclerView 适配器实例 */
    private val mAdapter: CardAdapter by lazy {
        // Lazy, so a single adapter lives for the whole life of the view; setupRecyclerView
        // attaches the same instance each time and only replaces its data.
        CardAdapter()
    }

    /** 视图初始化：创建视图绑定对象 */
    init {
        val inflater = LayoutInflater.from(getContext())
        // Passing this with attachToParent true makes the inflated layout a child of this
        // FrameLayout, so the binding's views are on screen as soon as the constructor returns.
        mBinding = ViewCardCenterRkfBinding.inflate(inflater, this, true)
    }

    /**
     * 刷新卡片显示
     * 根据当前选中的索引更新卡片内容和样式
     */
    private fun refreshCard() {
        // getOrNull gives null for an out-of-range index. For example, with 2 cards and index 3,
        // consult is null, models is empty, and bindCardContent is skipped, but the list, tabs and
        // corners are still set up.
        val consult: ConsultBean? = consultList?.getOrNull(selectedIndex)
        // take(4) caps what is shown: 6 benefits show the first 4. A null benefit list gives an
        // empty list, which clears the adapter.
        val models: List<CardTabsDetailModel> = consult?.levelEquityTabs?.take(4) ?: emptyList()
        
        // 配置权益列表
        setupRecyclerView(models)
        
        // 配置顶部标签
        setupTabs()
        
        // 设置卡片背景图圆角
        val size = consultList?.size ?: 0
        // Uses the same size > 1 test that setupTabs uses to show the tab strip, so the card's top
        // corners are only square when tabs sit directly above it.
        if(size > 1){
            // 多卡片时：只有左下和右下圆角
            val cornerRadius = context.resources.getDimension(R.dimen.dp12)
            mBinding.ivCadBg.setCornerRadius(
                0f, 0f, cornerRadius, cornerRadius)
        }else{
            // 单卡片时：四个角都是圆角
            val cornerRadius = context.resources.getDimension(R.dimen.dp12)
            mBinding.ivCadBg.setCornerRadius(cornerRadius)
        }
        // When no card matches the index, the text, images and click handlers from the previous
        // binding are left in place.
        consult?.let {
            bindCardContent(it)
        }
    }

    /**
     * 配置顶部卡片切换标签
     * 只有多张卡片时才显示切换标签
     */
    private fun setupTabs() {
        // Looked up by id rather than through mBinding; the cast relies on the layout declaring
        // this id as a ReverseRoundedTabView.
        val reverseRoundedTabView = this.findViewById<ReverseRoundedTabView>(R.id.reverseRoundedTabView)
        
        // 构建标签数据
        val cmsCards = this.consultList?.map {
            // Each card becomes one tab. Null fields fall back to fixed colours, and the selected
            // text colour comes from the card's first benefit, not from the card itself.
            TabItem(
                title = it.zxCardName ?: "",
                selectedBgColor = it.cardTabColors ?: "#7D141D",
                normalTextColor = "#8D5112",
                selectedTextColor = it.levelEquityTabs?.firstOrNull()?.textColor ?: "#FFE27C",
                selectedBgGradientEndColor = it.cardTabColors ?: "#7D141D",
            )
        }
        
        // 设置当前卡片背景色
        this.consultList?.get(selectedIndex)?.let { consult ->
            mBinding.tabBackground.setBackgroundColor(
                ColorUtils.parseColorOrDefault(
                    consult.cardTabColors, R.color.white
                )
            )
        }
        
        // Called on every refresh. The onTabSelected assignment below replaces any listener from
        // an earlier refresh, so only one handler is active. A null card list produces no tabs.
        reverseRoundedTabView.setTabs(cmsCards ?: emptyList(), selectedIndex)
        
        // 监听标签切换
        reverseRoundedTabView.onTabSelected = { index, _ ->
            if (selectedIndex != index) {
                // Taps on the tab that is already selected are ignored. A change rebinds only the
                // content, list and tab background; the corner radius set in refreshCard stays
                // unchanged.
                selectedIndex = index
                val cardTabs = consultList?.getOrNull(selectedIndex)
                cardTabs?.let { model ->
                    bindCardContent(model)
                    // Uses the same four-item cap as refreshCard, so both paths show the same
                    // benefits for a given card.
                    val listNew: List<CardTabsDetailModel> = model.levelEquityTabs?.take(4) ?: emptyList()
                    setupRecyclerView(listNew)
                    // 更新背景色
                    mBinding.tabBackground.setBackgroundColor(
                        ColorUtils.parseColorOrDefault(
                            model.cardTabColors, R.color.white
                        )
                    )
                }
            }
        }
        
        // 单张卡片时隐藏切换标签
        val size = this.consultList?.size ?: 0
        // With one card, the header, background and footer strips are all hidden together, which
        // matches the fully rounded corners refreshCard sets for that case.
        if (size > 1) {
            mBinding.tabHeader.visibility = VISIBLE
            mBinding.tabBackground.visibility = VISIBLE
            mBinding.tabFooter.visibility = VISIBLE
        } else {
            mBinding.tabHeader.visibility = GONE
            mBinding.tabBackground.visibility = GONE
            mBinding.tabFooter.visibility = GONE
        }
    }

    /**
     * 更新卡片区域左右两侧的背景色
     * 根据当前选中的标签位置调整左右背景色
     */
    private fun updateBackgrounds() {
        // The selected card's colour fills the side next to its tab. With 3 cards: index 0 gives a
        // themed left side, index 2 a themed right side, index 1 default colours on both sides. A
        // single card has index 0, so the first branch applies.
        if (selectedIndex == 0) {
            // 第一张卡片：左侧用卡片主题色，右侧用默认色
            mBinding.viewLeftBg.setBackgroundColor(
                ColorUtils.parseColorOrDefault(
                    consultList?.get(selectedIndex)?.cardTabColors, R.color.white
                )
            )
            mBinding.viewRightBg.setBackgroundColor(
                ColorUtils.parseColorOrDefault(
                    TabItemView.defaultGradientEndColor, R.color.white
                )
            )
        } else if (selectedIndex == ((consultList?.size ?: 0) - 1)) {
            // 最后一张卡片：右侧用主题色，左侧用默认色
            mBinding.viewRightBg.setBackgroundColor(
                ColorUtils.parseColorOrDefault(
                    consultList?.get(selectedIndex)?.cardTabColors, R.color.white
                )
            )
            mBinding.viewLeftBg.setBackgroundColor(
                ColorUtils.parseColorOrDefault(
                    TabItemView.defaultGradientEndColor, R.color.white
                )
            )
        } else {
            // 中间卡片：两侧都用默认色
            mBinding.viewLeftBg.setBackgroundColor(
                ColorUtils.parseColorOrDefault(
                    TabItemView.defaultGradientEndColor, R.color.white
                )
            )
            mBinding.viewRightBg.setBackgroundColor(
                ColorUtils.parseColorOrDefault(
                    TabItemView.defaultGradientEndColor, R.color.white
                )
            )
        }
    }

    /**
     * 绑定卡片内容到视图
     * 根据组件信息的 isZX 区分两种样式
     * 
     * @param consult 卡片数据对象
     */
    private fun bindCardContent(consult: ConsultBean) {
        // Runs before the cmptInfo check, so the side colours follow the selection even when no
        // component info is set.
        updateBackgrounds()
        // With null cmptInfo, nothing below runs and the card shows no text or buttons from this
        // call. A null isZX is not equal to false, so it takes the per-card branch.
        cmptInfo?.let { info ->
            if (info.isZX == false) {
                // 取消卡片背景图的加载，应用组件级背景样式
                mBinding.ivCadBg.clear()
                // In this branch, the level name and heading use the component's text colour,
                // falling back to color121 when it is missing or cannot be parsed.
                val textColor = ColorUtils.parseColorOrDefault(info.textColor, R.color.color121)
                ComponentStyler.setTopBackground(info, mBinding.rlTop)
                // The card image request is cleared on the line above, so a load started by the
                // other branch does not later draw over this component background.
                ComponentStyler.setMiddleBackground(info, mBinding.ivCadBg)
                
                // 加载按钮图片
                mBinding.ivToSeeBtn.load(info.buttonImg)
                // The button and the tips arrow below both open the component-level jump.
                // ClickGuard drops rapid repeat taps, and a null jump does nothing.
                mBinding.ivToSeeBtn.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    info.jump?.let { jump ->
                        PageJumper.launchFromCmsJump(this.context, jump, Bundle())
                    }
                }
                
                // 设置等级名称和标题
                mBinding.tvLevelName.setText(consult.levelName)
                mBinding.tvLevelName.setTextColor(textColor)
                mBinding.tvDesc.setText(info.headTitle)
                mBinding.tvDesc.setTextColor(textColor)
                
                // 隐藏箭头
                mBinding.tvArrow.visibility = GONE
                
                // 设置用户提示和跳转文本
                val color = consult.levelEquityTabs?.firstOrNull()?.textColor
                // The tips text uses the first benefit's colour, unlike the heading above, which
                // uses the component's text colour.
                val tipsColor = ColorUtils.parseColorOrDefault(color, R.color.color121)
                mBinding.tvUserTips.setText(consult.userTips)
                mBinding.tvUserTips.setTextColor(tipsColor)
                mBinding.tvArrowJx.setTextColor(tipsColor)
                mBinding.tvArrowJx.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    info.jump?.let { jump ->
                        PageJumper.launchFromCmsJump(this.context, jump, Bundle())
                    }
                }
                
                // 显示提示区域
                mBinding.tipsLayout.visibility = VISIBLE
            } else {
                // 移除背景样式
                mBinding.rlTop.setBackground(null)
                // The two branches share the same views, so backgrounds set by ComponentStyler are
                // removed before the card's own image is loaded.
                mBinding.ivCadBg.setBackground(null)
                
                // 加载按钮图片
                mBinding.ivToSeeBtn.load(consult.buttonImg)
                mBinding.ivToSeeBtn.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    consult.jump2?.let { jump ->
                        PageJumper.launchFromCmsJump(
                            this.context, jump, Bundle()
                        )
                    }
                }
                // 加载卡片背景图
                mBinding.ivCadBg.load(consult.img1)
                
                // 设置等级名称和有效期
                val color = consult.levelEquityTabs?.firstOrNull()?.textColor
                val textColor = ColorUtils.parseColorOrDefault(color, R.color.color121)
                mBinding.tvLevelName.setText(consult.levelName)
                mBinding.tvLevelName.setTextColor(textColor)
                // This branch shows the card's end date where the other branch shows the component
                // heading.
                mBinding.tvDesc.setText(consult.cardEndDate)
                mBinding.tvDesc.setTextColor(textColor)
                
                // 显示箭头并设置跳转
                mBinding.tvArrow.visibility = VISIBLE
                mBinding.tvArrow.setTextColor(textColor)
                // The arrow opens jump1 while the button opens jump2; each listener captures the
                // card bound at this moment.
                mBinding.tvArrow.setOnClickListener {
                    if (ClickGuard.isFastClick()) return@setOnClickListener
                    consult.jump1?.let { jump ->
                        PageJumper.launchFromCmsJump(
                            this.context, jump, Bundle()
                        )
                    }
                }
                
                // 隐藏提示区域
                mBinding.tipsLayout.visibility = GONE
            }
        }
    }

    /**
     * 配置卡片权益列表的 RecyclerView
     * 使用水平 LinearLayoutManager 和自定义间距装饰
     * 
     * @param listNew 权益卡片数据列表
     */
    private fun setupRecyclerView(listNew : List<CardTabsDetailModel>) {
        // 配置水平布局管理器
        mBinding.rvEquity.layoutManager = LinearLayoutManager(
            this.mBinding.rvEquity.context, LinearLayoutManager.HORIZONTAL, false
        )
        
        // 清除原有的装饰项
        for(i in 0 until mBinding.rvEquity.itemDecorationCount){
            // Old decorations are removed before one new decoration is added, so repeated calls do
            // not stack spacing on the rvEquity items.
            mBinding.rvEquity.removeItemDecorationAt(i)
        }
        
        // 添加自定义间距装饰
        mBinding.rvEquity.addItemDecoration(
            MarginHorizontalDecoration(7f, 14f, 14f, true)
        )
        
        // 绑定适配器并设置数据
        mBinding.rvEquity.adapter = this.mAdapter
        // setList replaces all items. A new layout manager is also created on every call,
        // including each tab switch.
        this.mAdapter.setList(listNew)
    }

    /**
     * 绑定卡片数据到视图
     * 数据为空时隐藏整个视图
     * 
     * @param consult 卡片配置数据列表
     * @param cmpt 组件信息数据
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindData(consult: List<ConsultBean>?, cmpt: CmptInfoBean?) {
        // Null or empty input hides the view and returns early. The previous consultList, cmptInfo
        // and selectedIndex are kept.
        if (consult.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        
        // The fields are assigned before refreshCard, which reads them rather than taking
        // parameters.
        visibility = VISIBLE
        consultList = consult
        cmptInfo = cmpt
        
        refreshCard()
    }

    /**
     * 便捷方法：从 CmsContentBean 设置卡片数据
     * 自动提取所需数据并处理索引边界问题
     * 
     * @param bean 内容数据对象
     */
    fun setData(bean : CmsContentBean?){
        // Read from the HomeDataManager singleton on every call, before the null check on bean.
        pageSetup = HomeDataManager.getInstance().pageSetup
        // A null bean leaves the view and all stored state unchanged.
        bean?.let {
            val consult = bean.consult
            val cmptInfo = bean.cmptInfo
            
            // 确保索引不越界
            if(selectedIndex >= (consult?.size ?: 0)){
                // For example, index 2 with a new list of 2 cards resets to 0. A null list counts
                // as size 0, so the index resets and bindData then hides the view.
                selectedIndex = 0
            }
            bindData(consult, cmptInfo)
        }
    }

    /**
     * 卡片权益列表的适配器
     * 负责渲染单个权益项（图标、标题、副标题）
     */
    class CardAdapter : BaseQuickAdapter<CardTabsDetailModel?, BaseViewHolder>(R.layout.item_card_center) {

        /**
         * 绑定权益项数据
         * 
         * @param holder ViewHolder 实例
         * @param item 权益项数据
         */
        override fun convert(holder: BaseViewHolder, item: CardTabsDetailModel?) {
            // For a null item, no views are updated; only the click listener below is set, and it
            // does nothing because the jump is null.
            item?.let {
                // 加载权益图标
                val ivImage = holder.getView<ImageView>(R.id.iv_image)
                ivImage.load(it.img1)
                
                // 设置文本颜色
                val color = ColorUtils.parseColorOrDefault(item.textColor, R.color.color33)
                // Title and subtitle use the same textColor but have different fallbacks, so only
                // the defaults differ in alpha.
                val subTitleColor = ColorUtils.parseColorOrDefault(item.textColor, R.color.color33_alpha50)
                holder.setTextColor(R.id.tv_title, color)
                holder.setTextColor(R.id.tv_sub_title, subTitleColor)
                
                // 设置文本内容
                holder.setText(R.id.tv_title, it.titleName)
                holder.setText(R.id.tv_sub_title, it.subTitleName)
                
                // 有图片时加载权益类型图标
                if((it.img1?.length ?: 0) > 0){
                    // The type icon is tied to whether img1 is non-empty, not to equityTypeImg
                    // itself.
                    val ivOpen = holder.getView<ImageView>(R.id.iv_open)
                    ivOpen.load(it.equityTypeImg)
                } else {
                    val ivOpen = holder.getView<ImageView>(R.id.iv_open)
                    // Recycled holders may still show an earlier item's icon, so the request is
                    // cancelled and the drawable cleared.
                    ivOpen.clear()
                    ivOpen.setImageDrawable(null)
                }
            }
            
            // 点击跳转
            holder.itemView.setOnClickListener { 
                // The listener is set again on every bind so a recycled holder opens the jump of
                // its current item, not an earlier one.
                if (ClickGuard.isFastClick()) return@setOnClickListener
                item?.jump?.let { jump ->
                    PageJumper.launchFromCmsJump(context, jump, Bundle())
                }
            }
        }
    }
}
