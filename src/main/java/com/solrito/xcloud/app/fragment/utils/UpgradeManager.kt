/*
 * Shows an upgrade dialog for a version record and runs the APK download and install from its one
 * button. showDialog builds the dialog, and its view converter stores the views in fields that
 * startUpgrade and the download callbacks update later. The manager passes itself to
 * UpgradeHelper.checkUpgrade and implements DownloadListener, whose callbacks move downloadState
 * to 3 on success or back to 1 on failure. A forced upgrade keeps the dialog open to show progress
 * and then an install button; an optional one closes the dialog when the download starts.
 */
package com.solrito.xcloud.app.fragment.utils

import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.VersionDetail
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.upgrade.UpgradeHelper
import com.solrito.xcloud.app.utils.ApkDownloader
import com.solrito.xcloud.app.weight.view.ProcessView

import download.DownloadListener

class UpgradeManager private constructor(
    private var activitys: FragmentActivity?
) : DownloadListener {
    /**
     * View references captured when the dialog's layout is converted; they stay null until then,
     * so every update goes through safe calls.
     */
    private var upgradeTv: TextView? = null
    private var cancelIv: ImageView? = null
    private var versionTv: TextView? = null
    private var desTv: TextView? = null
    private var progressView: ProcessView? = null
    private var split: View? = null
    private var dialog: NiceDialogBuilder? = null

    /**
     * Set on each showDialog call from updateTypeCd equal to 2; when true, the cancel icon and
     * separator are hidden and the download callbacks redraw the open dialog.
     */
    private var isForceUpdate = false

    // 1：未下载；2：下载中；3：下载完成
    private var downloadState = 1

    /**
     * Empty until onDownloadSuccess stores the downloaded path; state 3 installs only when it is
     * non-empty.
     */
    private var filePath: String = ""

    fun showDialog(
        versionDetail: VersionDetail,
        callback: UpgradeCallback? = null
    ) {
        // Only version records whose appTypeCd is the text "2" are shown; any other value, null
        // included, reports a cancel and stops.
        if (!TextUtils.equals("2", versionDetail.appTypeCd)) {
            //其他类型的升级信息，不做处理；
            callback?.onCancel()
            return
        }
        isForceUpdate = 2 == versionDetail.updateTypeCd
        if (isForceUpdate) {
            EventBusUtils.post(EventMessage<Any>("shake_on_pause"))
        }
        dialog = NiceDialogBuilder.newInstance()
            .setLayoutId(R.layout.dialog_upgrade)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: NiceViewHolder?, dialogInner: BaseNiceDialog?) {
                    desTv = holder?.getView(R.id.tv_content) as TextView?
                    progressView = holder?.getView(R.id.progress) as ProcessView?
                    upgradeTv = holder?.getView(R.id.tv_upgrade) as TextView?
                    versionTv = holder?.getView(R.id.tv_version) as TextView?
                    cancelIv = holder?.getView(R.id.iv_cancel) as ImageView?
                    split = holder?.getView(R.id.split)

                    desTv?.movementMethod = ScrollingMovementMethod.getInstance()
                    desTv?.text = (versionDetail.updateDesc)
                    versionTv?.text = activitys?.getString(R.string.app_version, versionDetail.version)
                    split?.visibility = if (isForceUpdate) (View.GONE) else (View.VISIBLE)
                    upgradeTv?.setOnClickListener { v ->
                        run {
                            startUpgrade(dialogInner)
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    }
                    cancelIv?.visibility = if (isForceUpdate) (View.GONE) else (View.VISIBLE)
                    cancelIv?.setOnClickListener { v ->
                        run {
                            // Reachable only in an optional upgrade, because the icon is hidden
                            // when the upgrade is forced; it closes the dialog and reports the
                            // cancel.
                            dialogInner?.dismiss()
                            callback?.onCancel()
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        }
                    }
                }

            })
        dialog?.setOutCancel(false)
        dialog?.setMargin(50)
        dialog?.setGravity(Gravity.CENTER)
        dialog?.show(activitys?.supportFragmentManager)

    }

    /**
     * Branches on downloadState: 1 starts a download, 2 ignores the tap so a second download is
     * not begun, and 3 installs the saved file.
     */
    private fun startUpgrade(dialog: BaseNiceDialog?) {
        when (downloadState) {
            1 -> {
                if (isForceUpdate) {
                    upgradeTv?.background = ContextCompat.getDrawable(activitys!!, R.drawable.progressing_bg)
                    upgradeTv?.text = activitys?.getString(R.string.upgrade)

                    progressView?.visibility = (View.VISIBLE)
                    desTv?.visibility = (View.GONE)
                } else {
                    // An optional upgrade closes the dialog here; the download still runs, but the
                    // callbacks below leave the UI alone because isForceUpdate is false.
                    dialog?.dismiss()
                }
                downloadState = 2
                UpgradeHelper.checkUpgrade(activitys, this)
            }

            2 -> {
                //下载中，不做处理；
            }
            3 -> {
                if (TextUtils.isEmpty(filePath)) {
                    return
                } else {
                    ApkDownloader(activitys).installApk(activitys, filePath)
                }
            }
        }

    }

    /**
     * Moves to state 3 so the next tap installs; in a forced upgrade the progress bar gives way to
     * the description again and the button switches to the install text.
     */
    override fun onDownloadSuccess(filePath: String?) {
        downloadState = 3
        this.filePath = filePath.toString()
        if (isForceUpdate) {
            progressView?.visibility = (View.GONE)
            desTv?.visibility = (View.VISIBLE)
            upgradeTv?.background = ContextCompat.getDrawable(activitys!!, R.drawable.shape_blue_d7_18_fill)
            upgradeTv?.text = activitys?.getString(R.string.install)
        }
    }

    override fun onProgress(progress: Int) {
        // Progress below 100 is drawn only in a forced upgrade while the dialog is visible;
        // completion is left to onDownloadSuccess, which hides the bar.
        if (isForceUpdate && progress < 100 && dialog!!.isVisible) {
            progressView?.updateProgress(progress)
        }
    }

    override fun onDownloadFailed() {
        // Returning to state 1 lets the next tap start a fresh download; a forced upgrade also
        // shows the retry text on the button.
        downloadState = 1
        if (isForceUpdate) {
            progressView?.visibility = (View.GONE)
            upgradeTv?.background = ContextCompat.getDrawable(activitys!!, R.drawable.shape_blue_d7_18_fill)
            upgradeTv?.text = activitys?.getString(R.string.re_load)
        }

    }

    interface UpgradeCallback {
        fun onCancel()
    }

    companion object {
        fun create(activity: FragmentActivity?): UpgradeManager {
            return UpgradeManager(activity)
        }
    }
}
