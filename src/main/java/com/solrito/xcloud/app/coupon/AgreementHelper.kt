/*
 * Tracks whether a daily task was already recorded today: it stores today's formatted day under
 * one key in the user login store and compares that value with today's day.
 */
package com.solrito.xcloud.app.coupon

import com.solrito.commons.base.BaseApp
import com.solrito.commons.commonutils.DateUtils
import java.util.Date

/**
 * 协议任务的每日状态
 */
object AgreementHelper {

    /**
     * 今日是否尚未记录
     */
    @JvmStatic
    fun needsAgreement(): Boolean {
        return BaseApp.getUserLoginStore().getString("AgreementTask", "") != DateUtils.formatDay(Date())
    }

    /**
     * 记录今日日期
     */
    @JvmStatic
    fun saveAgreementDate() {
        BaseApp.getUserLoginStore().encode("AgreementTask", DateUtils.formatDay(Date()))
    }
}
