/*
 * Binds each GardenBean to a row showing its name and its balance. Tapping a row records
 * cmsMktPoint with SensorsTracker before handing the item to PageJumper. When a CmptInfoBean has
 * been set, numberColor and numberSize style the balance text, and titleColor and fontSize style
 * the name. Each of these four is applied only when it is given.
 */
package com.solrito.xcloud.app.adapter.cms.mine

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper

class MineCmsNumberViewAdapter : BaseQuickAdapter<GardenBean, BaseViewHolder>(R.layout.item_mine_cms_number_view, ArrayList()) {

    private var cmptInfo: CmptInfoBean? = null

    /**
     * Call this before the data is bound, because the setter does not refresh rows that are
     * already shown.
     */
    fun setCmptInfo(cmptInfo: CmptInfoBean?){
        this.cmptInfo = cmptInfo
    }

    override fun convert(helper: BaseViewHolder, item: GardenBean) {
        helper.setText(R.id.tv_text, item.name).setText(R.id.tv_num, item.balance)
        helper.itemView.setOnClickListener {

            SensorsTracker.trackCmsMktPoint(item.cmsMktPoint)
            PageJumper.launchFromCmsJump(context, item, Bundle())
        }

        //设置Item样式
        cmptInfo?.let {
            val tvNum = helper.getView<TextView>(R.id.tv_num)
            // A colour is applied only when TextValidator.isValid accepts it; otherwise the
            // layout's colour stays.
            if (TextValidator.isValid(it.numberColor)){
                tvNum.setTextColor(Color.parseColor(it.numberColor))
            }
            // Zero means keep the layout size. So only a non-zero numberSize or fontSize is passed
            // through ScreenUtils.pxToSp and applied.
            if (it.numberSize != 0f){
                tvNum.textSize = ScreenUtils.pxToSp(it.numberSize).toFloat()
            }

            val tvText = helper.getView<TextView>(R.id.tv_text)
            if (TextValidator.isValid(it.titleColor)){
                tvText.setTextColor(Color.parseColor(it.titleColor))
            }
            if (it.fontSize != 0f){
                tvText.textSize = ScreenUtils.pxToSp(it.fontSize).toFloat()
            }
        }
    }

}
