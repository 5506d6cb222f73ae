/*
 * Renders a stored-value card row with its card id, a balance split into a large bold integer part
 * and a bold decimal part, and a check icon. The icon is disabled and shown grey unless canUse is
 * true. For usable cards, the icon shows unchecked when isSelect is 0 and checked for any other
 * value.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.UseStoredCardInfoVo
import com.solrito.commons.commonutils.NumberUtils
import com.solrito.xcloud.app.R

class StoredValueCardAdapter : BaseQuickAdapter<UseStoredCardInfoVo?, BaseViewHolder>(R.layout.item_store_value_gold) {

    override fun convert(helper: BaseViewHolder, vo: UseStoredCardInfoVo?) {
        helper.setText(R.id.tv_card_id, "卡号: ${vo?.cardId}")
        // In SpanUtils, each style call applies to the text appended just before it. So only the
        // "余额: " label gets the dark colour, and only the integer part is enlarged to 30dp and
        // bolded along with the decimal part.
        SpanUtils.with(helper.getView<TextView>(R.id.tv_card_value))
            .append("余额: ")
            .setForegroundColor(ColorUtils.getColor(R.color.color33))
            .append("¥")
            .append("${NumberUtils.integerPart(vo?.storedPrice)}")
            .setFontSize(30, true)
            .setBold()

            .append(".${NumberUtils.decimalPart(vo?.storedPrice)}")
            .setBold()
            .create()


        // isEnabled is set in both branches so that a recycled row does not keep the previous
        // card's enabled state.
        if (vo?.canUse == true) {
            helper.getView<ImageView>(R.id.iv_check).isEnabled = true
            if (vo != null && vo.isSelect == 0) {
                helper.setImageResource(R.id.iv_check, R.drawable.iv_check_no)
            } else {
                helper.setImageResource(R.id.iv_check, R.drawable.iv_check_ok_trans)
            }
        } else {
            helper.getView<ImageView>(R.id.iv_check).isEnabled = false
            helper.setImageResource(R.id.iv_check, R.drawable.iv_check_disable)
        }
    }

}
