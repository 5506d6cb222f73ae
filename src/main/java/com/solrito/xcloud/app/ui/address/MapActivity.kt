/*
 * Shows one store on an embedded AMap map, with its name, address, distance, open status and
 * pickup and takeaway hours, and lets the user recenter the map, navigate with an external map app
 * or dial the store. The store arrives as a serializable AddressBean in the launch intent under
 * EXTRA_BEAN. initData reads it, draws placeholder hour labels, sets up the map and then rewrites
 * the labels from the bean's business hours. The MapView is kept alive by forwarding the
 * activity's create, resume, pause, save-state and destroy callbacks to it. The presenter is wired
 * in initView2, but every AddressView callback here is empty, so presenter results never change
 * this screen.
 */
package com.solrito.xcloud.app.ui.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import api.ApiResponse
import butterknife.OnClick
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
import app.contract.AddressContract
import app.binding.ActivityMapBinding
import app.remote2.StoreAddressRepo

class MapActivity : BaseActivity<AddressPresenter, StoreAddressRepo>(), AddressContract.AddressView {

    /**
     * Assigned in createView. Every view access below assumes createView has already run.
     */
    private lateinit var binding: ActivityMapBinding

    override fun createView(): View {
        binding = ActivityMapBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    /**
     * Assigned in initMap. The iv_location click reads it, so initMap must run before that click
     * can be handled.
     */
    lateinit var aMap: AMap
    private var addressBean: AddressBean? = null
    /**
     * Default label, kept unless a type "0" hours entry has both a begin and an end time.
     */
    private var selfPickUpTimeText = "自提时间：暂未开通此服务"
    private var takeawayTimeText = "外卖时间：暂未开通此服务"

    override fun initData(bundle: Bundle?) {
        // MapView must receive onCreate with the bundle before initMap reads binding.mapView.map.
        binding.mapView.onCreate(bundle)
        // The non-null cast makes EXTRA_BEAN a precondition: if the extra is absent, the cast
        // throws instead of leaving addressBean null.
        addressBean = intent.extras?.getSerializable(EXTRA_BEAN) as AddressBean

        // Drawn first with the default text, so both rows show their icon even when the bean has
        // no business hours.
        loadSelfPickUpIcon(selfPickUpTimeText)
        loadTakeawayIcon(takeawayTimeText)
        binding.titleBar.apply {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(true)
            setTitleText(getString(R.string.map))
            setOnBackLeftImageListener { finish() }
        }


        initMap()

        updateStoreInfo()
    }

    /**
     * Fills the header from the bean. A type "0" hours entry sets the status badge and the pickup
     * hours, and a type "1" entry sets the takeaway hours. Other types are ignored. If several
     * entries share a type, the last one wins, because each overwrites the same field.
     */
    private fun updateStoreInfo() {
        val businessHours = addressBean?.businessHours
        binding.tvName.text = addressBean?.storeName
        binding.tvStore.text = addressBean?.address
        // Distance is shown as raw text plus "m" only when it has text, for example "350" becomes
        // "350m". Otherwise the layout's text stays.
        if (StringUtils.hasText(addressBean?.distance)) {
            binding.tvNav.text = addressBean?.distance.toString() + "m"
        }
        if (!businessHours.isNullOrEmpty()) {
            for (building in businessHours) {
                // A status other than "0" or "1" leaves the badge's visibility, text and colours
                // as the layout defines them.
                if ("0".equals(building.type)) {
                    if ("0".equals(building.status)) {
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.text = "休息中"
                        binding.tvStatus.setTextColor(resources.getColor(R.color.color99))
                        binding.tvStatus.background = GradientDrawables.createStrokedDrawable(
                            resources.getDimensionPixelOffset(R.dimen.dp2),
                            resources.getDimensionPixelOffset(R.dimen.dp0_5),
                            "#EAEAEA",
                            resources.getColor(R.color.colorEA)
                        )
                    } else if ("1".equals(building.status)) {
                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.text = "营业中"
                        binding.tvStatus.setTextColor(resources.getColor(R.color.color009F))
                        binding.tvStatus.background = GradientDrawables.createStrokedDrawable(
                            resources.getDimensionPixelOffset(R.dimen.dp2),
                            resources.getDimensionPixelOffset(R.dimen.dp0_5),
                            "#009F40",
                            resources.getColor(R.color.color0D009F)
                        )
                    }

                    // With beginTime "09:00" and endTime "21:00", the label becomes the pickup
                    // prefix followed by "09:00-21:00". If either time is empty, the default text
                    // is used.
                    selfPickUpTimeText = if (!StringUtils.isEmpty(building.beginTime) && !StringUtils.isEmpty(building.endTime)) {
                        "自提时间：" + building.beginTime + "-" + building.endTime
                    } else {
                        "自提时间：暂未开通此服务"
                    }

                    // Queues the redraw 10 ms later on this thread's looper. The lambda reads the
                    // field when it runs, so with duplicate entries every queued redraw shows the
                    // last computed text.
                    Handler().postDelayed({ loadSelfPickUpIcon(selfPickUpTimeText) }, 10)

                } else if ("1".equals(building.type)) {
                    takeawayTimeText = if (!StringUtils.isEmpty(building.beginTime) && !StringUtils.isEmpty(building.endTime)) {
                        "外卖时间：" + building.beginTime + "-" + building.endTime
                    } else {
                        "外卖时间：暂未开通此服务"
                    }

                    Handler().postDelayed({ loadTakeawayIcon(takeawayTimeText) }, 10)
                }
            }
        }
    }

    /**
     * Turns off the compass, the zoom buttons and rotate gestures, then hands the map and the
     * store bean to AMapHelper.
     */
    private fun initMap() {
        aMap = binding.mapView.map
        val uiSettings = aMap.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isRotateGesturesEnabled = false
        AMapHelper.showMyLocation(this, aMap, addressBean)
    }

    private fun loadSelfPickUpIcon(timeText: String) {
        // A missing icon URL becomes an empty string, not null. The local map_lift drawable and
        // the label text go to tvLiftDate together with it.
        val liftLogo = addressBean?.selfPickUpIcon ?: ""
        ImageLoader.loadTextDrawableWithText(
            context,
            liftLogo,
            1,
            binding.tvLiftDate, resources.getDrawable(R.drawable.map_lift), timeText
        )

    }

    private fun loadTakeawayIcon(timeText: String) {
        // Same pattern as the pickup row, using takeawayIcon, the map_take_out drawable and
        // tvTakeOutDate.
        val takeoutLogo = addressBean?.takeawayIcon ?: ""
        ImageLoader.loadTextDrawableWithText(
            context,
            takeoutLogo, 1, binding.tvTakeOutDate, resources.getDrawable(R.drawable.map_take_out), timeText
        )

    }

    @OnClick(R.id.iv_location, R.id.tv_nav, R.id.tv_phone)
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_location -> AMapHelper.moveLocation(aMap, addressBean?.lat?.toDouble() ?: 0.0, addressBean?.lon?.toDouble() ?: 0.0)
            R.id.tv_nav -> {
                AMapHelper.getInstalledMapPackage(this)
                // Opens a bottom-anchored dialog that offers two navigation apps.
                NiceDialogBuilder.newInstance()
                    .setLayoutId(R.layout.dialog_map_select)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                            val activity = this@MapActivity
                            holder.setOnClickListener(
                                R.id.tv_scott_map
                            ) {
                                // Each choice dismisses the dialog first, then asks for permission
                                // under the "request_address_intent" key. Navigation to the
                                // store's coordinates and name starts only in onSuccess, and a
                                // denial just shows the permission toast.
                                dialog.dismiss()
                                PermissionFragment.show(
                                    activity,
                                    "request_address_intent",
                                    object : PermissionCallback {
                                        override fun onSuccess() {
                                            AMapHelper.openAmapNavigation(
                                                activity,
                                                addressBean?.lat?.toDouble() ?: 0.0,
                                                addressBean?.lon?.toDouble() ?: 0.0,
                                                addressBean?.storeName
                                            )
                                        }

                                        override fun onDenied() {
                                            ToastUtils.showShort(activity.resources?.getString(R.string.address_permissions))
                                        }
                                    })
                            }

                            holder.setOnClickListener(
                                R.id.tv_baidu_map
                            ) {
                                dialog.dismiss()
                                PermissionFragment.show(
                                    activity,
                                    "request_address_intent",
                                    object : PermissionCallback {
                                        override fun onSuccess() {
                                            AMapHelper.openBaiduNavigation(
                                                activity,
                                                addressBean?.lat?.toDouble() ?: 0.0,
                                                addressBean?.lon?.toDouble() ?: 0.0,
                                                addressBean?.storeName
                                            )
                                        }

                                        override fun onDenied() {
                                            ToastUtils.showShort(activity.resources?.getString(R.string.address_permissions))
                                        }
                                    })
                            }

                            // Cancel and the rl_image area only dismiss the dialog and start
                            // nothing.
                            holder.setOnClickListener(
                                R.id.tv_do_cancel
                            ) { dialog.dismiss() }

                            holder.setOnClickListener(
                                R.id.rl_image
                            ) { dialog.dismiss() }
                        }
                    })
                    .setGravity(Gravity.BOTTOM)
                    .show(supportFragmentManager)
            }
            // Dials only when the bean has a phone with text. Otherwise a toast reports that the
            // store has no phone.
            R.id.tv_phone -> if (StringUtils.hasText(addressBean?.phone)) {
                ActivityNavigator.dialPhone(context, addressBean?.phone)
            } else {
                ToastUtils.showShort("暂无门店电话哦")
            }
        }
    }

    /**
     * Activity teardown runs first, then the MapView releases its own resources.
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

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView writes its own state into the same outState bundle the activity saves.
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * This and the following AddressView callbacks are empty, so any presenter response is ignored
     * on this screen.
     */
    override fun showAddressList(responseBody: ApiResponse<List<AddressBean>>?) {
    }

    override fun showAddressDetail(responseBody: ApiResponse<AddressBean>?) {
    }

    override fun showToast(message: String?) {
    }

    override fun showDeleteResult(responseBody: ApiResponse<Any>?) {
    }

    override fun showDefaultResult(responseBody: ApiResponse<Any>?) {
    }

    override fun showSearchResult(responseBody: ApiResponse<AddressBeanList>?) {
    }

    override fun showSavedAddresses(responseBody: ApiResponse<List<AddressBean>>?) {
    }

    override fun showTakeawayCheck(index: Int, list: List<AddressBean>?, response: ApiResponse<TakeawayStoreCheckBean>) {
    }

    override fun showMessage(message: String?) {
    }

    companion object {
        /**
         * Intent extra key. Callers must put a serializable AddressBean under it, because initData
         * casts the value without a null check.
         */
        const val EXTRA_BEAN = "bean"
    }
}
