/*
 * Binds store rows for a searchable store picker. Each row shows name, address, type "0" business
 * hours, distance and a select button styled by whether the row's code matches storeCode. After
 * the other fields are set, PriceTextStyler restyles the name to highlight mKeyword, which
 * setKeyword replaces for rows bound after the call. Button taps reach the base class's item
 * listener through appointClick, with fast taps dropped. Distance taps open the map for that row's
 * store.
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
import com.solrito.xcloud.app.utils.PriceTextStyler

class AddressSelectAdapter(context: Context, list: MutableList<AddressBean>?, private var storeCode:String) :
    BaseListAdapter<AddressBean>(context, R.layout.item_address, list) {
    /**
     * This holds the search text for name highlighting. It stays empty until setKeyword is called.
     */
    private var mKeyword:String = ""
    /**
     * Drops taps that ClickGuard rates as too fast. Other taps pass the view, the holder and the
     * bound position to the base class's mOnItemClickListener.
     */
    private fun appointClick(holder: CommonViewHolder, position: Int, view: View) {
        if (ClickGuard.isFastClick()) {
            return
        }
        mOnItemClickListener.onItemClick(view, holder, position)
    }

    /**
     * Style 0 gives the gray unselected look with a literal label, and style 1 gives the
     * highlighted look with R.string.select. Other values change nothing.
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

    override fun convert(holder: CommonViewHolder, bean: AddressBean?, position: Int) {
        // tvName is fetched first so the highlighter at the end can restyle the text that setText
        // writes to it.
        val tvName = holder.getView<TextView>(R.id.tv_name)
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

            // The button is highlighted only when storeCode and the row's code both have content
            // and match. A blank on either side gives the gray style.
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

            if (businessHoursList != null && businessHoursList.isNotEmpty()) {
                // tv_status starts hidden and is shown only by a type "0" entry whose status is
                // "0".
                holder.setVisible(R.id.tv_status, false)
                for (hoursBean in businessHoursList) {
                    // The first type "0" entry is used and ends the scan. A type "1" entry seen
                    // before it hides tv_date, while entries of any other type are skipped without
                    // touching tv_date.
                    if (hoursBean.type == "0") {
                        // If the begin or end time is missing, only the label is shown, with no
                        // range.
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
                    } else if ("1" == hoursBean.type) {
                        holder.setVisibility(R.id.tv_date, false)
                    }
                }
            } else {
                // An absent or empty hours list hides both the hours view and the status view.
                holder.setVisibility(R.id.tv_date, false)
                holder.setVisible(R.id.tv_status, false)
            }
            if (StringUtils.hasText(addressBean.distanceKm)) {
                // The distance is shown as given, with no suffix. Four full-width spaces are shown
                // when it has no text.
                val distance = addressBean.distanceKm.toString()
                holder.setText(R.id.tv_distance, distance)
            } else {
                val distance = "　　　　"
                holder.setText(R.id.tv_distance, distance)
            }
            // The select button is hidden on every row when storeCode is "-1". Listeners are
            // attached again on each bind and capture this holder and position.
            holder.setText(R.id.tv_name, storeName)
                .setVisible(R.id.exchange_code_btn, "-1" != storeCode)
                .setOnClickListener(
                    R.id.exchange_code_btn
                ) { view -> appointClick(holder, position, view) }
                .setOnClickListener(R.id.tv_distance) {
                    if (!ClickGuard.isFastClick()) {
                        ActivityNavigator.openMapFromNet(mContext, addressBean.storeCode)
                    }
                }
            // This runs after setText on tv_name, so that setText does not overwrite its styling.
            // A null storeName is passed as an empty string.
            PriceTextStyler.highlightKeyword(tvName,mKeyword,addressBean.storeName ?: "")
        }
    }

    /**
     * This only stores the keyword. Rows already on screen keep their old highlighting until they
     * are bound again.
     */
    fun setKeyword(keyword:String){
        mKeyword = keyword
    }
}
