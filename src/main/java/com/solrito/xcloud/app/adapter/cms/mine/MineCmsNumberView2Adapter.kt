/*
 * Binds each GardenBean to a row that shows its name and an icon loaded from picUrl through
 * ImageLoader. Tapping a row records its cmsMktPoint with SensorsTracker, then passes the item and
 * an empty Bundle to PageJumper. Once a CmptInfoBean is set, its title colour and font size
 * restyle the name text of every row bound after that.
 */
package com.solrito.xcloud.app.adapter.cms.mine

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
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
import com.solrito.xcloud.app.weight.view.ImageLoader

class MineCmsNumberView2Adapter : BaseQuickAdapter<GardenBean, BaseViewHolder>(R.layout.item_mine_cms_number_view2, ArrayList()) {

    private var cmptInfo: CmptInfoBean? = null

    /**
     * This only stores the style and triggers no redraw, so rows already on screen keep their old
     * look until the list rebinds them.
     */
    fun setCmptInfo(cmptInfo: CmptInfoBean?){
        this.cmptInfo = cmptInfo
    }


    override fun convert(holder: BaseViewHolder, item: GardenBean) {
        holder.setText(R.id.tv_text, item.name)
        val imgView = holder.getView<ImageView>(R.id.iv_icon)
        ImageLoader.getInstance().loadImage(context, item.picUrl, imgView)
        holder.itemView.setOnClickListener {
            SensorsTracker.trackCmsMktPoint(item.cmsMktPoint)
            PageJumper.launchFromCmsJump(context, item, Bundle())
        }

        //设置Item样式
        cmptInfo?.let {

            val tvText = holder.getView<TextView>(R.id.tv_text)
            if (TextValidator.isValid(it.titleColor)){
                tvText.setTextColor(Color.parseColor(it.titleColor))
            }
            // A fontSize of 0 keeps the layout's own text size. Any other value is converted with
            // ScreenUtils.pxToSp before it is applied.
            if (it.fontSize != 0f){
                tvText.textSize = ScreenUtils.pxToSp(it.fontSize).toFloat()
            }
        }
    }

}
