/*
 * Lets the user pick an address on a map, starting from an AddressBean passed in the intent or, if
 * there is none, from a device location lookup, and then running a nearby POI search around that
 * point. A successful nearby search centres the map on the first result, lists all results in
 * rvNear and arms a camera listener, so panning the map starts new nearby searches. Typing in the
 * search box runs a keyword search in the current city and lists the results in rvSearch. The city
 * is set from the starting address or by a sticky city_choose event. Tapping a POI in either list
 * posts it as an address_choose event and closes the screen, while the MapView follows the
 * activity lifecycle.
 */
package com.solrito.xcloud.app.ui.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MineAddAddressMapBinding
import butterknife.OnClick
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.nice_dialog.NiceDialog
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.mine.NearPoiAdapter
import com.solrito.xcloud.app.adapter.mine.NearPoiAdapter.PoiClickListener
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.location.AMapHelper
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.location.PoiSearchHelper
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

/**
 * Implements PoiClickListener so that both the nearby and the keyword adapters report taps to
 * onPoiClick.
 */
class MineAddAddressMapActivity : BaseActivity<EmptyPairHolder?, EmptyDataSource?>(), PoiClickListener {
	private lateinit var binding: MineAddAddressMapBinding
	/**
	 * Assigned from the MapView in initData; initMap and the locate button use it, so neither may
	 * run before initData.
	 */
	lateinit var aMap: AMap
	/**
	 * searchAroundPassedAddress does nothing while this is null, and the locate button falls back
	 * to the coordinates "0" when it is null.
	 */
	private var passedAddress: AddressBean? = null // 参数带入或定位得到的地址信息

	/**
	 * Rebuilt from the first POI of each successful nearby search and then passed to initMap.
	 */
	private var currentAddress: AddressBean? = null

	/**
	 * A new dialog is created on each searchAroundPassedAddress call; it is closed only in the
	 * nearby search callback.
	 */
	private var loadingDialog: NiceDialog? = null //加载动画

	/**
	 * City for keyword searches. It is replaced by the starting address's city and by city_choose
	 * events, and afterTextChanged reads it with !!.
	 */
	private var cityName: String? = "上海"
	/**
	 * Lets the first camera-finish after initMap start a search even though the counter has not
	 * reached 2.
	 */
	private var mIsFirstSearchPOI = true

	// 地图镜头移动结束的计数，每次周边搜索时归零
	private var cameraChangeCount = 1

	/**
	 * Each call replaces the rvSearch adapter with a fresh one. A failure, a null result or an
	 * empty result shows the "no result" view instead.
	 */
	private fun searchPoisByKeyword(keyword: String, city: String) {
		PoiSearchHelper.searchInCity(context, city, keyword, 50, object : PoiSearch.OnPoiSearchListener {
			override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
				// Only code 1000 counts as success; every other code goes to the empty view.
				if (resultCode == 1000) {
					if (result != null && result.query != null) {
						val poiItems = result.pois
						val poiSuggestions = result.searchSuggestionCitys
						if (poiItems != null && poiItems.size > 0) {
							val callbackList = poiItems
							binding.rvSearch.setLayoutManager(LinearLayoutManager(this@MineAddAddressMapActivity, LinearLayoutManager.VERTICAL, false))
							val nearPoiAdapter = NearPoiAdapter(callbackList)
							nearPoiAdapter.listener = this@MineAddAddressMapActivity
							binding.rvSearch.setAdapter(nearPoiAdapter)
						} else {
							showNoSearchResultView()
						}
					} else {
						showNoSearchResultView()
					}
				} else {
					showNoSearchResultView()
				}
			}

			override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {}
		})
	}

	/**
	 * Used for failed nearby searches: it disables the locate button and makes the retry text
	 * rerun the search around passedAddress.
	 */
	private fun showEmptyPoiState() {
		binding.ivLocation.setEnabled(false)
		binding.flEmpty.setVisibility(View.VISIBLE)
		binding.tvEmpty.setOnClickListener(object : View.OnClickListener {
			@SensorsDataInstrumented
			override fun onClick(view: View) {
				// Quick repeat taps are dropped but still reported to the click tracker.
				if (ClickFilter.isQuickClick()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(view)
					return
				}
				searchAroundPassedAddress()
				SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
		})
	}

	/**
	 * Unlike showEmptyPoiState, the retry here reruns loadInitialAddress, which includes the
	 * location lookup.
	 */
	private fun showLocationFailure() {
		ToastUtils2.showToast("定位失败，请在设置中打开定位权限！！")
		binding.ivLocation.setEnabled(false)
		binding.flEmpty.setVisibility(View.VISIBLE)
		binding.tvEmpty.setOnClickListener(object : View.OnClickListener {
			@SensorsDataInstrumented
			override fun onClick(view: View) {
				if (ClickFilter.isQuickClick()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(view)
					return
				}
				loadInitialAddress()
				SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
		})
	}

	/**
	 * Only the keyword search uses this view; nearby failures use flEmpty instead.
	 */
	private fun showNoSearchResultView() {
		binding.empty.showEmpty(R.drawable.no_search_content, "未找到相关结果")
	}

	//TODO 搜索和定位同一方法，合并
	private fun searchAroundPassedAddress() {
		// With no address there is no dialog and no search.
		if (passedAddress == null) {
			return
		}

		// Re-enables the locate button that the empty and failure states turn off.
		binding.ivLocation.setEnabled(true)

		//启动和加载动画
		loadingDialog = NiceDialog.Builder(context)
			.setMessage(BaseApp.getContext().getString(R.string.loading_cous_title))
			.setCancelable(false)
			.setCanceledOnTouchOutside(true)
			.build()
		loadingDialog?.show()

		binding.tvAddressTop.setText(passedAddress?.cityName)
		// Keyword searches are scoped to this city until a city_choose event replaces it.
		cityName = passedAddress?.cityName
		searchPoisAround(passedAddress)
	}

	/**
	 * The intent extra under BEAN_EXTRA wins; only when it is missing does an asynchronous
	 * location lookup supply the address.
	 */
	private fun loadInitialAddress() {
		val addressBean = if (intent.getExtras() != null) intent.getExtras()!!.getSerializable(BEAN_EXTRA) as AddressBean? else null
		if (addressBean == null) {
			LocationUtils.instance.locate(context, object : LocationUtils.OnLocationResultListener {
				override fun onResult(code: Int) {
					// Only result code 1 is treated as success; any other code shows the failure
					// view with its retry.
					if (code == 1) {
						val addressBean = AddressBean()
						addressBean.lat = LocationUtils.instance.address
						addressBean.lon = LocationUtils.instance.street
						addressBean.storeName = LocationUtils.instance.adCode
						addressBean.cityName = LocationUtils.instance.getCityWithoutSuffix()
						passedAddress = addressBean
						searchAroundPassedAddress()
					} else {
						showLocationFailure()
					}
				}
			})
		} else {
			passedAddress = addressBean
			searchAroundPassedAddress()
		}
	}

	/**
	 * Called after every successful nearby search, so it reruns showMyLocation and sets a new
	 * camera listener each time.
	 */
	private fun initMap(addressBean: AddressBean) {
		AMapHelper.showMyLocation(this@MineAddAddressMapActivity, aMap, addressBean, EmptyCancelableCallback())

		aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
			override fun onCameraChange(cameraPosition: CameraPosition?) {
			}

			override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
				cameraChangeCount++

				if (cameraChangeCount == 2 || mIsFirstSearchPOI) {
					mIsFirstSearchPOI = false
					val addressBean = AddressBean()
					addressBean.lat = cameraPosition?.target?.latitude.toString()
					addressBean.lon = cameraPosition?.target?.longitude.toString()
					searchPoisAround(addressBean, true)
				}
			}
		})
	}

	/**
	 * Places a marker for addressBean through AMapHelper without running a search.
	 */
	private fun moveMapToAddress(addressBean: AddressBean) {
		AMapHelper.showLocationMarker(this@MineAddAddressMapActivity, aMap, addressBean)
	}

	private fun searchPoisAround(addressBean: AddressBean?, isOffsetAddress: Boolean = false) {
		// Resetting here makes the camera counting start again from this search, whether it
		// succeeds or fails.
		cameraChangeCount = 0

		PoiSearchHelper.searchNearby(context, addressBean, 20, object : PoiSearch.OnPoiSearchListener {
			override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
				// Dismissed before the code is checked, so the non-cancelable dialog also closes
				// on failure.
				loadingDialog?.dismiss()
				if (resultCode == 1000) {
					if (result != null && result.query != null) {
						val poiItems = result.pois
						val poiSuggestions = result.searchSuggestionCitys
						if (poiItems != null && poiItems.size > 0) {
							//地图上的位置
							currentAddress = AddressBean()
							currentAddress!!.cityName = poiItems[0].getCityName()
							currentAddress!!.lon = java.lang.Double.toString(poiItems[0].getLatLonPoint().longitude)
							currentAddress!!.lat = java.lang.Double.toString(poiItems[0].getLatLonPoint().latitude)
							currentAddress!!.storeName = poiItems[0].getTitle()
							initMap(this@MineAddAddressMapActivity.currentAddress!!)
							binding.rvNear.setLayoutManager(LinearLayoutManager(this@MineAddAddressMapActivity, LinearLayoutManager.VERTICAL, false))
							val nearPoiAdapter = NearPoiAdapter(poiItems)
							nearPoiAdapter.listener = this@MineAddAddressMapActivity
							binding.rvNear.setAdapter(nearPoiAdapter)
							// Hides any empty panel left over from an earlier failed search.
							binding.flEmpty.setVisibility(View.GONE)
						} else {
							showEmptyPoiState()
							if (!poiSuggestions.isEmpty()) {
								return
							}
						}
					} else {
						showEmptyPoiState()
					}
				} else {
					showEmptyPoiState()
				}
			}

			override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {}
		})
	}

	/**
	 * Only city_choose events with non-null data are handled, and the data is cast to String. The
	 * text box is not searched again; the new city applies to the next text change.
	 */
	override fun onStickyEvent(eventmessage: EventMessage<*>?) {
		if(eventmessage==null) return
		if(eventmessage.tag == "city_choose" && eventmessage.data != null){
			cityName = eventmessage.data as String
			binding.tvAddressTop.setText(cityName)
		}
	}

	/**
	 * A no-op callback, so showMyLocation gets a callback without any reaction on finish or
	 * cancel.
	 */
	class EmptyCancelableCallback : AMap.CancelableCallback {
		override fun onFinish() {
		}

		override fun onCancel() {
		}
	}

	override fun createView(): View {
		// Every other method uses binding, so it must be inflated here before initData runs.
		binding = MineAddAddressMapBinding.inflate(getLayoutInflater())
		return binding.getRoot()
	}

	override fun initView2() {
		presenter?.setData(this, this.model)
	}

	override fun initData(savedInstanceState: Bundle?) {
		// The MapView must receive onCreate before getMap is called.
		binding.mapView.onCreate(savedInstanceState)
		aMap = binding.mapView.getMap()
		val settings = aMap.uiSettings
		settings.setCompassEnabled(false)
		settings.setZoomControlsEnabled(false)
		settings.setRotateGesturesEnabled(false)
		binding.ntb.setTitleVisibility(true)
		binding.ntb.setTitleText("选择地址")
		binding.ntb.setImageBackVisibility(false)
		binding.ntb.setImageBackleftVisibility(true)
		binding.ntb.setOnBackLeftImageListener { view ->
			finish()
			SensorsDataAutoTrackHelper.trackViewOnClick(view)
		}
		binding.homeSearchEdittext.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(editable: Editable?) {
				val keyword: String = editable.toString()
				// An empty box hides both the result panel and the clear button, so the nearby
				// list shows again.
				if (TextUtils.isEmpty(keyword)) {
					binding.empty.setVisibility(View.GONE)
					binding.ivClear.setVisibility(View.GONE)
				} else {
					//TODO 修改为旋转加载动画
					binding.empty.setVisibility(View.VISIBLE)
					binding.empty.showLoading()
					val cityCode = this@MineAddAddressMapActivity.cityName
					searchPoisByKeyword(keyword, cityCode!!)
					binding.ivClear.setVisibility(View.VISIBLE)
				}
			}
		})
		binding.ivClear.setOnClickListener(object : View.OnClickListener {
			@SensorsDataInstrumented
			override fun onClick(view: View) {
				if (ClickFilter.isQuickClick()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(view)
					return
				}
				// Setting empty text calls afterTextChanged, which hides the result panel and the
				// clear button.
				binding.homeSearchEdittext.setText("")
				SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
		})
		binding.tvAddressTop.setOnClickListener(object : View.OnClickListener {
			@SensorsDataInstrumented
			override fun onClick(view: View) {
				if (ClickFilter.isQuickClick()) {
					SensorsDataAutoTrackHelper.trackViewOnClick(view)
					return
				}
				// cityName changes only through the city_choose event handled in onStickyEvent.
				ActivityNavigator.openMineCitySearch(this@MineAddAddressMapActivity)
				SensorsDataAutoTrackHelper.trackViewOnClick(view)
			}
		})

		// Runs last, so that the map, the listeners and the title bar are ready before any search
		// result arrives.
		loadInitialAddress()
	}

	/**
	 * Shared by both lists: it posts the tapped POI as address_choose and then closes the screen.
	 */
	override fun onPoiClick(item: PoiItem) {
		val message = EventMessage<PoiItem>("address_choose", item)
		EventBusUtils.post(message)
		finish()
	}

	@SensorsDataInstrumented
	@OnClick(R.id.iv_location)
	fun onClick(view: View) {
		if (view.getId() == R.id.iv_location) {
			// Recentres on passedAddress; a null address gives the strings "0", which are parsed
			// to 0.0.
			AMapHelper.moveLocation(
				aMap,
				(passedAddress?.lat ?: "0").toDouble(),
				(passedAddress?.lon ?: "0").toDouble()
			)
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view)
	}

	/**
	 * Each lifecycle callback is forwarded to the MapView after the activity's own handling.
	 */
	protected override fun onDestroy() {
		super.onDestroy()
		binding.mapView.onDestroy()
	}

	protected override fun onPause() {
		super.onPause()
		binding.mapView.onPause()
	}

	protected override fun onResume() {
		super.onResume()
		binding.mapView.onResume()
	}

	@SuppressLint("MissingSuperCall")
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		binding.mapView.onSaveInstanceState(outState)
	}

	/**
	 * Returning true lets onStickyEvent receive the city_choose events.
	 */
	protected override fun isEventBusEnabled(): Boolean {
		return true
	}

	companion object {
		/**
		 * Key for the serializable AddressBean that loadInitialAddress reads from the intent.
		 */
		const val BEAN_EXTRA: String = "bean"
	}
}
