/*
 * Binds one image-ad item by loading the bean's banner URL into the layout's image view. The image
 * is fit-centred first, then passed to GlideRoundTransform with a radius taken from the dp2
 * dimension, and the default_new drawable is supplied to the loader. The layout id comes from the
 * xcloud app R class, while the view and dimension ids come from the cmb R class.
 */
package app.home.cms

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.cmb.R
import com.solrito.commons.bean.homebean.LoopViewsBean
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binder.ItemBinder

class RecommendAdBinder : ItemBinder<LoopViewsBean> {
    override fun getLayoutId(): Int {
        return com.solrito.xcloud.app.R.layout.item_home_cms_view_recommend_ad
    }

    /**
     * A null bean is not skipped: its null URL is still handed to ImageLoader. MultiTransformation
     * applies FitCenter before the rounding.
     */
    override fun bind(itemView: View, bean: LoopViewsBean?, position: Int) {
        ImageLoader.getInstance().loadImageWithTransform(
            itemView.context,
            bean?.xBannerUrl,
            itemView.findViewById<ImageView>(R.id.image),
            MultiTransformation(
                FitCenter(),
                GlideRoundTransform(itemView.context, itemView.context.resources.getDimensionPixelOffset(R.dimen.dp2))
            ),
            com.solrito.xcloud.app.R.drawable.default_new
        )
    }
}
