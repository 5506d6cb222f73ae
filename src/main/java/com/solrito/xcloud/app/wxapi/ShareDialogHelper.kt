/*
 * Builds Umeng share listeners that show a loading NiceDialog while a share runs, then close it,
 * record the outcome with SensorsTracker and toast the user. Every listener writes to the same
 * loadingDialog field, so only the dialog from the most recent onStart can be reached, whether by
 * a listener or by dismissLoading. A persisted "dialog_is_show" flag is set to true on start and
 * back to false on result, error or cancel.
 */
package com.solrito.xcloud.app.wxapi

import android.content.Context
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.solrito.commons.base.BaseApp
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.nice_dialog.NiceDialog
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R

object ShareDialogHelper {
    private var loadingDialog : NiceDialog? = null

    /**
     * A channel of 1 is tracked under the "微信" label and any other value under "朋友圈"; shareContent
     * is passed to the tracker unchanged.
     */
    @JvmStatic
    fun createShareListener(
        context: Context?, channel: Int,
        shareContent: String?
    ): UMShareListener {
        return object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                try {
                    // The flag is written before the dialog is built, so if building or showing
                    // throws, it stays true until a later callback for this share resets it.
                    SpUtils.put("dialog_is_show", true)
                    // 实例化 NiceDialog 并显示加载提示
                    loadingDialog = NiceDialog.Builder(context)
                        .setTitle(BaseApp.getContext().getString(R.string.loading_cous_title))
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .build()
                    loadingDialog?.show()
                } catch (e : Exception){
                    e.printStackTrace()
                }
            }

            override fun onResult(share_media: SHARE_MEDIA) {
                SpUtils.put("dialog_is_show", false)
                // 取消加载提示
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
                if (channel == 1) {
                    // The arguments are the success flag, the error text (empty on success), the
                    // channel label and the content.
                    SensorsTracker.track(
                        true, "", "微信",
                        shareContent
                    )
                } else {
                    SensorsTracker.track(
                        true, "", "朋友圈",
                        shareContent
                    )
                }
                ToastUtils2.showToast("分享成功")
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                SpUtils.put("dialog_is_show", false)
                // 取消加载提示
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
                if (channel == 1) {
                    SensorsTracker.track(
                        false, "" + throwable.message,
                        "微信", shareContent
                    )
                } else {
                    SensorsTracker.track(
                        false, "" + throwable.message,
                        "朋友圈", shareContent
                    )
                }
                if (StringUtils.hasText(throwable.toString())) {
                    // A message containing "2008" gets the WeChat-not-installed toast; any other
                    // message, including a null one, gets the generic failure toast.
                    if (throwable.message?.contains("2008") == true) {
                        ToastUtils2.showToast("检查到您手机没有安装微信，请安装后使用该功能")
                    } else {
                        ToastUtils2.showToast("分享失败,请稍后再试")
                    }
                }
            }

            /**
             * A cancel only clears the flag and the dialog; nothing is tracked and no toast is
             * shown.
             */
            override fun onCancel(share_media: SHARE_MEDIA) {
                SpUtils.put("dialog_is_show", false)
                // 取消加载提示
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Closes whichever dialog the latest onStart created; it does not reset the "dialog_is_show"
     * flag.
     */
    @JvmStatic
    fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
    }
}
