/*
 * Renders each SettingBean group as a heading plus a nested list of its complianceItems. The
 * heading is hidden when groupTitle is blank. Every bind builds a new SettingAgreementAdapter with
 * type "SystemSettingActivity", so clicks on plain rows post "setting_system" events.
 */
package com.solrito.xcloud.app.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.SettingBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.recycler.RecyclerViewIn

class SettingTitleAdapter(listBeanData: MutableList<SettingBean>):
    BaseQuickAdapter<SettingBean, BaseViewHolder>(R.layout.item_setting_title, listBeanData) {

    override fun convert(holder: BaseViewHolder, levelSettingBean: SettingBean) {
        holder.setText(R.id.tv_name, levelSettingBean.groupTitle)
            .setGone(R.id.tv_name, StringUtils.isBlank(levelSettingBean.groupTitle))
        val recyclerView = holder.getView(R.id.recyclerView) as RecyclerViewIn
        // The items are copied into a new mutable list, so the nested adapter never changes the
        // bean's own collection.
        val mAdapter = SettingAgreementAdapter(levelSettingBean.complianceItems.toMutableList(), "SystemSettingActivity")
        // A zero change duration removes the change animation in the nested list.
        recyclerView.itemAnimator?.changeDuration = 0L
        // A group with no items shows no empty view.
        mAdapter.isUseEmpty = false
        recyclerView.adapter = mAdapter
    }

}
