/*
 * Binds one settings row per ComplianceItems and picks its look and behaviour from jumpPageValue
 * in two passes. The first when sets visibility and the right-hand text. The second either wires
 * the ToggleButton or attaches a row click. Toggle rows 32 and 45 read a stored boolean and write
 * it back on change. Every other row posts an EventMessage whose key depends on the type given to
 * the constructor, leaving navigation to whoever receives it.
 */
package com.solrito.xcloud.app.adapter.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.ComplianceItems
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.PushUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.base.AppApplication
import com.solrito.xcloud.app.jpush.JPushManager
import com.solrito.xcloud.app.utils.CacheUtils
import com.solrito.xcloud.app.weight.view.ToggleButton

class SettingAgreementAdapter(listBeanData: MutableList<ComplianceItems>, private val type: String):
    BaseQuickAdapter<ComplianceItems, BaseViewHolder>(R.layout.item_setting_agreement, listBeanData) {

    override fun convert(holder: BaseViewHolder, bean: ComplianceItems) {
        val toggle = holder.getView(R.id.tb_message) as ToggleButton
        // The subtitle goes into both tv_tab_right and tv_subTitle; the when blocks below hide or
        // overwrite one of them for some types.
        holder.setText(R.id.tv_name, bean.title).setText(R.id.tv_tab_right, bean.subtitle).setText(R.id.tv_subTitle, bean.subtitle)
        // 按跳转类型设置条目的显示内容
        when (bean.jumpPageValue.toInt()) {
            // For toggle rows the subtitle line shows only when it has text, and the right-hand
            // text and arrow are hidden.
            32, 45 -> {
                holder.setVisible(R.id.tb_message, true)
                holder.setGone(R.id.tv_subTitle, StringUtils.isBlank(bean.subtitle))
                    .setGone(R.id.tv_tab_right, true)
                    .setGone(R.id.iv_right, true)
            }

            38 -> {
                //显示占用空间
                holder.setText(R.id.tv_tab_right, CacheUtils.getCacheSize(context))
            }

            // This branch runs on every bind. It rereads the system push state, and on each bind
            // it either calls turnOnPush or forces the toggle off, and sends an analytics event.
            33 -> {
                val notificationIsOpen = PushUtils.isPushEnabled()
                var tip = ""
                if (notificationIsOpen) {
                    tip = "已开启"
                    JPushManager.getInstance().turnOnPush()
                    //神策设置 开启
                    SensorsTracker.track("打开","订阅通知")
                } else {
                    // Only the disabled case sets the toggle; the enabled case leaves it as it
                    // was.
                    toggle.setOn(false)
                    tip = "未开启，去“设置”修改"
                    //神策设置 关闭
                    SensorsTracker.track("关闭","订阅通知")
                }
                holder.setText(R.id.tv_tab_right, tip)
            }
            34 -> {
            }
            // Type 39 shows the iv_num badge only while AppApplication reports a new version.
            39 -> holder.setGone(R.id.iv_num, !AppApplication.hasNewVersion())
            else -> {
            }
        }
        // Second pass: 32 and 45 get a switch listener, and every other type, including 33 and 38,
        // gets the row click handler.
        when (bean.jumpPageValue.toInt()) {
            32 -> {
                // The value defaults to true when nothing is stored, so the toggle starts on.
                val noShow = (CmsCacheUtils.get("setting_message_no_show", true) as Boolean)
                toggle.setOn(noShow)
                toggle.setOnSwitchStateChangeListener { isNoShow ->
                    run {
                        CmsCacheUtils.put("setting_message_no_show", isNoShow)
                        if (isNoShow) {
                            //神策设置 开启
                            SensorsTracker.track("打开","消息通知免打扰")
                            // The same payload-free event is posted for both states, so the new
                            // value can only be read from CmsCacheUtils.
                            EventBusUtils.post(EventMessage<Any>("setting_message_no_show"))
                        } else {
                            //神策设置 关闭
                            SensorsTracker.track("关闭","消息通知免打扰")
                            EventBusUtils.post(EventMessage<Any>("setting_message_no_show"))
                        }
                    }
                }
            }

            45 -> {
                // The shake flag is kept in SpUtils rather than CmsCacheUtils, and also defaults
                // to true.
                val isShake = SpUtils.get("setting_shake", true) as Boolean
                toggle.setOn(isShake)
                toggle.setOnSwitchStateChangeListener { shake ->
                    run {
                        SpUtils.put("setting_shake", shake)
                    }
                }
            }
            else -> {
                holder.getView<View>(R.id.rl_item).setOnClickListener { v ->
                    if (ClickFilter.isQuickClick()) {
                        // A quick repeat tap is still logged but posts no event.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return@setOnClickListener
                    }
                    // For type "AboutMineActivity" the click posts "setting_aboutmine"; any other
                    // type posts "setting_system". The bean is the payload in both cases.
                    if ("AboutMineActivity" == type) {
                        EventBusUtils.post(EventMessage("setting_aboutmine", bean))
                    } else {
                        EventBusUtils.post(EventMessage("setting_system", bean))
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }
}
