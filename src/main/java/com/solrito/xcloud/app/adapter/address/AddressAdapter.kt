/*
 * Binds store rows in an address list. Each row shows the store's name, address, business hours
 * for the chosen businessType, an optional tag, distance and a select button. The adapter's
 * storeCode marks the store already chosen, and the matching row gets the highlighted button style
 * while other rows get the gray one. Button taps go through appointClick to the item listener held
 * by the base list adapter. Distance taps open a map for that row's store.
 */
package com.solrito.xcloud.app.adapter.address

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.solrito.commons.adapter.BaseListAdapter
import com.solrito.commons.adapter.base.CommonViewHolder
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.ActivityNavigator

class AddressAdapter(context: Context?, list: MutableList<AddressBean>?, mStoreCode: String) :
    BaseListAdapter<AddressBean>(context, R.layout.item_address, list) {
    /**
     * This is compared with each businessHours entry's type in convert, so set it before rows are
     * bound.
     */
    var businessType = "0"
    /**
     * This is the store code of the current choice. A value of "-1" hides every row's select
     * button, and a blank value makes every button gray.
     */
    private val storeCode = mStoreCode

    /**
     * Drops taps that ClickGuard rates as too fast. Other taps pass the view, the holder and the
     * position captured at bind time on to the base class's mOnItemClickListener.
     */
    private fun appointClick(holder: CommonViewHolder, position: Int, view: View) {
        if (ClickGuard.isFastClick()) {
            return
        }
        mOnItemClickListener.onItemClick(view, holder, position)
    }

    /**
     * Style 0 is the gray, unselected look with a literal label. Style 1 uses the R.string.select
     * label on the address background with white text. Any other value leaves the button
     * unchanged.
     */
    private fun updateSelectButton(style: Int, exchangeCodeBtn: TextView) {
        when (style) {
            0 -> {
                exchangeCodeBtn.text = " 选择 "
                exchangeCodeBtn.setBackgroundResource(R.drawable.shap_gray_r_10)
                exchangeCodeBtn.setTextColor(mContext.getResources().getColor(R.color.color9B))
            }
            1 -> {
                exchangeCodeBtn.text = mContext.getResources().getString(R.string.select)
                exchangeCodeBtn.setBackgroundResource(R.drawable.shape_address)
                exchangeCodeBtn.setTextColor(mContext.getResources().getColor(R.color.white))
            }
        }
    }

    /**
     * A null bean leaves the recycled row untouched. Otherwise each field below is set in both of
     * its branches, so no value from a previous store is left on screen.
     */
    override fun convert(holder: CommonViewHolder, bean: AddressBean?, position: Int) {
        val exchangeCodeBtn = holder.getView<TextView>(R.id.exchange_code_btn)
        bean?.let { addressBean ->
            val storeName = if (StringUtils.hasText(addressBean.storeName)){
                addressBean.storeName
            } else {
                ""
            }
            val beanStoreCode = if (StringUtils.hasText(addressBean.storeCode)){
                addressBean.storeCode
            } else {
                ""
            }

            // The button is highlighted only when both codes have content and are equal. For
            // example, storeCode "A1" with a row code of "A1" gives style 1, while a row code of
            // "B2" or a blank row code gives style 0.
            if (!StringUtils.isBlank(storeCode) && !StringUtils.isBlank(beanStoreCode)) {
                if (storeCode != beanStoreCode) {
                    updateSelectButton(0, exchangeCodeBtn)
                } else {
                    updateSelectButton(1, exchangeCodeBtn)
                }
            } else {
                updateSelectButton(0, exchangeCodeBtn)
            }
            if (TextUtils.isEmpty(addressBean.address)) {
                holder.setText(R.id.tv_store, "暂无门店地址")
            } else {
                holder.setText(R.id.tv_store, addressBean.address)
            }
            val businessHoursList = addressBean.businessHours

            // Uses the first entry whose type equals businessType and stops there. Earlier entries
            // hide tv_date, but a match shows it again. tv_status stays hidden unless a match
            // shows it.
            if (businessHoursList != null && businessHoursList.isNotEmpty()) {
                holder.setVisible(R.id.tv_status, false)
                for (hoursBean in businessHoursList) {
                    if (hoursBean.type == businessType) {
                        // If the begin or end time is missing, the label is shown alone with no
                        // time range.
                        if (!TextUtils.isEmpty(hoursBean.beginTime) && !TextUtils.isEmpty(hoursBean.endTime)) {
                            holder.setText(
                                R.id.tv_date,
                                "营业时间：" + hoursBean.beginTime + "-" + hoursBean.endTime
                            )
                        } else {
                            holder.setText(R.id.tv_date, "营业时间：")
                        }
                        holder.setVisible(R.id.tv_date, true)
                        holder.setVisible(R.id.tv_status, "0" == hoursBean.status)
                        break
                    } else {
                        holder.setVisibility(R.id.tv_date, false)
                    }
                }
            } else {
                // When there are no hours at all, both the hours view and the status view are
                // hidden.
                holder.setVisibility(R.id.tv_date, false)
                holder.setVisible(R.id.tv_status, false)
            }
            // A blank tag hides tv_tag. Otherwise the tag text is shown and chooses the color
            // scheme.
            if (StringUtils.isBlank(addressBean.tag)) {
                holder.setVisible(R.id.tv_tag, false)
            } else {
                holder.setVisible(R.id.tv_tag, true)
                holder.setText(R.id.tv_tag, addressBean.tag)
                // A tag that contains "最近" gets the 009f40 background and text color. Any other
                // tag gets the 018cd7 style.
                if (addressBean.tag.orEmpty().contains("最近")) {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.shape_009f40_alpha5_stroke_009f40_2)
                    holder.setTextColorRes(R.id.tv_tag, R.color.color009F)
                } else {
                    holder.setBackgroundRes(R.id.tv_tag, R.drawable.shape_018cd7_alpha5_stroke_018cd7_2)
                    holder.setTextColorRes(R.id.tv_tag, R.color.color018c)
                }
            }
            // The distance gets two spaces and a fixed suffix, so "1.2" becomes "1.2  详情".
            if (StringUtils.hasText(addressBean.distanceKm)) {
                val distance = addressBean.distanceKm + "  详情"
                holder.setText(R.id.tv_distance, distance)
            } else {
                // With no distance, four full-width spaces fill the view. The map tap stays
                // attached either way.
                val distance = "　　　　"
                holder.setText(R.id.tv_distance, distance)
            }

            // Listeners are set again on every bind and capture this holder and position. The
            // distance tap opens the map for this row's storeCode and is filtered against fast
            // taps like the button.
            holder.setText(R.id.tv_name, storeName)
                .setVisible(R.id.exchange_code_btn, "-1" != storeCode)
                .setOnClickListener(
                    R.id.exchange_code_btn
                ) { view -> appointClick(holder, position, view) }
                .setOnClickListener(R.id.tv_distance) {
                    if (!ClickGuard.isFastClick()) {
                        // This passes addressBean.storeCode as it is, not the normalized
                        // beanStoreCode.
                        ActivityNavigator.openMapFromNet(mContext, addressBean.storeCode)
                    }
                }
        }
    }
}
