/*
 * Shows a store picker with a collapsible map on top and a two-tab pager below: nearby stores and
 * favorites. initData binds the map, search box, map toggle and tabs, then centers the map on the
 * location cached in AppConfig. Event-bus messages can later replace selectedAddress and re-center
 * the map. Every edit of the search text is forwarded to the nearby-stores fragment, and pressing
 * Enter runs a search. The activity lifecycle callbacks are passed on to the MapView.
 */
package com.solrito.xcloud.app.ui.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.amap.api.maps.AMap
import com.app.commons.config.AppConfig
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.location.AMapHelper
import mvp.EmptyDataSource
import mvp.EmptyPairHolder
import app.binding.BreakfastStoreBinding

@SensorsDataIgnoreTrackAppViewScreen
class BreakfastStoreActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>(), View.OnKeyListener, TextWatcher {

    /**
     * Starts as the AppConfig location set in initData and is replaced by matching event-bus
     * messages; the locate button reads its coordinates.
     */
    private var selectedAddress: AddressBean? = null
    lateinit var binding: BreakfastStoreBinding
    lateinit var aMap: AMap

    private var selectedTab = 0;

    private val fragments: ArrayList<Fragment> = ArrayList<Fragment>()

    private lateinit var breakfastAddressFragment: BreakfastAddressFragment

    private lateinit var breakfastFavoriteAddressFragment: BreakfastStoreFragment
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onEventBus(eventMessage: EventMessage<*>?) {
        super.onEventBus(eventMessage)
        when (eventMessage?.tag) {
            "home_bean_breakfast", "home_bean_breakfast_map" -> {
                // Both tags carry an AddressBean, and the map is re-centered on it through
                // AMapHelper.
                selectedAddress = eventMessage.data as AddressBean
                if (selectedAddress != null) {
                    AMapHelper.showMyLocation(this@BreakfastStoreActivity, aMap, selectedAddress)
                }
            }
        }
    }

    override fun createView(): View {
        binding = BreakfastStoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {}


    override fun initData(savedInstanceState: Bundle?) {

        // The MapView must get onCreate with the saved state before its map is read below.
        binding.mapView.onCreate(savedInstanceState)
        binding.searchEditText.setOnKeyListener(this)
        binding.searchEditText.addTextChangedListener(this)
        aMap = binding.mapView.map
        val settings = aMap.uiSettings
        settings.isCompassEnabled = false
        //设置放大缩小按钮不显示
        settings.isZoomControlsEnabled = false
        settings.isRotateGesturesEnabled = false
        binding.tvAddressTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A repeated fast click is still tracked for analytics but does not hide the
                // keyboard or reload stores.
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                v?.let {
                    KeyboardUtils.hideSoftInput(it)
                    breakfastAddressFragment.reloadStores()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        binding.ivLocation.setOnClickListener {
            // If selectedAddress or one of its coordinates is null, 0.0 is used for it, so the
            // camera can move to latitude 0, longitude 0.
            AMapHelper.moveLocation(
                aMap,
                selectedAddress?.lat?.toDouble() ?: 0.0,
                selectedAddress?.lon?.toDouble() ?: 0.0
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val rightTitle = initToolbarWithRightText("选择门店", {
            NavigationUtils.finishActivity(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }, true)
        rightTitle.text = "收起地图"
        // This is the container's own LayoutParams object; the toggle below changes its height and
        // assigns it back so the new size is applied.
        var params = binding.rlMapContainer.layoutParams

        // The first tap sees isMapExpanded false, sets it true and shrinks the container to
        // dp2px(0.1f). The next tap restores 318dp and makes the container visible. A true flag
        // therefore means the map is collapsed.
        rightTitle.setOnClickListener {
            if (isMapExpanded == true) {
                isMapExpanded = false
                rightTitle.text = "收起地图"
                binding.rlMapContainer.visibility = View.VISIBLE
                params.height = SizeUtils.dp2px(318f)
            } else {
                isMapExpanded = true
                rightTitle.text = "展开地图"
                params.height = SizeUtils.dp2px(0.1f)
            }
            binding.rlMapContainer.layoutParams = params
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        setRightTextColor(resources.getColor(R.color.color018c))
        val vpOrder = binding.vpOrder
        vpOrder.setScroll(true)
        // With only two pages, a limit of 2 keeps both fragments loaded while switching tabs.
        vpOrder.offscreenPageLimit = 2

        vpOrder.addOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Records the current page index.
                selectedTab = position
            }
        })
        val tabOrder = binding.tabOrder
        val titleList = arrayOf("附近门店", "收藏")
        breakfastAddressFragment = BreakfastAddressFragment.newInstance(null, "name")

        breakfastFavoriteAddressFragment = BreakfastStoreFragment.create()
        // The fragments are added in the same order as titleList, so index 0 is nearby stores and
        // index 1 is favorites.
        fragments.add(breakfastAddressFragment)
        fragments.add(breakfastFavoriteAddressFragment)

        //添加tab
        tabOrder.setViewPager(binding.vpOrder, titleList, this, fragments)
        tabOrder.currentTab = 0

        // Seeds the selection from the cached location so the map has a center before any event
        // arrives.
        selectedAddress = AddressBean(
            address = AppConfig.locationAddress,
            lat = AppConfig.locationLat,
            lon = AppConfig.locationLon
        )
        AMapHelper.showMyLocation(this@BreakfastStoreActivity, aMap, selectedAddress)
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * This runs on every edit, including the setText done in onKey. The fragment receives the full
     * current text each time, not only when the field is cleared.
     */
    override fun afterTextChanged(s: Editable?) {
        val changedStoreName =
            binding.searchEditText.text.toString()
        breakfastAddressFragment.onSearchTextCleared(changedStoreName)
    }


    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        binding.mapView.onDestroy()
    }

    /**
     * On Enter key-down with an empty field, a toast is shown and true consumes the key. Otherwise
     * false is returned, so the EditText still handles the key itself.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    KeyboardUtils.hideSoftInput(v)
                    val keyword = binding.searchEditText.text.toString()
                    if (TextUtils.isEmpty(keyword)) {
                        showToastText(getString(R.string.place_input_search_info))
                        return true
                    }
                    // Sets the text to the same keyword and moves the cursor to its end; this
                    // fires afterTextChanged once more before the search.
                    binding.searchEditText.setText(keyword)
                    binding.searchEditText.setSelection(keyword.length)
                    // The search scope is the address label currently shown at the top, not
                    // selectedAddress.
                    val address = binding.tvAddressTop.text.toString()
                    breakfastAddressFragment.searchStores(keyword,address)
                }

            }
        }
        return false
    }

    /**
     * Only a value of true counts as collapsed; both false and null leave the next tap collapsing
     * the map.
     */
    private var isMapExpanded: Boolean? = false

    override fun onPause() {
        super.onPause() //在activity执行onPause时必须调用mMapView. onPause ()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume() //在activity执行onResume时必须调用mMapView. onResume ()
        binding.mapView.onResume()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) { //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，保存地图当前的状态
        super.onSaveInstanceState(outState)
        // Map state is saved into the same bundle after the activity's own state, and onCreate
        // reads it back.
        binding.mapView.onSaveInstanceState(outState)
    }

}
