/*
 * Shows each ComplianceItems entry with its title, subtitle and a ToggleButton that mirrors
 * statusCd. The toggle itself ignores input. Taps on the surrounding cons_ToggleButton container
 * go through the adapter's item-child click path with the row's layout position, so the owner
 * decides what changes.
 */
package com.solrito.xcloud.app.adapter.mine

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.bean.ComplianceItems
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ToggleButton

class RecommendAdapter(listBeanData: MutableList<ComplianceItems>) :
    BaseQuickAdapter<ComplianceItems, BaseViewHolder>(R.layout.item_recommend, listBeanData) {


    override fun convert(holder: BaseViewHolder, bean: ComplianceItems) {

        val toggleButton = holder.getView(R.id.tb_message) as ToggleButton
        holder.setText(R.id.tv_title, bean.title)
            .setText(R.id.tv_subTitle, bean.subtitle)
        // Only statusCd 1 shows as on; 0 or any other value shows as off.
        toggleButton.setToggleState(bean.statusCd == 1, true)

        // These three flags keep the toggle from reacting to touch, so its state comes only from
        // bean.statusCd.
        toggleButton.isEnabled = false
        toggleButton.isClickable = false
        toggleButton.isFocusable = false

        (holder.getView(R.id.cons_ToggleButton) as ConstraintLayout).setOnClickListener { v ->
            setOnItemChildClick(v, holder.layoutPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
