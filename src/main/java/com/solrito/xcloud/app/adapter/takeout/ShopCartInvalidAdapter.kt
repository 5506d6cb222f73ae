/*
 * Lists shopping-cart items that can no longer be bought. It shows their name, image, reason for
 * being unavailable, spec description and price, and offers a checkbox and a delete button. The
 * checkbox and delete callbacks are stored as lambdas that do nothing until the setters replace
 * them. setCheckData sets checkMode together with the list. The checkbox shows only when checkMode
 * is 1 and AppConfig.token is blank. Tapping the product area just shows a toast.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * 功能描述: 购物车失效的商品Adapter
 */
class ShopCartInvalidAdapter :
    BaseQuickAdapter<ShopCartSku?, BaseViewHolder>(R.layout.shopping_cart_invalid_product_item) {

    /**
     * Starts as a lambda that does nothing, so a check tap before setOnCheckClick has any effect
     * is simply ignored.
     */
    private var checkClickListener: Function2<ShopCartSku?, Int, Unit> = { _, _ -> }

    fun setOnCheckClick(onCheckClick: Function2<ShopCartSku?, Int, Unit>) {
        this.checkClickListener = onCheckClick
    }

    /**
     * 为1时显示勾选框
     */
    private var checkMode: Int? = 0
    /**
     * A null integer leaves checkMode null, which the binding treats like any value other than 1:
     * the checkbox is hidden.
     */
    fun setCheckData(list: List<ShopCartSku?>?, integer: Int?) {
        // checkMode is assigned before setList is called, so any binding that setList triggers reads the new
        // mode.
        this.checkMode = integer
        this.setList(list)
    }


    /**
     * Like the check callback, this does nothing until setOnDeleteClick replaces it.
     */
    private var deleteClickListener: Function2<ShopCartSku?, Int, Unit> = { _, _ -> }

    fun setOnDeleteClick(block: Function2<ShopCartSku?, Int, Unit>) {
        this.deleteClickListener = block
    }


    override fun convert(holder: BaseViewHolder, item: ShopCartSku?) {

        // The product area only explains, in a toast, that the item cannot be viewed; it never
        // opens the product.
        holder.getView<RelativeLayout>(R.id.v_drag).setOnClickListener { v ->
            ToastUtils2.showToast("此商品补货中，暂不能查看哦")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // A blank or null spuId shows productName; otherwise spuName is shown.
        holder.setText(
            R.id.tv_product_name,
            if (StringUtils.isBlank(item?.spuId)) item?.productName else item?.spuName
        )


        //图片
        ImageLoader.getInstance().loadImageWithTransform(
            context,
            item?.mainImg,
            holder.getView(R.id.iv_product_icon),
            null,
            R.drawable.default_new
        )
        //变为失效，增加原因
        if (StringUtils.isBlank(item?.error)) {
            holder.setGone(R.id.tv_error_tip,true)
        } else {
            holder.setVisible(R.id.tv_error_tip,true)
            holder.setText(R.id.tv_error_tip, item?.error)
        }


        // A blank description hides both description views. productType 3 or 4 uses
        // tv_product_desc and any other type uses tv_sku_product_desc. The non-blank branches show
        // only the view they use and leave the other one as it was before.
        if (StringUtils.isBlank(item?.specAttrComboSkuDesc)) {
            holder.setGone(R.id.tv_product_desc, true)
            holder.setGone(R.id.tv_sku_product_desc, true)
        } else if (item?.productType != null && item.productType == 3) {
            holder.setVisible(R.id.tv_product_desc, true)
            holder.setText(R.id.tv_product_desc, item.specAttrComboSkuDesc)
        } else if (item?.productType != null && item.productType == 4) {
            holder.setVisible(R.id.tv_product_desc, true)
            holder.setText(R.id.tv_product_desc, item.specAttrComboSkuDesc)
        } else {
            holder.setVisible(R.id.tv_sku_product_desc, true)
            holder.setText(R.id.tv_sku_product_desc, item?.specAttrComboSkuDesc)
        }

        //价格
        SpanUtils.with(holder.getView(R.id.tv_price))
            .append("¥")
            .append(NumberUtils.integerPart(item?.salePrice))
            .setFontSize(16, true)
            .append(".${NumberUtils.decimalPart(item?.salePrice)}")
            .append(if (!StringUtils.isBlank(item?.saleUnitName)) "/${item?.saleUnitName}" + "  " else "  ")
            .append(if (item?.crossedPrice == null) "" else "¥${item.crossedPrice}")
            .setFontSize(10, true)
            .setStrikethrough()
            .create()


        // A non-blank token always hides the checkbox. Otherwise it shows only when checkMode is
        // 1, with the checked image when selected equals 1.
        if (!StringUtils.isBlank(AppConfig.token)) {
            holder.setGone(R.id.iv_check, true)
        } else {
            val selected = if (item == null) false else item?.selected == 1
            if (checkMode != null && checkMode!! == 1) {
                holder.setVisible(R.id.iv_check, true)
                if (selected) {
                    holder.setImageResource(R.id.iv_check, R.drawable.iv_check_ok)
                } else {
                    holder.setImageResource(R.id.iv_check, R.drawable.iv_check_no)
                }
            } else {
                holder.setGone(R.id.iv_check, true)
            }
        }
        //check
        holder.getView<ImageView>(R.id.iv_check).setOnClickListener { v ->
            checkClickListener.invoke(item, holder.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }

        //删除
        holder.getView<View>(R.id.tv_delete).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // A fast click is tracked and then returns without calling the delete callback.
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    return
                }else{
                    // Both callbacks read holder.adapterPosition at click time rather than at bind
                    // time, so the position reflects moves made after binding.
                    deleteClickListener.invoke(item, holder.adapterPosition)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        })

    }


}
