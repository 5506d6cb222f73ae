/*
 * Binds the product rows of a takeout order. Each row shows an image, name, optional spec, unit
 * price, quantity and a divider. When the product has button info, a horizontal OrderButtonAdapter
 * list is shown. Button taps are passed to a single OnButtonClickListener together with the
 * product they belong to.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.MerchantOrderSubItem2
import com.solrito.commons.bean.takeout.OrderButtonInfo
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.OrderButtonAdapter
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * 外卖订单 - 商品列表适配器
 */
class OrderDetailProductAdapter :
    BaseQuickAdapter<MerchantOrderSubItem2?, BaseViewHolder>(R.layout.item_order_detail_product) {

    //按钮事件监听
    private var buttonClickListener: OnButtonClickListener? = null


    /**
     * 设置商品按钮事件监听
     */
    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        buttonClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: MerchantOrderSubItem2?) {
        item?.let {
            // The divider shows on every row except the last. For example, with itemCount 3,
            // positions 0 and 1 show it and position 2 hides it.
            val position = helper.adapterPosition
            //分割线
            if (position < itemCount - 1){
                helper.setVisible(R.id.view_line, true)
            }else{
                helper.setGone(R.id.view_line, true)
            }
            //商品图标
            ImageLoader.getInstance().loadImage(
                context,
                it.mainImg,
                helper.getView<ImageView>(R.id.iv_product_icon)
            )
            //商品名称
            helper.setText(R.id.tv_product_name, it.productName)
            //商品规格
            if (!StringUtils.isBlank(it.specAttrComboSkuDesc)){
                helper.setVisible(R.id.tv_product_desc, true)
                helper.setText(R.id.tv_product_desc, it.specAttrComboSkuDesc.toString())
            }else{
                helper.setGone(R.id.tv_product_desc, true)
            }
            //商品单价
            val unitPriceStr = "单价: ¥" + it.unitPrice + (if (it.saleUnitName == null) "" else "/" + it.saleUnitName)
            helper.setText(R.id.tv_product_price, unitPriceStr)
            //商品数量
            val productCount = "数量: " + it.productNum
            helper.setText(R.id.tv_product_count, productCount)
            val buttonList = it.orderButtonInfoList
            // Buttons appear only for a non-null, non-empty orderButtonInfoList.
            if (buttonList != null && buttonList.size > 0){
                val rvButton = helper.getView<RecyclerView>(R.id.rv_button)
                // 按钮列表
                val buttonAdapter = OrderButtonAdapter()
                rvButton.layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )
                rvButton.adapter = buttonAdapter
                buttonAdapter.setList(it.orderButtonInfoList)
                // The lambda's position is the button index and shadows the outer row position.
                // The outer `it` is the product bound in this call, so a tap reports the button
                // and its own product.
                buttonAdapter.setOnItemClickListener { adapter, _, position ->
                    val list = adapter.data as List<OrderButtonInfo>
                    buttonClickListener?.onClick(list[position], it)
                }
            }else{
                // Clearing the adapter removes buttons that a reused row may still show from an
                // earlier product.
                helper.getView<RecyclerView>(R.id.rv_button).adapter = null
            }
        }
    }

    /**
     * 按钮事件监听
     */
    interface OnButtonClickListener {
        /**
         * 按钮事件监听
         */
        fun onClick(buttonInfo: OrderButtonInfo, productItem: MerchantOrderSubItem2)
    }
}
