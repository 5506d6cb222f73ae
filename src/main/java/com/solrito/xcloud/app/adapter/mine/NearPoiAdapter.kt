/*
 * Lists PoiItem results, showing each one's title and an address line. Tapping a row passes that
 * PoiItem to the optional listener and logs the click.
 */
package com.solrito.xcloud.app.adapter.mine

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.xcloud.app.R

class NearPoiAdapter(mList: MutableList<PoiItem>) :
    BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_near_poi, mList) {
    /**
     * While this is null, taps are only logged.
     */
    var listener: PoiClickListener? = null

    interface PoiClickListener{
        fun onPoiClick(poiItem: PoiItem)
    }
    override fun convert(holder: BaseViewHolder, poiItem: PoiItem) {
        holder.setText(R.id.title, poiItem.title)
            .setText(R.id.address, poiItem.cityName + poiItem.adName + poiItem.snippet)
        holder.itemView.setOnClickListener { view ->
            listener?.onPoiClick(poiItem)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
