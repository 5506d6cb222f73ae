/*
 * Builds the text entry cells of a CMS component, each a CardView holding an icon and the item's
 * name. The constructor picks padding, text size and icon width from the column count in integer,
 * and a title color from cmptInfo. convert applies those values to every cell, along with the
 * component background and a corner radius from the current page setup. Each bind of a position
 * also records an exposure of that item through SensorsTracker.
 */
package com.solrito.xcloud.app.adapter.cms

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.utils.ComponentStyler

/**
 *@ClassName DtTextAdapter
 *@Description 文字入口适配器
 */
class DtTextAdapter(list: MutableList<ConsultBean>?, context: Context, cmptInfo: CmptInfoBean?, integer: Int) : BaseQuickAdapter<ConsultBean, BaseViewHolder>(R.layout.recycle_item_cms_dt_text, list) {
    //垂直 padding
    private var paddingVertical: Int = 0
    //文字大小
    private var textSize: Int = 0
    //图片宽度
    private var imageWidth: Int = 0
    //文字颜色
    private var textColor: Int = 0
    /**
     * Kept as a property because convert passes it to ComponentStyler.setTopBackground on every
     * bind, and it may be null.
     */
    private val cmptInfo: CmptInfoBean? = cmptInfo

    /**
     * Defaults are assigned first, so a column count with no branch below keeps them. The branches
     * for 2 and 3 repeat the defaults, and only 4 and 5 change them.
     */
    init {
        paddingVertical = context.resources.getDimensionPixelOffset(R.dimen.dp15)
        // This is read as a pixel dimension, which is why convert applies it with COMPLEX_UNIT_PX
        // and not as sp.
        textSize = context.resources.getDimensionPixelOffset(R.dimen.dp13)
        imageWidth = context.resources.getDimensionPixelOffset(R.dimen.dp60)
        // This is the fallback color, used when cmptInfo has no titleColor or its value cannot be
        // parsed.
        textColor = context.resources.getColor(R.color.color33)
        when (integer) {
            2 -> {
                paddingVertical = context.resources.getDimensionPixelOffset(R.dimen.dp15)
                textSize = context.resources.getDimensionPixelOffset(R.dimen.dp13)
                imageWidth = context.resources.getDimensionPixelOffset(R.dimen.dp60)
            }
            3 -> {
                paddingVertical = context.resources.getDimensionPixelOffset(R.dimen.dp15)
                textSize = context.resources.getDimensionPixelOffset(R.dimen.dp13)
                imageWidth = context.resources.getDimensionPixelOffset(R.dimen.dp60)
            }
            4 -> {
                paddingVertical = context.resources.getDimensionPixelOffset(R.dimen.dp15)
                textSize = context.resources.getDimensionPixelOffset(R.dimen.dp13)
                imageWidth = context.resources.getDimensionPixelOffset(R.dimen.dp44)
            }
            5 -> {
                paddingVertical = context.resources.getDimensionPixelOffset(R.dimen.dp10)
                textSize = context.resources.getDimensionPixelOffset(R.dimen.dp12)
                imageWidth = context.resources.getDimensionPixelOffset(R.dimen.dp40)
            }
        }
        // Color.parseColor throws IllegalArgumentException on a non-empty string it cannot parse,
        // and such a value keeps the default color.
        if (!TextUtils.isEmpty(cmptInfo?.titleColor)) {
            try {
                textColor = Color.parseColor(cmptInfo?.titleColor)  //元素颜色
            } catch (e: IllegalArgumentException) {
            }
        }

    }

    override fun convert(helper: BaseViewHolder, item: ConsultBean) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val layoutParams = ivIcon.layoutParams
        layoutParams.width = imageWidth
        // The icon height comes from the item's width-over-height ratio, so if dp60 resolves to
        // 180 px and the ratio is 1.5, the icon is 180 by 120.
        layoutParams.height = (imageWidth / item.ratio).toInt()
        ivIcon.layoutParams = layoutParams
        Glide.with(context).load(item.naviIcon).centerCrop().into(ivIcon)
        val textView = helper.getView<TextView>(R.id.tv_dt_text)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize.toFloat())
        textView.setTextColor(textColor)
        textView.text = item.name
        val cardView = helper.getView<CardView>(R.id.dt_cv)
        // Padding goes on the top and bottom only, using the value picked for the column count.
        cardView.setPadding(0, paddingVertical, 0, paddingVertical)
        //背景
        ComponentStyler.setTopBackground(cmptInfo, cardView)
        cardView.run {
            // partsRound is treated as dp and converted to pixels before it becomes the card's
            // corner radius.
            val radius = HomeDataManager.getInstance().currentPageSetup.partsRound
            setRadius(ScreenUtils.dpToPx(radius).toFloat())
        }


    }

    /**
     * This runs on each bind, so an item is tracked again whenever it is rebound. Exceptions from
     * the lookup or the tracker are caught and dropped.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //神策 sdk
        try {
            if (data[position] != null) {
                SensorsTracker.trackCmsExposure(data[position].cmsMktPoint)
            }
        } catch (e: Exception) {

        }
    }
}
