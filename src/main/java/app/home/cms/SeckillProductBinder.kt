/*
 * Binds a product item. The styled current price comes from PriceTextStyler and can be recoloured
 * from component settings. The original price is shown struck through, and the image is loaded in
 * the same way as the recommend-ad binder. The cmptInfo passed to the constructor applies to every
 * item this binder binds.
 */
package app.home.cms

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.SeckillProductListBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.PriceTextStyler
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binder.ItemBinder

/**
 * cmptInfo is fixed when the binder is built. A null value, or a priceColor that fails validation,
 * leaves the price colour unchanged.
 */
class SeckillProductBinder(private val cmptInfo: CmptInfoBean?) : ItemBinder<SeckillProductListBean> {
    override fun getLayoutId(): Int {
        return R.layout.item_home_cms_view_recommend_kill
    }

    override fun bind(itemView: View, bean: SeckillProductListBean?, position: Int) {

        val tvOrignPrice: TextView = itemView.findViewById(R.id.tv_orign_price)
        val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        // When bean is null, a null price is passed to the styler. The two sizes are pixel values
        // converted from the dp10 and dp12 dimensions.
        PriceTextStyler.setAmountTextWithStyle(
            bean?.price,
            tvPrice,
            true,
            true,
            itemView.context.resources.getDimensionPixelOffset(com.solrito.cmb.R.dimen.dp10),
            itemView.context.resources.getDimensionPixelOffset(com.solrito.cmb.R.dimen.dp12)
        )
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // anything else, so the TextValidator check runs first.
        if (TextValidator.isValid(cmptInfo?.priceColor)) {
            tvPrice.setTextColor(Color.parseColor(cmptInfo?.priceColor))
        }
        // With no priceLined text, tvOrignPrice is cleared. Otherwise "99" is shown as a
        // struck-through "¥99".
        if (StringUtils.hasText(bean?.priceLined)) {
            tvOrignPrice.setText("¥" + bean?.priceLined)
            // The or keeps the paint's existing flags, such as anti-aliasing, and adds
            // strike-through on top of them.
            tvOrignPrice.paint.setFlags(tvOrignPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            tvOrignPrice.setText("")
        }
        ImageLoader.getInstance().loadImageWithTransform(
            itemView.context,
            bean?.xBannerUrl,
            itemView.findViewById<ImageView>(com.solrito.cmb.R.id.image),
            MultiTransformation(
                FitCenter(),
                GlideRoundTransform(itemView.context, itemView.context.resources.getDimensionPixelOffset(com.solrito.cmb.R.dimen.dp2))
            ),
            com.solrito.xcloud.app.R.drawable.default_new
        )
    }


}
