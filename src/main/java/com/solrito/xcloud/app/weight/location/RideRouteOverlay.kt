/*
 * Builds one list of map points from the optional start, every point of the path's polyline and
 * the optional target, draws it as a single polyline and adds a marker per end. Each map object it
 * adds is remembered, so removeFromMap can take them all off again. addToMap clears its earlier
 * drawing first, so calling it again replaces the drawing rather than doubling it;
 * setNodeIconVisibility and setMarkerInfo only take effect on the next addToMap. zoomToRoute
 * rebuilds the same point list and moves the camera to enclose it.
 */
package com.solrito.xcloud.app.weight.location

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RidePath
import com.solrito.xcloud.app.R

/**
 * Draws a ride path on the map: the line through its points from start to target, and a marker at
 * each end (titled with the texts from setMarkerInfo, info windows shown when asked for).
 */
class RideRouteOverlay(
    private val context: Context,
    private val map: AMap,
    private val path: RidePath,
    private val start: LatLonPoint?,
    private val target: LatLonPoint?
) {
    /**
     * When false, addToMap draws the line only and skips both end markers.
     */
    private var nodeIconVisible = true
    private var showInfoWindow = false
    private var startDes: String? = null
    private var targetDes: String? = null
    /**
     * Holds only the markers and line this overlay added itself, so removeFromMap never touches
     * anything else on the map.
     */
    private val markers = ArrayList<Marker>()
    private var line: Polyline? = null

    fun setNodeIconVisibility(visible: Boolean) {
        nodeIconVisible = visible
    }

    /** Images are given for the two ends as the caller has them; the markers use the app's own. */
    fun setMarkerInfo(showInfoWindow: Boolean, startImg: String?, targetImg: String?, startDes: String?, targetDes: String?) {
        this.showInfoWindow = showInfoWindow
        this.startDes = startDes
        this.targetDes = targetDes
    }

    /**
     * Points run in drawing order: start, the path's points, then target. A null end or a null
     * path polyline adds nothing, so a start, three path points and a target give five points.
     */
    private fun points(): List<LatLng> {
        val points = ArrayList<LatLng>()
        start?.let { points.add(AMapUtil.convertToLatLng(it)) }
        path.polyline?.forEach { points.add(AMapUtil.convertToLatLng(it)) }
        target?.let { points.add(AMapUtil.convertToLatLng(it)) }
        return points
    }

    fun addToMap() {
        // Clearing first keeps repeated calls from stacking lines and markers on the map.
        removeFromMap()
        line = map.addPolyline(PolylineOptions().addAll(points()).width(18f).color(context.resources.getColor(R.color.colorPrimary, null)))
        // Returns after the line is drawn, so hiding node icons keeps the route line visible.
        if (!nodeIconVisible) return
        start?.let { addEnd(it, R.drawable.start, startDes) }
        target?.let { addEnd(it, R.drawable.end, targetDes) }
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

    fun zoomToRoute() {
        val points = points()
        // With no start, target or path points there is nothing to frame, and the camera stays
        // where it is.
        if (points.isEmpty()) return
        val bounds = LatLngBounds.builder()
        points.forEach { bounds.include(it) }
        // The 50 is padding in pixels between the route's bounds and the map's edges.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50))
    }
}
