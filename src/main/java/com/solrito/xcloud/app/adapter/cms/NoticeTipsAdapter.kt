/*
 * Binds ConsultBean notices to rows showing content as text, an optional text color taken from the
 * adapter-wide cmptInfo, and an image button that appears only when the item has a url.
 */
package com.solrito.xcloud.app.adapter.cms

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.solrito.commons.adapter.BaseListAdapter
import com.solrito.commons.adapter.base.CommonViewHolder
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.commonutils.TextValidator
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class NoticeTipsAdapter(
    context: Context,
    datas: List<ConsultBean>,
    private val cmptInfo: CmptInfoBean?
) :
    BaseListAdapter<ConsultBean>(context, R.layout.item_notice_cms_tips, datas) {
    override fun convert(holder: CommonViewHolder?, bean: ConsultBean?, position: Int) {
        // The color is parsed only after TextValidator accepts textColor; otherwise the layout's
        // own color is left in place.
        if (TextValidator.isValid(cmptInfo?.textColor) && holder != null) {
            holder.setTextColor(R.id.tv_text, Color.parseColor(cmptInfo?.textColor))
        }
        holder?.setText(R.id.tv_text, bean?.content)

        val ivButton = holder?.getView<ImageView>(R.id.iv_button)

        // The url is used as the button image, and both branches set visibility so a recycled row
        // never keeps the previous item's button state.
        if (!TextUtils.isEmpty(bean?.url)) {
            ivButton?.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(mContext, bean?.url, ivButton)
        } else {
            ivButton?.visibility = View.GONE
        }


    }

}
