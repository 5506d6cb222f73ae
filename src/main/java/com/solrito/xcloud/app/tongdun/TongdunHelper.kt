/*
 * Initializes the TDRisk risk SDK and caches the blackbox string it returns in SpUtils under
 * "blackbox". init rejects a null context and then passes control to initWithCache, which decides
 * whether to start the SDK. Mode 0 always starts it; any other mode starts it only when nothing is
 * cached yet. The callback onBlackBoxReady stores a non-empty result, so later non-zero-mode calls
 * skip the SDK. Each step reports an event through SensorsTracker.
 */
package com.solrito.xcloud.app.tongdun

import android.content.Context
import android.text.TextUtils
import com.telriren.mobrisk.TDRisk
import com.solrito.commons.commonutils.LogUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.sensors.SensorsTracker

object TongdunHelper {
    private fun initSdk(context: Context?) {
        LogUtils.logIfEnabled("FMAgentClass", "开始初始化同盾")

        val builder = TDRisk.Builder()
        // All options go on the builder before initWithOptions. The installed-package list is
        // disabled and the region is set to China.
        builder.disableInstallPackageList()
            .partnerCode("YOUR_PARTNER_CODE")
            .appKey("YOUR_APP_KEY")
            .country(TDRisk.COUNTRY_CN)
        TDRisk.initWithOptions(context, builder)

        TDRisk.getBlackBoxAsync { s -> onBlackBoxReady(s) } // 异步获取blackbox
    }

    private fun onBlackBoxReady(s: String?) {
        // Null and empty results both count as failure, and nothing is cached, so the next
        // non-zero-mode init starts the SDK again.
        if (TextUtils.isEmpty(s)) {
            SensorsTracker.track("blackBox初始化失败！")
            LogUtils.logIfEnabled("FMAgentClass", "同盾初始化失败")
        } else {
            SensorsTracker.track(s)
            // 缓存blackbox
            SpUtils.put("blackbox", s)
            LogUtils.logIfEnabled("FMAgentClass", "同盾初始化成功")
            LogUtils.logIfEnabled("FMAgentClass", "blackbox size:${s?.length}")
        }
    }

    /**
     * 初始化黑盒子
     *
     * @param context 上下文
     * @param initMode 0每次初始化，非0时以前初始化过就不初始化
     */
    @JvmStatic
    fun init(context: Context?, initMode: Int) {
        if (context == null) {
            SensorsTracker.track("blackbox初始化,context为null,i=$initMode")
            return
        }
        initWithCache(context, initMode)
    }

    fun initWithCache(context: Context?, initMode: Int) {
        SensorsTracker.track("blackbox初始化")
        val blackbox = SpUtils.get("blackbox", "")
        // Example: initMode 0 calls initSdk even when a value is cached. initMode 1 calls initSdk
        // only when nothing is cached; otherwise it just reports the cached value.
        if (initMode == 0) {
            initSdk(context)
        } else {
            if (TextUtils.isEmpty(blackbox)) {
                initSdk(context)
            } else {
                SensorsTracker.track(blackbox)
            }
        }
    }
}
