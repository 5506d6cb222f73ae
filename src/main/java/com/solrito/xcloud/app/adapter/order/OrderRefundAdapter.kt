/*
 * Binds a refund-detail list in which orderType picks one of three row kinds: 3 shows a promotion
 * title, 4 shows a promotion tag, and any other value shows a product row. Product rows show the
 * price, an optional price badge, the picture, a check image and either a fixed quantity or a
 * plus/minus stepper. The stepper writes the chosen count back into item.refundNum, so the list
 * items hold each row's refund count for later readers.
 */
package com.solrito.xcloud.app.adapter.order

import android.graphics.Bitmap
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.order.OrderProduct
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader

/****
 * 退款详情adapter
 */
class OrderRefundAdapter(layoutResId: Int, data: List<OrderProduct>) :
    BaseQuickAdapter<OrderProduct, BaseViewHolder>(layoutResId, data as MutableList<OrderProduct>) {
    override fun convert(helper: BaseViewHolder, item: OrderProduct) {
        val rlTitle = helper.getView<RelativeLayout>(R.id.rl_order_title)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val rlYPItem = helper.getView<RelativeLayout>(R.id.rl_order_item)
        val spinner = helper.getView<Spinner>(R.id.spinner)
        val tvPrice = helper.getView<TextView>(R.id.tv_order_refund_money)
        val img = helper.getView<ImageView>(R.id.image_view)
        val tvOriginPrice = helper.getView<TextView>(R.id.tv_orign_price)
        val llContainer = helper.getView<LinearLayout>(R.id.rl_bg)
        val imgSelected = helper.getView<ImageView>(R.id.iv_selected)
        val imgMinus = helper.getView<ImageView>(R.id.ic_minus)
        val imgAdd = helper.getView<ImageView>(R.id.ic_plus)
        val tvNum = helper.getView<TextView>(R.id.et_input)
        val llPromotionTitle = helper.getView<LinearLayout>(R.id.ll_tag)
        val tvPromotionTitle = helper.getView<TextView>(R.id.tv_tag)
        // Each branch sets the visibility of all three blocks, because a recycled row may last
        // have shown a different kind.
        when (item.orderType) {
            3 -> {
                tvTitle.text = item.promotionTitle
                rlTitle.visibility = View.VISIBLE
                rlYPItem.visibility = View.GONE
                llPromotionTitle.visibility = View.GONE
                llContainer.setBackgroundColor(context.resources.getColor(R.color.colorE5F3))
            }
            4 -> {
                tvPromotionTitle.text = item.promotionDesc
                llPromotionTitle.visibility = View.VISIBLE
                rlTitle.visibility = View.GONE
                rlYPItem.visibility = View.GONE
                llContainer.setBackgroundColor(context.resources.getColor(R.color.colorE5F3))
            }
            //商品
            else -> {
                // Product row. The stepper, the quantity text and the picture are bound only in
                // this branch.
                rlYPItem.visibility = View.VISIBLE
                llPromotionTitle.visibility = View.GONE
                rlTitle.visibility = View.GONE
                tvPrice.text = item.priceStr
                // A blank pricePicUrl hides the badge. Otherwise the badge loads at 30dp square
                // with default_new as its fallback.
                if (StringUtils.isBlank(item.pricePicUrl)) {
                    img.visibility = View.GONE
                } else {
                    img.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadImageWithOverride(
                        context, item.pricePicUrl, img, R.drawable.default_new,
                        context.resources.getDimensionPixelOffset(R.dimen.dp30),
                        context.resources.getDimensionPixelOffset(R.dimen.dp30)
                    )
                }
                // If isOne is true, the stepper shows and the "×n" text does not. If it is false,
                // the reverse. If it is null, neither is shown, since neither comparison matches.
                helper.setText(R.id.tv_order_refund_num, "×" + item.refundNum)
                    .setText(R.id.tv_order_name, item.productName)
                    .setText(R.id.et_input, item.refundNum.toString())
                    .setVisible(R.id.tv_order_refund_num, item.isOne == false)
                    .setVisible(R.id.ll_spe_reduce_add, item.isOne == true)
                imgSelected.setImageResource(
                    if (item.isCheck == true) R.drawable.order_check else R.drawable.order_check_gray
                )
                // orderType 2 gets its own price color and shows the struck-through original
                // price. Other product types hide that price.
                val priceColor = if (item.orderType == 2) R.color.color121 else R.color.colorEB26
                tvPrice.setTextColor(context.resources.getColor(priceColor))
                tvOriginPrice.text = item.productOrgPrice
                tvOriginPrice.paint.flags = tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOriginPrice.visibility = if (item.orderType == 2) View.VISIBLE else View.GONE
                if (item.orderType == 2 || item.orderType == 3) {
                    llContainer.setBackgroundColor(context.resources.getColor(R.color.colorE5F3))
                    spinner.setBackgroundColor(context.resources.getColor(R.color.white))
                } else {
                    llContainer.setBackgroundColor(context.resources.getColor(R.color.white))
                    spinner.setBackgroundColor(context.resources.getColor(R.color.colorF9))
                }
                // The spinner is hidden on the last item of data; with 4 items, that is the row at
                // layout position 3.
                spinner.visibility = if (data.size == helper.layoutPosition + 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                val picture = helper.getView<ImageView>(R.id.iv_picture)
                // The placeholder is the image view's current drawable, so a recycled row shows
                // its old picture until the new one loads. A failed load shows default_new.
                val options = RequestOptions()
                options.placeholder(picture.drawable)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .error(R.drawable.default_new)
                val multiTransformation: MultiTransformation<Bitmap> =
                    MultiTransformation<Bitmap>(FitCenter(), GlideRoundTransform(context, 4))
                options.transform(multiTransformation)
                Glide.with(context).load(item.productPicUrl).apply(options).into(picture)
                // The plus click reads the count from tvNum, not from item, and caps it at
                // item.num. At the cap, it rewrites num and greys the plus icon. Below the cap, it
                // adds one, re-enables minus, and greys plus once the cap is reached; with num 3
                // and 2 shown, a tap gives 3 and greys plus. Each bind replaces these listeners,
                // so they act on the row's current item.
                imgAdd.setOnClickListener{
                    val num: Int
                    if (tvNum.text.toString().toInt() == item.num){
                        tvNum.text = item.num.toString()
                        item.refundNum = item.num
                        imgAdd.setImageResource(R.drawable.order_add_gray) }
                    else {
                        num = tvNum.text.toString().toInt() + 1
                    tvNum.text = num.toString()
                    item.refundNum = num
                    imgMinus.setImageResource(R.drawable.order_less)
                    if (num == item.num){
                        imgAdd.setImageResource(R.drawable.order_add_gray)
                    }}
                }
                // The minus click floors the count at 1. At or below 1, it resets to 1 and greys
                // minus. Otherwise it subtracts one, re-enables plus, and greys minus if the
                // result is 1; going from 2 to 1 greys minus.
                imgMinus.setOnClickListener{

                    if (tvNum.text.toString().toInt() <= 1){
                        tvNum.text = "1"
                        item.refundNum = 1
                        imgMinus.setImageResource(R.drawable.order_less_gray)
                    } else {
                        val num = tvNum.text.toString().toInt() - 1
                        tvNum.text = num.toString()
                        item.refundNum = num
                        if (num == 1){
                            imgMinus.setImageResource(R.drawable.order_less_gray)
                            imgAdd.setImageResource(R.drawable.order_add)
                        } else {
                            imgMinus.setImageResource(R.drawable.order_less)
                            imgAdd.setImageResource(R.drawable.order_add)
                        }
                    }
                }
                // Icons are set from the shown count at bind time, so a recycled row does not keep
                // the last item's icon states. A count of 1 greys minus, and a count equal to num
                // greys plus.
                if (tvNum.text.toString().toInt() <= 1){
                    imgMinus.setImageResource(R.drawable.order_less_gray)
                } else {
                    imgMinus.setImageResource(R.drawable.order_less)
                }
                if (tvNum.text.toString().toInt() == item.num){
                    imgAdd.setImageResource(R.drawable.order_add_gray)
                } else {
                    imgAdd.setImageResource(R.drawable.order_add)
                }
            }
        }
    }
}
