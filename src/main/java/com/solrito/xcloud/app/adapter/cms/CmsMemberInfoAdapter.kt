/*
 * Binds each ItemListBean into a member-info row that shows its name and display value. Tapping
 * the row records the item's cmsMktPoint and hands the item to PageJumper.launchFromCmsButton.
 * Colors come from the CmptInfoBean stored by setCmptInfo, and convert reads it at bind time, so
 * it should be set before rows bind; setCmptInfo does not refresh rows already on screen.
 */
package com.solrito.xcloud.app.adapter.cms

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.ItemListBean
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper

class CmsMemberInfoAdapter constructor() : BaseQuickAdapter<ItemListBean, BaseViewHolder>(
    R.layout.item_home_cms_view_member_info, arrayListOf()
) {
    private var cmptInfo: CmptInfoBean? = null
    override fun convert(helper: BaseViewHolder, item: ItemListBean) {
        val iv: ImageView = helper.getView(R.id.iv1)
        helper.setText(R.id.tv_text,item?.name)
            .setText(R.id.tv_num,item?.showValue)
        helper.itemView.setOnClickListener { v ->
            SensorsTracker.trackCmsMktPointClick(item?.cmsMktPoint)
            PageJumper.launchFromCmsButton(context, item, Bundle())
        }


        // textColor must be a string Color.parseColor accepts, such as #RRGGBB or #AARRGGBB. The
        // same color is applied to both texts and the icon's tint.
        if (TextValidator.stringValid(cmptInfo?.textColor)) {
            val color = Color.parseColor(cmptInfo?.textColor)
            helper.getView<TextView>(R.id.tv_text).setTextColor(color)
            helper.getView<TextView>(R.id.tv_num).setTextColor(color)
            iv.setColorFilter(color)
        }
        // The icon is shown only while TextValidator.hasAuthToken() is true, and this is checked
        // again each time a row binds.
        helper.getView<ImageView>(R.id.iv1)
            .setVisibility(if (TextValidator.hasAuthToken()) View.VISIBLE else View.GONE)
    }
    fun setCmptInfo(cmptInfo: CmptInfoBean?) {
        this.cmptInfo = cmptInfo
    }
}
