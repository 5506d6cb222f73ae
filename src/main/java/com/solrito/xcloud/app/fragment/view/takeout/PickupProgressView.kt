/*
 * Shows a pickup order's QR code and pickup code, a row of progress steps, and the store's name,
 * address and pickup time. bindData drives everything. It hides the sections whose data is missing
 * and encodes the QR bitmap off the main thread. It also wires the navigation button to a bottom
 * dialog where the user picks a map app. That choice goes through a location permission request
 * before the chosen app's navigation is launched with the store coordinates.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ToastUtils
import com.solrito.commons.bean.takeout.LogisticsDeliveryPickup
import com.solrito.commons.bean.takeout.OrderStatusInfo
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.MainThreadHelper
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.takeout.OrderStatusAdapter
import com.solrito.xcloud.app.permission.PermissionCallback
import com.solrito.xcloud.app.permission.PermissionFragment
import com.solrito.xcloud.app.weight.location.AMapHelper
import app.binding.PickupProgressViewBinding

/**
 * Pickup progress view - displays order progress, pickup code and store location
 */
class PickupProgressView : FrameLayout {

    /**
     * Created on first access in bindData and reused on later binds.
     */
    private val mAdapter by lazy { OrderStatusAdapter() }
    lateinit var mBinding: PickupProgressViewBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init()
    }
    /**
     * The one- and two-argument constructors delegate here, so the binding exists before init
     * runs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mBinding = PickupProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    private fun init() {
        // no-op
    }

    /**
     * The QR bitmap is encoded on a background thread and applied on the main thread. The square
     * side comes from the dp180 dimension, in pixels. When encoding yields no bitmap, an error
     * toast is shown instead.
     */
    private fun loadQrCode(content: String?) {
        MainThreadHelper.getInstance().runOnBackground {
            val bitmap = QRCodeEncoder.syncEncodeQRCode(
                content,
                resources.getDimensionPixelSize(R.dimen.dp180),
                Color.BLACK
            )
            MainThreadHelper.getInstance().runOnMainThread {
                bitmap?.let {
                    mBinding.codeIcon.setImageBitmap(it)
                } ?: ToastUtils.showShort(resources.getString(R.string.invite_error))
            }
        }
    }

    /**
     * The installed-map lookup's return value is not used here. The dialog is shown at the bottom
     * through the activity's support fragment manager.
     */
    private fun toMapNavigation(latitude: String?, longitude: String?, storeName: String?, activity: FragmentActivity) {
        AMapHelper.getInstalledMapPackage(activity)
        NiceDialogBuilder.create()
            .setLayoutId(R.layout.dialog_map_select)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                    // Each map option first dismisses the dialog, then asks for permission under
                    // the "request_address_intent" key. Navigation starts only in onSuccess; a
                    // denial only shows a toast.
                    holder.setOnClickListener(R.id.tv_scott_map) {
                        dialog.dismiss()
                        PermissionFragment.show(activity, "request_address_intent", object : PermissionCallback {
                            override fun onSuccess() {
                                AMapHelper.openAmapNavigation(
                                    activity,
                                    latitude?.toDouble() ?: 0.0,
                                    longitude?.toDouble() ?: 0.0,
                                    storeName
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
                            activity,
                            "request_address_intent",
                            object : PermissionCallback {
                                override fun onSuccess() {
                                    AMapHelper.openBaiduNavigation(
                                        activity,
                                        latitude?.toDouble() ?: 0.0,
                                        longitude?.toDouble() ?: 0.0,
                                        storeName
                                    )
                                }
                                override fun onDenied() {
                                    ToastUtils.showShort(resources?.getString(R.string.address_permissions))
                                }
                            }
                        )
                    }

                    // The cancel button and rl_image both just close the dialog.
                    holder.setOnClickListener(R.id.tv_do_cancel) {
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.rl_image) {
                        dialog.dismiss()
                    }
                }
            })
            .setGravity(Gravity.BOTTOM)
            .show(activity.supportFragmentManager)
    }

    /**
     * Bind data to the views
     */
    fun bindData(
        orderStatus: Int?,
        progressList: MutableList<OrderStatusInfo?>?,
        pickupInfo: LogisticsDeliveryPickup?,
        activity: FragmentActivity
    ) {
        // The QR code is built from encryptionOrderId, not from the pickup code. When that id is
        // blank the whole code section is hidden, even if a pickup code exists.
        if (StringUtils.isBlank(pickupInfo?.encryptionOrderId)) {
            mBinding.codeLayout.visibility = GONE
        } else {
            mBinding.codeLayout.visibility = VISIBLE
            mBinding.pickupCode.text = pickupInfo?.pickUpCode
            loadQrCode(pickupInfo?.encryptionOrderId)
        }
        // The separator view is hidden and shown together with the progress list.
        if (progressList.isNullOrEmpty()) {
            mBinding.progressList.visibility = GONE
            mBinding.view.visibility = GONE
        } else {
            mBinding.progressList.visibility = VISIBLE
            mBinding.view.visibility = VISIBLE

            // Ends at the index of the last enabled step, or 0 if none is enabled. For example,
            // enable flags [true, true, false] give curPos 1.
            var curPos = 0
            progressList.forEachIndexed { index, item ->
                if (item?.enable == true) {
                    curPos = index
                }
            }

            // Writes the flag onto the caller's item in place. Flags set on earlier binds are not
            // cleared here.
            progressList[curPos]?.curPos = true
            mBinding.progressList.apply {
                // The span count equals the number of steps, so all of them sit in a single row.
                layoutManager = GridLayoutManager(context, progressList.size)
                adapter = mAdapter
            }
            mAdapter.setList(progressList)
        }

        // Without storeBaseInfo, the store texts, navigation click and pickup-time row are left
        // unchanged.
        if (pickupInfo?.storeBaseInfo != null) {
            mBinding.storeName.text = "" + pickupInfo.storeBaseInfo?.storeName
            mBinding.storeAddress.text = "" + pickupInfo.storeBaseInfo?.storeAddress
            mBinding.mapNavigation.setOnClickListener {
                // Taps that ClickGuard reports as too fast are ignored, so repeated taps don't
                // stack several dialogs.
                if (ClickGuard.isFastClick()) return@setOnClickListener
                toMapNavigation(
                    pickupInfo.storeBaseInfo?.storeLatitude,
                    pickupInfo.storeBaseInfo?.storeLongitude,
                    pickupInfo.storeBaseInfo?.storeName,
                    activity
                )
            }

            // Status 230 hides the pickup-time row. Any other status, including null, shows it
            // with expectedPickUpTime.
            if (orderStatus != null && orderStatus == 230) {
                mBinding.pickupTimeLayout.visibility = GONE
            } else {
                mBinding.pickupTimeLayout.visibility = VISIBLE
                mBinding.pickupTime.text = pickupInfo.expectedPickUpTime
            }
        }
    }
}
