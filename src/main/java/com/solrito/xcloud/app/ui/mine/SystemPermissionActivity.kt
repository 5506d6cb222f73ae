/*
 * Shows whether camera, location and storage permissions are granted, one text row each. Tapping
 * any row opens the app's system details settings. initData sets up the title bar and fills all
 * three rows. onResume fills them again, so changes made in system settings appear when the user
 * returns. Each refresh method both rewrites its row's label and re-attaches the row's click
 * listener.
 */
package com.solrito.xcloud.app.ui.mine

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.PermissionChecker
import com.solrito.xcloud.app.weight.task_login.Action
import app.binding.SystemPermissionBinding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

class SystemPermissionActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>(), Action {
    private lateinit var binding: SystemPermissionBinding
    override fun createView(): View {
        binding = SystemPermissionBinding.inflate(layoutInflater)
        return  binding.root
    }

    override fun initView2() {
    }

    override fun initData(bundle: Bundle?) {
        val title = intent.extras?.getString("title")
        // A missing or empty "title" extra falls back to a fixed default heading.
        val pageTitle = if (StringUtils.isEmpty(title)) "系统权限管理" else title
        with(binding.titleBar) {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(true)
            setTitleText(pageTitle)
            setOnBackLeftImageListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        refreshCameraStatus()
        refreshNotificationStatus()
        refreshStorageStatus()
    }

    /**
     * This runs every time the screen becomes visible again, including on return from the settings
     * page opened by a row tap.
     */
    override fun onResume() {
        super.onResume()
        refreshCameraStatus()
        refreshNotificationStatus()
        refreshStorageStatus()
    }

    /**
     * Writes the granted label or the go-to-settings label. setOnClickListener replaces any
     * earlier listener, so repeated refreshes do not stack handlers.
     */
    private fun refreshCameraStatus() {
        with(binding.takePhotoText) {
            text = if (PermissionChecker.hasCameraPermission(this@SystemPermissionActivity)) "已开启" else "去设置"
            setOnClickListener {
                AppUtils.launchAppDetailsSettings()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * This method checks location permission and writes the result into addressText.
     */
    private fun refreshNotificationStatus() {
        with(binding.addressText) {
            text = if (PermissionChecker.hasLocationPermission(this@SystemPermissionActivity)) "已开启" else "去设置"
            setOnClickListener {
                AppUtils.launchAppDetailsSettings()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Same pattern for storage permission, written into storageText.
     */
    private fun refreshStorageStatus() {
        with(binding.storageText) {
            text = if (PermissionChecker.hasStoragePermission(this@SystemPermissionActivity)) "已开启" else "去设置"
            setOnClickListener {
                AppUtils.launchAppDetailsSettings()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * The Action callback is left empty here, so requestCode is ignored.
     */
    override fun call(requestCode: Int) {

    }
}
