/*
 * Binds one shopping-cart SKU row, filling in its name, image, spec description, scheduled-sale
 * time, styled price, check state, quantity, promotion list and event tags. Each tap is passed to
 * one of four caller-set lambdas along with the SKU and the holder's adapter position at tap time.
 * The click handlers read the lambda fields when a tap happens, so a setter called after binding
 * still takes effect without rebinding.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.weight.flow.TagFlowLayout
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.search.PromotionTagAdapter2
import com.solrito.xcloud.app.weight.view.ImageLoader

class ShopCartProductAdapter  : BaseQuickAdapter<ShopCartSku?, BaseViewHolder>(R.layout.shopping_cart_markup_product_item){
    /**
     * Each callback starts as a no-op, so taps before the matching setter is called do nothing.
     */
    private var selectListener: (ShopCartSku?, Int) -> Unit = { _: ShopCartSku?, _: Int -> }
    private var descClickListener: (ShopCartSku?, Int) -> Unit = { _: ShopCartSku?, _: Int -> }
    private var deleteListener: (ShopCartSku?, Int) -> Unit = { _: ShopCartSku?, _: Int -> }
    private var itemClickListener: (ShopCartSku?, Int) -> Unit = { _: ShopCartSku?, _: Int -> }

    fun setItemClickListener(block: (ShopCartSku?, Int) -> Unit) {
        itemClickListener = block
    }

    fun setSelectListener(block: (ShopCartSku?, Int) -> Unit) {
        selectListener = block
    }

    fun setDeleteListener(block: (ShopCartSku?, Int) -> Unit) {
        deleteListener = block
    }

    fun setDescClickListener(block: (ShopCartSku?, Int) -> Unit) {
        this.descClickListener = block
    }

    override fun convert(helper: BaseViewHolder, sku: ShopCartSku?) {
        helper.setText(R.id.tv_product_name, sku?.productName)
        ImageLoader.getInstance().loadImageWithTransform(context, sku?.mainImg, helper.getView<ImageView>(R.id.iv_product_icon), null, R.drawable.default_new)
        // The description goes to one of two views: none when it is blank, the plain view for
        // product types 3 and 4, and the clickable view for any other type, including a null type.
        if (StringUtils.isBlank(sku?.specAttrComboSkuDesc)) {
            helper.setGone(R.id.tv_product_desc, true)
            helper.setGone(R.id.tv_sku_product_desc, true)
        } else if (sku?.productType == 3 ) {
            helper.setVisible(R.id.tv_product_desc, true)
            helper.setText(R.id.tv_product_desc, sku?.specAttrComboSkuDesc)
        } else if (sku?.productType == 4) {
            helper.setVisible(R.id.tv_product_desc, true)
            helper.setText(R.id.tv_product_desc, sku?.specAttrComboSkuDesc)
        } else {
            helper.setVisible(R.id.tv_sku_product_desc, true)
            helper.setText(R.id.tv_sku_product_desc, sku?.specAttrComboSkuDesc)
            // Fast repeated taps are dropped by ClickGuard, and the position is read when the tap
            // happens rather than when the row is bound.
            helper.getView<View>(R.id.tv_sku_product_desc).setOnClickListener { view ->
                if (ClickGuard.isFastClick()) {
                    return@setOnClickListener
                }

                descClickListener.invoke(sku, helper.adapterPosition)
            }
        }
        if (sku?.productStatus == 30) {//定时上架
            // A null saleTimingTime is turned into the text "null" by toString before the suffix
            // is added.
            helper.setText(R.id.tv_timing_time, sku?.saleTimingTime.toString() + "  开售")
            helper.setVisible(R.id.tv_timing_time, true)
        } else {
            helper.setGone(R.id.tv_timing_time, true)
        }

        // Only the integer part gets the 16sp size, because SpanUtils styles apply to the most
        // recent append. The grey colour covers only the unit segment. The last segment is grey,
        // 10sp and struck through, and it is empty when crossedPrice is null.
        SpanUtils.with(helper.getView<TextView>(R.id.tv_price))
            .append("¥").append(NumberUtils.integerPart(sku?.salePrice)).setFontSize(16, true)
            .append("." + NumberUtils.decimalPart(sku?.salePrice) ).append(if (!StringUtils.isBlank(sku?.saleUnitName)) "/${sku?.saleUnitName}" + "  " else "  ").setForegroundColor(Color.parseColor("#999999"))
            .append(if (sku?.crossedPrice == null) "" else "¥" +sku?.crossedPrice).setForegroundColor(Color.parseColor("#999999")).setFontSize(10, true)
            .setStrikethrough().create()

        // 勾选
        if (sku?.selected == 1) {
            // Only selected == 1 shows the checked icon; any other value, including null, shows
            // unchecked.
            helper.setImageResource(R.id.iv_check, R.drawable.iv_check_ok)
        } else {
            helper.setImageResource(R.id.iv_check, R.drawable.iv_check_no)
        }
        // Unlike the description and delete taps, the check area has no fast-click filter.
        helper.getView<RelativeLayout>(R.id.rl_check).setOnClickListener { view ->
            selectListener.invoke(sku, helper.adapterPosition)
        }
        // A null productNum is shown as "x 0".
        helper.setText(R.id.tv_num, "x " + (sku?.productNum ?: 0))

        // 促销信息
        val promotionRecyclerView = helper.getView<RecyclerView>(R.id.rv_promotion_info)
        // A new PromotionCartAdapter is built on every bind, but it is attached only when the list
        // is non-empty.
        val promotionCartAdapter = PromotionCartAdapter()
        if (sku?.promotionInfoList.isNullOrEmpty()) {
            promotionRecyclerView.visibility = View.GONE
        } else {
            promotionRecyclerView.visibility = View.VISIBLE
            // The layout manager and adapter are set again each time a non-empty list is bound.
            promotionRecyclerView.layoutManager = LinearLayoutManager(promotionRecyclerView.context)
            promotionRecyclerView.adapter = promotionCartAdapter
            promotionCartAdapter.setList(sku?.promotionInfoList)
        }

        // Delete taps are filtered by ClickGuard before deleteListener receives the SKU and its
        // current position.
        helper.getView<View>(R.id.tv_delete).setOnClickListener { view ->
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }

            deleteListener.invoke(sku, helper.adapterPosition)
        }

        // 点击item
        helper.getView<RelativeLayout>(R.id.rl_itemview).setOnClickListener { view ->
            itemClickListener.invoke(sku, helper.adapterPosition)
        }

        // 商品标签
        val tagLayout = helper.getView<TagFlowLayout>(R.id.tag_layout)
        val tagList = sku?.eventTagList
        // Tags are hidden when eventTagList is null or empty. Otherwise a new PromotionTagAdapter2
        // wraps the list on every bind.
        if (tagList.isNullOrEmpty()) {
            tagLayout.visibility = View.GONE
        } else {
            tagLayout.visibility = View.VISIBLE
            val promotionTagAdapter = PromotionTagAdapter2(context, tagList as MutableList)
            tagLayout.adapter = promotionTagAdapter
        }
    }

}
