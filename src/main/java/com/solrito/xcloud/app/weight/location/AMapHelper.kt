/*
 * Wraps AMap SDK calls and external map-app launches used by the location screens. It
 * reverse-geocodes a point into city and area codes, moves the camera, and draws either one marker
 * or a riding route between two addresses. It also builds route URIs that send a walking
 * destination to the Baidu or AMap app. Coordinates arrive as GCJ-02 doubles or as AddressBean
 * string fields, where blank or null strings become 0. The Baidu path converts points to BD-09
 * through gcj02ToBd09 before building its URI.
 */
package com.solrito.xcloud.app.weight.location

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.address.MarkerInfoWindowAdapter
import com.solrito.xcloud.app.base.AppApplication
import java.io.File
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object AMapHelper {
    /**
     * Loaded from a string-array resource the first time this object is touched, so AppApplication
     * must already have an instance; getInstalledMapPackage walks it in resource order.
     */
    private val marketPackageNames: Array<String> =
        AppApplication.getInstance().applicationContext.resources.getStringArray(R.array.map_market_package_name)
    const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    const val AMAP_PACKAGE = "com.autonavi.minimap"
    private const val AMAP_ROUTE_URI = "amapuri://route/plan?sourceApplication=com.solrito.xcloud.app"
    private const val BAIDU_ROUTE_URI = "baidumap://map/direction?mode=walking&src=com.solrito.xcloud.app&"

    // π * 3000 / 180
    private const val X_PI = 52.35987755982988

    /**
     * @param context 上下文
     * @param lat 纬度
     * @param lng 经度
     *
     * 根据经纬度逆地理编码，回调城市编码和区域编码
     * */
    fun getCityCodeAndAdCodeByLocate(
        context: Context,
        lat: Double?,
        lng: Double?,
        onResult: (String?, String?) -> Unit
    ) {
        // A null latitude or longitude becomes 0.0, so the query still runs and the callback still
        // fires for that point.
        val latLonPoint = LatLonPoint(
            if (lat == null) 0.0 else lat,
            if (lng == null) 0.0 else lng
        )
        // 500F is the search radius for the query, and GeocodeSearch.AMAP tells the service the
        // point is in AMap coordinates.
        val regeocodeQuery = RegeocodeQuery(latLonPoint, 500F, GeocodeSearch.AMAP)
        val geocodeSearch = GeocodeSearch(context)
        //设置监听
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Only reverse geocoding is requested here, so the forward geocoding callback has
            // nothing to do.
            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, errorCode: Int) {}
            //逆编码的回调 Reverse geocoding callbacks
            override fun onRegeocodeSearched(geocodeResult: RegeocodeResult?, errorCode: Int) {
                //回调的RegeocodeAddress就是一个地址结构信息体
                val cityCode = geocodeResult?.regeocodeAddress?.cityCode//城市编码
                val adCode = geocodeResult?.regeocodeAddress?.adCode//区域编码
                // errorCode is not consulted, so onResult receives null for a code whenever the
                // result or its address is null.
                onResult.invoke(cityCode, adCode)
            }
        })
        // The search is asynchronous, so onResult runs later from the listener, after this method
        // has returned.
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)

    }

    //GCJ02lng,GCJ02lat 国测局 转换为 BD09lng,BD09lat 百度经纬度
    private fun gcj02ToBd09(lng: Double, lat: Double): DoubleArray {
        // z is the point's distance from the origin in degree space, nudged by a sine term of the
        // latitude scaled by X_PI.
        val z =
            sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
        // theta is the point's angle, nudged by a cosine term of the longitude; x and y are then
        // rebuilt from z and theta and fixed offsets are added.
        val theta =
            atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
        val bd_lng = z * cos(theta) + 0.0065
        val bd_lat = z * sin(theta) + 0.006
        // Longitude comes first and latitude second, which callers read as [0] and [1].
        return doubleArrayOf(bd_lng, bd_lat)
    }

    /**
     * Presence is judged by whether PackageManager knows the package.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for unknown packages, so reaching the next
        // line means the package is present.
        return try {
            AppApplication.getInstance().applicationContext.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isBaiduMapInstalled(): Boolean {
        return isPackageInstalled(BAIDU_PACKAGE)
    }

    fun isAmapInstalled(): Boolean {
        return isPackageInstalled(AMAP_PACKAGE)
    }

    /**
     * Animates over 500 ms to centre on the point while keeping the current zoom; the callback
     * ignores both cancel and finish.
     */
    fun moveLocation(map: AMap, lat: Double, lng: Double) {
        val cameraLocation = LatLng(lat, lng)
        map.animateCamera(
            CameraUpdateFactory.changeLatLng(cameraLocation),
            500,
            object : AMap.CancelableCallback {
                override fun onCancel() {}
                //可以监听到移动动画结束事件
                override fun onFinish() {
                }
            })
    }

    fun showLocationMarker(ctx: Context, map: AMap, bean: AddressBean?) {
        // Empty strings are nulled on the caller's bean itself, so the elvis fallback below treats
        // blank and missing alike.
        if (bean?.lat == "") {
            bean?.lat = null
        }
        if (bean?.lon == "") {
            bean?.lon = null
        }
        val mLocationLat = bean?.lat ?: "0"
        val mLocationLng = bean?.lon ?: "0"
        val mLocationPoint =
            LatLng(mLocationLat.toDouble(), mLocationLng.toDouble())
        // Removes every existing marker and overlay so only this marker remains.
        map.clear()
        val markAdress = map.addMarker(
            MarkerOptions().position(mLocationPoint)
                .title(bean?.storeName)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_logo))
        )
        // The adapter is set after the marker is added and before showInfoWindow, which opens the
        // title window at once.
        map.setInfoWindowAdapter(MarkerInfoWindowAdapter(ctx ))
        markAdress.showInfoWindow()
    }

    /**
     * 打开百度地图（使用步行模式）
     *
     * @param context     上下文
     * @param destLat     终点纬度 (GCJ-02坐标系，会自动转换)
     * @param destLng     终点经度 (GCJ-02坐标系，会自动转换)
     * @param destName    终点名称
     * @param originLat   起点纬度 (GCJ-02坐标系，0表示使用当前位置)
     * @param originLng   起点经度 (GCJ-02坐标系，0表示使用当前位置)
     * @param sname       起点名称 (默认"我的位置")
     */
    fun openBaiduNavigation(
        context : Context,
        destLat: Double,
        destLng: Double,
        destName: String?,
        originLat: Double = 0.0,
        originLng: Double = 0.0,
        sname: String = "我的位置"
    ) {
        // 转换终点坐标系 GCJ02 -> BD09
        val destBd09 = gcj02ToBd09(destLng, destLat)
        // These shadow the parameters, so everything below uses the BD-09 values taken from
        // indices 1 and 0 of the result.
        val destLat = destBd09[1]
        val destLng = destBd09[0]

        // Origin and destination are appended to the base URI as latlng:lat,lng|name:… pairs,
        // latitude first.
        val uriBuilder = StringBuilder(BAIDU_ROUTE_URI)

        // 添加起点信息
        if (originLat != 0.0) {
            // An origin is sent only when originLat is non-zero, so originLat 0.0 with originLng
            // 120.0 still omits it and the app uses the current position.
            val origBd09 = gcj02ToBd09(originLng, originLat)
            uriBuilder.append("origin=latlng:")
                .append(origBd09[1]).append(",").append(origBd09[0])
                .append("|name:").append(sname)
        }

        // 添加终点信息
        uriBuilder.append("&destination=latlng:")
            .append(destLat).append(",").append(destLng)
            .append("|name:").append(Uri.encode(destName))

        // Setting the package limits the intent to Baidu Map, so without that app startActivity
        // throws ActivityNotFoundException and a toast is shown instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                `package` = BAIDU_PACKAGE
                data = Uri.parse(uriBuilder.toString())
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("请先下载百度地图APP")
        }
    }


    /**
     * 打开高德地图（使用步行模式）
     *
     * @param context     上下文
     * @param destLat     终点纬度 (GCJ-02坐标系)
     * @param destLng     终点经度 (GCJ-02坐标系)
     * @param destName    终点名称
     * @param originLat   起点纬度 (0表示使用当前位置)
     * @param originLng   起点经度 (0表示使用当前位置)
     * @param sname       起点名称 (默认"我的位置")
     */
    fun openAmapNavigation(
        context: Context,
        destLat: Double,
        destLng: Double,
        destName: String?,
        originLat: Double = 0.0,
        originLng: Double = 0.0,
        sname: String = "我的位置"
    ) {
        // Unlike the Baidu path, the coordinates go out unconverted, as GCJ-02.
        val uriBuilder = StringBuilder(AMAP_ROUTE_URI)
        // With the default originLat 0.0, no sname, slat or slon is sent.
        if (originLat != 0.0) {
            uriBuilder.append("&sname=").append(sname)
                .append("&slat=").append(originLat)
                .append("&slon=").append(originLng)
        }
        // Only the destination name is URI-encoded; dev=0 and t=2 are fixed query values.
        uriBuilder.append("&dlat=").append(destLat).append("&dlon=").append(destLng)
            .append("&dname=").append(Uri.encode(destName)).append("&dev=0").append("&t=2")
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                `package` = AMAP_PACKAGE
                data = Uri.parse(uriBuilder.toString())
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("请先下载高德地图APP")
        }
    }

    /**
     * Opens the package's detail page in the named store app; NEW_TASK lets a non-activity context
     * start it.
     */
    fun openMarketDetail(context: Context, market: String, packageName: String) {
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(market)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception lands here; only the two known map packages get a toast, and other
            // packages fail with just the stack trace.
            e.printStackTrace()
            if (packageName == AMAP_PACKAGE) {
                ToastUtils.showShort("请先下载高德地图APP")
            } else if (packageName == BAIDU_PACKAGE) {
                ToastUtils.showShort("请先下载百度地图APP")
            }
        }
    }

    /**
     * Returns the first marketPackageNames entry that PackageManager knows, so resource order sets
     * priority; with none installed it returns an empty string, not null.
     */
    fun getInstalledMapPackage(context: Context): String? {
        val packageManager = context.packageManager
        for (pkg in marketPackageNames) {
            try {
                // GET_GIDS only changes what the returned info holds; presence is decided by
                // whether the lookup throws.
                val packageInfo = packageManager.getPackageInfo(
                    pkg, PackageManager.GET_GIDS
                )
                if (packageInfo != null) return pkg
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        }
        return ""
    }

    /**
     * 高德地图自定义 location 的 Marker
     * @param icon 传入 String，为图片地址，传 Int 为本地资源 id
     */
    fun showMyLocation(
        ctx: Context,
        map: AMap,
        bean: AddressBean?,
        callback: AMap.CancelableCallback? = null,
        icon: Any = R.drawable.map_logo
    ) {
        // The same blank-to-null step as showLocationMarker is applied here, and it also changes
        // the caller's bean.
        if (bean?.lat == "") {
            bean?.lat = null
        }
        if (bean?.lon == "") {
            bean?.lon = null
        }
        val mLocationLat = bean?.lat ?: "0"
        val mLocationLng = bean?.lon ?: "0"
        val mLocationPoint =
            LatLng(mLocationLat.toDouble(), mLocationLng.toDouble())
        // Zoom 18 with no tilt or bearing; the camera animates over 200 ms either way, with a
        // no-op callback when the caller gives none.
        val cameraPosition = CameraPosition(
            mLocationPoint, 18f, 0f, 0f
        )
        val cameraUpdate =
            CameraUpdateFactory.newCameraPosition(cameraPosition)
        if (callback != null) {
            map.animateCamera(cameraUpdate, 200, callback)
        } else {
            map.animateCamera(
                cameraUpdate, 200,
                object : AMap.CancelableCallback {
                    override fun onCancel() {}

                    //可以监听到移动动画结束事件
                    override fun onFinish() {}
                })
        }
        // Runs right after the animation starts, clearing older markers and overlays before the
        // new marker is added.
        map.clear()
        val optionsAdress = MarkerOptions()
        optionsAdress.position(mLocationPoint).title(bean?.storeName)
        // An Int is a drawable resource and a String is a Glide source; any other type adds no
        // marker at all.
        if (icon is Int) {
            optionsAdress.icon(BitmapDescriptorFactory.fromResource(icon))
            val markAdress = map.addMarker(optionsAdress)
            map.setInfoWindowAdapter(MarkerInfoWindowAdapter(ctx))
            markAdress.showInfoWindow()
        } else if (icon is String) {
            // Glide loads asynchronously, so the marker and its info window appear only once the
            // 35 dp square bitmap is ready; optionsAdress is captured and finished in the
            // callback.
            Glide.with(ctx).asBitmap()
                .load(icon)
                .override(
                    ScreenUtils.dp2px(ctx, 35f),
                    ScreenUtils.dp2px(ctx, 35f)
                )
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        optionsAdress.icon(BitmapDescriptorFactory.fromBitmap(resource))
                        val markAdress = map.addMarker(optionsAdress)
                        map.setInfoWindowAdapter(MarkerInfoWindowAdapter(ctx))
                        markAdress.showInfoWindow()
                    }
                })
        }
    }

    /**
     * Plans a riding route from bean to targetBean and draws its first path, applying the same
     * blank-to-null and "0" fallback to both beans.
     */
    @Throws(AMapException::class)
    fun showTwoLocation(
        ctx: Context,
        map: AMap,
        bean: AddressBean?,
        targetBean: AddressBean?
    ) {
        if (bean?.lat == "") {
            bean?.lat = null
        }
        if (bean?.lon == "") {
            bean?.lon = null
        }
        val mLocationLat = bean?.lat ?: "0"
        val mLocationLng = bean?.lon ?: "0"
        val mLocationPoint =
            LatLonPoint(mLocationLat.toDouble(), mLocationLng.toDouble())
        if (targetBean?.lat == "") {
            targetBean?.lat = null
        }
        if (targetBean?.lon == "") {
            targetBean?.lon = null
        }
        val targetLat = targetBean?.lat ?: "0"
        val targetLng = targetBean?.lon ?: "0"
        val targetPoint =
            LatLonPoint(targetLat.toDouble(), targetLng.toDouble())
        val mRouteSearch = RouteSearch(ctx)
        // Only the ride callback does anything; it draws nothing unless errorCode is success and
        // at least one path exists.
        mRouteSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (rideRouteResult != null && rideRouteResult.paths != null) {
                        if (rideRouteResult.paths.size > 0) {
                            val ridePath = rideRouteResult.paths[0]
                            // The map is cleared only once a path is in hand, so a failed search
                            // leaves existing markers in place.
                            map.clear()
                            val rideRouteOverlay = RideRouteOverlay(
                                ctx,
                                map,
                                ridePath,
                                rideRouteResult.startPos,
                                rideRouteResult.targetPos
                            )
                            // Step-node icons are hidden and marker info is set with empty strings
                            // before addToMap draws the overlay.
                            rideRouteOverlay.setNodeIconVisibility(false)
                            rideRouteOverlay.setMarkerInfo(
                                true,
                                "",
                                "",
                                "",
                                ""
                            )
                            rideRouteOverlay.addToMap()
                        }
                    }
                }
            }

            override fun onBusRouteSearched(busRouteResultV2: BusRouteResult?, errorCode: Int) {}
            override fun onDriveRouteSearched(
                driveRouteResultV2: DriveRouteResult?,
                errorCode: Int
            ) {
            }

            override fun onWalkRouteSearched(walkRouteResultV2: WalkRouteResult?, errorCode: Int) {}
        })
        val fromAndTo = RouteSearch.FromAndTo(
            mLocationPoint,
            targetPoint
        )
        val rideRouteQuery = RouteSearch.RideRouteQuery(fromAndTo)
        // The search is asynchronous, so this method returns before any route is drawn.
        mRouteSearch.calculateRideRouteAsyn(rideRouteQuery)
    }
}
