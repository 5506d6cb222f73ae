/*
 * Renders a CMS navigation block as a grid or horizontal list of entries, depending on the content
 * bean's display type. setStyleData first applies spacing and the bottom and middle backgrounds,
 * then picks a layout manager, spacing decoration and adapter for the shared RecyclerView. Codes
 * "31"–"34" use DtTextAdapter, while "35"–"38" and "39" use DtImageAdapter. All three item-click
 * paths end in the same tracking-then-jump sequence. When the bean marks itself with item type
 * 100, the entries' top icons are also preloaded.
 */
package com.solrito.xcloud.app.fragment.view.elevator

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.DtImageAdapter
import com.solrito.xcloud.app.adapter.cms.DtTextAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.decoration.CmsDTnavItemDecoration
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.HomeCmsDtnavBinding

class DTNavView : FrameLayout {
    /**
     * Inflated and attached to this layout in the three-argument constructor, which the other two
     * constructors delegate to, so it is set before setStyleData can run.
     */
    private val binding: HomeCmsDtnavBinding
    /**
     * Reassigned only by the text-grid branch; the image branches write consultAdapter instead, so
     * both fields can hold adapters left over from different calls.
     */
    private var gridAdapter: DtTextAdapter? = null
    private var consultAdapter: DtImageAdapter? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = HomeCmsDtnavBinding.inflate(inflater, this, true)
    }


    /**
     * 设置样式数据
     */
    fun setStyleData(cmsBean: CmsContentBean?) {
        // When cmptInfo is null the whole styling block is skipped: the previous layout manager,
        // adapter and indicator state stay as they were, and only the icon preload at the end
        // runs. Unknown display types likewise keep the previous list and only hide the indicator.
        val cmptInfoBean = cmsBean?.cmptInfo
        if (cmptInfoBean != null) {
            // 应用边距
            ComponentStyler.applySpacingAndTopMargin(
                cmptInfoBean,
                binding.containerMiddle,
                binding.container,
            )


            // 底部背景为 gif 时用 ImageView 加载，否则设置为容器背景
            if (cmptInfoBean.bgTypeBottom.equals("2") && StringUtils.hasText(cmptInfoBean.bgContentBottomStart)) {
                // This is a plain substring match, so any URL containing "gif" anywhere takes the
                // ImageView path; other URLs go to the container background through
                // setBottomBackground.
                if (cmptInfoBean.bgContentBottomStart?.contains("gif") == true) {
                    binding.ivBg.visibility = VISIBLE
                    ImageLoader.getInstance()
                        .loadGifImage(context, cmptInfoBean.bgContentBottomStart, binding.ivBg, -1)
                } else {
                    binding.ivBg.visibility = GONE
                    ComponentStyler.setBottomBackground(cmptInfoBean, binding.container)
                }
            } else {
                binding.ivBg.visibility = GONE
                ComponentStyler.setBottomBackground(cmptInfoBean, binding.container)
            }

            // 应用中间内容区域背景
            ComponentStyler.setMiddleBackground(cmptInfoBean, binding.containerMiddle)

            // 根据不同类型设置布局
            when (cmptInfoBean.displayType) {
                "39" -> {
                    // 配置的列数为0时默认为5列
                    val columnNum =
                        if (cmptInfoBean.columnNum == 0) 5
                        else cmptInfoBean.columnNum

                    // The adapter receives a mutable copy of the consult list, or null when there
                    // is none. Example: columnNum 0 passes 5 and columnNum 4 passes 4. The boolean
                    // is true here and false in the "35"–"38" branch.
                    consultAdapter = DtImageAdapter(cmsBean?.consult?.toMutableList(), context!!, cmptInfoBean, true, columnNum).apply {
                        setOnItemClickListener { adapter, view, position -> onConsultItemClick(this@DTNavView, adapter, view, position) }
                    }

                    binding.rvDtnav.apply {
                        // 设置为水平滚动的RecyclerView
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                        // 移除第一个装饰项
                        if (itemDecorationCount > 0) {
                            // Only the decoration at index 0 is removed before one new decoration
                            // is added, so repeated setStyleData calls replace the spacing this
                            // method added instead of stacking it.
                            val decoration = getItemDecorationAt(0)
                            removeItemDecoration(decoration)
                        }

                        // 设置水平间距
                        val horizontalSpacing = context.resources.getDimension(R.dimen.dp7)
                        // The horizontal list gap uses the float value of dp7, unlike the grid
                        // branches, which take integer pixel offsets from spacingForColumns.
                        addItemDecoration(CmsDTnavItemDecoration(context, horizontalSpacing, 0))

                        adapter = consultAdapter
                    }

                    // 总是显示指示器，无论是否需要滚动（即使全部显示也需要显示指示器）
                    binding.indicator.visibility = VISIBLE
                    binding.indicator.bindRecyclerView(binding.rvDtnav)
                }

                "31", "32", "33", "34" -> {
                    // 获取正确的列数
                    val colCount = when (cmptInfoBean.displayType) {
                        "31" -> 2
                        "32" -> 3
                        "33" -> 4
                        "34" -> 5
                        else -> 0
                    }
                    // Example: "33" maps to 4 columns, so spacingForColumns gives dp7 both between
                    // columns and between rows. The else 0 in the mapping is never reached,
                    // because this branch only runs for "31"–"34".
                    gridAdapter = DtTextAdapter(cmsBean?.consult?.toMutableList(), context!!, cmptInfoBean, colCount).apply {
                        setOnItemClickListener { adapter, view, position -> onGridItemClick(this@DTNavView, adapter, view, position) }
                    }

                    binding.rvDtnav.apply {
                        layoutManager = GridLayoutManager(context, colCount)

                        // 移除第一个装饰项
                        if (itemDecorationCount > 0) {
                            val decoration = getItemDecorationAt(0)
                            removeItemDecoration(decoration)
                        }

                        // 设置间距
                        val spacingHorizontal = spacingForColumns(colCount)
                        val spacingVertical = spacingForColumns(colCount)
                        addItemDecoration(GridSpacingItemDecoration(colCount, spacingHorizontal, spacingVertical, false))

                        adapter = gridAdapter
                    }

                    // 隐藏指示器
                    binding.indicator.visibility = GONE
                }

                "35", "36", "37", "38" -> {
                    // 获取正确的列数
                    val colCount = when (cmptInfoBean.displayType) {
                        "35" -> 2
                        "36" -> 3
                        "37" -> 4
                        "38" -> 5
                        else -> 0
                    }
                    // The same column mapping is shifted by four codes: "35" gives 2, up through
                    // "38", which gives 5.
                    consultAdapter = DtImageAdapter(cmsBean?.consult?.toMutableList(), context!!, cmptInfoBean, false, colCount).apply {
                        setOnItemClickListener { adapter, view, position -> onNavItemClick(this@DTNavView, adapter, view, position) }
                    }

                    binding.rvDtnav.apply {
                        layoutManager = GridLayoutManager(context, colCount)

                        // 移除第一个装饰项
                        if (itemDecorationCount > 0) {
                            val decoration = getItemDecorationAt(0)
                            removeItemDecoration(decoration)
                        }

                        // 设置间距
                        val spacingHorizontal = spacingForColumns(colCount)
                        // Passing 0 makes spacingForColumns return 0, so image grids get gaps
                        // between columns but none between rows; for example, "38" gets dp10
                        // horizontally and 0 vertically.
                        val spacingVertical = spacingForColumns(0)
                        addItemDecoration(GridSpacingItemDecoration(colCount, spacingHorizontal, spacingVertical, false))

                        adapter = consultAdapter
                    }

                    // 图片+文字样式隐藏指示器
                    binding.indicator.visibility = GONE
                }

                else -> binding.indicator.visibility = GONE
            }
        }

        // 预加载图标
        val consults = cmsBean?.consult
        if (!consults.isNullOrEmpty()) {
            // This runs even when cmptInfo is null, but only for a non-empty consult list on a
            // bean whose cmptItemType is 100. It warms the topIcon of every entry.
            val isElder = cmsBean?.cmptItemType == 100
            if (isElder) {
                for (consult in consults) {
                    ImageLoader.getInstance().preloadImage(context, consult.topIcon)
                }
            }
        }
    }

    /**
     * 根据列数获取对应的间距
     */
    private fun spacingForColumns(columns: Int): Int {
        // Maps a column count to an integer pixel gap. Any count other than 2–5, including the 0
        // passed for image-grid rows, yields no spacing.
        return when (columns) {
            5 -> context.resources.getDimensionPixelOffset(R.dimen.dp10)
            4 -> context.resources.getDimensionPixelOffset(R.dimen.dp7)
            3, 2 -> context.resources.getDimensionPixelOffset(R.dimen.dp9)
            else -> 0
        }
    }

    companion object {
        /**
         * The three handlers run identical steps: drop rapid repeat taps through ClickFilter, tag
         * the bundle with the home string as pageFrom, and read the tapped ConsultBean from the
         * adapter. They then report its marketing point and launch the CMS jump from the view's
         * context. They live in the companion, so the view is passed in explicitly through
         * this@DTNavView.
         */
        private fun onGridItemClick(navView: DTNavView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (ClickFilter.isQuickClick()) return
            val bundle = Bundle()
            bundle.putString("pageFrom", navView.context.resources.getString(R.string.home))
            val consultBean = adapter.getItem(position) as ConsultBean
            SensorsTracker.trackCmsMktPoint(consultBean.cmsMktPoint)
            // 跳转
            PageJumper.launchFromCmsJump(navView.context, consultBean, bundle)
        }

        private fun onNavItemClick(navView: DTNavView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (ClickFilter.isQuickClick()) {
                return
            }
            val bundle = Bundle()
            bundle.putString("pageFrom", navView.context.resources.getString(R.string.home))
            val consultBean = adapter.getItem(position) as ConsultBean
            SensorsTracker.trackCmsMktPoint(consultBean.cmsMktPoint)
            PageJumper.launchFromCmsJump(navView.context, consultBean, bundle)
        }

        private fun onConsultItemClick(navView: DTNavView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (ClickFilter.isQuickClick()) {
                return
            }
            val bundle = Bundle()
            bundle.putString("pageFrom", navView.context.resources.getString(R.string.home))
            val consultBean = adapter.getItem(position) as ConsultBean
            SensorsTracker.trackCmsMktPoint(consultBean.cmsMktPoint)
            PageJumper.launchFromCmsJump(navView.context, consultBean, bundle)

        }
    }
}
