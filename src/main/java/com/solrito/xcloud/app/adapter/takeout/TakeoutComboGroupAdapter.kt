/*
 * Renders each combo group as a titled row with a three-column grid of selectable SKUs, and keeps
 * each group's SKU list updated as the user picks items. Each bind creates a fresh
 * ProductDetailOptionalProductAdapter and wires its callbacks. Single clicks, count changes,
 * direct selection and spec-popup confirmation all write selectCnt and isDefault straight into the
 * bound ComboGroup's comboSkuList. Each callback then redraws the grid, reports the group row
 * position and child position through selectionListener, and calls updateSelectedItem. A "more"
 * control switches a group from the collapsed view to the full list.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.ComboGroup
import com.solrito.commons.bean.takeout.ComboSku
import com.solrito.commons.bean.takeout.SpecPopSku
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.dialog.takeout.TakeoutSpecPopup
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration

/**
 * @Description: 套餐可选分组，点击“更多”展开
 */

class TakeoutComboGroupAdapter : BaseQuickAdapter<ComboGroup?, BaseViewHolder>(R.layout.item_product_detail_optional) {

    /**
     * One flag for the whole adapter, not for each row. Once any group's "more" is tapped, every
     * later redraw from a callback in any group uses showAll instead of showCollapsed.
     */
    private var isExpand = false

    /**
     * Receives (group row position from holder.adapterPosition, child position in the SKU grid).
     * The default does nothing, so callbacks are harmless before a listener is set.
     */
    private var selectionListener: (Int, Int) -> Unit = { _, _ -> }

    fun setOnSelectChangedListener(block: (Int, Int) -> Unit) {
        selectionListener = block
    }

    /**
     * 处理Combo子项点击事件（单选场景）
     *
     * 当用户点击Combo组中的某个子商品时，将其设为唯一选中项。
     *
     * @param item Combo分组数据
     * @param adapter Combo组适配器（this@TakeoutComboGroupAdapter）
     * @param comboProductAdapter Combo子项适配器（用于更新选中状态）
     * @param viewHolder ViewHolder（用于获取adapterPosition）
     * @param baseAdapter 被点击的子项适配器
     * @param view 被点击的视图
     * @param position 点击位置索引
     */
    private fun onComboItemClick(item: ComboGroup,
                                 adapter: TakeoutComboGroupAdapter,
                                 comboProductAdapter: ProductDetailOptionalProductAdapter,
                                 viewHolder: BaseViewHolder,
                                 baseAdapter: BaseQuickAdapter<*, *>,
                                 view: View,
                                 position: Int) {
        // 单选场景：点击后设为唯一选中项（无库存时不处理）
        if (item.comboSkuList?.get(position)?.saleStock == 0) return
        // Single-select rule: every SKU in the group is cleared before one is marked. For example,
        // with A selected and B tapped, A goes to 0/0 and B goes to 1/1.
        item.comboSkuList?.forEach {
            it?.let {
                it.isDefault = 0
                it.selectCnt = 0
            }
        }

        // The child position is used directly as an index into comboSkuList, so the grid order
        // must match the list order.
        item.comboSkuList?.get(position)?.selectCnt = 1
        item.comboSkuList?.get(position)?.isDefault = 1

        // The grid is redrawn from the modified list before listeners run. Listeners then see the
        // already-updated selection state.
        if (adapter.isExpand) comboProductAdapter.showAll(item.comboSkuList) else comboProductAdapter.showCollapsed(item.comboSkuList)
        adapter.selectionListener.invoke(viewHolder.adapterPosition, position)
        comboProductAdapter.updateSelectedItem(comboProductAdapter.getItem(position) as ComboSku, viewHolder.adapterPosition)
    }


    override fun convert(holder: BaseViewHolder, item: ComboGroup?) {
        if (item != null) {
            // The "more" control appears only for more than six SKUs. Six SKUs fill two full rows
            // of three, with nothing to expand.
            val listSize = item.comboSkuList?.size ?: 0
            holder.setVisible(R.id.tv_more, listSize > 6)
            val productRV = holder.getView<RecyclerView>(R.id.rv_child_product)
            // A new child adapter is built on every bind. Its listeners therefore capture this
            // holder and this item, not those from a previous bind.
            val adapter = ProductDetailOptionalProductAdapter()
            adapter.setSelectNum(item.selectNum ?: 1)
            // 单选场景（selectNum <= 1）：使用onComboItemClick处理点击
            if ((item.selectNum ?: 1) <= 1) {
                adapter.setOnItemClickListener { baseAdapter, view, position ->
                    onComboItemClick(item, this, adapter, holder, baseAdapter, view, position)
                }
            }
            adapter.setBuyLimitType(item.buyLimitType ?: 1)
            productRV.layoutManager = GridLayoutManager(productRV.context, 3)
            // The RecyclerView may be reused across binds, so spacing is added only when none
            // exists. Without this check, spacing would stack on each rebind.
            if (productRV.itemDecorationCount == 0) productRV.addItemDecoration(GridSpacingItemDecoration(3, 24, 17, false))
            productRV.adapter = adapter
            // A count of 0 also clears isDefault, so a SKU reduced to zero is no longer treated as
            // selected.
            adapter.setOnSkuCountChangedListener { position, sku, number ->
                item.comboSkuList?.get(position)?.selectCnt = number
                if (number == 0) {
                    item.comboSkuList?.get(position)?.isDefault = 0
                }
                if (isExpand) adapter.showAll(item.comboSkuList) else adapter.showCollapsed(item.comboSkuList)
                selectionListener.invoke(holder.adapterPosition, position)
                adapter.updateSelectedItem(adapter.getItem(position) as ComboSku, holder.adapterPosition)
            }
            // Unlike a single click, this marks one SKU without clearing the others, so earlier
            // picks in the group remain.
            adapter.setOnSkuSelectedListener { position ->
                item.comboSkuList?.get(position)?.selectCnt = 1
                item.comboSkuList?.get(position)?.isDefault = 1
                if (isExpand) adapter.showAll(item.comboSkuList) else adapter.showCollapsed(item.comboSkuList)
                selectionListener.invoke(holder.adapterPosition, position)
                adapter.updateSelectedItem(adapter.getItem(position) as ComboSku, holder.adapterPosition)
            }
            // The SKU's display, price, spec and limit fields are copied into a SpecPopSku for the
            // spec popup. The popup is shown in confirm-only mode.
            adapter.setOnSpecPopupListener { position, sku ->
                val sku2SHow = SpecPopSku(sku.productName, sku.productImg, sku.salePrice, sku.saleUnitName, sku.crossedPrice, sku.productId, sku.spuId, sku.productSpuSpecList, sku.productSpuSpecSkuList, sku.productAttrList, sku.limitGtNum, sku.curLimitNum, sku.stepNum, sku.productNum, productTagList = sku.productTagList, sysTagList = sku.sysTagList, couponNo = sku.couponNo, salePriceMessage = sku.salePriceMessage, memberPrice = sku.memberPrice)
                TakeoutSpecPopup.show(productRV.context, sku2SHow, confirmOnly = true) { _, shopCartAddRequest ->
                    item.comboSkuList?.let {
                        it.forEach {
                            it?.let {
                                it.isDefault = 0
                                it.selectCnt = 0
                            }
                        }
                    }
                    item.comboSkuList?.get(position)?.selectCnt = 1
                    item.comboSkuList?.get(position)?.isDefault = 1
                    item.comboSkuList?.get(position)?.productAttrList = shopCartAddRequest.productAttrList
                    if (isExpand) adapter.showAll(item.comboSkuList) else adapter.showCollapsed(item.comboSkuList)
                    selectionListener.invoke(holder.adapterPosition, position)
                    adapter.updateSelectedItem(adapter.getItem(position) as ComboSku, holder.adapterPosition)
                }
            }
            // The child adapter reports the selected count. A group with one SKU shows the name
            // plus "(已包含)". Otherwise it shows the allowed count and the selected count, e.g.
            // selectNum 2 with 1 chosen gives "(可选2件，已选1件)".
            adapter.setOnTitleUpdateListener { selected ->
                if (item.comboSkuList?.size == 1) {
                    SpanUtils.with(holder.getView<TextView>(R.id.tv_title))
                            .append(item.comboGroupName.toString()).setBold()
                            .append("(已包含)").setFontSize(11, true)
                            .setForegroundColor(ColorUtils.getColor(R.color.color99))
                            .create()
                } else {
                    SpanUtils.with(holder.getView<TextView>(R.id.tv_title))
                            .append(item.comboGroupName.toString()).setBold()
                            .append("(可选${item.selectNum ?: 1}件，已选${selected}件)").setFontSize(11, true)
                            .setForegroundColor(ColorUtils.getColor(R.color.color99))
                            .create()
                }
            }

            // ClickGuard drops rapid repeat taps before the list is expanded.
            holder.getView<View>(R.id.tv_more).setOnClickListener {
                // 防止重复点击
                if (ClickGuard.isFastClick()) return@setOnClickListener
                adapter.showAll(item.comboSkuList)
                holder.setGone(R.id.tv_more, true)
                // The flag is set after expanding, so later callback redraws keep the full list
                // instead of collapsing it again.
                isExpand = true
            }

            // Every bind starts collapsed, whatever isExpand holds. This includes a row that was
            // expanded before being rebound.
            adapter.showCollapsed(item.comboSkuList)
        }
    }

}
