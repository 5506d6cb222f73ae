/*
 * Binds each IconBean to an icon-service grid cell: an optional badge, the name in the item's own
 * text color, a click handler and a remote icon. A click first goes to the inherited
 * mOnItemClickListener with the view, holder and position, and is then logged through Sensors
 * auto-tracking. getItemId returns the position, so an item's id follows its index and changes if
 * the list is reordered.
 */
package com.solrito.xcloud.app.adapter.mine

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.adapter.BaseListAdapter
import com.solrito.commons.adapter.base.CommonViewHolder
import com.solrito.commons.bean.homebean.IconBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.base.AppApplication
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * 图标服务列表
 */
class IconServiceAdapter(context: Context, listBeanData: MutableList<IconBean?>) :
    BaseListAdapter<IconBean?>(
        context,
        R.layout.item_mine_icon_service,
        listBeanData
    ) {

    /**
     * The badge shows only when AppApplication.hasNewVersion() is true and jumpPageValue is 23. A null item
     * hides it.
     */
    override fun convert(helper: CommonViewHolder?, item: IconBean?, position: Int) {
        (helper?.getView(R.id.iv_num) as ImageView?)?.visibility =
            if (AppApplication.hasNewVersion() && item != null && 23 == item.jumpPageValue) View.VISIBLE else View.GONE
        // When textColorNormal is null the label falls back to "#333333"; otherwise the value must
        // be a color string that Color.parseColor accepts.
        helper?.setText(R.id.tv_name, item?.name)?.setTextColor(R.id.tv_name, Color.parseColor(item?.textColorNormal ?: "#333333"))?.also {
            // The listener is called directly, so it has to be assigned before any cell can be
            // clicked.
            it.setOnClickListener(R.id.ll_home_icon) { v ->
                mOnItemClickListener.onItemClick(v, helper, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        // The icon is requested only when iconNormal has text; otherwise iv_icon is left as it
        // was.
        if (StringUtils.hasText(item?.iconNormal)) {
            ImageLoader.getInstance().run {
                // The image is fitted inside the view by FitCenter and then passed through
                // GlideRoundTransform with argument 0, with R.drawable.default_new as the fallback
                // drawable.
                loadImageWithTransform(context,
                    item?.iconNormal,
                    helper?.getView(R.id.iv_icon) as ImageView?,
                    MultiTransformation(FitCenter(), GlideRoundTransform(context, 0)),
                    R.drawable.default_new
                )
            }
        }
    }

    /**
     * The id equals the position: row 3 always reports id 3, whatever item it holds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
