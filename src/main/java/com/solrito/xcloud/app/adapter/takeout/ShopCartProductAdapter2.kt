/*
 * Binds each shopping-cart SKU into one cart row: error tip, name, image, low-stock note, spec
 * text, sale-timing text, a styled price with a struck-through crossed price, check state,
 * quantity stepper, promotion list, event tags and the item's gift list. Clicks and quantity
 * changes are not acted on here; they are forwarded, with the SKU and the row's current adapter
 * position, to lambdas that callers register through the set…Listener methods. Tag expansion state
 * is stored on the SKU itself (isExpand, partRefresh), so a caller changes those fields and
 * rebinds the row to change the tag area.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.PromotionFixTagAdapter
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup
import com.solrito.xcloud.app.fragment.view.takeout.CountView2
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * Items are nullable, so every field read in convert goes through a safe call and falls back to
 * defaults such as 0, 1 or 9999.
 */
class ShopCartProductAdapter2 : BaseQuickAdapter<ShopCartSku?, BaseViewHolder>(R.layout.shopping_cart_product_item) {

    /**
     * Receives the SKU, the stepper's old and new values and the stepper's MIN_VALUE; like the
     * other callbacks it starts as a no-op, so events before registration are dropped.
     */
    private var onCountChanged: (ShopCartSku?, Int, Int, Int) -> Unit = { _, _, _, _ -> }
    private var onCheckClick: (ShopCartSku?, Int) -> Unit = { _, _ -> }
    private var onSpecDescClick: (ShopCartSku?, Int) -> Unit = { _, _ -> }
    private var onDeleteClick: (ShopCartSku?, Int) -> Unit = { _, _ -> }
    private var onItemClick: (ShopCartSku?, Int) -> Unit = { _, _ -> }
    private var onExpandClick: (ShopCartSku?, Int) -> Unit = { _, _ -> }
    /**
     * Treats two SKUs as the same row by productId and as unchanged when selection and quantity
     * match.
     */
    private var diffCallback: DiffUtil.ItemCallback<ShopCartSku> = DiffCallback()


    /**
     * Every branch sets both the shown and the hidden state of its views, because rows are
     * recycled and would otherwise keep another item's state.
     */
    override fun convert(helper: BaseViewHolder, item: ShopCartSku?) {
        // Only the row whose position equals the last data index hides its divider; all other rows
        // show it.
        if (helper.adapterPosition == data.size - 1) {
            helper.setGone(R.id.view_bottom_line, true)
        } else {
            helper.setVisible(R.id.view_bottom_line, true)
        }

        //异常提示
        if (StringUtils.isBlank(item?.error)) {
            helper.setGone(R.id.tv_error_tip, true)
        } else {
            helper.setVisible(R.id.tv_error_tip, true)
            helper.setText(R.id.tv_error_tip, item?.error)
        }

        // Shows spuName when the SKU carries an spuId and productName otherwise.
        helper.setText(R.id.tv_product_name, if (StringUtils.isBlank(item?.spuId)) item?.productName else item?.spuName)

        ImageLoader.getInstance().loadImageWithTransform(context, item?.mainImg, helper.getView<ImageView>(R.id.iv_product_icon), null, R.drawable.default_new)

        //处理库存不足的情况
        //当商品剩余库存＞3则不显示，当商品剩余库存≤3则显示剩余库存，当剩余库存为0时不显示
        val saleStock = item?.saleStock ?: 0
        // Example: saleStock 5 hides the note, 2 shows "2" followed by saleUnitName, and 0 hides
        // it again.
        if (saleStock > 3) {
            helper.setGone(R.id.tv_inventory_insufficient_desc, true)
        } else {
            if (item?.saleStock == 0) {
                helper.setGone(R.id.tv_inventory_insufficient_desc, true)
            } else {
                helper.setVisible(R.id.tv_inventory_insufficient_desc, true)
                helper.setText(R.id.tv_inventory_insufficient_desc, "${item?.saleStock}${item?.saleUnitName}")
            }
        }

        //商品组合sku描述
        if (StringUtils.isBlank(item?.specAttrComboSkuDesc)) {
            helper.setGone(R.id.tv_product_desc, true)
            helper.setGone(R.id.tv_sku_product_desc, true)
        } else {
            // Product types 3 and 4 get the plain description view; every other type gets the
            // clickable spec view that forwards to onSpecDescClick.
            if ((item?.productType == 3 || item?.productType == 4))
            {
                helper.setVisible(R.id.tv_product_desc, true)
                helper.setText(R.id.tv_product_desc, item?.specAttrComboSkuDesc)
            } else {
                helper.setVisible(R.id.tv_sku_product_desc, true)
                helper.setText(R.id.tv_sku_product_desc, item?.specAttrComboSkuDesc)
                helper.getView<View>(R.id.tv_sku_product_desc).setOnClickListener { specView ->
                    if (ClickGuard.isFastClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(specView)
                        return@setOnClickListener
                    }
                    onSpecDescClick.invoke(item,helper.adapterPosition)
                    SensorsDataAutoTrackHelper.trackViewOnClick(specView)
                }
            }
        }

        // Status 30 shows saleTimingTime as text; any other status hides that view.
        if (item?.productStatus == 30) {
            helper.setText(R.id.tv_timing_time, "${item?.saleTimingTime}")
            helper.setVisible(R.id.tv_timing_time, true)
        } else {
            helper.setGone(R.id.tv_timing_time, true)
        }


        //处理价格
        SpanUtils.with(helper.getView<TextView>(R.id.tv_price))
            .append("")
            .append(NumberUtils.integerPart(item?.salePrice))
            .setFontSize(16, true)
            .setBold()
            .append(".${NumberUtils.decimalPart(item?.salePrice)}").setBold()
            .append(if (!StringUtils.isBlank(item?.saleUnitName)) "/${item?.saleUnitName}  " else "  ")
            .setForegroundColor(Color.parseColor("#999999"))
            .append(if (item?.crossedPrice == null) "" else "${item?.crossedPrice}").setForegroundColor(Color.parseColor("#999999"))
            .setFontSize(10, true)
            .setStrikethrough().create()


        // Only selected == 1 counts as checked; null or any other value shows the unchecked icon.
        if (item?.selected == 1) {
            helper.setImageResource(R.id.iv_check, R.drawable.iv_check_ok)
        } else {
            helper.setImageResource(R.id.iv_check, R.drawable.iv_check_no)
        }

        //数量小于 limitGtNum 时显示遮罩
        if ((item?.productNum ?: 0) < (item?.limitGtNum ?: 1)) {
            // Quantity below limitGtNum replaces the checkbox with a shade and shows the limit;
            // null quantity counts as 0 and null limit as 1, so productNum 1 with limitGtNum 3
            // shows "3".
            helper.setVisible(R.id.iv_check, false)
            helper.setVisible(R.id.view_shade, true)
            helper.setVisible(R.id.tv_reason_desc, true)
            helper.setText(R.id.tv_reason_desc, "${item?.limitGtNum ?: 1}")
        } else {
            helper.setVisible(R.id.iv_check, true)
            helper.setGone(R.id.view_shade, true)
            helper.setGone(R.id.tv_reason_desc, true)
        }

        //选中
        helper.getView<RelativeLayout>(R.id.rl_check).setOnClickListener { view ->
            onCheckClick.invoke(item,helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 设置加减按钮
        val cv = helper.getView<CountView2>(R.id.cv_num)
        // The stepper never goes below 1 through this setup.
        cv.setMin(1)
        cv.setValue(item?.productNum ?: 0)
        // When quantity already equals curLimitNum the value is pinned at the maximum; otherwise
        // only the max is set. Example: num 5, limit 5 calls setValueByMax(5); num 2, limit null
        // sets max 9999; both null are equal and call setValueByMax(1).
        if (item?.productNum == item?.curLimitNum) {
            cv.setValueByMax(item?.curLimitNum ?: 1)
        } else {
            cv.setMax(item?.curLimitNum ?: 9999)
        }
        // Replaced on every bind so the closure reports the SKU currently shown in this recycled
        // view.
        cv.setOnCountChanged { countView: CountView2, oldValue: Int, newValue: Int ->
            onCountChanged.invoke(item,oldValue, newValue, countView.MIN_VALUE)
        }

        // 促销信息展示
        val rv = helper.getView<RecyclerView>(R.id.rv_promotion_info)
        // A new promotion adapter is built on each bind; it is attached only when the SKU has
        // promotions.
        val shopCartPromotionAdapter = PromotionCartAdapter()
        if (item?.promotionInfoList.isNullOrEmpty()) {
            rv.visibility = View.GONE
        } else {
            rv.visibility = View.VISIBLE
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = shopCartPromotionAdapter
            shopCartPromotionAdapter.setList(item?.promotionInfoList)
        }

        // 删除
        val view = helper.getView<View>(R.id.tv_delete)
        // Same fast-click guard as the spec view: tracked but not forwarded.
        view.setOnClickListener { deleteView ->
            if (ClickGuard.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(deleteView)
                return@setOnClickListener
            }
            onDeleteClick.invoke(item,helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(deleteView)
        }

        // itemClick
        helper.getView<RelativeLayout>(R.id.rl_itemview).setOnClickListener { xvViewClick ->
            onItemClick.invoke(item,helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(xvViewClick)
        }

        // 活动事件标签 标签布局
        val tagLayout = helper.getView<TagFlowLayout>(R.id.tag_layout)
        // 展开箭头
        val expandIcon = helper.getView<ImageView>(R.id.iv_expand)

        //活动事件标签
        if (!item?.eventTagList.isNullOrEmpty()) {
            // Event tags are rendered by a fresh PromotionFixTagAdapter on each bind.
            tagLayout.visibility = View.VISIBLE
            tagLayout.adapter = PromotionFixTagAdapter(context, item?.eventTagList as MutableList<String>?)

            // 标签数量大于 两个的时候，才会显示箭头
            if ((item?.eventTagList?.size ?: 0) > 2) {
                expandIcon.visibility = View.VISIBLE
            } else {
                expandIcon.visibility = View.INVISIBLE
            }

            //局部刷新时显示箭头
            if (item?.partRefresh == true) {
                // A partial refresh forces the arrow visible once and clears the flag, so the next
                // full bind falls back to the tag-count rule.
                expandIcon.visibility = View.VISIBLE
                item.partRefresh = false
            }

            //处理标签展开
            val layoutParams = tagLayout.layoutParams
            // Expanded tags wrap their content; collapsed tags are clipped to 14dp height.
            if (item?.isExpand == true) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                expandIcon.setImageResource(R.drawable.yellow_arrow_up)
            } else {
                layoutParams.height = SizeUtils.dp2px(14f)
                expandIcon.setImageResource(R.drawable.yellow_arrow_down)
            }
            // Reassigning the params makes the new height take effect on the view.
            tagLayout.layoutParams = layoutParams
        } else {
            tagLayout.visibility = View.GONE
            expandIcon.visibility = View.INVISIBLE
        }

        // Attached even when the arrow is hidden; the caller is expected to toggle isExpand and
        // rebind.
        expandIcon.setOnClickListener {
            onExpandClick.invoke(item,helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        if (item?.subGift != null) {
            helper.setVisible(R.id.rl_single_full_gift, true)
            val subGift = item.subGift
            helper.setText(R.id.tv_single_gift_tag, subGift?.promotionTag)
            val rvFullGift = helper.getView<RecyclerView>(R.id.rv_single_full_gift)
            val fullGiftAdapter = FullGiftAdapter2()
            // Opens the gift's product detail only when the adapter context is an Activity,
            // passing productId, spuId and an empty string.
            fullGiftAdapter.setOnItemClickListener { adapter, view, position ->
                val shopCartSku = adapter.data[position] as? ShopCartSku
                val activity = context as? Activity
                if (activity != null) {
                    TakeoutProductDetailPopup.show(
                        activity,
                        shopCartSku?.productId,
                        shopCartSku?.spuId ?: null,
                        "",
                    )
                }
            }
            rvFullGift.layoutManager = LinearLayoutManager(rvFullGift.context)
            rvFullGift.adapter = fullGiftAdapter
            // Gift rows come from subGift.giftList; a null list is handed to the gift adapter as
            // is.
            fullGiftAdapter.setList(item.subGift?.giftList)
        } else {
            helper.setGone(R.id.rl_single_full_gift, true)
        }
    }

    /**
     * Each setter replaces the previous lambda, so only one listener per event is kept.
     */
    fun setOnItemViewClickListener(block: (ShopCartSku?, Int) -> Unit) {
        onItemClick = block
    }

    fun setOnCheckClickListener(block: (ShopCartSku?, Int) -> Unit) {
        onCheckClick = block
    }

    fun setOnCountChangedListener(block: (ShopCartSku?, Int, Int, Int) -> Unit) {
        onCountChanged = block
    }

    fun setOnDeleteClickListener(block: (ShopCartSku?, Int) -> Unit) {
        onDeleteClick = block
    }

    fun setOnExpandClickListener(block: (ShopCartSku?, Int) -> Unit) {
        onExpandClick = block
    }

    fun setOnSpecDescClickListener(block: (ShopCartSku?, Int) -> Unit) {
        onSpecDescClick = block
    }


    private class DiffCallback : DiffUtil.ItemCallback<ShopCartSku>() {
        /**
         * Identity uses productId alone, so two SKUs sharing a productId are treated as the same
         * row.
         */
        override fun areItemsTheSame(oldItem: ShopCartSku, newItem: ShopCartSku): Boolean = oldItem.productId == newItem.productId

        /**
         * Only selection and quantity are compared, so changes to price, error, stock or tags
         * alone do not mark the row as changed.
         */
        override fun areContentsTheSame(oldItem: ShopCartSku, newItem: ShopCartSku): Boolean {
            val sameSelected = oldItem.selected == newItem.selected
            val sameNum = oldItem.productNum == newItem.productNum
            return sameSelected && sameNum
        }
    }
}
