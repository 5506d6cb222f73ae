/*
 * Shows a single store on an AMap map, using the store code passed in the intent extras, and
 * offers navigation, dialing, favoriting and recentering for that store. initData starts the
 * MapView, reads the code and asks the presenter for the store detail. showAddressDetail then
 * keeps the returned bean in `store`, sets up the map and fills the name, address, favorite icon
 * and business-hours labels. The click handlers and the favorite callbacks all read or update that
 * same `store` field, so before a detail arrives they work with a null store and zero coordinates.
 * The lifecycle overrides at the end forward each event to the MapView.
 */
package com.solrito.xcloud.app.ui.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import com.amap.api.maps.AMap
import com.blankj.utilcode.util.ToastUtils
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.login.AddressPresenter
import com.solrito.xcloud.app.permission.PermissionCallback
import com.solrito.xcloud.app.permission.PermissionFragment
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.weight.location.AMapHelper
import com.solrito.xcloud.app.weight.view.ImageLoader
import api.ApiResponse
import app.binding.ActivityMapBinding
import app.contract.AddressContract
import app.remote2.StoreAddressRepo
import butterknife.OnClick
import coil.load

class MapFromNetActivity : BaseActivity<AddressPresenter, StoreAddressRepo>(), AddressContract.AddressView {
    /**
     * Assigned only in initMap, and reassigned on every successful detail response.
     */
    lateinit var aMap: AMap

    private lateinit var mBinding: ActivityMapBinding

    /**
     * Bean from the last successful detail response, null until one arrives; the favorite
     * callbacks flip its favorite flag so the next tap on the heart chooses delete or add
     * correctly.
     */
    private var store: AddressBean? = null

    /**
     * Replaced in initData by the intent extra, which is null when the extra is missing; that null
     * is still passed to the presenter.
     */
    private var storeCode: String? = ""

    companion object {
        /**
         * Intent extra key callers must use to pass the store code.
         */
        const val storeCodeKey = "store_code"
    }

    /**
     * Current label texts, starting as the "service not open" defaults; refreshStoreInfo
     * overwrites them from the business hours, and the delayed icon loads read these fields when
     * they run.
     */
    private var selfPickUpText: String = "自提时间：暂未开通此服务"
    private var takeawayText: String = "外卖时间：暂未开通此服务"

    override fun showMessage(message: String?) {
    }

    override fun showAddressList(response: ApiResponse<List<AddressBean>>?) {
    }

    override fun showSearchResult(response: ApiResponse<AddressBeanList>?) {
    }

    /**
     * Any other code, or a null body, leaves the screen unchanged. The icons are drawn first with
     * the current texts, and refreshStoreInfo redraws them shortly after with texts derived from
     * the hours.
     */
    override fun showAddressDetail(response: ApiResponse<AddressBean>?) {
        if (response?.code == 200 && response.data != null) {
            store = response.data
            loadSelfPickUpIcon(selfPickUpText)
            loadTakeawayIcon(takeawayText)
            // aMap is assigned only in initMap, so it stays uninitialized until a successful
            // detail response. The location button checks for it before reading it.
            initMap()
            refreshStoreInfo()
        }
    }

    /**
     * On code 200 the heart icon and the local favorite flag switch to favorited; any other code
     * changes nothing, including the flag the next click relies on.
     */
    override fun showDefaultResult(response: ApiResponse<Any>?) {
        if (response?.code == 200) {
            mBinding.ivFavorite.load(R.drawable.store_love)
            showToast("收藏成功")
            store?.favorite = true
        }
    }

    /**
     * Mirror of showDefaultResult: code 200 switches the icon and flag back to not favorited.
     */
    override fun showDeleteResult(response: ApiResponse<Any>?) {
        if (response?.code == 200) {
            mBinding.ivFavorite.load(R.drawable.store_love_un)
            showToast("取消收藏")
            store?.favorite = false
        }
    }

    override fun showSavedAddresses(response: ApiResponse<List<AddressBean>>?) {
    }

    override fun showToast(message: String?) {
        showToastText(message)
    }

    override fun showTakeawayCheck(type: Int, list: List<AddressBean>?, t: ApiResponse<TakeawayStoreCheckBean>) {
    }

    override fun initView2() {
        // Hands this view and the model to the presenter; every presenter call below goes through
        // `presenter?.`, so a null presenter silently skips them.
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // MapView needs onCreate with the saved state before its map is read; the matching resume,
        // pause, save and destroy calls are forwarded in the overrides below.
        mBinding.mapView.onCreate(savedInstanceState)

        storeCode = intent.extras?.getString(storeCodeKey)

        mBinding.titleBar.apply {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(true)
            setTitleText(getString(R.string.map))

            // Only the left back image is shown, and it closes the screen.
            setOnBackLeftImageListener { view: View? ->
                finish()
            }
        }

        // Starts the detail request; its result arrives in showAddressDetail.
        presenter?.loadAddressDetail(storeCode)
    }

    override fun createView(): View {
        // mBinding is lateinit, so it must be inflated here before initData or any callback
        // touches a view.
        mBinding = ActivityMapBinding.inflate(layoutInflater)
        return mBinding.root
    }

    @OnClick(
        R.id.tv_nav,
        R.id.tv_phone,
        R.id.iv_favorite,
        R.id.iv_location
    )
    fun onClick(view: View) {
        when (view.id) {

            R.id.tv_nav -> {
                // 检查已安装的地图包
                AMapHelper.getInstalledMapPackage(this)
                // Bottom sheet offering AMap and Baidu. Each choice dismisses the sheet, asks for
                // permission under the "request_address_intent" tag and opens the external app
                // only on grant; on denial a toast shows the address-permission string.
                NiceDialogBuilder.newInstance()
                    .setLayoutId(R.layout.dialog_map_select)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                            holder.setOnClickListener(R.id.tv_scott_map) {
                                dialog.dismiss()
                                PermissionFragment.show(
                                    this@MapFromNetActivity,
                                    "request_address_intent",
                                    object : PermissionCallback {
                                        override fun onSuccess() {

                                            // Missing coordinates fall back to "0", so with no
                                            // store loaded the target is (0.0, 0.0).
                                            AMapHelper.openAmapNavigation(
                                                this@MapFromNetActivity,
                                                (store?.lat  ?: "0").toDouble(),
                                                (store?.lon ?: "0").toDouble(),
                                                store?.storeName
                                            )

                                        }

                                        override fun onDenied() {
                                            ToastUtils.showShort(resources?.getString(R.string.address_permissions))
                                        }
                                    })
                            }

                            holder.setOnClickListener(R.id.tv_baidu_map) {
                                dialog.dismiss()
                                PermissionFragment.show(
                                    this@MapFromNetActivity,
                                    "request_address_intent",
                                    object : PermissionCallback {
                                        override fun onSuccess() {
                                            // 调用百度地图
                                            AMapHelper.openBaiduNavigation(
                                                this@MapFromNetActivity,
                                                (store?.lat ?: "0").toDouble(),
                                                (store?.lon ?: "0").toDouble(),
                                                store?.storeName
                                            )
                                        }

                                        override fun onDenied() {
                                            ToastUtils.showShort(resources?.getString(R.string.address_permissions))
                                        }
                                    })
                            }

                            // Cancel and a tap on rl_image both just close the sheet.
                            holder.setOnClickListener(R.id.tv_do_cancel) {
                                dialog.dismiss()
                            }

                            holder.setOnClickListener(R.id.rl_image) {
                                dialog.dismiss()
                            }
                        }
                    })
                    .setGravity(Gravity.BOTTOM)
                    .show(this.supportFragmentManager)

            }

            R.id.tv_phone -> {
                // Dials only when the store has a phone with text; otherwise a toast says there is
                // no store phone.
                if (StringUtils.hasText(store?.phone)) {
                    ActivityNavigator.dialPhone(context, store?.phone)
                } else {
                    ToastUtils.showShort("暂无门店电话哦")
                }
            }

            R.id.iv_favorite -> {
                // Uses the local flag: true removes the favorite by store code, while false or
                // null goes through checkTakeawayStore with the same code.
                if (store?.favorite == true) {
                    presenter?.deleteAddress(store?.storeCode)
                } else {
                    presenter?.checkTakeawayStore(store?.storeCode)
                }
            }

            R.id.iv_location -> {
                if (!::aMap.isInitialized) return
                // Recenters on the store, with the same zero fallback for missing coordinates.
                AMapHelper.moveLocation(
                    aMap,
                    (store?.lat  ?: "0").toDouble(),
                    (store?.lon  ?: "0").toDouble()
                )
            }
        }
    }

    /**
     * Fills the views from `store`. Business-hours entries of type "0" set the status badge and
     * the self-pickup text, entries of type "1" set the takeaway text, and other types are
     * ignored. A status other than "0" (resting) or "1" (open) leaves the badge as it was.
     */
    private fun refreshStoreInfo() {

        if (store?.favorite == true) {
            mBinding.ivFavorite.load(R.drawable.store_love)
        } else {
            mBinding.ivFavorite.load(R.drawable.store_love_un)
        }

        val timeList = store?.businessHours

        mBinding.tvName.text = store?.storeName
        mBinding.tvStore.text = store?.address

        if (StringUtils.hasText(store?.distance)) {
            // For example, a distance of "350" shows "350m"; with no distance the nav label keeps
            // its layout text.
            mBinding.tvNav.text = store?.distance + "m"
        }

        // 更新时间和开门、休息标签
        timeList?.forEach { it ->
            if (it.type == "0") {

                when (it.status) {
                    "0" -> {
                        mBinding.apply {
                            tvStatus.visibility = View.VISIBLE
                            tvStatus.text = "休息中"
                            tvStatus.setTextColor(resources.getColor(R.color.color99))
                            tvStatus.background = GradientDrawables.createStrokedDrawable(
                                resources.getDimensionPixelOffset(R.dimen.dp2),
                                resources.getDimensionPixelOffset(R.dimen.dp0_5),
                                "#EAEAEA",
                                resources.getColor(R.color.colorEA)
                            )
                        }
                    }

                    "1" -> {
                        mBinding.apply {
                            tvStatus.visibility = View.VISIBLE
                            tvStatus.text = "营业中"
                            tvStatus.setTextColor(resources.getColor(R.color.color009F))
                            tvStatus.background = GradientDrawables.createStrokedDrawable(
                                resources.getDimensionPixelOffset(R.dimen.dp2),
                                resources.getDimensionPixelOffset(R.dimen.dp0_5),
                                "#009F40",
                                resources.getColor(R.color.color0D009F)
                            )

                        }
                    }
                }

                // Both times need text. For example, "09:00" and "21:00" give "自提时间：09:00-21:00";
                // if either is missing the default text comes back.
                if (!StringUtils.isEmpty(it.beginTime) && !StringUtils.isEmpty(it.endTime)) {
                    selfPickUpText = "自提时间：${it.beginTime}-${it.endTime}"
                } else {
                    selfPickUpText = "自提时间：暂未开通此服务"
                }

                // The runnable reads the selfPickUpText field when it runs, not the value at
                // posting time. So if two type "0" entries exist, both posted loads draw the last
                // entry's text.
                Handler().postDelayed({
                    loadSelfPickUpIcon(selfPickUpText)
                }, 10)

            } else if (it.type == "1") {
                // 设置外卖时间的文本
                takeawayText = if (!StringUtils.isEmpty(it.beginTime) && !StringUtils.isEmpty(it.endTime)) {
                    "外卖时间：${it.beginTime}-${it.endTime}"
                } else {
                    "外卖时间：暂未开通此服务"
                }

                Handler().postDelayed({
                    loadTakeawayIcon(takeawayText)
                }, 10)
            }
        }
    }

    private fun initMap() {
        // The map object comes from the MapView, which has already had onCreate in initData.
        aMap = mBinding.mapView.map
        val uiSetting = aMap.uiSettings
        // The compass, zoom buttons and rotate gestures are all turned off.
        uiSetting.isCompassEnabled = false //是否显示指南针
        uiSetting.isZoomControlsEnabled = false //是否开启缩放按钮
        uiSetting.isRotateGesturesEnabled = false

        // The location display is drawn using the freshly loaded store.
        AMapHelper.showMyLocation(this, aMap, store)
    }

    private fun loadSelfPickUpIcon(string: String) {
        // The icon URL comes from the store, or an empty string when it is null, together with the
        // fallback drawable and the text to draw on tv_lift_date.
        ImageLoader.loadTextDrawableWithText(
            context,
            store?.selfPickUpIcon ?: "",
            1,
            mBinding.tvLiftDate,
            resources.getDrawable(R.drawable.map_lift),
            string
        )
    }

    private fun loadTakeawayIcon(string: String) {
        // Same loader call for the takeaway label, using the takeaway icon and the map_take_out
        // fallback.
        ImageLoader.loadTextDrawableWithText(
            context,
            store?.takeawayIcon ?: "",
            1,
            mBinding.tvTakeOutDate,
            resources.getDrawable(R.drawable.map_take_out),
            string
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView is released after the activity's own teardown.
        mBinding.mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's state goes into the same bundle that initData later passes back to
        // mapView.onCreate.
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }
}
