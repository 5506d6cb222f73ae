/*
 * Binds ProductBean items to square image cells sized so that every item in the list shares the
 * screen width evenly. Each bind sends cmsMktPoint to SensorsTracker, sets the price text and the
 * optional priceColor, and reads the page spacing from HomeDataManager to get the side margin. The
 * size depends on data.size, so it changes whenever the item count changes. setContentAndStyle
 * supplies the style that the price color comes from.
 */
package com.solrito.xcloud.app.adapter.cms

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.weight.view.ImageLoader

class TimeGoodsAdapter :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_time_goods, ArrayList()) {


    private var cmptInfo: CmptInfoBean? = null
    private var contentBean: CmsContentBean? = null


    override fun convert(
        holder: BaseViewHolder,
        item: ProductBean
    ) {
        SensorsTracker.trackMktPoint(item.cmsMktPoint)
        holder.setText(R.id.tv_price,item.price)

        // The price color is applied only when priceColor passes TextValidator; otherwise the
        // layout color stays.
        if (TextValidator.isValid(cmptInfo?.priceColor)) {
            holder.getView<TextView>(R.id.tv_price).setTextColor(Color.parseColor(cmptInfo?.priceColor))
        }


        val imageView = holder.getView<ImageView>(R.id.iv_image)
        val pageSetup = HomeDataManager.getInstance().getPageSetup()

        // A spacing of 0 means dp12. A null page setup does not equal 0.0f, so it takes the else
        // branch and converts 0, which gives a side margin of 0.
        val horizontal = if (pageSetup?.spacing == 0.0f) {
            context.resources.getDimensionPixelOffset(R.dimen.dp12)
        }else{
            ScreenUtils.dpToPx(pageSetup?.spacing ?: 0.0f)
        }

        val params = imageView.layoutParams
        // convert runs only for an existing item, so count is at least 1 and the division below
        // cannot divide by zero.
        val count = data.size
        // Images are square and share the row evenly, using integer division. Example:
        // com.blankj.utilcode.util.ScreenUtils.getScreenWidth()=1080, horizontal=36, dp26=78, dp16=48 and 3 items give (1080−72−78−96)/3 = 278.
        val with = (
                com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - horizontal * 2 - context.resources
            .getDimensionPixelSize(R.dimen.dp26) -( (count - 1) * context.resources
            .getDimensionPixelSize(R.dimen.dp16))) / count
        params.width = with
        params.height = with
        imageView.layoutParams = params

        ImageLoader.getInstance().loadImageWithOverride(
            context, item.picUrl, holder.getView(R.id.iv_image), R.drawable.default_new,
            params.width, params.height
        )

    }

    /**
     * Only stores both values without refreshing, so it should be called before binding or
     * followed by a notify.
     */
    fun setContentAndStyle(content: CmsContentBean?, style: CmptInfoBean?) {
        this.cmptInfo  = style
        this.contentBean = content
    }
}
