package com.solrito.xcloud.app.weight.location

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.solrito.xcloud.app.R

/**
 * Draws the rider and the destination of a delivery: a marker at each of the two points (titled
 * with the texts from setMarkerInfo) and the straight line between them.
 */
class RideRouteOverlay2(
    private val context: Context,
    private val map: AMap,
    private val start: LatLonPoint?,
    private val target: LatLonPoint?
) {
    private var showInfoWindow = false
    private var startDes: String? = null
    private var targetDes: String? = null
    private val markers = ArrayList<Marker>()
    private var line: Polyline? = null

    /** Images are given for the two ends as the caller has them; the markers use the app's own. */
    fun setMarkerInfo(showInfoWindow: Boolean, startImg: String?, targetImg: String?, startDes: String?, targetDes: String?) {
        this.showInfoWindow = showInfoWindow
        this.startDes = startDes
        this.targetDes = targetDes
    }

    fun addToMap() {
        removeFromMap()
        start?.let { addEnd(it, R.drawable.start, startDes) }
        target?.let { addEnd(it, R.drawable.end, targetDes) }
        if (start != null && target != null) {
            line = map.addPolyline(PolylineOptions().add(AMapUtil.convertToLatLng(start), AMapUtil.convertToLatLng(target))
                .width(12f).color(context.resources.getColor(R.color.colorPrimary, null)))
        }
    }

    private fun addEnd(point: LatLonPoint, icon: Int, title: String?) {
        val marker = map.addMarker(MarkerOptions().position(AMapUtil.convertToLatLng(point)).title(title)
            .icon(BitmapDescriptorFactory.fromResource(icon)))
        markers.add(marker)
        if (showInfoWindow) marker.showInfoWindow()
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        markers.clear()
        line?.remove()
        line = null
    }
}
