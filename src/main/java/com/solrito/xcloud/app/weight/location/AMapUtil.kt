package com.solrito.xcloud.app.weight.location

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/** Conversions between the search SDK's points and the map's. */
object AMapUtil {
    @JvmStatic
    fun convertToLatLng(point: LatLonPoint): LatLng = LatLng(point.latitude, point.longitude)
}
