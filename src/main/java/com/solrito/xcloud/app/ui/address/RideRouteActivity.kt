/*
 * Shows a riding route between two fixed points on an AMap map. initData sets the order: the map
 * view gets the saved bundle, init fetches the map and builds a RouteSearch that reports back to
 * this activity, start and end markers are drawn, and an asynchronous ride query is sent. The
 * answer arrives in onRideRouteSearched, which clears the map and draws the first returned path
 * through RideRouteOverlay. Lifecycle calls are forwarded to the map view, while the address-view
 * and other map callbacks do nothing or return null or false.
 */
package com.solrito.xcloud.app.ui.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.binding.RideRouteBinding
import app.contract.AddressContract
import app.remote2.StoreAddressRepo
import api.ApiResponse
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapException
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RidePath
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.login.AddressPresenter
import com.solrito.xcloud.app.weight.location.AMapUtil
import com.solrito.xcloud.app.weight.location.RideRouteOverlay

/**
 * The activity is its own map and route-search listener, so every callback lands here; the
 * presenter is wired up in initView2, but none of the address view methods use the data they
 * receive.
 */
class RideRouteActivity : BaseActivity<AddressPresenter, StoreAddressRepo>(), AddressContract.AddressView,
    AMap.OnMapClickListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
    AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {

    private lateinit var binding: RideRouteBinding

    /**
     * Assigned in init; touching it earlier (listeners, markers, route drawing) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var aMap: AMap
    /**
     * Stays null if the RouteSearch constructor throws, and then the safe call in calculateRoute
     * sends no query.
     */
    private var routeSearch: RouteSearch? = null
    /**
     * Last result that had at least one path; its startPos and targetPos are handed to the
     * overlay.
     */
    private var rideRouteResult: RideRouteResult? = null

    /**
     * LatLonPoint takes latitude first, so these are (39.942295 lat, 116.335891 lon), the reverse
     * of the order in the trailing comments.
     */
    private var startPoint: LatLonPoint = LatLonPoint(39.942295, 116.335891)// 起点，116.335891,39.942295
    private var endPoint: LatLonPoint = LatLonPoint(39.995576, 116.481288)// 终点，116.481288,39.995576


    /**
     * Needs aMap, so it only works after init has assigned it.
     */
    private fun setMapListeners() {
        aMap.setOnMapClickListener(this)//设置地图点击事件监听
        aMap.setOnMarkerClickListener(this)//设置Marker点击事件监听
        aMap.setOnInfoWindowClickListener(this)//设置Marker信息窗口框点击事件监听
        aMap.setInfoWindowAdapter(this)//设置信息窗口的点击和显示事件监听
    }

    /**
     * 开始搜索路径规划方案
     */
    private fun calculateRoute(){
        if (startPoint == null) {
            ToastUtils2.showToast("定位中，稍后再试...")
            return
        }
        if (endPoint == null) {
            ToastUtils2.showToast("终点未设置")
        }
        // The query runs in the background, and its result comes back through onRideRouteSearched
        // because init registered this activity as the listener.
        val fromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)
        val rideQuery = RouteSearch.RideRouteQuery(fromAndTo)
        routeSearch?.calculateRideRouteAsyn(rideQuery)
    }

    /**
     * These markers last only until the search returns, because onRideRouteSearched calls
     * aMap.clear() first.
     */
    private fun addMarkers() {
        val startMarker = MarkerOptions()
                .position(AMapUtil.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start))
        aMap.addMarker(startMarker)

        val endMarker = MarkerOptions()
                .position(AMapUtil.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))
        aMap.addMarker(endMarker)
    }

    private fun init(){
        // binding.mapView.onCreate must already have run, which initData ensures by calling it
        // before init.
        aMap = binding.mapView.map // 初始化地图
        setMapListeners()

        // The constructor can throw AMapException; only the stack trace is printed, leaving
        // routeSearch null.
        try {
            routeSearch = RouteSearch(this)
            routeSearch?.setRouteSearchListener(this)
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }

    override fun showAddressDetail(data: ApiResponse<AddressBean?>?) {
    }

    override fun showDeleteResult(data: ApiResponse<Any?>?) {
    }

    override fun showDefaultResult(data: ApiResponse<Any?>?) {
    }

    override fun showMessage(s: String?) {
    }

    override fun createView(): View {
        binding = RideRouteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Hands this view and the repository to the presenter; the safe call skips it if no
        // presenter exists.
        presenter?.setData(this, model)
    }

    override fun initData(bundle: Bundle?) {
        // The map view must get onCreate with the restored state before its map is read or drawn
        // on.
        binding.mapView.onCreate(bundle)
        init()
        addMarkers() // 添加起点、终点的Marker对象
        calculateRoute() // 规划路径（异步方式）
    }

    override fun showAddressList(data: ApiResponse<List<AddressBean?>?>?) {
    }

    override fun showSavedAddresses(data: ApiResponse<List<AddressBean?>?>?) {
    }

    override fun showSearchResult(data: ApiResponse<AddressBeanList?>?) {
    }

    override fun showTakeawayCheck(
        code: Int, list: List<AddressBean?>?,
        response: ApiResponse<TakeawayStoreCheckBean>?,
    ) {
    }

    override fun showToast(s: String?) {
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        return false
    }

    override fun onInfoWindowClick(marker: Marker?) {

    }

    override fun onMapClick(latLng: LatLng?) {

    }

    /**
     * Each lifecycle override calls the matching MapView method so the map follows the activity's
     * lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {

    }

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {

    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {

    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        // The clear runs before the checks, so a failed or empty search also leaves the map with
        // no markers or lines.
        aMap.clear() // 清理地图上的所有覆盖物
        // Drawing happens only when errorCode equals 1000 and paths is non-null and non-empty; any
        // other case returns with the map cleared.
        if (errorCode == 1000 && result != null && result.paths != null) {
            if (result.paths.size > 0) {
                rideRouteResult = result
                // Only the first path, paths[0], is drawn, even when several are returned.
                val rideRoutePath: RidePath? = if (result.paths == null) null else result.paths[0]
                if (rideRoutePath == null) {
                    return
                }
                // The overlay gets the chosen path and the start and target positions stored in
                // the result.
                val rideRouteOverlay = RideRouteOverlay(
                    this, aMap, rideRoutePath,
                    rideRouteResult?.startPos,
                    rideRouteResult?.targetPos
                )
                rideRouteOverlay.addToMap() // 添加骑行路线到地图上显示
                rideRouteOverlay.setMarkerInfo(true, "", "", "", "")
                rideRouteOverlay.zoomToRoute()
                val des = rideRoutePath.distance
                val duration = rideRoutePath.duration
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Passes the bundle to the map view so its state can come back in the next onCreate.
        binding.mapView.onSaveInstanceState(outState)
    }
}
