package com.solrito.xcloud.app.adapter.takeout

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.takeout.AddCartAnim2Event
import com.solrito.commons.bean.takeout.ComboSku
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.takeout.CountView
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * The products of one optional combo group (套餐可选商品). A group of selectNum 1 is single-choice
 * (its host handles the item click); a larger group picks with each product's counter, up to
 * selectNum in all, and at most one of a product when buyLimitType is 1. A product with specs or
 * attributes is picked through the spec popup. The group shows six products until "more" is
 * tapped.
 */
class ProductDetailOptionalProductAdapter :
    BaseQuickAdapter<ComboSku?, BaseViewHolder>(R.layout.item_product_detail_optional_product) {

    private var selectNum = 1
    private var buyLimitType = 1
    private var skuCountChanged: (Int, ComboSku?, Int) -> Unit = { _, _, _ -> }
    private var skuSelected: (Int) -> Unit = { }
    private var specPopup: (Int, ComboSku) -> Unit = { _, _ -> }
    private var titleUpdate: (Int) -> Unit = { }
    private var groupList: List<ComboSku?>? = null

    fun setSelectNum(num: Int) {
        selectNum = num
    }

    fun setBuyLimitType(type: Int) {
        buyLimitType = type
    }

    fun setOnSkuCountChangedListener(block: (Int, ComboSku?, Int) -> Unit) {
        skuCountChanged = block
    }

    fun setOnSkuSelectedListener(block: (Int) -> Unit) {
        skuSelected = block
    }

    fun setOnSpecPopupListener(block: (Int, ComboSku) -> Unit) {
        specPopup = block
    }

    fun setOnTitleUpdateListener(block: (Int) -> Unit) {
        titleUpdate = block
    }

    fun showAll(list: List<ComboSku?>?) {
        groupList = list
        setList(list)
        titleUpdate(selectedCount(list))
    }

    fun showCollapsed(list: List<ComboSku?>?) {
        groupList = list
        setList(list?.take(COLLAPSED_COUNT))
        titleUpdate(selectedCount(list))
    }

    /**
     * Tells the detail sheet that the group's pick changed: it flies the picked product's image
     * from its row to the group's slot (locFlag is the group's position).
     */
    fun updateSelectedItem(sku: ComboSku, groupPosition: Int) {
        val icon = getViewByPosition(getItemPosition(sku), R.id.iv_product_icon)
        val location = IntArray(2)
        icon?.getLocationOnScreen(location)
        EventBusUtils.post(EventMessage("add_cart_anim_detail", AddCartAnim2Event(location, sku.productImg, sku.productName, groupPosition)))
    }

    private fun selectedCount(list: List<ComboSku?>?): Int = list?.sumOf { it?.selectCnt ?: 0 } ?: 0

    private fun hasSpec(sku: ComboSku): Boolean =
        !sku.productSpuSpecList.isNullOrEmpty() || !sku.productAttrList.isNullOrEmpty()

    override fun convert(holder: BaseViewHolder, item: ComboSku?) {
        item ?: return
        val position = holder.layoutPosition
        ImageLoader.getInstance().loadImage(context, item.productImg, holder.getView<ImageView>(R.id.iv_product_icon))
        holder.setText(R.id.tv_product_name, item.productName)
        val addPrice = item.addPrice ?: 0.0
        holder.setGone(R.id.ll_price_enable, addPrice <= 0.0)
        holder.setText(R.id.tv_price_enable, "+¥$addPrice")
        val soldOut = item.saleStock == 0
        holder.setGone(R.id.iv_sell_out_flag, !soldOut)
        val chosen = item.selectCnt > 0
        holder.itemView.isSelected = chosen
        val attrs = item.productAttrList?.flatMap { attr -> attr.attrOptionList.orEmpty().filter { it.selected == 1 } }
            ?.joinToString("/") { it.attrOptionName ?: "" }
        holder.setGone(R.id.tv_product_attr, attrs.isNullOrEmpty() || !chosen)
        holder.setText(R.id.tv_product_attr, attrs)

        val countView = holder.getView<CountView>(R.id.countView)
        val single = selectNum <= 1
        val withSpec = hasSpec(item)
        // Single-choice groups are picked by tapping the row; only multi-choice groups count.
        holder.setGone(R.id.rl_bottom, single || soldOut)
        holder.setGone(R.id.tv_customize, !withSpec)
        holder.setGone(R.id.iv_add_to_one, withSpec || chosen)
        holder.setGone(R.id.countView, withSpec || !chosen)
        holder.setText(R.id.tv_count_show, "x${item.selectCnt}")
        holder.setGone(R.id.tv_count_show, !(single && chosen && item.selectCnt > 1))
        if (!single && !soldOut) {
            val others = selectedCount(groupList ?: data) - item.selectCnt
            val max = if (buyLimitType == 1) 1 else selectNum - others
            countView.setMin(0)
            countView.setMax(maxOf(item.selectCnt, minOf(max, selectNum - others)))
            countView.setValue(item.selectCnt)
            countView.setOnCountChanged { _, _, new -> skuCountChanged(position, item, new) }
        }
        holder.getView<View>(R.id.iv_add_to_one).setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // A full group takes no more products.
            if (selectedCount(groupList ?: data) < selectNum) skuSelected(position)
        }
        holder.getView<View>(R.id.tv_customize).setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if (!soldOut) specPopup(position, item)
        }
    }

    companion object {
        private const val COLLAPSED_COUNT = 6
    }
}
