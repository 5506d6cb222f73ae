/*
 * Binds ProductBean items into product cards. Each card gets a price through PriceTextStyler, a
 * name, and a fit-centered image with rounded corners and the default_new placeholder; a bottom
 * spacer shows only on the final card. applyCardStyle layers optional colors from the CmptInfoBean
 * stored by setCmptInfo, reading it on every bind. Taps go to ProductClickListener, which drops
 * rapid repeats and records the item's cmsMktPoint, then navigates only when cartCd equals 1 and
 * otherwise shows a toast.
 */
package com.solrito.xcloud.app.adapter.cms

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.utils.PriceTextStyler
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.app.weight.view.RoundedCornersTransform

class CmsProductAdapter : BaseQuickAdapter<ProductBean, BaseViewHolder>(
    R.layout.item_home_new, arrayListOf()
) {
    private var cmptInfo: CmptInfoBean? = null

    fun setCmptInfo(cmptInfo: CmptInfoBean?) {
        this.cmptInfo = cmptInfo
    }

    override fun convert(helper: BaseViewHolder, item: ProductBean) {

        val tv_pirce = helper.getView<TextView>(R.id.tv_price)


        applyCardStyle(helper)


        PriceTextStyler.setAmountText(item.price, tv_pirce,true)
        helper
            .setText(R.id.name, item.name)
        // A new listener is created per bind. It holds the current item and this adapter, whose
        // context it uses for navigation and for the toast.
        helper.itemView.setOnClickListener(ProductClickListener(item, this))


        ImageLoader.getInstance()
            .loadImageWithTransform(
                context,
                item.picUrl,
                helper.getView<ImageView>(R.id.iv_picture),
                MultiTransformation(FitCenter(), RoundedCornersTransform(20f, 20f, 20f, 20f)),
                R.drawable.default_new
            )



        // With five items, only layoutPosition 4 shows the spacer. The explicit GONE branch resets
        // recycled holders that were last in an earlier bind.
        if (helper.layoutPosition == data.size - 1){
            helper.getView<View>(R.id.view).visibility = View.VISIBLE
        }else{
            helper.getView<View>(R.id.view).visibility = View.GONE
        }


    }

    /**
     * Each style is applied only when its CmptInfoBean field passes TextValidator.stringValid. A
     * field that is not set leaves whatever the view currently has.
     */
    private fun applyCardStyle(helper: BaseViewHolder) {


        val topView = helper.getView<LinearLayout>(R.id.ll_new_top)


        val cardView = helper.getView<LinearLayout>(R.id.ll_card_view)

        val tvName = helper.getView<TextView>(R.id.name)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        if (TextValidator.stringValid(cmptInfo?.titleBgColor)){
            val bgD = GradientDrawable()
            // The radii are four x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. Here the top corners stay square and the bottom corners are
            // rounded by dp9.
            bgD.setCornerRadii(floatArrayOf(0f,0f,0f,0f,
                context.resources.getDimensionPixelOffset(R.dimen.dp9).toFloat(),
                context.resources.getDimensionPixelOffset(R.dimen.dp9).toFloat(),
                context.resources.getDimensionPixelOffset(R.dimen.dp9).toFloat(),
                context.resources.getDimensionPixelOffset(R.dimen.dp9).toFloat()))
            bgD.gradientType = GradientDrawable.LINEAR_GRADIENT
            bgD.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            val strokeWidth = cardView.context.resources.getDimensionPixelOffset(R.dimen.dp1) // 边框宽度（以像素为单位）
            val strokeColor = Color.parseColor(cmptInfo?.titleBgColor) // 边框颜色
            // The stroke and the fill both use titleBgColor, so the dp1 border matches the fill.
            bgD.setStroke(strokeWidth, strokeColor)
            bgD.setColor(Color.parseColor(cmptInfo?.titleBgColor))
            cardView.background = bgD
        }

        if (TextValidator.stringValid(cmptInfo?.titleColor)) {
            val color = Color.parseColor(cmptInfo?.titleColor)
            tvName.setTextColor(color)
        }
        if (TextValidator.stringValid(cmptInfo?.priceColor)) {
            val color = Color.parseColor(cmptInfo?.priceColor)
            tvPrice.setTextColor(color)
        }
        // The top section's background comes from GradientDrawables.createStrokedDrawable, which
        // is given dp9, dp1, borderColorStart and white.
        if (TextValidator.stringValid(cmptInfo?.borderColorStart)) {
            topView.background = GradientDrawables.createStrokedDrawable(
                topView.context.resources.getDimensionPixelOffset(R.dimen.dp9),
                topView.context.resources.getDimensionPixelOffset(R.dimen.dp1),
                cmptInfo?.borderColorStart ,(topView.context.resources.getColor(R.color.white)))
        }

    }

    /**
     * Holds the bound product and the adapter, copied in init from the constructor arguments.
     */
    class ProductClickListener(bean: ProductBean, adapter: CmsProductAdapter) : View.OnClickListener {
        private var bean: ProductBean? = null
         private var adapter: CmsProductAdapter? = null

        init {
            this.bean = bean
            this.adapter = adapter
        }

        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // Rapid repeat taps return early, but both exit paths still pass the view to
            // SensorsDataAutoTrackHelper.trackViewOnClick.
            if (ClickFilter.isQuickClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return
            }
            SensorsTracker.trackCmsMktPointClick(bean?.cmsMktPoint)
            // Only cartCd 1 navigates via PageJumper.launchFromCmsButton. Any other value,
            // including 0, shows the home_new_item_toast message instead.
            if (bean!!.cartCd == 1) {
                PageJumper.launchFromCmsButton(adapter!!.context, bean!!, Bundle())
            } else {
                ToastUtils.showShort(adapter!!.context.getString(R.string.home_new_item_toast))
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
